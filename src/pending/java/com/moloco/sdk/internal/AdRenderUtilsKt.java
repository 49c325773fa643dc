/*
 * Adapts ad-rendering data for display. Two switches remap a generic renderer error into its
 * banner or fullscreen variant. convertOrtbAd and toIdList copy a parsed OrtbAd into the AdConfig
 * tree, filling style defaults. RenderVastContent draws a VAST renderer inside a composed box,
 * following the composer's group protocol: it opens a restart group and decides from change bits
 * whether it may skip. It then remembers coroutines and callbacks keyed on its inputs, emits one
 * box node holding the ad content and an optional privacy overlay, and registers itself for
 * recomposition at the end.
 */
package com.moloco.sdk.internal;

import com.selvevik.sms.messages.text.messaging.chat.callbacks.NoBranchMatchedException;
import com.selvevik.sms.messages.text.messaging.chat.checks.ApplierChecks;
import com.selvevik.sms.messages.text.messaging.chat.collections.CollectionUtils;
import com.selvevik.sms.messages.text.messaging.chat.collections.EmptyListValue;
import com.selvevik.sms.messages.text.messaging.chat.format.TextUtils2;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.Composer;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.ComposerImpl;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.ComposerUpdater;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.Effects;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.RecomposeScope;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.RememberSentinel;
import com.selvevik.sms.messages.text.messaging.chat.flow.ObservableFlow;
import com.selvevik.sms.messages.text.messaging.chat.format.PointerInputs;
import com.selvevik.sms.messages.text.messaging.chat.functions.Action;
import com.selvevik.sms.messages.text.messaging.chat.functions.OverlayContent;
import com.selvevik.sms.messages.text.messaging.chat.functions.SuspendAction;
import com.selvevik.sms.messages.text.messaging.chat.lambdas.SwitchingLambda;
import com.selvevik.sms.messages.text.messaging.chat.layout.BoxLayout;
import androidx.compose.foundation.layout.BoxScopeInstance;
import com.selvevik.sms.messages.text.messaging.chat.measure.MeasureRule;
import com.selvevik.sms.messages.text.messaging.chat.node.NodeSetters;
import com.selvevik.sms.messages.text.messaging.chat.platform.CompositionLocals;
import com.selvevik.sms.messages.text.messaging.chat.platform.ViewConfiguration;
import com.selvevik.sms.messages.text.messaging.chat.properties.TagLambda;
import com.selvevik.sms.messages.text.messaging.chat.clickactions.DispatchFunction;
import com.selvevik.sms.messages.text.messaging.chat.runtime.ComposableBlock;
import com.selvevik.sms.messages.text.messaging.chat.runtime.RestartLambda;
import com.selvevik.sms.messages.text.messaging.chat.messageutil.MiretixUtils;
import com.selvevik.sms.messages.text.messaging.chat.ui.Alignments;
import androidx.compose.ui.Modifier;
import com.selvevik.sms.messages.text.messaging.chat.unit.Argument;
import com.selvevik.sms.messages.text.messaging.chat.unit.LayoutDirection;
import com.selvevik.sms.messages.text.messaging.chat.updater.Updater;
import com.moloco.sdk.internal.ortb.model.OrtbAd;
import com.moloco.sdk.internal.ortb.model.OrtbControl;
import com.moloco.sdk.internal.ortb.model.OrtbElement;
import com.moloco.sdk.internal.ortb.model.OrtbEntry;
import com.moloco.sdk.internal.ortb.model.OrtbIdGroup;
import com.moloco.sdk.internal.ortb.model.OrtbLabel;
import com.moloco.sdk.internal.ortb.model.OrtbStyle;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdConfig;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ControlConfig;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ElementConfig;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.IdGroup;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.StyleConfig;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.RendererError;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.RendererErrorMappings;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.AdContentKt;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.PrivacyIconInfo;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.VastFlowCollectCoroutine;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.VastRenderCoroutine;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.VastDecRenderer;

