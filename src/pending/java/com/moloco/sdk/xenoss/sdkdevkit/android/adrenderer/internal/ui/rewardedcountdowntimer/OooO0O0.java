/*
 * Draws a rewarded-ad countdown as a composable: a row holding a text label, built from a template
 * with the remaining seconds filled in, and a fixed-size box whose canvas draws from progress
 * state. The function first combines per-parameter change flags to decide whether it can skip,
 * then resolves defaults. Next it remembers shared state: the measured box size, an active flag
 * tied to the lifecycle owner, a saveable progress fraction and an animatable. It starts three
 * effects that receive that state, and the size callback and canvas draw block share the
 * animatable and size state with them. Last, it registers a restart block so the call can be
 * replayed with its arguments.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.LifecycleOwner;

import com.selvevik.sms.messages.text.messaging.chat.animation.AnimatedValue;
import com.selvevik.sms.messages.text.messaging.chat.composing.ComposeSteps;
import com.selvevik.sms.messages.text.messaging.chat.containers.BoxLayout;
import com.selvevik.sms.messages.text.messaging.chat.containers.RowLayout;
import com.selvevik.sms.messages.text.messaging.chat.containers.RowSpacing;
import com.selvevik.sms.messages.text.messaging.chat.containers.SizeModifiers;
import com.selvevik.sms.messages.text.messaging.chat.containers.SpacingValue;
import com.selvevik.sms.messages.text.messaging.chat.context.EmptyTaskContext;
import com.selvevik.sms.messages.text.messaging.chat.core.CoreFunctions;
import com.selvevik.sms.messages.text.messaging.chat.drawing.Canvases;
import com.selvevik.sms.messages.text.messaging.chat.extensions.ModifierExtensions;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.graphics.ColorValues;
import com.selvevik.sms.messages.text.messaging.chat.lambdas.ThreeArgFunction;
import com.selvevik.sms.messages.text.messaging.chat.measure.InspectorLambda;
import com.selvevik.sms.messages.text.messaging.chat.measure.LayoutPolicy;
import com.selvevik.sms.messages.text.messaging.chat.measure.SizeChangedElement;
import com.selvevik.sms.messages.text.messaging.chat.node.NodeSetters;
import com.selvevik.sms.messages.text.messaging.chat.numbers.UnsignedInt;
import com.selvevik.sms.messages.text.messaging.chat.platform.AmbientValues;
import com.selvevik.sms.messages.text.messaging.chat.platform.Inspection;
import com.selvevik.sms.messages.text.messaging.chat.platform.ViewSettings;
import com.selvevik.sms.messages.text.messaging.chat.ranges.FloatRanges;
import com.selvevik.sms.messages.text.messaging.chat.runtime.ComposeRecorder;
import com.selvevik.sms.messages.text.messaging.chat.runtime.ComposerApi;
import com.selvevik.sms.messages.text.messaging.chat.runtime.ComposerConstants;
import com.selvevik.sms.messages.text.messaging.chat.runtime.EffectLaunchers;
import com.selvevik.sms.messages.text.messaging.chat.runtime.MutableValue;
import com.selvevik.sms.messages.text.messaging.chat.runtime.RestartScope;
import com.selvevik.sms.messages.text.messaging.chat.runtime.ScopeHolder;
import com.selvevik.sms.messages.text.messaging.chat.runtime.UpdateSkipper;
import com.selvevik.sms.messages.text.messaging.chat.saveable.SaveableState;
import com.selvevik.sms.messages.text.messaging.chat.scopes.Materializers;
import com.selvevik.sms.messages.text.messaging.chat.scopes.TaskScope;
import com.selvevik.sms.messages.text.messaging.chat.semantics.SemanticsModifiers;
import com.selvevik.sms.messages.text.messaging.chat.shapes.OutlineShapes;
import com.selvevik.sms.messages.text.messaging.chat.strings.StringOps;
import com.selvevik.sms.messages.text.messaging.chat.style.TextAlignment;
import com.selvevik.sms.messages.text.messaging.chat.support.SupportFunctions;
import com.selvevik.sms.messages.text.messaging.chat.tags.TagLambda;
import com.selvevik.sms.messages.text.messaging.chat.text.TextComposables;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import com.selvevik.sms.messages.text.messaging.chat.unit.Direction;
import com.selvevik.sms.messages.text.messaging.chat.unit.PackedSize;
import com.selvevik.sms.messages.text.messaging.chat.updates.NodeUpdater;
import com.selvevik.sms.messages.text.messaging.chat.unit.ScreenDensity;

/**
 * Holds only this static composable and keeps no instance state, so every value the UI needs
 * travels through parameters or the composer's remembered slots.
 */
