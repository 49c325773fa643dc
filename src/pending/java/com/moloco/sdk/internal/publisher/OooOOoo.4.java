/*
 * Tears down the fullscreen web-view activity, composes the fullscreen ad screen, builds
 * configurable button lambdas and constructs a publisher ad object. The one state shared between
 * calls is the set of static fields on FullscreenWebviewActivity, which BsUTWEAMAI resets.
 * DxDJysLV5r lays out a background box. Its children read the view model's ad-part flow and pass
 * the current part to a scaffold, to a click overlay, to an optional renderer and to a privacy
 * button. Callbacks inside it are remembered per view model, and it registers itself to be
 * recomposed with the same arguments. HISPj7KHQ7 and Wja3o2vx62 return remembered composable
 * lambdas whose omitted arguments are filled in from bits of mask.
 */
package com.moloco.sdk.internal.publisher;

import android.app.Activity;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.ads.AdsUtils;
import com.selvevik.sms.messages.text.messaging.chat.clickactions.DispatchFunction;
import com.selvevik.sms.messages.text.messaging.chat.runtime.AdListLoader;
import com.selvevik.sms.messages.text.messaging.chat.composable.ComposableLambdas;
import com.selvevik.sms.messages.text.messaging.chat.content.ContentWrappers;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.Empty;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.FloatState;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.IndexedCallback;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.RecomposeScope;
import com.selvevik.sms.messages.text.messaging.chat.errors.ApplierErrors;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ExtensionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import com.selvevik.sms.messages.text.messaging.chat.functions.ActionHandler;
import com.selvevik.sms.messages.text.messaging.chat.functions.Callback;
import com.selvevik.sms.messages.text.messaging.chat.functions.ClickHandler;
import com.selvevik.sms.messages.text.messaging.chat.functions.CloseButtonRenderer;
import com.selvevik.sms.messages.text.messaging.chat.functions.NodeFactory;
import com.selvevik.sms.messages.text.messaging.chat.functions.SlotRenderer;
import com.selvevik.sms.messages.text.messaging.chat.functions3.LocalSource;
import com.selvevik.sms.messages.text.messaging.chat.functions3.Locals;
import com.selvevik.sms.messages.text.messaging.chat.geometry.CornerShape;
import com.selvevik.sms.messages.text.messaging.chat.helpers.ComposeHelpers;
import com.selvevik.sms.messages.text.messaging.chat.layout.AlignmentLine;
import com.selvevik.sms.messages.text.messaging.chat.layout.ContainerScope;
import com.selvevik.sms.messages.text.messaging.chat.layout.Payloads;
import com.selvevik.sms.messages.text.messaging.chat.layout.ScopeModifiers;
import com.selvevik.sms.messages.text.messaging.chat.links.UrlOpener;
import com.selvevik.sms.messages.text.messaging.chat.lists.ListUtils;
import com.selvevik.sms.messages.text.messaging.chat.node.Payload;
import com.selvevik.sms.messages.text.messaging.chat.painting.ExecutionContext;
import com.selvevik.sms.messages.text.messaging.chat.functions2.ProviderKeys;
import com.selvevik.sms.messages.text.messaging.chat.adapter.AdRenderDispatcher;
import com.selvevik.sms.messages.text.messaging.chat.resources.IconResources;
import com.selvevik.sms.messages.text.messaging.chat.scope.ChatScope;
import com.selvevik.sms.messages.text.messaging.chat.shapes.Shapes;
import com.selvevik.sms.messages.text.messaging.chat.theme.ColorLocals;
import com.selvevik.sms.messages.text.messaging.chat.theme.ColorScheme;
import androidx.compose.ui.Alignment;
import com.selvevik.sms.messages.text.messaging.chat.ui.FlowStates;
import androidx.compose.ui.Modifier;
import com.selvevik.sms.messages.text.messaging.chat.unit.Argument;
import com.selvevik.sms.messages.text.messaging.chat.unit.LayoutDirection;
import com.selvevik.sms.messages.text.messaging.chat.util.CommonUtils_1;
import kotlin.jvm.internal.Intrinsics;
import com.moloco.sdk.publisher.AdFormatType;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.fullscreen.FullscreenWebviewActivity;

import kotlin.reflect.KFunction;

