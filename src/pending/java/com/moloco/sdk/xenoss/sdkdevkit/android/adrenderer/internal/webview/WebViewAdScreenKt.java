/*
 * Builds three Compose screens that host an ad WebView, each as a full-size box with a background.
 * The box node is created or reused before any content is added. AdWebViewScreen and
 * AdWebViewScreenWithOverlay keep a DismissState, created from whether screenIndex is 0, and pair
 * it with onClose in a remembered ConditionalInvoker that ObserveEffect runs; they also track the
 * activity's state. The overlay variant follows adController's progress state to animate between
 * ad parts and to drive AdContainer. AdBrowserScreen draws the WebView, an optional overlay panel
 * and a privacy label, and every screen registers a restart lambda so Compose can rerun it with
 * the same arguments.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.app.Activity;
import android.webkit.WebView;

import com.selvevik.sms.messages.text.messaging.chat.callbacks.LoadCallback;
import com.selvevik.sms.messages.text.messaging.chat.common.CommonUtils;
import com.selvevik.sms.messages.text.messaging.chat.common.ContentTransitions;
import com.selvevik.sms.messages.text.messaging.chat.common.CoroutineLauncher;
import com.selvevik.sms.messages.text.messaging.chat.composables.ComposableContent;
import com.selvevik.sms.messages.text.messaging.chat.composables.ComposableLambdas;
import com.selvevik.sms.messages.text.messaging.chat.composeutils.ComposerHelpers;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.Empty;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.FloatState;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.IndexedCallback;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.MutableState;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.ScopeUpdate;
import com.selvevik.sms.messages.text.messaging.chat.effects.EffectsKt;
import com.selvevik.sms.messages.text.messaging.chat.FetchWallpapersKt;
import com.selvevik.sms.messages.text.messaging.chat.flow.DismissState;
import com.selvevik.sms.messages.text.messaging.chat.flow.StateFlowFactory;
import com.selvevik.sms.messages.text.messaging.chat.functions.Action;
import com.selvevik.sms.messages.text.messaging.chat.functions.ContentAction;
import com.selvevik.sms.messages.text.messaging.chat.functions.ResultAction;
import com.selvevik.sms.messages.text.messaging.chat.functions3.LocalOwner;
import com.selvevik.sms.messages.text.messaging.chat.functions3.LocalsHolder;
import com.selvevik.sms.messages.text.messaging.chat.graphics.DefaultTimeouts;
import com.selvevik.sms.messages.text.messaging.chat.graphics.EmptyHolder;
import com.selvevik.sms.messages.text.messaging.chat.helper.AppHelper;
import com.selvevik.sms.messages.text.messaging.chat.layout.ComposeRuntime;
import com.selvevik.sms.messages.text.messaging.chat.layout.ComposeStyle;
import com.selvevik.sms.messages.text.messaging.chat.layout.StateResolver;
import com.selvevik.sms.messages.text.messaging.chat.measure.Payload2;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ExtensionsKt;
import com.selvevik.sms.messages.text.messaging.chat.functions2.ProviderKeys;
import com.selvevik.sms.messages.text.messaging.chat.notification2.NotificationChannelUtils;
import com.selvevik.sms.messages.text.messaging.chat.semantics.SemanticsModifiers;
import com.selvevik.sms.messages.text.messaging.chat.material.SemanticsLambda;
import com.selvevik.sms.messages.text.messaging.chat.ui.Alignments;
import androidx.compose.ui.Modifier;
import com.selvevik.sms.messages.text.messaging.chat.unit.Direction;
import com.selvevik.sms.messages.text.messaging.chat.unit.DisplayDensity;
import com.selvevik.sms.messages.text.messaging.chat.updater.NodeUpdater;
import com.selvevik.sms.messages.text.messaging.chat.values.IntValue;
import com.moloco.sdk.internal.services.AdIdResult;
import com.moloco.sdk.internal.utils.ActivityStateKt;
import com.moloco.sdk.service_locator.ContextLocator;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.RenderContext;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidWebView;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.AdContainerKt;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.AdOverlayPanel;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.PrivacyAction;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.PrivacyLambda;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ValueHolder;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdController;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdPart;

/**
 * Compose screens that host an ad WebView together with its close and privacy controls.
 */
public abstract class WebViewAdScreenKt {