import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.KFunction;

public abstract class AdRenderUtilsKt {
    /**
     * Looks up the error's position in a shared ordinal table. Positions 1–4 and 6–9 both land on
     * the same four banner WebView errors, 5 becomes the shared internal timeout, and 10–14 pass
     * through unchanged. Any position without a case throws NoBranchMatchedException, and a null
     * error fails at ordinal().
     */
    public static final RendererError toBannerError(RendererError error) {
        switch (RendererErrorMappings.$SwitchMap$com$moloco$sdk$xenoss$sdkdevkit$android$adrenderer$internal$errors$DxDJysLV5r[error.ordinal()]) {
            case 1:
                return RendererError.MRAID_BANNER_WEBVIEW_CLIENT_UNRECOVERABLE_ERROR;
            case 2:
                return RendererError.MRAID_BANNER_WEBVIEW_CLIENT_RENDER_PROCESS_GONE_ERROR;
            case 3:
                return RendererError.MRAID_BANNER_WEBVIEW_LOAD_DATA_WITH_BASE_URL_ERROR;
            case 4:
                return RendererError.MRAID_BANNER_WEBVIEW_PAGE_DIDNT_LOAD_ERROR;
            case 5:
                return RendererError.MRAID_WEBVIEW_INTERNAL_TIMEOUT_ERROR;
            case 6:
                return RendererError.MRAID_BANNER_WEBVIEW_CLIENT_UNRECOVERABLE_ERROR;
            case 7:
                return RendererError.MRAID_BANNER_WEBVIEW_CLIENT_RENDER_PROCESS_GONE_ERROR;
            case 8:
                return RendererError.MRAID_BANNER_WEBVIEW_LOAD_DATA_WITH_BASE_URL_ERROR;
            case 9:
                return RendererError.MRAID_BANNER_WEBVIEW_PAGE_DIDNT_LOAD_ERROR;
            case 10:
                return error;
            case 11:
                return error;
            case 12:
                return error;
            case 13:
                return error;
            case 14:
                return error;
            default:
                throw new NoBranchMatchedException();
        }
    }

    /**
     * Uses the same table as toBannerError with the pass-through range moved: positions 1–4 and
     * 11–14 map onto the four fullscreen WebView errors, 5 again becomes the shared timeout, and
     * 6–10 are returned as given. Because both methods read one table, a new error position needs
     * a case in both switches or it throws NoBranchMatchedException.
     */
    public static final RendererError toFullscreenError(RendererError error) {
        switch (RendererErrorMappings.$SwitchMap$com$moloco$sdk$xenoss$sdkdevkit$android$adrenderer$internal$errors$DxDJysLV5r[error.ordinal()]) {
            case 1:
                return RendererError.MRAID_FULLSCREEN_WEBVIEW_CLIENT_UNRECOVERABLE_ERROR;
            case 2:
                return RendererError.MRAID_FULLSCREEN_WEBVIEW_CLIENT_RENDER_PROCESS_GONE_ERROR;
            case 3:
                return RendererError.MRAID_FULLSCREEN_WEBVIEW_LOAD_DATA_WITH_BASE_URL_ERROR;
            case 4:
                return RendererError.MRAID_FULLSCREEN_WEBVIEW_PAGE_DIDNT_LOAD_ERROR;
            case 5:
                return RendererError.MRAID_WEBVIEW_INTERNAL_TIMEOUT_ERROR;
            case 6:
                return error;
            case 7:
                return error;
            case 8:
                return error;
            case 9:
                return error;
            case 10:
                return error;
            case 11:
                return RendererError.MRAID_FULLSCREEN_WEBVIEW_CLIENT_UNRECOVERABLE_ERROR;
            case 12:
                return RendererError.MRAID_FULLSCREEN_WEBVIEW_CLIENT_RENDER_PROCESS_GONE_ERROR;
            case 13:
                return RendererError.MRAID_FULLSCREEN_WEBVIEW_LOAD_DATA_WITH_BASE_URL_ERROR;
            case 14:
                return RendererError.MRAID_FULLSCREEN_WEBVIEW_PAGE_DIDNT_LOAD_ERROR;
            default:
                throw new NoBranchMatchedException();
        }
    }