/**
 * Holds only static methods; being abstract, the class itself cannot be instantiated.
 */
public abstract class OooOOoo {
    /**
     * Clears the fullscreen activity's static state and finishes the activity if it is still alive.
     */
    public static void BsUTWEAMAI() {
        FullscreenWebviewActivity.OooOoo.clear();

        // The flow is set to FALSE before the static field is dropped, so anything still
        // collecting it receives a final false instead of being left on its last value.
        MutableStateFlow stateFlow = FullscreenWebviewActivity.OooOooo;
        if (stateFlow != null) {
            stateFlow.setValue(Boolean.FALSE);
        }
        FullscreenWebviewActivity.OooOooo = null;
        // The activity is read through a reference whose get() can return null, and the null check
        // covers an activity that is already gone.
        Activity activity = (FullscreenWebviewActivity) FullscreenWebviewActivity.OooOooO.get();
        // The isFinishing and isDestroyed checks keep finish from being called on an activity that
        // is already closing, for example one the user dismissed first.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            activity.finish();
        }
        // The reference is cleared whether or not finish ran, so a later call finds no activity to
        // act on.
        FullscreenWebviewActivity.OooOooO.clear();
    }

    /**
     * Composable entry point: mask carries the caller's change bits, three per parameter slot
     * above bit 0, and mask2 marks omitted parameters by index (bit 1 is modifier, bit 9 is
     * onCloseAction). It either skips the whole body when nothing changed, or rebuilds the layout
     * and its children.
     */
    public static final void DxDJysLV5r(
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.OooOOOo adViewModel,
            Modifier consumer,
            long color,
            SlotRenderer adEventLogger,
            ClickHandler onPrimaryClick,
            ClickHandler onSecondaryClick,
            SlotRenderer adImpressionLogger,
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.OooO customAdSlots,
            ActionHandler onAdAction,
            CloseButtonRenderer onCloseAction,
            SlotRenderer adClickEventLogger,
            AdsUtils adsUtils,
            Composer continuation,
            int mask,
            int mask2) {
        // Only adViewModel is null-checked; adImpressionLogger is allowed to be null and is tested
        // before use further down.
        Intrinsics.checkNotNullParameter(adViewModel, "adViewModel");
        ComposerImpl composer = (ComposerImpl) continuation;
        // This restart group is closed by endRestartGroup at the end, so every group opened in
        // between must be balanced on both branches.
        composer.startRestartGroup(1056246356);
        // Change flags: each parameter takes a group of bits in dirty / dirty2.
        int changedFlag = 4;
        int dirty;
        // A zero slot in mask means the caller gave no change information, so the composer is
        // asked; a new view model puts 4 in bits 1–2, an equal one puts 2.
        if ((mask & 6) == 0) {
            dirty = (composer.changed(adViewModel) ? 4 : 2) | mask;
        } else {
            dirty = mask;
        }
        int modifierDefaulted = mask2 & 2;
        int unchangedFlag = 16;
        Modifier modifier;
        if (modifierDefaulted != 0) {
            // An omitted modifier gets 0x30 in its slot without calling changed(), since the
            // default is substituted inside the defaults block.
            dirty |= 0x30;
            modifier = consumer;
        } else if ((mask & 0x30) == 0) {
            modifier = consumer;
            dirty |= composer.changed(consumer) ? 32 : 16;
        } else {
            modifier = consumer;
        }
        if ((mask & 0x180) == 0) {
            dirty |= composer.changed(color) ? 256 : 128;
        }
        if ((mask & 0xc00) == 0) {
            dirty |= composer.changed(adEventLogger) ? 2048 : 1024;
        }
        if ((mask & 0x6000) == 0) {
            dirty |= composer.changed(onPrimaryClick) ? 16384 : 8192;
        }
        if ((mask & 0x30000) == 0) {
            dirty |= composer.changed(onSecondaryClick) ? 131072 : 65536;
        }
        if ((mask & 0x180000) == 0) {
            dirty |= composer.changed(adImpressionLogger) ? 1048576 : 524288;
        }
        if ((mask & 0xc00000) == 0) {
            dirty |= composer.changed(customAdSlots) ? 8388608 : 4194304;
        }
        if ((mask & 0x6000000) == 0) {
            dirty |= composer.changed(onAdAction) ? 67108864 : 33554432;
        }
        CloseButtonRenderer closeAction;
        // closeAction's slot is only compared when the caller supplied it; if it was omitted, its
        // slot is marked unchanged (268435456) because the default is produced below.
        if ((mask & 0x30000000) == 0) {
            int closeFlag;
            if ((mask2 & 0x200) == 0) {
                closeAction = onCloseAction;
                if (composer.changed(onCloseAction)) {
                    closeFlag = 536870912;
                } else {
                    closeFlag = 268435456;
                }
            } else {
                closeAction = onCloseAction;
                closeFlag = 268435456;
            }
            dirty |= closeFlag;
        } else {
            closeAction = onCloseAction;
        }
        // The last two parameters get their own word, dirty2, and are compared on every call with
        // no caller bits consulted.
        int dirty2 = (!composer.changed(adClickEventLogger) ? 2 : changedFlag)
                | (composer.changed(adsUtils) ? 32 : unchangedFlag);
        // Skipping needs every slot to read "unchanged" (2) and bit 0 clear; for example, if only
        // adViewModel changed, its slot holds 4, bit 1 is clear, the masked value differs and the
        // body runs.
        if ((0x12492493 & dirty) == 306783378 && (dirty2 & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            Modifier.Companion defaultModifier = Modifier.Companion;
            // With bit 0 of mask set and stored defaults still valid, the previous pass's defaults
            // stand and the defaults group is skipped.
            if ((mask & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((mask2 & 0x200) != 0) {
                    // Clearing bits 28–30 removes closeAction's slot, so a defaulted value is not
                    // reported to callees as known-unchanged.
                    dirty &= 0x8fffffff;
                }
            } else {
                if (modifierDefaulted != 0) {
                    modifier = defaultModifier;
                }
                if ((mask2 & 0x200) != 0) {
                    // The default close renderer is built by OooOO0.HISPj7KHQ7 with null for its
                    // first two arguments and mask 3.
                    closeAction = com.moloco.sdk.internal.OooOO0.HISPj7KHQ7(null, null, composer, 3);
                    dirty &= 0x8fffffff;
                }
            }
            composer.endDefaults();
            // The box background paints color over a rectangle shape on top of the resolved
            // modifier.
            Modifier backgroundModifier = ExtensionsKt.backgroundWithShape(ScopeModifiers.asScope(modifier),
                    color, Shapes.rectangleShape());
            composer.startReplaceableGroup(733328855);
            // The layout's payload is remembered with defaultState alignment, and it is passed to
            // the node below together with the locals read next.
            Payload payload = Payloads.rememberPayload(FlowStates.defaultState(), false, composer);
            composer.startReplaceableGroup(-1323940314);
            // These three composition locals are read before the node exists and are provided to
            // it right after creation or reuse.
            Argument argument = (Argument) composer.consume(Locals.argumentLocal());
            LayoutDirection direction = (LayoutDirection) composer.consume(Locals.layoutDirectionLocal());
            LocalSource source = (LocalSource) composer.consume(Locals.sourceLocal());
            NodeFactory nodeFactory = ProviderKeys.createPool();
            AdListLoader content = ContentWrappers.wrapContent(backgroundModifier);
            if (composer.getCompositionLocalScope() == null) {
                ApplierErrors.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A new node is created from nodeFactory only while inserting; on recomposition the
            // node already at this position is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ListUtils.provideLocal(composer,
                    ComposeHelpers.prepareAndRegister(composer, composer, payload, composer, argument), direction);
            ListUtils.provideLocal(composer, ProviderKeys.defaultKey(), source);
            ComposeHelpers.invokeAndSetIndex(0, content, new IndexedCallback(composer), composer, 2058660585);
            composer.startReplaceableGroup(-2137368960);
            ContainerScope scope = ContainerScope.INSTANCE;
            // The cast requires adViewModel to be an OooO0oo at runtime; any other OooOOOo
            // implementation fails here with ClassCastException.
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.OooO0oo viewModel = (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.OooO0oo) adViewModel;
            StateFlow adPartFlow = viewModel.OooOoO0;
            // Reading the collected state's value during composition subscribes this scope, so
            // each emission of OooOoO0 recomposes the scaffold and overlay with the new ad part.
            FloatState adPartState = androidx.compose.runtime.Wja3o2vx62.HISPj7KHQ7(adPartFlow, composer, 0);
            // The scaffold receives the current ad part plus a remembered lambda that captures the
            // custom slots, loggers, actions, the resolved closeAction and the view model.
            CommonUtils_1.AdScaffold(
                    (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.OooOOOO) adPartState.getValue(),
                    null, null,
                    ComposableLambdas.rememberLambda(composer, -1837331254,
                            new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.OooOo0O(customAdSlots,
                                    adEventLogger, onAdAction, closeAction, adClickEventLogger, adsUtils, adViewModel)),
                    composer, 3072, 6);
            // Change bits are moved into the callee's slots: adViewModel's bits 1–3 shift left by
            // 3 into 0x70, onSecondaryClick's bits 16–18 shift right by 6 into 0x1c00,
            // onPrimaryClick's 0xe000 bits stay put, and 6 fills the first slot.
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.OooO0o0.Wja3o2vx62(adViewModel,
                    (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.OooOOOO) adPartState.getValue(),
                    onSecondaryClick, onPrimaryClick, composer,
                    dirty << 3 & 0x70 | 6 | dirty >> 6 & 0x1c00 | dirty & 0xe000);
            composer.startReplaceableGroup(-1443724119);
            // The impression renderer is optional; when it is null, no visibility flow is
            // collected and no callbacks are remembered, but the surrounding group is still opened
            // and closed.
            if (adImpressionLogger != null) {
                Boolean isWebViewVisible = (Boolean) androidx.compose.runtime.Wja3o2vx62.HISPj7KHQ7(viewModel.OooOoO,
                        composer, 0).getValue();
                composer.startReplaceableGroup(1864315475);
                boolean buttonChanged = composer.changed(adViewModel);
                Object buttonCallback = composer.rememberedValue();
                // The remembered function reference is rebuilt only when adViewModel changed or
                // nothing was stored yet (the Empty sentinel), so recompositions reuse the same
                // callback instance.
                if (buttonChanged || buttonCallback == Empty.get()) {
                    AdRenderDispatcher buttonReference = new AdRenderDispatcher(1,
                            adViewModel,
                            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.OooOOOo.class,
                            "onButtonRendered",
                            "onButtonRendered(Lcom/moloco/sdk/xenoss/sdkdevkit/android/core/services/CustomUserEventBuilderService$UserInteraction$Button;)V",
                            0, 17);
                    AdRenderDispatcher sameReference = buttonReference;
                    composer.updateRememberedValue(buttonReference);
                    buttonCallback = buttonReference;
                }
                KFunction onButtonRendered = (KFunction) buttonCallback;
                composer.endReplaceableGroup(false);
                composer.startReplaceableGroup(1864316968);
                boolean ctaChanged = composer.changed(adViewModel);
                Object ctaCallback = composer.rememberedValue();
                // The onCTA reference follows the same rule, keyed only on adViewModel and held in
                // its own group so it does not disturb the button reference's slot.
                if (ctaChanged || ctaCallback == Empty.get()) {
                    DispatchFunction ctaReference = new DispatchFunction(0,
                            adViewModel,
                            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.OooOOOo.class,
                            "onCTA", "onCTA()V", 0, 19);
                    composer.updateRememberedValue(ctaReference);
                    ctaCallback = ctaReference;
                }
                KFunction onCta = (KFunction) ctaCallback;
                composer.endReplaceableGroup(false);
                // The renderer receives the box scope, the visibility value, the raw ad-part flow
                // (not a snapshot) and both remembered callbacks.
                adImpressionLogger.render(scope, isWebViewVisible, adPartFlow, onButtonRendered, onCta, composer, 6);
            }
            composer.endReplaceableGroup(false);
            // The privacy button is aligned with secondaryState inside the box, and the result
            // passes through rememberFlowState with 12.
            Modifier privacyModifier = com.selvevik.sms.messages.text.messaging.chat.util.Intrinsics.rememberFlowState(scope.align(defaultModifier,
                    FlowStates.secondaryState()), 12);
            composer.startReplaceableGroup(-1665380566);
            // The URL opener comes from the service locator on every composition, which is why the
            // remembered callback below is keyed on it.
            UrlOpener urlOpener = com.moloco.sdk.service_locator.OyIbF7L6XB.HISPj7KHQ7();
            composer.startReplaceableGroup(-819746537);
            // The key combines the opener and the constant URL, so in practice only a different
            // opener instance rebuilds the callback.
            boolean openerChanged = composer.changed(urlOpener)
                    | composer.changed("https://cdn-f.adsmoloco.com/moloco-cdn/privacy.html");
            Object openAction = composer.rememberedValue();
            if (openerChanged || openAction == Empty.get()) {
                openAction = new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.HISPj7KHQ7(urlOpener,
                        "https://cdn-f.adsmoloco.com/moloco-cdn/privacy.html", 0);
                composer.updateRememberedValue(openAction);
            }
            Callback openUrlAction = (Callback) openAction;
            composer.endReplaceableGroup(false);
            // The privacy button lambda captures its aligned modifier, the URL and the remembered
            // open callback.
            AdListLoader privacyButton = ComposableLambdas.rememberLambda(composer,
                    781429248,
                    new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.eyd3OXAZgV(privacyModifier,
                            "https://cdn-f.adsmoloco.com/moloco-cdn/privacy.html", openUrlAction));
            composer.endReplaceableGroup(false);
            composer.startReplaceableGroup(-1443710796);
            boolean privacyChanged = composer.changed(adViewModel);
            Object privacyCallback = composer.rememberedValue();
            // This is a separate remembered onButtonRendered reference for the privacy button,
            // with its own group and slot, rebuilt only when adViewModel changes.
            if (privacyChanged || privacyCallback == Empty.get()) {
                AdRenderDispatcher privacyReference = new AdRenderDispatcher(1,
                        adViewModel,
                        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.OooOOOo.class,
                        "onButtonRendered",
                        "onButtonRendered(Lcom/moloco/sdk/xenoss/sdkdevkit/android/core/services/CustomUserEventBuilderService$UserInteraction$Button;)V",
                        0, 18);
                composer.updateRememberedValue(privacyReference);
                privacyCallback = privacyReference;
            }
            KFunction onPrivacyButtonRendered = (KFunction) privacyCallback;
            composer.endReplaceableGroup(false);
            privacyButton.load(scope, onPrivacyButtonRendered, adPartFlow, composer, 6);
            // These calls close the groups opened for the layout node and its content, in the
            // order the node was started.
            ComposeHelpers.endGroups(composer, false, false, true, false);
            composer.endReplaceableGroup(false);
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        // A null scope means nothing in this call can be invalidated, so no restart lambda is
        // registered.
        if (recomposeScope != null) {
            // The restart lambda captures the resolved modifier and closeAction together with the
            // original mask and mask2, so a recomposition re-enters with the same defaulting
            // decisions.
            recomposeScope.updateScope(new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.OooOo00(adViewModel,
                    modifier, color, adEventLogger, onPrimaryClick, onSecondaryClick, adImpressionLogger, customAdSlots,
                    onAdAction, closeAction, adClickEventLogger, adsUtils, mask, mask2));
        }
    }

    /**
     * Returns a remembered composable lambda configured by colors, alignment, padding and two
     * icons; each set bit of mask replaces the matching argument with a default before capture.
     */
    public static final AdListLoader HISPj7KHQ7(
            long color,
            long secondaryColor,
            long tertiaryColor,
            Alignment flowState,
            AlignmentLine alignmentLine,
            long contentColor,
            ExecutionContext colorTintIcon,
            ExecutionContext colorTintIcon2,
            Composer continuation,
            int mask) {
        ComposerImpl composer = (ComposerImpl) continuation;
        composer.startReplaceableGroup(447650301);
        // Bit 0 selects the default background color from the utils holder.
        if ((mask & 1) != 0) {
            color = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.utils.HISPj7KHQ7.eyd3OXAZgV;
        }
        // The primary color falls back to color after color's own default is applied; with mask 3,
        // both take the holder's default.
        long primaryColor = (mask & 2) != 0 ? color : secondaryColor;
        // The shape is not a parameter; the holder's corner shape is used on every call.
        CornerShape shape = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.utils.HISPj7KHQ7.BsUTWEAMAI;
        long borderColor = (mask & 8) != 0
                ? com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.utils.HISPj7KHQ7.DxDJysLV5r : tertiaryColor;
        Alignment state = (mask & 0x10) != 0
                ? FlowStates.defaultState() : flowState;
        AlignmentLine padding;
        // Bit 5 builds uniform padding from one default value on all four sides.
        if ((mask & 0x20) != 0) {
            float defaultPadding = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.utils.HISPj7KHQ7.HISPj7KHQ7;
            padding = new AlignmentLine(defaultPadding, defaultPadding, defaultPadding, defaultPadding);
        } else {
            padding = alignmentLine;
        }
        // The color scheme local is consumed only when bit 6 asks for the default content color,
        // so a caller-supplied color skips that read.
        long iconColor = (mask & 0x40) != 0
                ? ((ColorScheme) composer.consume(ColorLocals.current())).contentColor() : contentColor;
        // Bits 7 and 8 load the volume-off and volume-up drawables as painters; otherwise the
        // caller's painters are used.
        ExecutionContext mutedIcon = (mask & 0x80) != 0
                ? IconResources.painterResource(R.drawable.ic_round_volume_off_24, composer) : colorTintIcon;
        ExecutionContext unmutedIcon = (mask & 0x100) != 0
                ? IconResources.painterResource(R.drawable.ic_round_volume_up_24, composer) : colorTintIcon2;
        // The remembered lambda captures the resolved values, with null as its fifth argument.
        AdListLoader rememberComposableLambda = ComposableLambdas.rememberLambda(composer,
                -545982054,
                new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.OooOoo0(state, padding,
                        mutedIcon, unmutedIcon, null, iconColor, color, primaryColor, shape, borderColor));
        composer.endReplaceableGroup(false);
        return rememberComposableLambda;
    }

    /**
     * Returns a remembered composable lambda built from an alignment, padding and content color;
     * bits 0–2 of mask replace each with its default.
     */
    public static final AdListLoader Wja3o2vx62(Alignment flowState,
            AlignmentLine alignmentLine, long contentColor,
            Composer continuation, int mask) {
        ComposerImpl composer = (ComposerImpl) continuation;
        composer.startReplaceableGroup(716005120);
        if ((mask & 1) != 0) {
            flowState = FlowStates.initialState();
        }
        if ((mask & 2) != 0) {
            // The default padding is zero on all four sides.
            float noPadding = 0;
            alignmentLine = new AlignmentLine(noPadding, noPadding, noPadding, noPadding);
        }
        // Like the method above, the color scheme is read only when bit 2 requests the default
        // content color.
        long color = (mask & 4) != 0
                ? ((ColorScheme) composer.consume(ColorLocals.current())).contentColor() : contentColor;
        AdListLoader rememberComposableLambda = ComposableLambdas.rememberLambda(composer,
                1967084142,
                new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.OooOooO(flowState,
                        alignmentLine, color));
        composer.endReplaceableGroup(false);
        return rememberComposableLambda;
    }

    /**
     * Factory for an OooOOo that also supplies two dependencies callers do not pass.
     */
    public static final OooOOo eyd3OXAZgV(
            ChatScope platform,
            Callback onShowSuccess,
            String adUnitId,
            Callback onShowError,
            AdFormatType adFormatType,
            com.moloco.sdk.internal.services.OooO0o0 webViewChecker,
            com.moloco.sdk.acm.recorder.eyd3OXAZgV eventRecorder) {
        // Only adUnitId, adFormatType and webViewChecker are null-checked; platform, both
        // callbacks and eventRecorder are passed through unchecked.
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        Intrinsics.checkNotNullParameter(adFormatType, "adFormatType");
        Intrinsics.checkNotNullParameter(webViewChecker, "webViewChecker");
        // The ortb dependency is read through getValue() on a static holder and cast, and a new
        // AdsUtils is built for each call.
        return new OooOOo(platform, onShowSuccess, adUnitId, onShowError,
                (com.moloco.sdk.internal.ortb.Wja3o2vx62) com.moloco.sdk.internal.ortb.eyd3OXAZgV.HISPj7KHQ7.getValue(),
                new AdsUtils(18), adFormatType, webViewChecker,
                eventRecorder);
    }
}
