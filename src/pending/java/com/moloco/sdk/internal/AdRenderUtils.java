/*
 * Renders a VAST linear video ad as a Compose layout and provides small helpers around it:
 * dp-to-pixel rounding, unboxing a Boolean state, a padded-container lambda factory and a custom
 * user-agent header. The main composable keeps several pieces of remembered state alive across
 * recompositions: a Boolean flag, a progress stage and a value holder. It builds the video surface
 * from the view model's flows and then draws up to four optional overlay slots. Those overlays
 * read the same remembered states that the video callbacks receive. Every Compose group opened
 * during a pass is closed in the same order, and the call ends by registering a recomposition
 * scope that holds all of its arguments.
 */
package com.moloco.sdk.internal;

import android.content.Context;

import com.selvevik.sms.messages.text.messaging.chat.adapter.AdRenderDispatcher;
import com.selvevik.sms.messages.text.messaging.chat.common.ComposeErrors;
import com.selvevik.sms.messages.text.messaging.chat.composable.ComposableLambda;
import com.selvevik.sms.messages.text.messaging.chat.composable.ComposableLambdas;
import com.selvevik.sms.messages.text.messaging.chat.compose.ComposeHelpers;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.CallbackDispatcher;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.EffectHelper;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.EmptyHolder;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.FloatState;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.IndexedCallback;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.MutableState;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.RecomposeScope;
import com.selvevik.sms.messages.text.messaging.chat.clickactions.DispatchFunction;
import kotlin.jvm.functions.Function6;
import com.selvevik.sms.messages.text.messaging.chat.functions.AdEventLogger;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import com.selvevik.sms.messages.text.messaging.chat.functions3.CompositionLocals;
import com.selvevik.sms.messages.text.messaging.chat.functions3.LocalOwner;
import com.selvevik.sms.messages.text.messaging.chat.http.HeaderBuilder;
import com.selvevik.sms.messages.text.messaging.chat.input.PointerInputs;
import com.selvevik.sms.messages.text.messaging.chat.flow2.SwitchLambda;
import com.selvevik.sms.messages.text.messaging.chat.layout.AlignmentLine;
import com.selvevik.sms.messages.text.messaging.chat.layout.Alignments;
import com.selvevik.sms.messages.text.messaging.chat.layout.BoxLayout;
import com.selvevik.sms.messages.text.messaging.chat.measure.Payload2;
import com.selvevik.sms.messages.text.messaging.chat.modifier.LayoutModifiers;
import com.selvevik.sms.messages.text.messaging.chat.node.NodeSetters;
import com.selvevik.sms.messages.text.messaging.chat.payload.AdsPayload;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import com.selvevik.sms.messages.text.messaging.chat.ui.FlowStates;
import com.selvevik.sms.messages.text.messaging.chat.unit.Density;
import com.selvevik.sms.messages.text.messaging.chat.unit.LayoutDirection;
import com.selvevik.sms.messages.text.messaging.chat.updater.Updater;
import com.moloco.sdk.publisher.MediationInfo;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer.CountdownTimerLambda;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.utils.PaddingDefaults;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ValueHolder;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.VastProgress;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.VastProgressStage;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.VastRenderState;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.VastStates;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.DisplayRenderLambda;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.PaddedContainerLambda;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.VastLinearRenderCoroutine;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.VastRenderLambda;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.VastRenderLoopCoroutine;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.VastVideoComposables;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.LinearViewModel;

import kotlin.reflect.KFunction;

/**
 * Holds only static members, so it is used through the class name and never instantiated.
 */