    /**
     * Builds an AdConfig part by part. Each optional OrtbAd part (label, element, control, style)
     * that is null yields null in the result rather than a default object, while ortbAd itself
     * must not be null.
     */
    public static final AdConfig convertOrtbAd(OrtbAd ortbAd) {
        OrtbLabel label = ortbAd.label;
        String labelText = label != null ? label.text : null;
        Integer labelValue = label != null ? label.value : null;
        OrtbElement element = ortbAd.element;
        // Element and control call toIdList only when an id group is present, so a missing group
        // stays null instead of becoming an empty IdGroup.
        ElementConfig elementConfig = element != null ? new ElementConfig(element.primaryValue, element.primaryLabel, element.secondaryValue, element.tertiaryValue, element.idGroup != null ? toIdList(element.idGroup) : null, element.secondaryLabel, element.tertiaryLabel) : null;
        OrtbControl control = ortbAd.control;
        ControlConfig controlConfig = control != null ? new ControlConfig(control.value, control.label, control.idGroup != null ? toIdList(control.idGroup) : null) : null;
        OrtbStyle style = ortbAd.style;
        // Style gaps are filled with fixed defaults: a style carrying only a ratio becomes
        // StyleConfig(ratio, "#FFFFFF00", "#FF888888", 12, 9). The ratio itself has no default and
        // is passed as-is.
        StyleConfig styleConfig = style != null ? new StyleConfig(style.ratio, style.backgroundColor != null ? style.backgroundColor : "#FFFFFF00", style.foregroundColor != null ? style.foregroundColor : "#FF888888", style.primarySize != null ? style.primarySize.intValue() : 12, style.secondarySize != null ? style.secondarySize.intValue() : 9) : null;
        String primaryText = ortbAd.primaryText;
        String secondaryText = ortbAd.secondaryText;
        String detailText = ortbAd.detailText;
        String extraText = ortbAd.extraText;
        // AdConfig takes its texts in a different order from how they are read above (label,
        // detail, extra, primary, secondary), so reordering these arguments silently swaps which
        // text goes where.
        return new AdConfig(labelText, detailText, extraText, primaryText, secondaryText, labelValue, elementConfig, controlConfig, styleConfig);
    }