   public static final float DefaultSpacing = 12;

   /**
    * Shows a WebView ad full screen with back handling and close observation; the seven parameters
    * before the composer each get a change slot in the dirty mask built below.
    */
   public static final void AdWebViewScreen(
             final Activity activity,
             final WebView webView,
             final int screenIndex,
             final ResultAction onButtonRendered,
             final Action onClose,
             final AdWebViewRenderer adWebViewRenderer,
             final LoadCallback onAdLoaded,
             Composer $composer,
             final int $changed) {
      // Only these five arguments are checked here, and a null one fails before any group is
      // opened; onAdLoaded is passed on unchecked.
      CommonUtils.checkNotNullParameter(activity, "<this>");
      CommonUtils.checkNotNullParameter(webView, "webView");
      CommonUtils.checkNotNullParameter(onButtonRendered, "onButtonRendered");
      CommonUtils.checkNotNullParameter(onClose, "onClose");
      CommonUtils.checkNotNullParameter(adWebViewRenderer, "adWebViewRenderer");
      ComposerImpl composer = (ComposerImpl) $composer;
      // Every start below must be matched by an end in the same order, and endRestartGroup at the
      // bottom closes this restart group on both the skip path and the compose path.
      composer.startRestartGroup(-1336318846);
      // Change-tracking bits, two per parameter.
      int dirty;
      // For each slot the caller's bits win when present; otherwise the composer is asked, giving
      // the lower bit of the slot when the value is the same and the upper bit when it differs,
      // for example 2 or 4 for activity and 16 or 32 for webView.
      if (($changed & 6) == 0) {
         dirty = (composer.changed(activity) ? 4 : 2) | $changed;
      } else {
         dirty = $changed;
      }

      if (($changed & 48) == 0) {
         dirty |= (composer.changed(webView) ? 32 : 16);
      }

      if (($changed & 384) == 0) {
         dirty |= (composer.changed(screenIndex) ? 256 : 128);
      }

      if (($changed & 3072) == 0) {
         dirty |= (composer.changed(onButtonRendered) ? 2048 : 1024);
      }

      if (($changed & 24576) == 0) {
         dirty |= (composer.changed(onClose) ? 16384 : 8192);
      }

      if (($changed & 196608) == 0) {
         dirty |= (composer.changed(adWebViewRenderer) ? 131072 : 65536);
      }

      // The last slot, for onAdLoaded, uses bits 524288 and 1048576, so the finished mask spans
      // bits 0 to 21.
      int $dirty = ($changed & 1572864) == 0 ? dirty | (composer.changed(onAdLoaded) ? 1048576 : 524288) : dirty;

      // 599187 is 1 plus every "same" bit (2, 16, 128, 1024, 8192, 65536, 524288), and 599186 is
      // that sum without bit 0; the body is skipped only when bit 0 is clear, every parameter
      // reported unchanged and the composer allows skipping.
      if (($dirty & 599187) == 599186 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // Fills the available size and paints a background; this modifier is turned into content
         // by wrapContent and is materialised inside the box node further down.
         Modifier backgroundModifier = ExtensionsKt.backgroundWithShape(StateResolver.fill(Modifier.Companion), DefaultTimeouts.defaultValue(), EmptyHolder.instance());
         composer.startReplaceableGroup(733328855);
         Payload2 measurePolicy = ComposeRuntime.rememberMeasurePolicy(Alignments.contentAlignment(), false, composer);
         composer.startReplaceableGroup(-1323940314);
         DisplayDensity density = (DisplayDensity) composer.consume(LocalsHolder.density());
         Direction direction = (Direction) composer.consume(LocalsHolder.direction());
         LocalOwner localOwner = (LocalOwner) composer.consume(LocalsHolder.localOwner());
         Action nodeFactory = ProviderKeys.getDefaultKey();
         ComposableContent materialized = NotificationChannelUtils.wrapContent(backgroundModifier);
         // A box node cannot be created without an applier; the throw null after the call
         // guarantees execution never reaches node creation in that case.
         if (composer.getApplier() == null) {
            FetchWallpapersKt.throwIllegalState();
            throw null;
         }

         composer.startReusableNode();
         // On first composition the node is built from the default factory, and on later passes
         // the existing node is reused.
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         // Writes the measure policy, density, layout direction and local owner into the node
         // before endNodeUpdate; the content is materialised only after these are set.
         NodeUpdater.set(composer, ComposerHelpers.applyNodeLocals(composer, composer, measurePolicy, composer, density), direction);
         NodeUpdater.set(composer, ProviderKeys.getOwnerSetter(), localOwner);
         composer.endNodeUpdate();
         ComposerHelpers.materializeContent(0, materialized, new IndexedCallback(composer), composer, 2058660585);
         composer.startReplaceableGroup(-2137368960);
         composer.startReplaceableGroup(1609892771);
         // The DismissState is rebuilt whenever screenIndex changes, with its initial flag true
         // only for screenIndex 0, so index 0 gives true and index 3 gives false.
         boolean indexChanged = composer.changed(screenIndex);
         Object capture = composer.rememberedValue();
         if (indexChanged || capture == Empty.getEmpty()) {
            capture = StateFlowFactory.create(screenIndex == 0);
            composer.updateRememberedValue(capture);
         }

         final DismissState dismissState = (DismissState) capture;
         composer.endGroup(false);
         composer.startReplaceableGroup(1609900314);
         // The factory is rebuilt if any of its seven captured values changes; the | operator, not
         // ||, makes sure every changed() call runs so the composer's slot reads stay in step.
         boolean factoryChanged = composer.changed(adWebViewRenderer) | composer.changed(webView) | composer.changed(screenIndex) | composer.changed(dismissState) | composer.changed(onButtonRendered)
                 | composer.changed(onClose) | composer.changed(onAdLoaded);
         Object rememberedValue = composer.rememberedValue();
         if (factoryChanged || rememberedValue == Empty.getEmpty()) {
            WebViewFactory webViewFactory = new WebViewFactory(adWebViewRenderer, webView, screenIndex, dismissState, onButtonRendered, onAdLoaded, onClose, 0);
            composer.updateRememberedValue(webViewFactory);
            rememberedValue = webViewFactory;
         }

         ResultAction webViewContent = (ResultAction) rememberedValue;
         composer.endGroup(false);
         // The remembered factory is handed to BackHandler as its callback, so back presses act on
         // the current renderer, WebView, index, DismissState and callbacks.
         EffectsKt.BackHandler(webViewContent, null, null, composer, 0, 6);
         composer.startReplaceableGroup(1609912856);
         // The close invoker depends only on dismissState and onClose, so changes to other
         // arguments keep the same instance.
         boolean closeChanged = composer.changed(dismissState) | composer.changed(onClose);
         Object rememberedClose = composer.rememberedValue();
         if (closeChanged || rememberedClose == Empty.getEmpty()) {
            rememberedClose = new ConditionalInvoker(dismissState, onClose, 0);
            composer.updateRememberedValue(rememberedClose);
         }

         Action onCloseCallback = (Action) rememberedClose;
         composer.endGroup(false);
         // Passes the remembered close invoker to ObserveEffect, which is where onClose can be
         // reached through the DismissState.
         CoroutineLauncher.ObserveEffect(false, onCloseCallback, composer, 0);
         // $dirty & 14 keeps only the activity slot (bits 2, 4 and 8), so TrackActivityState
         // learns whether the activity changed.
         ActivityStateKt.TrackActivityState(activity, composer, $dirty & 14);
         // These five calls close, innermost first, the groups opened above; the one passed true
         // closes the reusable box node.
         composer.endGroup(false);
         composer.endGroup(false);
         composer.endGroup(true);
         composer.endGroup(false);
         composer.endGroup(false);
      }

      // endRestartGroup gives a non-null scope only when the composer needs a way to rerun this
      // function; the lambda carries the original $changed so a rerun starts from the same caller
      // bits.
      ScopeUpdate endRestartGroup = composer.endRestartGroup();
      if (endRestartGroup != null) {
         endRestartGroup.updateScope(new AdWebViewScreenRestart(activity, webView, screenIndex, onButtonRendered, onClose, adWebViewRenderer, onAdLoaded, $changed));
      }

   }