public abstract class AdRenderUtils {
    /** Multiplies the value by the display density and rounds it to the nearest int. */
    public static int dpToPx(Context context, float f) {
        // Adding 0.5 before the int cast rounds to nearest for non-negative results. For example,
        // 10 at density 2.625 gives 26.25 + 0.5, which becomes 26.
        return (int) ((f * context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    /**
     * The state must hold a non-null Boolean; a null value would make the unboxing cast throw
     * NullPointerException.
     */
    public static final boolean readBooleanState(MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Picks an alignment and padding, falling back to defaults for any argument whose bit is set
     * in i, and wraps both in a remembered composable lambda created inside its own replaceable
     * group.
     */
    public static final ComposableLambda renderPaddedContainer(Alignment flowState, AlignmentLine alignmentLine, Composer composer, int i) {
        Alignment containerState;
        AlignmentLine padding;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // This group must be closed by the endReplaceableGroup call below before returning, or the
        // composer's group structure goes out of step.
        composerImpl.startReplaceableGroup(-1318345093);
        // Bits of i mark the arguments that take their default value.
        if ((i & 1) != 0) {
            containerState = FlowStates.defaultState();
        } else {
            containerState = flowState;
        }
        // With i = 2 only the padding is defaulted: all four sides get
        // PaddingDefaults.DEFAULT_PADDING, while the caller's alignment is kept; with i = 3 both
        // fall back, and with i = 0 both come from the caller.
        if ((i & 2) != 0) {
            float f = PaddingDefaults.DEFAULT_PADDING;
            padding = new AlignmentLine(f, f, f, f);
        } else {
            padding = alignmentLine;
        }
        // The lambda captures the resolved values, not the raw arguments, so a defaulted argument
        // never reaches PaddedContainerLambda as the caller passed it.
        ComposableLambda composableLambda = ComposableLambdas.composableLambda(composerImpl, -903645392, new PaddedContainerLambda(containerState, padding));
        composerImpl.endReplaceableGroup(false);
        return composableLambda;
    }

    /**
     * Builds one semicolon-terminated string and sets it as the X-Moloco-User-Agent header on the
     * given builder.
     */
    public static final void addUserAgentHeader(HeaderBuilder headerBuilder, String str, MediationInfo mediationInfo) {
        StringBuilder sb = new StringBuilder();
        sb.append("MolocoSDK/4.2.1;");
        // A null mediationInfo simply leaves out the Mediator segment; with a mediator named M and
        // str 13 the value ends in Mediator/M;Android/13;.
        if (mediationInfo != null) {
            sb.append("Mediator/" + mediationInfo.getName() + ";");
        }
        // The Android segment is always appended last, after the optional mediator segment.
        String string = sb.append("Android/" + str + ";").toString();
        headerBuilder.header("X-Moloco-User-Agent", string);
    }

    /**
     * Composes the whole linear ad: a top-start box holding the video, then four optional overlay
     * slots (adEventLogger2, adEventLogger, function3, action6), each skipped when null. Bits in i
     * carry the caller's knowledge of which of the nine arguments changed, in three-bit slots per
     * argument.
     */
    public static final void renderVastLinearAd(final LinearViewModel linearViewModel, final Function0 function0, final Modifier flowScope, final AdEventLogger adEventLogger, final Function3 function3, final Function6 action6, final AdEventLogger adEventLogger2, final AdsPayload adsPayload, final Function0 onShouldReplay, Composer composer, final int i) {
        int changedFlags;
        ComposerImpl composerStartRestartGroup = (ComposerImpl) composer;
        composerStartRestartGroup.startRestartGroup(-1913678167);
        // Collect which arguments changed since the last composition.
        if ((i & 6) == 0) {
            // Each argument owns a three-bit slot; when the caller left it unknown, the composer
            // is asked and 4 (changed) or 2 (same) is written. For the second argument the slot is
            // shifted by three bits, giving 32 or 16.
            changedFlags = i | (composerStartRestartGroup.changed(linearViewModel) ? 4 : 2);
        } else {
            changedFlags = i;
        }
        if ((i & 48) == 0) {
            changedFlags |= composerStartRestartGroup.changed(function0) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            changedFlags |= composerStartRestartGroup.changed(flowScope) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            changedFlags |= composerStartRestartGroup.changed(adEventLogger) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            changedFlags |= composerStartRestartGroup.changed(function3) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            changedFlags |= composerStartRestartGroup.changed(action6) ? 131072 : 65536;
        }
        if ((i & 1572864) == 0) {
            changedFlags |= composerStartRestartGroup.changed(adEventLogger2) ? 1048576 : 524288;
        }
        if ((i & 12582912) == 0) {
            changedFlags |= composerStartRestartGroup.changed(adsPayload) ? 8388608 : 4194304;
        }
        if ((i & 100663296) == 0) {
            changedFlags |= composerStartRestartGroup.changed(onShouldReplay) ? 67108864 : 33554432;
        }
        // The masked value equals 38347922 only when all nine slots hold the "same" bit (2, 16,
        // 128, … 33554432 summed) and bit 0 is clear. A single changed argument, for example
        // linearViewModel giving 4 instead of 2, breaks the match, and the body runs again.
        if ((38347923 & changedFlags) != 38347922 || !composerStartRestartGroup.getSkipping()) {
            Unit unit = Unit.INSTANCE;
            composerStartRestartGroup.startReplaceableGroup(1664827545);
            // The effect coroutine is remembered and rebuilt only when linearViewModel changes, so
            // a recomposition with the same model reuses it.
            boolean zChanged = composerStartRestartGroup.changed(linearViewModel);
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            if (zChanged || objRememberedValue == EmptyHolder.get()) {
                objRememberedValue = new VastLinearRenderCoroutine(linearViewModel, null);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            Function2 renderEffect = (Function2) objRememberedValue;
            composerStartRestartGroup.endReplaceableGroup(false);
            // The effect is launched with Unit as its key, so only the remembered coroutine object
            // above varies between compositions.
            EffectHelper.launchEffect(composerStartRestartGroup, renderEffect, unit);
            composerStartRestartGroup.startReplaceableGroup(733328855);
            // The box aligns its children at top start; the measure policy is built in the group
            // opened just before.
            Payload2 measurePolicy = BoxLayout.rememberMeasurePolicy(FlowStates.topStart(), false, composerStartRestartGroup);
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            Density density = (Density) composerStartRestartGroup.consume(CompositionLocals.localDensity());
            LayoutDirection layoutDirection = (LayoutDirection) composerStartRestartGroup.consume(CompositionLocals.localLayoutDirection());
            LocalOwner viewConfiguration = (LocalOwner) composerStartRestartGroup.consume(CompositionLocals.localViewConfiguration());
            Function0 nodeFactory = NodeSetters.nodeFactory();
            ComposableLambda materializer = LayoutModifiers.materializerOf(flowScope);
            // A layout node can only be emitted when the composer has an applier; otherwise
            // composition stops with an exception here.
            if (composerStartRestartGroup.getApplier() == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composerStartRestartGroup.startReusableNode();
            // On the first composition a new node is created from nodeFactory; on later passes the
            // existing node is reused.
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(nodeFactory);
            } else {
                composerStartRestartGroup.useNode();
            }
            // Measure policy, density and layout direction are written to the node before the view
            // configuration and modifier materializer, all within the reusable node just started.
            Updater.set(composerStartRestartGroup, ComposeHelpers.applyMeasurePolicyAndDensity(composerStartRestartGroup, composerStartRestartGroup, measurePolicy, composerStartRestartGroup, density), layoutDirection);
            Updater.set(composerStartRestartGroup, NodeSetters.setViewConfiguration(), viewConfiguration);
            ComposeHelpers.applyModifierUpdate(0, materializer, new IndexedCallback(composerStartRestartGroup), composerStartRestartGroup, 2058660585);
            composerStartRestartGroup.startReplaceableGroup(-2137368960);
            Alignments alignments = Alignments.DEFAULT;
            // Progress and mute come from the view model's flows; their current values are read
            // once below and passed to the video as a ValueHolder and a Boolean.
            FloatState progressState = androidx.compose.runtime.Wja3o2vx62.HISPj7KHQ7(linearViewModel.progressFlow, composerStartRestartGroup, 0);
            FloatState muteState = androidx.compose.runtime.Wja3o2vx62.HISPj7KHQ7(linearViewModel.muteFlow, composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(1087103523);
            // No key is passed, so this flag starts false on first composition and then persists
            // for as long as this call site stays in the composition.
            Object objRememberedValue2 = composerStartRestartGroup.rememberedValue();
            if (objRememberedValue2 == EmptyHolder.get()) {
                objRememberedValue2 = androidx.compose.runtime.Wja3o2vx62.eyd3OXAZgV(Boolean.FALSE);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue2);
            }
            MutableState mutableState = (MutableState) objRememberedValue2;
            composerStartRestartGroup.endReplaceableGroup(false);
            composerStartRestartGroup.startReplaceableGroup(1087106315);
            Object objRememberedValue3 = composerStartRestartGroup.rememberedValue();
            if (objRememberedValue3 == EmptyHolder.get()) {
                // The progress stage starts at VastStates.DEFAULT and is later written through the
                // VastRenderLambda built with mode 1.
                objRememberedValue3 = androidx.compose.runtime.Wja3o2vx62.eyd3OXAZgV(VastStates.DEFAULT);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue3);
            }
            MutableState stageState = (MutableState) objRememberedValue3;
            composerStartRestartGroup.endReplaceableGroup(false);
            composerStartRestartGroup.startReplaceableGroup(1087112304);
            Object objRememberedValue4 = composerStartRestartGroup.rememberedValue();
            if (objRememberedValue4 == EmptyHolder.get()) {
                // The holder starts as ValueHolder(TRUE); it is handed to the video and is the key
                // for the countdown lambda further down.
                objRememberedValue4 = androidx.compose.runtime.Wja3o2vx62.eyd3OXAZgV(new ValueHolder(Boolean.TRUE));
                composerStartRestartGroup.updateRememberedValue(objRememberedValue4);
            }
            MutableState holderState = (MutableState) objRememberedValue4;
            composerStartRestartGroup.endReplaceableGroup(false);
            ValueHolder valueHolder = (ValueHolder) holderState.getValue();
            ValueHolder valueHolder2 = (ValueHolder) progressState.getValue();
            boolean zBooleanValue = (Boolean) muteState.getValue();
            composerStartRestartGroup.startReplaceableGroup(1087122634);
            // This lambda is rebuilt when either the model or the flag state object changes; mode
            // 0 ties it to the flag, while mode 1 below ties the same class to the stage state.
            boolean zChanged2 = composerStartRestartGroup.changed(linearViewModel) | composerStartRestartGroup.changed(mutableState);
            Object objRememberedValue5 = composerStartRestartGroup.rememberedValue();
            if (zChanged2 || objRememberedValue5 == EmptyHolder.get()) {
                objRememberedValue5 = new VastRenderLambda(linearViewModel, mutableState, 0);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue5);
            }
            Function1 function02 = (Function1) objRememberedValue5;
            composerStartRestartGroup.endReplaceableGroup(false);
            composerStartRestartGroup.startReplaceableGroup(1087126542);
            boolean zChanged3 = composerStartRestartGroup.changed(linearViewModel);
            Object objRememberedValue6 = composerStartRestartGroup.rememberedValue();
            if (zChanged3 || objRememberedValue6 == EmptyHolder.get()) {
                objRememberedValue6 = new SwitchLambda(linearViewModel, 26);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue6);
            }
            Function1 function03 = (Function1) objRememberedValue6;
            composerStartRestartGroup.endReplaceableGroup(false);
            composerStartRestartGroup.startReplaceableGroup(1087134824);
            boolean zChanged4 = composerStartRestartGroup.changed(linearViewModel) | composerStartRestartGroup.changed(stageState);
            Object objRememberedValue7 = composerStartRestartGroup.rememberedValue();
            if (zChanged4 || objRememberedValue7 == EmptyHolder.get()) {
                objRememberedValue7 = new VastRenderLambda(linearViewModel, stageState, 1);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue7);
            }
            Function1 function04 = (Function1) objRememberedValue7;
            composerStartRestartGroup.endReplaceableGroup(false);
            composerStartRestartGroup.startReplaceableGroup(1087138431);
            boolean zChanged5 = composerStartRestartGroup.changed(linearViewModel);
            Object objRememberedValue8 = composerStartRestartGroup.rememberedValue();
            if (zChanged5 || objRememberedValue8 == EmptyHolder.get()) {
                // A function reference to linearViewModel.onError, taking a VastAdShowError,
                // remembered per model and later cast to Function1 for the video's error callback.
                objRememberedValue8 = new AdRenderDispatcher(1, linearViewModel, LinearViewModel.class, "onError", "onError(Lcom/moloco/sdk/xenoss/sdkdevkit/android/adrenderer/internal/errors/VastAdShowError;)V", 0, 15);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue8);
            }
            KFunction onErrorFunction = (KFunction) objRememberedValue8;
            composerStartRestartGroup.endReplaceableGroup(false);
            Function1 function05 = (Function1) onErrorFunction;
            // The video fills its parent and gets a pointer-input modifier whose handler is
            // remembered on both function0 and linearViewModel.
            Modifier parentSizeScope = alignments.fillModifier();
            composerStartRestartGroup.startReplaceableGroup(1087142612);
            boolean zChanged6 = composerStartRestartGroup.changed(function0) | composerStartRestartGroup.changed(linearViewModel);
            Object objRememberedValue9 = composerStartRestartGroup.rememberedValue();
            if (zChanged6 || objRememberedValue9 == EmptyHolder.get()) {
                objRememberedValue9 = new VastRenderLoopCoroutine(function0, linearViewModel, null);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue9);
            }
            Function2 inputHandler = (Function2) objRememberedValue9;
            composerStartRestartGroup.endReplaceableGroup(false);
            // The pointer input is keyed on the constant Unit value.
            Modifier inputScope = PointerInputs.pointerInput(parentSizeScope, unit, inputHandler);
            // Masking with 0x1c00000 forwards only adsPayload's three flag bits. It sits at the
            // eighth position both here and in renderVideo's arguments, so the bits need no shift.
            VastVideoComposables.renderVideo(linearViewModel.videoPlayer, linearViewModel.videoConfig, valueHolder, valueHolder2, zBooleanValue, function02, function03, adsPayload, function04, function05, inputScope, composerStartRestartGroup, changedFlags & 0x1c00000);
            // This group is opened whether or not adEventLogger2 is null, so the group layout
            // stays the same in both cases.
            composerStartRestartGroup.startReplaceableGroup(1087152169);
            if (adEventLogger2 != null) {
                composerStartRestartGroup.startReplaceableGroup(1376164556);
                boolean zChanged7 = composerStartRestartGroup.changed(holderState);
                Object objRememberedValue10 = composerStartRestartGroup.rememberedValue();
                if (zChanged7 || objRememberedValue10 == EmptyHolder.get()) {
                    objRememberedValue10 = new CountdownTimerLambda(holderState, 1);
                    composerStartRestartGroup.updateRememberedValue(objRememberedValue10);
                }
                Function1 function06 = (Function1) objRememberedValue10;
                composerStartRestartGroup.endReplaceableGroup(false);
                // Shifting right by 12 and masking with 0xe000 moves onShouldReplay's slot from
                // the ninth argument to the fifth argument position. The constant 0xc06 sets both
                // flag bits for the first argument (alignments) and the fourth argument (the
                // countdown lambda).
                adEventLogger2.invoke(alignments, readBooleanState(mutableState), (VastProgress) stageState.getValue(), function06, onShouldReplay, composerStartRestartGroup, ((changedFlags >> 12) & 0xe000) | 0xc06);
            }
            composerStartRestartGroup.endReplaceableGroup(false);
            // The controls flag is true when the remembered flag is set or the current stage is
            // not a VastProgressStage. With the flag false and a VastProgressStage stage, it is
            // false.
            boolean isStage = ((VastProgress) stageState.getValue()) instanceof VastProgressStage;
            boolean showControls = readBooleanState(mutableState) || !isStage;
            composerStartRestartGroup.startReplaceableGroup(1087171337);
            // This overlay receives the controls flag, the current mute value, a dispatcher
            // remembered per model, and a reference to linearViewModel.onMuteChange for toggling
            // mute.
            if (adEventLogger != null) {
                Boolean boolValueOf = showControls;
                Boolean muted = (Boolean) muteState.getValue();
                composerStartRestartGroup.startReplaceableGroup(1376183992);
                boolean zChanged8 = composerStartRestartGroup.changed(linearViewModel);
                Object objRememberedValue11 = composerStartRestartGroup.rememberedValue();
                if (zChanged8 || objRememberedValue11 == EmptyHolder.get()) {
                    objRememberedValue11 = new CallbackDispatcher(linearViewModel, 22);
                    composerStartRestartGroup.updateRememberedValue(objRememberedValue11);
                }
                Function2 function07 = (Function2) objRememberedValue11;
                composerStartRestartGroup.endReplaceableGroup(false);
                composerStartRestartGroup.startReplaceableGroup(1376189411);
                boolean zChanged9 = composerStartRestartGroup.changed(linearViewModel);
                Object objRememberedValue12 = composerStartRestartGroup.rememberedValue();
                if (zChanged9 || objRememberedValue12 == EmptyHolder.get()) {
                    objRememberedValue12 = new AdRenderDispatcher(1, linearViewModel, LinearViewModel.class, "onMuteChange", "onMuteChange(Z)V", 0, 16);
                    composerStartRestartGroup.updateRememberedValue(objRememberedValue12);
                }
                KFunction muteChangeFunction = (KFunction) objRememberedValue12;
                composerStartRestartGroup.endReplaceableGroup(false);
                adEventLogger.invoke(alignments, boolValueOf, muted, function07, muteChangeFunction, composerStartRestartGroup, 6);
            }
            composerStartRestartGroup.endReplaceableGroup(false);
            composerStartRestartGroup.startReplaceableGroup(1087179946);
            // This slot sees the raw remembered flag and stage, not the combined controls flag
            // computed above.
            if (function3 != null) {
                Boolean flagValue = (Boolean) mutableState.getValue();
                function3.invoke(alignments, flagValue, (VastProgress) stageState.getValue(), composerStartRestartGroup, 6);
            }
            composerStartRestartGroup.endReplaceableGroup(false);
            composerStartRestartGroup.startReplaceableGroup(1087182738);
            if (action6 != null) {
                // The privacy-icon flow is read only inside this branch, so it is touched only
                // when an action6 overlay is supplied.
                VastRenderState vastRenderState = (VastRenderState) androidx.compose.runtime.Wja3o2vx62.HISPj7KHQ7(linearViewModel.privacyIconFlow, composerStartRestartGroup, 0).getValue();
                composerStartRestartGroup.startReplaceableGroup(1376198609);
                boolean zChanged10 = composerStartRestartGroup.changed(linearViewModel);
                Object objRememberedValue13 = composerStartRestartGroup.rememberedValue();
                if (zChanged10 || objRememberedValue13 == EmptyHolder.get()) {
                    // Both privacy references point at the model's displayed and click handlers
                    // and are rebuilt only when linearViewModel changes.
                    objRememberedValue13 = new DispatchFunction(0, linearViewModel, LinearViewModel.class, "onVastPrivacyIconDisplayed", "onVastPrivacyIconDisplayed()V", 0, 16);
                    composerStartRestartGroup.updateRememberedValue(objRememberedValue13);
                }
                KFunction displayedFunction = (KFunction) objRememberedValue13;
                composerStartRestartGroup.endReplaceableGroup(false);
                composerStartRestartGroup.startReplaceableGroup(1376200365);
                boolean zChanged11 = composerStartRestartGroup.changed(linearViewModel);
                Object objRememberedValue14 = composerStartRestartGroup.rememberedValue();
                if (zChanged11 || objRememberedValue14 == EmptyHolder.get()) {
                    objRememberedValue14 = new DispatchFunction(0, linearViewModel, LinearViewModel.class, "onVastPrivacyIconClick", "onVastPrivacyIconClick()V", 0, 17);
                    composerStartRestartGroup.updateRememberedValue(objRememberedValue14);
                }
                KFunction clickFunction = (KFunction) objRememberedValue14;
                composerStartRestartGroup.endReplaceableGroup(false);
                action6.invoke(alignments, vastRenderState, displayedFunction, clickFunction, composerStartRestartGroup, 6);
            }
            // Every group opened in this branch must be closed before the restart group ends; when
            // adding a slot, pair each startReplaceableGroup with an endReplaceableGroup in
            // reverse order.
            ComposeHelpers.endGroups(composerStartRestartGroup, false, false, false, true);
            composerStartRestartGroup.endReplaceableGroup(false);
            composerStartRestartGroup.endReplaceableGroup(false);
        } else {
            // When nothing changed and skipping is allowed, the whole body is skipped and the
            // previous output stays in place.
            composerStartRestartGroup.skipToGroupEnd();
        }
        // The restart scope is null when nothing read during this pass can trigger recomposition,
        // in which case no update lambda is registered.
        RecomposeScope currentComposer = composerStartRestartGroup.endRestartGroup();
        if (currentComposer != null) {
            // The scope gets a DisplayRenderLambda holding all nine arguments and the original i,
            // not the computed changedFlags.
            currentComposer.updateScope(new DisplayRenderLambda(linearViewModel, function0, flowScope, adEventLogger, function3, action6, adEventLogger2, adsPayload, onShouldReplay, i));
        }
    }
}