    /**
     * Copies each entry's id, in iteration order, into a new list and pairs it with the group
     * name.
     */
    public static final IdGroup toIdList(OrtbIdGroup idGroup) {
        List ids = null;
        Iterable entries = idGroup.entries;
        if (entries != null) {
            // The list is pre-sized from the entries through collectionSizeOrDefault, with 10
            // passed as the fallback.
            ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(entries, 10));
            for (OrtbEntry entry : (Iterable<OrtbEntry>) entries) {
                arrayList.add(entry.id);
            }
            ids = arrayList;
        }
        // A null entries field yields the shared EmptyListValue instance, whereas an empty entries
        // iterable yields a fresh empty ArrayList. A null element inside entries fails on
        // entry.id.
        if (ids == null) {
            ids = EmptyListValue.INSTANCE;
        }
        return new IdGroup(idGroup.name, ids);
    }

    /**
     * changedFlags carries three bits per parameter from the caller. The RestartLambda registered
     * at the end re-invokes this method with the same four arguments when its scope is
     * invalidated.
     */
    public static final void RenderVastContent(final VastDecRenderer vastDecRenderer, final Action callback, final OverlayContent overlay, final Modifier modifier, Composer composer, final int changedFlags) {
        int dirty;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-595771397);
        // Record which parameters changed since the previous composition
        if ((changedFlags & 6) == 0) {
            // For each parameter whose caller bits are zero, the composer is asked directly and a
            // changed or same marker is put in that parameter's slot: 4 or 2 here, then 32/16,
            // 256/128 and 2048/1024 for the next three.
            dirty = (composerImpl.changed(vastDecRenderer) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            dirty |= composerImpl.changed(callback) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            dirty |= composerImpl.changed(overlay) ? 256 : 128;
        }
        if ((changedFlags & 3072) == 0) {
            dirty |= composerImpl.changed(modifier) ? 2048 : 1024;
        }
        // Skipping is allowed only when every slot holds the same marker and bit 0 is clear. With
        // changedFlags 0 and nothing changed, dirty is 2|16|128|1024 = 1170, and 1170 & 1171
        // equals 1170, so the body is bypassed if the composer is skipping.
        if ((dirty & 1171) != 1170 || !composerImpl.skipping()) {
            Unit unit = Unit.INSTANCE;
            composerImpl.startReplaceableGroup(-602684476);
            // The render coroutine is recreated only when vastDecRenderer differs from the last
            // composition or nothing has been remembered yet; otherwise the stored block is
            // reused.
            boolean changed = composerImpl.changed(vastDecRenderer);
            Object rememberedValue = composerImpl.rememberedValue();
            if (changed || rememberedValue == RememberSentinel.empty()) {
                rememberedValue = new VastRenderCoroutine(vastDecRenderer, null);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            SuspendAction renderEffect = (SuspendAction) rememberedValue;
            composerImpl.endReplaceableGroup(false);
            // The remembered block is handed to launchedEffect with Unit as its key argument.
            Effects.launchedEffect(composerImpl, renderEffect, unit);
            composerImpl.startReplaceableGroup(733328855);
            // The following steps build a box node: a measure policy from the default alignment,
            // then the argument, layout direction and view configuration read from composition
            // locals.
            MeasureRule measurePolicy = BoxLayout.rememberMeasurePolicy(Alignments.defaultAlignment(), false, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            Argument argument = (Argument) composerImpl.consume(CompositionLocals.localArgument());
            LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(CompositionLocals.localLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) composerImpl.consume(CompositionLocals.localViewConfiguration());
            Action nodeFactory = NodeSetters.constructor();
            ComposableBlock materializer = com.selvevik.sms.messages.text.messaging.chat.util.Helpers.materializerOf(modifier);
            if (composerImpl.getApplier() == null) {
                ApplierChecks.invalidApplier();
                throw null;
            }
            composerImpl.endDefaults();
            // While inserting, a fresh node is created from the node factory. On later
            // compositions the existing node is reused, so the setters below run in both cases to
            // push current values.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, TextUtils2.prepareAndRegister(composerImpl, composerImpl, measurePolicy, composerImpl, argument), layoutDirection);
            // Layout direction and view configuration are written onto the current node through
            // Updater.set.
            Updater.set(composerImpl, NodeSetters.setViewConfiguration(), viewConfiguration);
            composerImpl.enableReusing();
            // The modifier's materializer is applied to the node before the box content is
            // composed.
            TextUtils2.invokeMaterialized(0, materializer, new ComposerUpdater(composerImpl), composerImpl, 2058660585);
            composerImpl.startReplaceableGroup(-2137368960);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The content container is tagged "DECContainer" before pointer input is attached to
            // it.
            Modifier taggedModifier = MiretixUtils.launchWithProperties(Modifier.Companion, false, new TagLambda("DECContainer", 1));
            composerImpl.startReplaceableGroup(491790676);
            // The input handler captures both callback and vastDecRenderer, so it is rebuilt when
            // either changes. pointerInput is then given Unit as its key together with that
            // handler.
            boolean changed2 = composerImpl.changed(callback) | composerImpl.changed(vastDecRenderer);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (changed2 || rememberedValue2 == RememberSentinel.empty()) {
                rememberedValue2 = new VastFlowCollectCoroutine(callback, vastDecRenderer, null);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            SuspendAction inputHandler = (SuspendAction) rememberedValue2;
            composerImpl.endReplaceableGroup(false);
            Modifier contentModifier = PointerInputs.pointerInput(taggedModifier, unit, inputHandler);
            composerImpl.startReplaceableGroup(491799591);
            // This action is remembered with no key, so it is created once and kept while this
            // group stays in the composition.
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (rememberedValue3 == RememberSentinel.empty()) {
                rememberedValue3 = new SwitchingLambda(17);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            Action contentAction = (Action) rememberedValue3;
            composerImpl.endReplaceableGroup(false);
            // AdContent receives the renderer's adId and vastAssets together with the tagged
            // modifier that carries pointer input.
            AdContentKt.AdContent(contentModifier, vastDecRenderer.adId, contentAction, vastDecRenderer.vastAssets, composerImpl, 384);
            composerImpl.startReplaceableGroup(491803165);
            // The privacy overlay is composed only when an overlay is supplied. Its
            // PrivacyIconInfo is the current value read from the renderer's privacyIconHolder
            // state through the composer.
            if (overlay != null) {
                PrivacyIconInfo privacyIconInfo = (PrivacyIconInfo) androidx.compose.runtime.Wja3o2vx62.HISPj7KHQ7((ObservableFlow) vastDecRenderer.privacyIconHolder.state, composerImpl, 0).getValue();
                composerImpl.startReplaceableGroup(1423888860);
                boolean changed3 = composerImpl.changed(vastDecRenderer);
                Object rememberedValue4 = composerImpl.rememberedValue();
                if (changed3 || rememberedValue4 == RememberSentinel.empty()) {
                    // Both function references are bound to vastDecRenderer and remembered with it
                    // as the key, so the displayed and click callbacks target the renderer passed
                    // in this composition.
                    DispatchFunction displayedFunction = new DispatchFunction(0, vastDecRenderer, VastDecRenderer.class, "onVastPrivacyIconDisplayed", "onVastPrivacyIconDisplayed()V", 0, 14);
                    composerImpl.updateRememberedValue(displayedFunction);
                    rememberedValue4 = displayedFunction;
                }
                KFunction kFunction = (KFunction) rememberedValue4;
                composerImpl.endReplaceableGroup(false);
                composerImpl.startReplaceableGroup(1423890616);
                boolean changed4 = composerImpl.changed(vastDecRenderer);
                Object rememberedValue5 = composerImpl.rememberedValue();
                if (changed4 || rememberedValue5 == RememberSentinel.empty()) {
                    DispatchFunction clickFunction = new DispatchFunction(0, vastDecRenderer, VastDecRenderer.class, "onVastPrivacyIconClick", "onVastPrivacyIconClick()V", 0, 15);
                    composerImpl.updateRememberedValue(clickFunction);
                    rememberedValue5 = clickFunction;
                }
                KFunction kFunction2 = (KFunction) rememberedValue5;
                composerImpl.endReplaceableGroup(false);
                // The overlay is drawn in the box scope with the icon info and the two bound
                // callbacks.
                overlay.render(boxScope, privacyIconInfo, kFunction, kFunction2, composerImpl, 6);
            }
            TextUtils2.applyFourFlags(composerImpl, false, false, false, true);
            // Group starts and ends must stay balanced. Adding or removing a startReplaceableGroup
            // above needs a matching end here.
            composerImpl.endReplaceableGroup(false);
            composerImpl.endReplaceableGroup(false);
        } else {
            // When skipping, the composer keeps the content previously emitted for this group
            // unchanged.
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        // When a scope is returned, it is given a RestartLambda carrying the same arguments and
        // changedFlags, so this method can rerun on its own after invalidation.
        if (scope != null) {
            scope.updateScope(new RestartLambda(vastDecRenderer, callback, overlay, modifier, changedFlags, 7));
        }
    }
}