   /**
    * Shows an MRAID WebView together with the ad container for the current ad part; its ten
    * parameters before the composer fill slots up to bit 29 of the dirty mask.
    */
   public static final void AdWebViewScreenWithOverlay(
             final Activity activity,
             final AdController adController,
             final MraidWebView webView,
             final int screenIndex,
             final ResultAction onButtonRendered,
             final Action onClose,
             final AdWebViewRenderer adWebViewRenderer,
             final LoadCallback onAdLoaded,
             final ContentAction adContainerContent,
             final ComposableContent adListLoader,
             Composer $composer,
             final int $changed) {
      CommonUtils.checkNotNullParameter(activity, "<this>");
      CommonUtils.checkNotNullParameter(webView, "webView");
      CommonUtils.checkNotNullParameter(onButtonRendered, "onButtonRendered");
      CommonUtils.checkNotNullParameter(onClose, "onClose");
      CommonUtils.checkNotNullParameter(adWebViewRenderer, "adWebViewRenderer");
      ComposerImpl composer = (ComposerImpl) $composer;
      composer.startRestartGroup(-476084514);
      // Change-tracking bits, two per parameter.
      int dirty;
      if (($changed & 6) == 0) {
         dirty = (composer.changed(activity) ? 4 : 2) | $changed;
      } else {
         dirty = $changed;
      }

      if (($changed & 48) == 0) {
         dirty |= (composer.changed(adController) ? 32 : 16);
      }

      if (($changed & 384) == 0) {
         dirty |= (composer.changed(webView) ? 256 : 128);
      }

      if (($changed & 3072) == 0) {
         dirty |= (composer.changed(screenIndex) ? 2048 : 1024);
      }

      if (($changed & 24576) == 0) {
         dirty |= (composer.changed(onButtonRendered) ? 16384 : 8192);
      }

      if (($changed & 196608) == 0) {
         dirty |= (composer.changed(onClose) ? 131072 : 65536);
      }

      if (($changed & 1572864) == 0) {
         dirty |= (composer.changed(adWebViewRenderer) ? 1048576 : 524288);
      }

      if (($changed & 12582912) == 0) {
         dirty |= (composer.changed(onAdLoaded) ? 8388608 : 4194304);
      }

      if (($changed & 100663296) == 0) {
         dirty |= (composer.changed(adContainerContent) ? 67108864 : 33554432);
      }

      // The adListLoader slot uses bits 268435456 and 536870912, the highest pair used in this
      // mask.
      int $dirty = ($changed & 805306368) == 0 ? dirty | (composer.changed(adListLoader) ? 536870912 : 268435456) : dirty;

      // 306783379 is 1 plus the "same" bit of each of the ten slots, so as above the body is
      // skipped only when nothing changed, bit 0 is clear and skipping is allowed.
      if (($dirty & 306783379) == 306783378 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         Modifier backgroundModifier = ExtensionsKt.backgroundWithShape(StateResolver.fill(Modifier.Companion), DefaultTimeouts.defaultValue(), EmptyHolder.instance());
         // Adds a semantics tag to the background modifier so the container box carries the label
         // MraidAdContainerScreen.
         Modifier testTag = SemanticsModifiers.semantics(backgroundModifier, false, new SemanticsLambda("MraidAdContainerScreen", 1));
         composer.startReplaceableGroup(733328855);
         Payload2 measurePolicy = ComposeRuntime.rememberMeasurePolicy(Alignments.contentAlignment(), false, composer);
         composer.startReplaceableGroup(-1323940314);
         DisplayDensity density = (DisplayDensity) composer.consume(LocalsHolder.density());
         Direction direction = (Direction) composer.consume(LocalsHolder.direction());
         LocalOwner localOwner = (LocalOwner) composer.consume(LocalsHolder.localOwner());
         Action nodeFactory = ProviderKeys.getDefaultKey();
         ComposableContent materialized = NotificationChannelUtils.wrapContent(testTag);
         if (composer.getApplier() == null) {
            FetchWallpapersKt.throwIllegalState();
            throw null;
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(composer, ComposerHelpers.applyNodeLocals(composer, composer, measurePolicy, composer, density), direction);
         NodeUpdater.set(composer, ProviderKeys.getOwnerSetter(), localOwner);
         composer.endNodeUpdate();
         ComposerHelpers.materializeContent(0, materialized, new IndexedCallback(composer), composer, 2058660585);
         composer.startReplaceableGroup(-2137368960);
         composer.startReplaceableGroup(1204536538);
         boolean indexChanged = composer.changed(screenIndex);
         Object capture = composer.rememberedValue();
         if (indexChanged || capture == Empty.getEmpty()) {
            // Same rule as the plain screen: the state is recreated when screenIndex changes and
            // starts true only when it is 0.
            capture = StateFlowFactory.create(screenIndex == 0);
            composer.updateRememberedValue(capture);
         }

         DismissState dismissState = (DismissState) capture;
         composer.endGroup(false);
         // Collects adController.progressState as Compose state; reading its value here makes this
         // scope recompose when the ad part changes.
         FloatState adPartState = androidx.compose.runtime.Wja3o2vx62.HISPj7KHQ7(adController.progressState, composer, 0);
         ContentTransitions.animatedContent((AdPart) adPartState.getValue(), null, null,
                 ComposableLambdas.composableLambda(composer, 1684775380,
                 new OverlayAdContent(adWebViewRenderer, webView, screenIndex, dismissState, onButtonRendered, onClose, onAdLoaded)), composer, 3072, 6);
         // Builds AdContainer's flags from this mask: adController's bits (mask 112) stay in
         // place, the constant 6 is added, adListLoader's bits 2^28 and 2^29 shift right by 18
         // into 7168, and adContainerContent's bits 2^25 and 2^26 shift right by 12 into 57344.
         AdContainerKt.AdContainer(adController, (AdPart) adPartState.getValue(), adListLoader, adContainerContent, composer,
                 $dirty & 112 | 6 | $dirty >> 18 & 7168 | $dirty >> 12 & 57344);
         composer.startReplaceableGroup(1204592495);
         boolean closeChanged = composer.changed(dismissState) | composer.changed(onClose);
         Object rememberedClose = composer.rememberedValue();
         if (closeChanged || rememberedClose == Empty.getEmpty()) {
            // Built the same way as the plain screen's invoker but with variant 2, and remembered
            // on dismissState and onClose only.
            rememberedClose = new ConditionalInvoker(dismissState, onClose, 2);
            composer.updateRememberedValue(rememberedClose);
         }

         Action onCloseCallback = (Action) rememberedClose;
         composer.endGroup(false);
         CoroutineLauncher.ObserveEffect(false, onCloseCallback, composer, 0);
         ActivityStateKt.TrackActivityState(activity, composer, $dirty & 14);
         composer.endGroup(false);
         composer.endGroup(false);
         composer.endGroup(true);
         composer.endGroup(false);
         composer.endGroup(false);
      }

      ScopeUpdate endRestartGroup = composer.endRestartGroup();
      if (endRestartGroup != null) {
         endRestartGroup.updateScope(new AdWebViewScreenWithOverlayRestart(activity, adController, webView, screenIndex, onButtonRendered, onClose, adWebViewRenderer, onAdLoaded, adContainerContent, adListLoader, $changed));
      }

   }

   /**
    * Shows a WebView in a full-size box, optionally with an overlay panel, and always adds the
    * privacy label; showPrivacyLabel is tracked outside the main mask through privacyLabelFlags.
    */
   public static final void AdBrowserScreen(
             final WebView webView,
             final int screenIndex,
             final MutableState visible$delegate,
             final ResultAction onButtonRendered,
             final Action onClose,
             Modifier surfaceBoxModifier,
             final long durationMillis,
             final ContentAction adContainerContent,
             final RenderContext renderContext,
             final float shadowElevation,
             final boolean showPrivacyLabel,
             Composer $composer,
             final int $changed) {
      ComposerImpl composer = (ComposerImpl) $composer;
      composer.startRestartGroup(-1592744116);
      // Starts at 4, meaning changed, and drops to 2 when the composer reports showPrivacyLabel
      // unchanged; it is checked in the skip test and shifted into the panel's flags.
      int privacyLabelFlags = 4;
      // Change-tracking bits, two per parameter.
      int dirty;
      if (($changed & 6) == 0) {
         dirty = (composer.changed(webView) ? 4 : 2) | $changed;
      } else {
         dirty = $changed;
      }

      if (($changed & 48) == 0) {
         dirty |= (composer.changed(screenIndex) ? 32 : 16);
      }

      if (($changed & 384) == 0) {
         dirty |= (composer.changed(visible$delegate) ? 256 : 128);
      }

      if (($changed & 3072) == 0) {
         dirty |= (composer.changed(onButtonRendered) ? 2048 : 1024);
      }

      // 196608 sets both bits of the surfaceBoxModifier slot (65536 and 131072), so that slot
      // counts as unchanged in the skip test without calling changed() on the modifier.
      int defaultsDirty = (($changed & 24576) == 0 ? dirty | (composer.changed(onClose) ? 16384 : 8192) : dirty) | 196608;

      if (($changed & 1572864) == 0) {
         defaultsDirty |= (composer.changed(durationMillis) ? 1048576 : 524288);
      }

      if (($changed & 12582912) == 0) {
         defaultsDirty |= (composer.changed(adContainerContent) ? 8388608 : 4194304);
      }

      if (($changed & 100663296) == 0) {
         defaultsDirty |= (composer.changed(renderContext) ? 67108864 : 33554432);
      }

      int $dirty = ($changed & 805306368) == 0 ? defaultsDirty | (composer.changed(shadowElevation) ? 536870912 : 268435456) : defaultsDirty;

      // Asks the composer directly, as there is no caller slot for this parameter.
      if (!composer.changed(showPrivacyLabel)) {
         privacyLabelFlags = 2;
      }

      Modifier boxModifier;
      // Skipping requires every slot in the main mask to report unchanged and privacyLabelFlags to
      // be 2; the caller's modifier is then kept for the restart lambda.
      if (($dirty & 306783379) == 306783378 && (privacyLabelFlags & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
         boxModifier = surfaceBoxModifier;
      } else {
         composer.startDefaults();
         Modifier.Companion defaultModifier = Modifier.Companion;
         // The caller's modifier is kept only when bit 0 of $changed is set and the defaults are
         // still valid; otherwise boxModifier becomes the base Modifier.
         if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            boxModifier = surfaceBoxModifier;
         } else {
            boxModifier = defaultModifier;
         }

         composer.endDefaults();
         // durationMillis goes into the same background call that the other screens feed with a
         // default value.
         Modifier backgroundModifier = ExtensionsKt.backgroundWithShape(StateResolver.fill(boxModifier), durationMillis, EmptyHolder.instance());
         composer.startReplaceableGroup(733328855);
         Payload2 measurePolicy = ComposeRuntime.rememberMeasurePolicy(Alignments.contentAlignment(), false, composer);
         composer.startReplaceableGroup(-1323940314);
         DisplayDensity density = (DisplayDensity) composer.consume(LocalsHolder.density());
         Direction direction = (Direction) composer.consume(LocalsHolder.direction());
         LocalOwner localOwner = (LocalOwner) composer.consume(LocalsHolder.localOwner());
         Action nodeFactory = ProviderKeys.getDefaultKey();
         ComposableContent materialized = NotificationChannelUtils.wrapContent(backgroundModifier);
         if (composer.getApplier() == null) {
            FetchWallpapersKt.throwIllegalState();
            throw null;
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(composer, ComposerHelpers.applyNodeLocals(composer, composer, measurePolicy, composer, density), direction);
         NodeUpdater.set(composer, ProviderKeys.getOwnerSetter(), localOwner);
         composer.endNodeUpdate();
         ComposerHelpers.materializeContent(0, materialized, new IndexedCallback(composer), composer, 2058660585);
         composer.startReplaceableGroup(-2137368960);
         ComposeStyle boxScope = ComposeStyle.DEFAULT;
         // Flags: the webView slot (& 14) stays in place, 48 is added, and renderContext's bits
         // 2^25 and 2^26 shift right by 18 into mask 896.
         AdIdResult.renderWebView(webView, StateResolver.fill(defaultModifier), renderContext, composer, $dirty & 14 | 48 | $dirty >> 18 & 896);
         composer.startReplaceableGroup(-1422949219);
         // The countdown holder, close handler and overlay panel exist only when
         // adContainerContent is non-null; the surrounding group is still opened and closed so the
         // slot layout matches either way.
         if (adContainerContent != null) {
            composer.startReplaceableGroup(1485611125);
            boolean indexChanged = composer.changed(screenIndex);
            Object rememberedHolder = composer.rememberedValue();
            if (indexChanged || rememberedHolder == Empty.getEmpty()) {
               // Negative indices clamp to 0, so -3 gives 0 and 5 gives 5; the holder is recreated
               // whenever screenIndex changes.
               int countdownStart = screenIndex < 0 ? 0 : screenIndex;
               rememberedHolder = new ValueHolder(new IntValue(countdownStart));
               composer.updateRememberedValue(rememberedHolder);
            }

            ValueHolder holder = (ValueHolder) rememberedHolder;
            composer.endGroup(false);
            // Reading the delegate's value here subscribes this scope, so a change in visibility
            // recomposes the panel.
            boolean isVisible = (Boolean) visible$delegate.getValue();
            composer.startReplaceableGroup(1485623865);
            boolean visibleChanged = composer.changed(visible$delegate);
            Object rememberedClose = composer.rememberedValue();
            if (visibleChanged || rememberedClose == Empty.getEmpty()) {
               // The close handler wraps only visible$delegate and is rebuilt when that state
               // object changes.
               rememberedClose = new StateCallback(visible$delegate, 0);
               composer.updateRememberedValue(rememberedClose);
            }

            Action handleClose = (Action) rememberedClose;
            composer.endGroup(false);
            // Panel flags: onClose's bits 2^13 and 2^14 shift left by 3 into 458752,
            // onButtonRendered's bits 2^10 and 2^11 shift left by 9 into 3670016, 390 is a
            // constant, and privacyLabelFlags (2 or 4) shifts left by 24 to 2^25 or 2^26.
            AdOverlayPanel.render(holder, isVisible, handleClose, onClose, onButtonRendered, adContainerContent, showPrivacyLabel, composer,
                    $dirty << 3 & 458752 | 390 | $dirty << 9 & 3670016 | privacyLabelFlags << 24 & 234881024);
         }

         composer.endGroup(false);
         // The privacy label sits at the overlay alignment inside the box, inset by
         // shadowElevation on every side.
         Modifier privacyModifier = CommonUtils.padding(boxScope.align(defaultModifier, Alignments.overlayAlignment()), shadowElevation);
         composer.startReplaceableGroup(-1806921710);
         AppHelper appHelper = ContextLocator.createAndroidContext();
         String privacyUrl = "https://cdn-f.adsmoloco.com/moloco-cdn/privacy.html";
         composer.startReplaceableGroup(-763782202);
         // The open-link action is remembered on the app helper and the URL, so it is rebuilt only
         // when the helper instance changes.
         boolean privacyChanged = composer.changed(appHelper) | composer.changed(privacyUrl);
         Object rememberedPrivacy = composer.rememberedValue();
         if (privacyChanged || rememberedPrivacy == Empty.getEmpty()) {
            rememberedPrivacy = new PrivacyAction(appHelper, "https://cdn-f.adsmoloco.com/moloco-cdn/privacy.html", 1);
            composer.updateRememberedValue(rememberedPrivacy);
         }

         ResultAction privacyAction = (ResultAction) rememberedPrivacy;
         composer.endGroup(false);
         // Wraps the label content in a composable lambda with a fixed key, capturing the
         // positioned modifier, the URL and the remembered action.
         ComposableContent privacyLabel = ComposableLambdas.composableLambda(composer, -652534615,
                 new PrivacyLambda(privacyModifier, "https://cdn-f.adsmoloco.com/moloco-cdn/privacy.html", privacyAction));
         composer.endGroup(false);
         // onButtonRendered's bits 1024 and 2048 shift right by 6 to 16 and 32 (mask 112),
         // alongside the constant 6 for the box scope.
         privacyLabel.invoke(boxScope, onButtonRendered, composer, $dirty >> 6 & 112 | 6);
         // Closes the box node and its groups, so the final endGroup only has to close the
         // defaults-dependent content group.
         ComposerHelpers.endBox(composer, false, false, true, false);
         composer.endGroup(false);
      }

      ScopeUpdate endRestartGroup = composer.endRestartGroup();
      if (endRestartGroup != null) {
         // Passes boxModifier rather than the raw parameter, so a rerun sees the modifier chosen
         // by the defaults logic above.
         endRestartGroup.updateScope(new AdBrowserScreenRestart(webView, screenIndex, visible$delegate, onButtonRendered, onClose, boxModifier, durationMillis, adContainerContent, renderContext, shadowElevation, showPrivacyLabel, $changed));
      }

   }
}
