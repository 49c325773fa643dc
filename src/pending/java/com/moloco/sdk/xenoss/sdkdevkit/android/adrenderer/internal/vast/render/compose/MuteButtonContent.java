/*
 * Draws the mute toggle inside an animated-visibility block. invoke picks the muted or unmuted
 * icon from isMuted, builds a modifier chain and a click handler, and hands them to
 * AdIdResult.drawPainter. The shared buttonState holds a PlaybackState that is read on each call
 * and passed, with a remembered updater, into the modifier. The click task captures the same state
 * and the onButtonReplaced, onMuteChange and onTap callbacks. Each of the three remembered objects
 * is built in its own replaceable group, in a fixed order that must stay the same across
 * recompositions.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.adinit.AdMuteTask;
import com.selvevik.sms.messages.text.messaging.chat.animation.AnimatedVisibilityScope;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ResultKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.Empty;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.MutableState;
import com.selvevik.sms.messages.text.messaging.chat.dispatch3.DispatchingFunction;
import com.selvevik.sms.messages.text.messaging.chat.drawer.PromotionAction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import com.selvevik.sms.messages.text.messaging.chat.graphics.ExecutionContext;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.messageutil.MiretixUtils;
import com.selvevik.sms.messages.text.messaging.chat.text.TextStyle;
import androidx.compose.ui.Modifier;
import com.moloco.sdk.internal.services.AdIdResult;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.PlaybackState;

public final class MuteButtonContent implements Function3 {
    /**
     * Chooses mutedIcon when true and unmutedIcon when false, and is a key for both remembered
     * callbacks, so a flip rebuilds them.
     */
    public final boolean isMuted;
    public final ExecutionContext unmutedIcon;
    public final TextStyle textStyle;
    public final ExecutionContext mutedIcon;
    /**
     * State owned by the caller, which remembers it. Its current PlaybackState is read on every
     * invoke, and the state is handed to the updater and the click task so both act on the same
     * instance.
     */
    public final MutableState buttonState;
    public final Function0 onTap;
    public final Function2 onButtonReplaced;
    public final boolean isEnabled;
    public final Function1 onMuteChange;
    /**
     * These four long values pass through untouched to drawPainter, in field order, together with
     * textStyle and sizeDp.
     */
    public final long timeoutMs;
    public final long sizeDp;
    public final long fadeDurationMs;
    public final long animationDurationMs;

    public MuteButtonContent(boolean isMuted, ExecutionContext mutedIcon, ExecutionContext unmutedIcon,
                             MutableState buttonState, Function2 onButtonReplaced, Function1 onMuteChange,
                             Function0 onTap, boolean isEnabled, long timeoutMs, long fadeDurationMs,
                             long animationDurationMs, TextStyle textStyle, long sizeDp) {
        this.isMuted = isMuted;
        this.mutedIcon = mutedIcon;
        this.unmutedIcon = unmutedIcon;
        this.buttonState = buttonState;
        this.onButtonReplaced = onButtonReplaced;
        this.onMuteChange = onMuteChange;
        this.onTap = onTap;
        this.isEnabled = isEnabled;
        this.timeoutMs = timeoutMs;
        this.fadeDurationMs = fadeDurationMs;
        this.animationDurationMs = animationDurationMs;
        this.textStyle = textStyle;
        this.sizeDp = sizeDp;
    }

    /**
     * Called by the animated-visibility block with its scope, the composer and a change-flag int.
     * The int is unboxed but not used, and this body has no skip check of its own.
     */
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) obj;
        Composer continuation2 = (Composer) obj2;
        ((Number) obj3).intValue();
        // Throws if the scope is null.
        Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
        // With isMuted true, mutedIcon is drawn; with false, unmutedIcon is drawn.
        ExecutionContext icon = this.isMuted ? this.mutedIcon : this.unmutedIcon;
        Modifier.Companion flowMode = Modifier.Companion;
        MutableState state = this.buttonState;
        // Cast without a check, so a value of another type throws ClassCastException here.
        PlaybackState savedState = (PlaybackState) state.getValue();
        ComposerImpl cancellableContinuation = (ComposerImpl) continuation2;
        // Each remember sits in its own replaceable group with a fixed key, so the composer
        // matches its slot on later passes. Every start call must stay paired with its endGroup.
        cancellableContinuation.startReplaceableGroup(-133206795);
        boolean z = cancellableContinuation.changed(state);
        Function2 onButtonReplaced = this.onButtonReplaced;
        // The updater is rebuilt when the state, onButtonReplaced or isMuted has changed, or on
        // the first pass when the slot still holds Empty. Otherwise the previous instance is
        // reused.
        boolean z2 = z | cancellableContinuation.changed(onButtonReplaced) | cancellableContinuation.changed(this.isMuted);
        Object updateRemembered = cancellableContinuation.rememberedValue();
        if (z2 || updateRemembered == Empty.getValue()) {
            updateRemembered = new PromotionAction(onButtonReplaced, this.isMuted, state);
            cancellableContinuation.updateRememberedValue(updateRemembered);
        }
        Function1 updateButtonState = (Function1) updateRemembered;
        cancellableContinuation.endGroup(false);
        // Both checks throw on null, so a null state value fails here before the modifier is
        // built.
        Intrinsics.checkNotNullParameter(savedState, "savedStateButton");
        Intrinsics.checkNotNullParameter(updateButtonState, "updateButtonState");
        // The saved state and its updater are wrapped together and attached to a fresh Modifier,
        // which the semantics step below extends.
        Modifier modifier = ResultKt.launchFlow(flowMode, new DispatchingFunction(17, savedState, updateButtonState));
        cancellableContinuation.startReplaceableGroup(-133199711);
        // The key is a constant string, so after the first pass changed reports false and the
        // semantics object is built only once per slot.
        boolean z3 = cancellableContinuation.changed("mute_button");
        Object semanticsRemembered = cancellableContinuation.rememberedValue();
        if (z3 || semanticsRemembered == Empty.getValue()) {
            semanticsRemembered = new MuteButtonSemantics(0);
            cancellableContinuation.updateRememberedValue(semanticsRemembered);
        }
        Function1 semantics = (Function1) semanticsRemembered;
        cancellableContinuation.endGroup(false);
        // Appends those semantics to the flow modifier, passing false as the second argument.
        Modifier semanticsModifier = MiretixUtils.launchWithProperties(modifier, false, semantics);
        cancellableContinuation.startReplaceableGroup(-133193381);
        boolean z4 = cancellableContinuation.changed(this.onMuteChange);
        // Keyed on every value the click task captures. Leaving one out would let a tap run with a
        // stale callback or an outdated isMuted.
        boolean z5 = cancellableContinuation.changed(this.isMuted) | z4 | cancellableContinuation.changed(state) | cancellableContinuation.changed(onButtonReplaced) | cancellableContinuation.changed(this.onTap);
        Object clickRemembered = cancellableContinuation.rememberedValue();
        if (z5 || clickRemembered == Empty.getValue()) {
            clickRemembered = new AdMuteTask(this.onMuteChange, this.isMuted, onButtonReplaced, this.onTap, state);
            cancellableContinuation.updateRememberedValue(clickRemembered);
        }
        Function0 onClick = (Function0) clickRemembered;
        cancellableContinuation.endGroup(false);
        // Draws the chosen icon with the remembered click handler, the combined modifier, the
        // enabled flag and the fixed label "mute/unmute". The two trailing ints are the flags for
        // this call.
        AdIdResult.drawPainter(icon, onClick, semanticsModifier, this.isEnabled, "mute/unmute", this.timeoutMs, this.fadeDurationMs, this.animationDurationMs, this.textStyle, this.sizeDp, cancellableContinuation, 24576, 0);
        return Unit.INSTANCE;
    }
}