public abstract class OooO0O0 {
    /**
     * changedFlags packs a 3-bit slot per parameter starting at bit 1, with bit 0 also read for
     * the defaults check. changedFlags1 carries the slot for secondsLeft.
     */
    public static final void HISPj7KHQ7(long backgroundColor, long foregroundColor, Modifier modifier, float strokeWidth, float timerSize, Function0 onTimerFinish, String customTimerString, LifecycleOwner lifecycleOwner, TaskScope scope, int totalSeconds, int secondsLeft, ComposerApi composer, int changedFlags, int changedFlags1) {
        TaskScope scope2;
        LifecycleOwner lifecycleOwner3;
        ComposeRecorder startRestartGroup = (ComposeRecorder) composer;
        // This group must pair with endRestartGroup at the bottom; both the composing path and the
        // skipping path reach it.
        startRestartGroup.startRestartGroup(-1791099148);
        // Change-tracking flags for each parameter
        int flags;
        // When the caller left a slot's two state bits clear, the composer compares the value.
        // Changed sets the upper bit (4 here) and unchanged sets the lower bit (2). Example:
        // changedFlags 0 with backgroundColor unchanged gives flags 2.
        if ((changedFlags & 6) == 0) {
            flags = (startRestartGroup.changed(backgroundColor) ? 4 : 2) | changedFlags;
        } else {
            flags = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            flags |= startRestartGroup.changed(foregroundColor) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            flags |= startRestartGroup.changed(modifier) ? 256 : 128;
        }
        // 3072 fills strokeWidth's slot without any comparison, so strokeWidth alone can never
        // stop the body from being skipped.
        int flags2 = flags | 3072;
        if ((changedFlags & 24576) == 0) {
            flags2 |= startRestartGroup.changed(timerSize) ? 16384 : 8192;
        }
        if ((196608 & changedFlags) == 0) {
            flags2 |= startRestartGroup.changed(onTimerFinish) ? 131072 : 65536;
        }
        if ((1572864 & changedFlags) == 0) {
            flags2 |= startRestartGroup.changed(customTimerString) ? 1048576 : 524288;
        }
        // The lifecycleOwner and scope slots are likewise forced to their unchanged bit (4194304,
        // then 33554432 below) instead of being compared.
        if ((12582912 & changedFlags) == 0) {
            flags2 |= 4194304;
        }
        if ((100663296 & changedFlags) == 0) {
            flags2 |= 33554432;
        }
        if ((805306368 & changedFlags) == 0) {
            flags2 |= startRestartGroup.changed(totalSeconds) ? 536870912 : 268435456;
        }
        // secondsLeft sits at bits 1-2 of the second flag word and uses the same 4/2 encoding.
        int flags3 = (changedFlags1 & 6) == 0 ? changedFlags1 | (startRestartGroup.changed(secondsLeft) ? 4 : 2) : changedFlags1;
        // 306783379 selects bit 0 plus the lower state bit of each of the ten slots. The body is
        // skipped only when all ten read unchanged, bit 0 is clear, secondsLeft's slot reads 2 and
        // the composer allows skipping; a slot holding only its upper "changed" bit fails the
        // equality and forces composition.
        if ((flags2 & 306783379) != 306783378 || (flags3 & 3) != 2 || !startRestartGroup.getSkipping()) {
            startRestartGroup.startDefaults();
            LifecycleOwner lifecycleOwner2;
            int flags4;
            // Defaults are recomputed when bit 0 is clear or the composer marks them invalid. This
            // branch sets strokeWidth to 5 and replaces the lifecycle owner and scope arguments.
            if ((changedFlags & 1) == 0 || startRestartGroup.getDefaultsInvalid()) {
                // Default parameter values
                strokeWidth = 5;
                // Reads the lifecycle owner from the current composition local rather than the
                // argument.
                lifecycleOwner2 = (LifecycleOwner) startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
                startRestartGroup.startReplaceableGroup(773894976);
                startRestartGroup.startReplaceableGroup(-492369756);
                // The scope is created once and kept in a holder in the slot table, so later
                // compositions reuse the same scope instead of making a new one.
                Object rememberedValue = startRestartGroup.rememberedValue();
                if (rememberedValue == ComposerConstants.empty()) {
                    TaskScope createdScope = EffectLaunchers.createScope(EmptyTaskContext.INSTANCE, startRestartGroup);
                    rememberedValue = new ScopeHolder(createdScope);
                    startRestartGroup.updateRememberedValue(rememberedValue);
                }
                startRestartGroup.endGroup(false);
                scope2 = ((ScopeHolder) rememberedValue).getScope();
                startRestartGroup.endGroup(false);
                // 0xf03fffff clears bits 22-27, dropping the lifecycleOwner and scope slots from
                // the flags used later; both branches apply the same mask.
                flags4 = flags2 & 0xf03fffff;
            } else {
                // While defaults stay valid, their group is skipped and the caller's scope and
                // owner are used as given.
                startRestartGroup.skipToGroupEnd();
                flags4 = flags2 & 0xf03fffff;
                scope2 = scope;
                lifecycleOwner2 = lifecycleOwner;
            }
            startRestartGroup.endDefaults();
            startRestartGroup.startReplaceableGroup(-1077277275);
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            if (rememberedValue2 == ComposerConstants.empty()) {
                // Holds the measured size of the ring box. It starts at zero until the size-change
                // callback below writes to it.
                rememberedValue2 = androidx.compose.runtime.Wja3o2vx62.eyd3OXAZgV(new PackedSize(PackedSize.zero()));
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            MutableValue sizeState = (MutableValue) rememberedValue2;
            startRestartGroup.endGroup(false);
            startRestartGroup.startReplaceableGroup(-1077275047);
            // Keyed on the owner: a different lifecycle owner discards the old flag and starts
            // again at true.
            boolean changed = startRestartGroup.changed(lifecycleOwner2);
            Object rememberedValue3 = startRestartGroup.rememberedValue();
            if (changed || rememberedValue3 == ComposerConstants.empty()) {
                rememberedValue3 = androidx.compose.runtime.Wja3o2vx62.eyd3OXAZgV(Boolean.TRUE);
                startRestartGroup.updateRememberedValue(rememberedValue3);
            }
            MutableValue activeState = (MutableValue) rememberedValue3;
            lifecycleOwner3 = lifecycleOwner2;
            startRestartGroup.endGroup(false);
            Object[] inputs = new Object[0];
            startRestartGroup.startReplaceableGroup(-1077271618);
            Object rememberedValue4 = startRestartGroup.rememberedValue();
            if (rememberedValue4 == ComposerConstants.empty()) {
                // The initializer for the saveable progress value is remembered so the same
                // instance is handed over on every composition.
                rememberedValue4 = new com.moloco.sdk.service_locator.R7N8DF4OVS(20);
                startRestartGroup.updateRememberedValue(rememberedValue4);
            }
            startRestartGroup.endGroup(false);
            MutableValue progressState = (MutableValue) SaveableState.remember(inputs, (Function0) rememberedValue4, startRestartGroup);
            // The start fraction is the smaller of secondsLeft/totalSeconds (both read as
            // unsigned) and the saved progress. Example: 15 of 30 seconds gives 0.5, but with 0.4
            // saved the result is 0.4, so restored progress is never pushed back up.
            float floatValue = FloatRanges.atMost((float) SupportFunctions.unsignedValue(secondsLeft) / (float) SupportFunctions.unsignedValue(totalSeconds), ((Number) progressState.getValue()).floatValue());
            startRestartGroup.startReplaceableGroup(-1077265979);
            Object rememberedValue5 = startRestartGroup.rememberedValue();
            if (rememberedValue5 == ComposerConstants.empty()) {
                // Built only on first composition; later values of floatValue do not reset the
                // animatable.
                rememberedValue5 = CoreFunctions.animatable(floatValue);
                startRestartGroup.updateRememberedValue(rememberedValue5);
            }
            startRestartGroup.endGroup(false);
            AnimatedValue animatedProgress = (AnimatedValue) rememberedValue5;
            // Writes the animatable's current value back on each composition, so the saved
            // progress follows the animatable.
            progressState.setValue(((Number) animatedProgress.currentValue()).floatValue());
            Boolean value = (Boolean) activeState.getValue();
            UnsignedInt progressKey = new UnsignedInt(secondsLeft);
            startRestartGroup.startReplaceableGroup(-1077260769);
            // The effect body is rebuilt when the active state, the animatable or secondsLeft
            // changes, and it receives all three.
            boolean progressKeysChanged = startRestartGroup.changed(activeState) | startRestartGroup.changed(animatedProgress) | startRestartGroup.changed(secondsLeft);
            Object rememberedValue6 = startRestartGroup.rememberedValue();
            if (progressKeysChanged || rememberedValue6 == ComposerConstants.empty()) {
                rememberedValue6 = new cWbN6pumKk(animatedProgress, secondsLeft, activeState, null);
                startRestartGroup.updateRememberedValue(rememberedValue6);
            }
            startRestartGroup.endGroup(false);
            // Keyed on the active flag and secondsLeft: a change to either cancels the running
            // block and starts it again.
            EffectLaunchers.launchEffect(value, progressKey, (Function2) rememberedValue6, startRestartGroup);
            UnsignedInt finishKey = new UnsignedInt(secondsLeft);
            startRestartGroup.startReplaceableGroup(-1077238381);
            boolean finishKeysChanged = startRestartGroup.changed(secondsLeft) | startRestartGroup.changed(onTimerFinish);
            Object rememberedValue7 = startRestartGroup.rememberedValue();
            if (finishKeysChanged || rememberedValue7 == ComposerConstants.empty()) {
                // This block is built from secondsLeft and onTimerFinish and rebuilt if either
                // changes.
                rememberedValue7 = new SJowARcXwM(secondsLeft, onTimerFinish, null);
                startRestartGroup.updateRememberedValue(rememberedValue7);
            }
            startRestartGroup.endGroup(false);
            // The launch is keyed only on secondsLeft, so a new onTimerFinish alone swaps the
            // stored block without restarting the effect.
            EffectLaunchers.launchKeyedEffect(startRestartGroup, (Function2) rememberedValue7, finishKey);
            startRestartGroup.startReplaceableGroup(-1077233680);
            boolean changed2 = startRestartGroup.changed(activeState) | startRestartGroup.changed(scope2) | startRestartGroup.changed(animatedProgress) | startRestartGroup.changed(lifecycleOwner3);
            Object rememberedValue8 = startRestartGroup.rememberedValue();
            if (changed2 || rememberedValue8 == ComposerConstants.empty()) {
                // Receives the owner, scope, animatable and active flag; the trailing 0 is passed
                // unchanged.
                rememberedValue8 = new Wja3o2vx62(lifecycleOwner3, scope2, animatedProgress, activeState, 0);
                startRestartGroup.updateRememberedValue(rememberedValue8);
            }
            startRestartGroup.endGroup(false);
            // A disposable effect keyed on the lifecycle owner: a new owner disposes the previous
            // run and executes the block again.
            EffectLaunchers.disposableEffect(lifecycleOwner3, (Function1) rememberedValue8, startRestartGroup);
            // Row holding the countdown text
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            int spacing = RowSpacing.SPACING;
            // 8 sets the gap between the text and the ring box in the row.
            SpacingValue arrangement = new SpacingValue(8);
            startRestartGroup.startReplaceableGroup(693286680);
            LayoutPolicy rowPolicy = RowLayout.measurePolicy(arrangement, verticalAlignment, startRestartGroup);
            startRestartGroup.startReplaceableGroup(-1323940314);
            ScreenDensity density = (ScreenDensity) startRestartGroup.consume(AmbientValues.density());
            Direction layoutDirection = (Direction) startRestartGroup.consume(AmbientValues.layoutDirection());
            ViewSettings viewSettings = (ViewSettings) startRestartGroup.consume(AmbientValues.viewConfiguration());
            Function0 nodeFactory = NodeSetters.factory();
            ThreeArgFunction rowContent = Materializers.materialize(modifier);
            // A node cannot be emitted without an applier; the call reports it and the throw ends
            // the method.
            if (startRestartGroup.getApplier() == null) {
                CoreFunctions.invalidApplier();
                throw null;
            }
            startRestartGroup.createNode();
            // During insertion, a new layout node is built from the factory; on recomposition, the
            // existing node is reused in place.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNodeFactory(nodeFactory);
            } else {
                startRestartGroup.useNode();
            }
            // The measure policy, density and layout direction are set on the node, then the view
            // configuration, before its content is materialized.
            NodeUpdater.set(startRestartGroup, ComposeSteps.applyMeasurePolicy(startRestartGroup, startRestartGroup, rowPolicy, startRestartGroup, density), layoutDirection);
            NodeUpdater.set(startRestartGroup, NodeSetters.setViewConfiguration(), viewSettings);
            startRestartGroup.enableReusing();
            ComposeSteps.applyMaterializer(0, rowContent, new UpdateSkipper(startRestartGroup), startRestartGroup, 2058660585);
            startRestartGroup.startReplaceableGroup(-678309503);
            // Each "[SECONDS_LEFT]" in the template becomes secondsLeft in unsigned decimal.
            // Example: "Skip in [SECONDS_LEFT]" with 7 gives "Skip in 7". A template with no
            // placeholder is shown unchanged.
            String timerText = StringOps.replace(customTimerString, "[SECONDS_LEFT]", Integer.toUnsignedString(secondsLeft), false);
            long fontSize = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.utils.HISPj7KHQ7.Wja3o2vx62_4;
            int textAlign = TextAlignment.defaultValue();
            Modifier.Companion emptyModifier = Modifier.Companion;
            startRestartGroup.startReplaceableGroup(-447509319);
            // The semantics lambda is keyed on a constant string, so it is built once and then
            // reused.
            boolean changed3 = startRestartGroup.changed("custom_countdown_timer_text");
            Object rememberedValue9 = startRestartGroup.rememberedValue();
            if (changed3 || rememberedValue9 == ComposerConstants.empty()) {
                rememberedValue9 = new TagLambda(24);
                startRestartGroup.updateRememberedValue(rememberedValue9);
            }
            startRestartGroup.endGroup(false);
            // flags4 << 3 & 0x380 moves foregroundColor's slot (bits 4-6) into bits 7-9, then
            // 0xc00 is OR'd in. Example: an unchanged foreground gives 16, shifted to 128, so the
            // final value is 3200.
            TextComposables.text(0, 2, flags4 << 3 & 0x380 | 0xc00, 3072, 56816, foregroundColor, fontSize, 0L, 0L, startRestartGroup, SemanticsModifiers.semantics(emptyModifier, false, (Function1) rememberedValue9), new TextAlignment(textAlign), null, null, null, null, null, null, timerText, false);
            // Box with the progress ring
            Alignment center = Alignment.Companion.getCenter();
            // Fixes the box to timerSize, which the size-change callback then reports.
            Modifier sizedModifier = ModifierExtensions.modify(SizeModifiers.size(emptyModifier, timerSize), 2);
            startRestartGroup.startReplaceableGroup(-447496148);
            boolean changed4 = startRestartGroup.changed(sizeState);
            Object rememberedValue10 = startRestartGroup.rememberedValue();
            if (changed4 || rememberedValue10 == ComposerConstants.empty()) {
                // The callback writes the measured box size into sizeState, the same state the
                // draw block reads; it is rebuilt only if sizeState changes.
                rememberedValue10 = new eyd3OXAZgV(sizeState, 0);
                startRestartGroup.updateRememberedValue(rememberedValue10);
            }
            startRestartGroup.endGroup(false);
            Function1 onSizeChanged = (Function1) rememberedValue10;
            // The size-change element is chained after the fixed size, and it carries inspector
            // info only when inspection is enabled. The background is the default color at alpha
            // 0.9, clipped to the default shape.
            Modifier backgroundModifier = SupportFunctions.background(sizedModifier.then(new SizeChangedElement(onSizeChanged, Inspection.isEnabled() ? new InspectorLambda(1, onSizeChanged) : Inspection.noInfo())), ColorValues.withAlpha(ColorValues.defaultColor(), 0.9F), OutlineShapes.defaultShape());
            startRestartGroup.startReplaceableGroup(-447490964);
            boolean changed5 = startRestartGroup.changed("custom_timer_container");
            Object rememberedValue11 = startRestartGroup.rememberedValue();
            if (changed5 || rememberedValue11 == ComposerConstants.empty()) {
                rememberedValue11 = new TagLambda(25);
                startRestartGroup.updateRememberedValue(rememberedValue11);
            }
            startRestartGroup.endGroup(false);
            Modifier containerModifier = SemanticsModifiers.semantics(backgroundModifier, false, (Function1) rememberedValue11);
            startRestartGroup.startReplaceableGroup(733328855);
            // Places the box's single child, the canvas, at the center.
            LayoutPolicy boxPolicy = BoxLayout.measurePolicy(center, false, startRestartGroup);
            startRestartGroup.startReplaceableGroup(-1323940314);
            ScreenDensity density2 = (ScreenDensity) startRestartGroup.consume(AmbientValues.density());
            Direction layoutDirection2 = (Direction) startRestartGroup.consume(AmbientValues.layoutDirection());
            ViewSettings viewSettings2 = (ViewSettings) startRestartGroup.consume(AmbientValues.viewConfiguration());
            Function0 nodeFactory2 = NodeSetters.factory();
            ThreeArgFunction boxContent = Materializers.materialize(containerModifier);
            if (startRestartGroup.getApplier() == null) {
                CoreFunctions.invalidApplier();
                throw null;
            }
            startRestartGroup.createNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNodeFactory(nodeFactory2);
            } else {
                startRestartGroup.useNode();
            }
            NodeUpdater.set(startRestartGroup, ComposeSteps.applyMeasurePolicy(startRestartGroup, startRestartGroup, boxPolicy, startRestartGroup, density2), layoutDirection2);
            NodeUpdater.set(startRestartGroup, NodeSetters.setViewConfiguration(), viewSettings2);
            startRestartGroup.enableReusing();
            ComposeSteps.applyMaterializer(0, boxContent, new UpdateSkipper(startRestartGroup), startRestartGroup, 2058660585);
            startRestartGroup.startReplaceableGroup(-2137368960);
            Modifier canvasModifier = SizeModifiers.fillMaxSize(emptyModifier);
            startRestartGroup.startReplaceableGroup(-1178261722);
            // The draw block is rebuilt when any captured input changes. Because it holds
            // sizeState and the animatable rather than copies of their values, drawing uses
            // whatever they hold when it runs.
            boolean changed6 = startRestartGroup.changed(backgroundColor) | startRestartGroup.changed(sizeState) | startRestartGroup.changed(strokeWidth) | startRestartGroup.changed(animatedProgress) | startRestartGroup.changed(foregroundColor);
            Object rememberedValue12 = startRestartGroup.rememberedValue();
            if (changed6 || rememberedValue12 == ComposerConstants.empty()) {
                rememberedValue12 = new DxDJysLV5r(backgroundColor, strokeWidth, animatedProgress, foregroundColor, sizeState);
                startRestartGroup.updateRememberedValue(rememberedValue12);
            }
            startRestartGroup.endGroup(false);
            // The canvas fills the box, so its drawing area matches the size reported into
            // sizeState.
            Canvases.canvas(canvasModifier, (Function1) rememberedValue12, startRestartGroup, 6);
            // The first endNode closes the box and the second closes the row, in the reverse of
            // their opening order.
            ComposeSteps.endNode(startRestartGroup, false, false, true, false);
            ComposeSteps.endNode(startRestartGroup, false, false, false, true);
            // Closes the remaining groups opened for the row and its content, so the composer's
            // group stack is balanced before the restart group ends.
            startRestartGroup.endGroup(false);
            startRestartGroup.endGroup(false);
        } else {
            // On the skip path, nothing is emitted and the previous UI stays in place; the
            // caller's scope and owner are forwarded to the restart block.
            startRestartGroup.skipToGroupEnd();
            scope2 = scope;
            lifecycleOwner3 = lifecycleOwner;
        }
        // Returns null when nothing read in the body can invalidate this call, and then no replay
        // block is needed.
        RestartScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The replay block carries the resolved owner and scope plus the original flag words,
            // so recomposing this call alone repeats the same arguments.
            endRestartGroup.updateScope(new BsUTWEAMAI(backgroundColor, foregroundColor, modifier, strokeWidth, timerSize, onTimerFinish, customTimerString, lifecycleOwner3, scope2, totalSeconds, secondsLeft, changedFlags, changedFlags1));
        }
    }
}
