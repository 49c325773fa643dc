/*
 * Computes an animated button elevation from the enabled flag and the most recent interaction.
 * rememberElevation keeps a remembered list that an InteractionCollector effect fills from the
 * interaction source. It picks a target elevation from the last entry in that list. A launched
 * effect then moves a remembered Animatable toward that target, and its State is returned to the
 * caller. The method must run inside composition, and each startGroup it opens is closed by a
 * matching endGroup.
 */
package com.selvevik.sms.messages.text.messaging.chat.material;

import com.selvevik.sms.messages.text.messaging.chat.collections.ListUtils;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.selvevik.sms.messages.text.messaging.chat.animation.Animatable;
import com.selvevik.sms.messages.text.messaging.chat.animation.State;
import com.selvevik.sms.messages.text.messaging.chat.animation.TypeConverter;
import com.selvevik.sms.messages.text.messaging.chat.animation.VectorConverters;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.Composer;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.ComposerCompanion;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.ComposerImpl;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.EffectHelper;
import kotlin.jvm.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.cache2.CacheKey;
import com.selvevik.sms.messages.text.messaging.chat.cache2.FocusStart;
import com.selvevik.sms.messages.text.messaging.chat.interaction.HoverEnter;
import com.selvevik.sms.messages.text.messaging.chat.cache2.Interaction;
import com.selvevik.sms.messages.text.messaging.chat.interaction.InteractionSource;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.unit.Dp;

public final class ButtonElevation {
    /**
     * These are raw float values that rememberElevation wraps in Dp; the enabled flag and the last
     * interaction decide which one is the target.
     */
    private final float defaultElevation;
    private final float disabledElevation;
    private final float focusedElevation;
    private final float hoveredElevation;
    private final float pressedElevation;

    public ButtonElevation(float defaultElevation, float pressedElevation, float disabledElevation, float hoveredElevation, float focusedElevation) {
        this.defaultElevation = defaultElevation;
        this.pressedElevation = pressedElevation;
        this.disabledElevation = disabledElevation;
        this.hoveredElevation = hoveredElevation;
        this.focusedElevation = focusedElevation;
    }

    /**
     * These static accessors read private fields of an explicitly passed instance, which lets code
     * outside this class reach those values.
     */
    public static final float getFocusedElevation(ButtonElevation buttonElevation) {
        return buttonElevation.focusedElevation;
    }

    public static final float getHoveredElevation(ButtonElevation buttonElevation) {
        return buttonElevation.hoveredElevation;
    }

    public static final float getPressedElevation(ButtonElevation buttonElevation) {
        return buttonElevation.pressedElevation;
    }

    public final State rememberElevation(final boolean enabled, InteractionSource interactionSource, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(interactionSource, "interactionSource");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // This outer group stays open until the final endGroup just before the return, so the
        // remembered slots and effects inside it stay in a fixed order.
        composerImpl.startGroup(-1588756907);
        composerImpl.startGroup(-492369756);
        Object rememberedList = composerImpl.rememberedValue();
        // On the first composition the slot holds the Empty marker, so the list is created once
        // and stored. Later recompositions reuse the same list, and with it the interactions
        // collected so far.
        if (rememberedList == ComposerCompanion.getEmpty()) {
            rememberedList = new SnapshotStateList();
            composerImpl.updateRememberedValue(rememberedList);
        }
        composerImpl.endGroup(false);
        final SnapshotStateList snapshotStateList = (SnapshotStateList) rememberedList;
        composerImpl.startGroup(511388516);
        // The non-short-circuit | makes both changed calls run, so the composer records both
        // inputs. A new collector is built when either input differs or the slot is still empty.
        boolean inputChanged = composerImpl.changed(interactionSource) | composerImpl.changed(snapshotStateList);
        Object rememberedCollector = composerImpl.rememberedValue();
        if (inputChanged || rememberedCollector == ComposerCompanion.getEmpty()) {
            rememberedCollector = new InteractionCollector(interactionSource, snapshotStateList, null);
            composerImpl.updateRememberedValue(rememberedCollector);
        }
        composerImpl.endGroup(false);
        // The collector effect is keyed on interactionSource, so it restarts when a different
        // source is passed.
        EffectHelper.launchedEffect(composerImpl, (Function2) rememberedCollector, interactionSource);
        Interaction interaction = (Interaction) ListUtils.last(snapshotStateList);
        // Pressed (CacheKey) is checked first, then hover, then focus. For example, a last entry
        // of HoverEnter gives hoveredElevation. A value that matches none of the three types falls
        // back to defaultElevation.
        float elevation = interaction instanceof CacheKey ? this.pressedElevation : interaction instanceof HoverEnter ? this.hoveredElevation : interaction instanceof FocusStart ? this.focusedElevation : this.defaultElevation;
        // When the button is disabled, disabledElevation replaces whatever elevation the
        // interaction chose.
        if (!enabled) {
            elevation = this.disabledElevation;
        }
        composerImpl.startGroup(-492369756);
        Object rememberedAnimatable = composerImpl.rememberedValue();
        // The Animatable is created only once and starts at the elevation computed in that first
        // composition. Later targets reach it only through the effects below.
        if (rememberedAnimatable == ComposerCompanion.getEmpty()) {
            Dp initialValue = new Dp(elevation);
            TypeConverter typeConverter = VectorConverters.dpToVector();
            Intrinsics.checkNotNullParameter(typeConverter, "typeConverter");
            rememberedAnimatable = new Animatable(initialValue, typeConverter, null, "Animatable");
            composerImpl.updateRememberedValue(rememberedAnimatable);
        }
        composerImpl.endGroup(false);
        final Animatable animatable = (Animatable) rememberedAnimatable;
        // The two branches use distinct group keys, so the composer treats switching between
        // enabled and disabled as different content. Each effect is keyed on a Dp wrapping the
        // target, so a new animation starts only when that key changes.
        if (!enabled) {
            composerImpl.startGroup(-1598807317);
            Dp dpBox = new Dp(elevation);
            final float f = elevation;
            EffectHelper.launchedEffect(composerImpl, (Function2) new AnimateToElevation(animatable, f, null), (Object) dpBox);
            composerImpl.endGroup(false);
        } else {
            composerImpl.startGroup(-1598807146);
            Dp dpBox2 = new Dp(elevation);
            final float f2 = elevation;
            // The enabled path also passes this instance and the chosen interaction to the effect.
            // The disabled path passes only the target value.
            EffectHelper.launchedEffect(composerImpl, (Function2) new AnimateToInteraction(animatable, this, f2, interaction, null), (Object) dpBox2);
            composerImpl.endGroup(false);
        }
        // The returned State follows the animatable's current value as it animates, not the target
        // directly.
        State state = animatable.asState();
        composerImpl.endGroup(false);
        return state;
    }
}
