/*
 * Draws the companion part of a VAST ad with Jetpack Compose. renderVastCompanion sets up
 * remembered effects keyed on the view model and reads the view model's current render state. It
 * sends an HTML state to NativeAdParser.renderHtmlContent and an image state to renderVastAd,
 * which builds a layout node around the image renderer. Both composables compute a dirty mask from
 * $changed, skip work when nothing changed and the composer allows it, and register a restart
 * block so the runtime can run them again with the same arguments. dpToPx and loadHtmlData are
 * small helpers for pixel conversion and WebView loading.
 */
package com.moloco.sdk.internal;

import android.content.res.Resources;
import android.webkit.WebView;

import com.selvevik.sms.messages.text.messaging.chat.FetchWallpapersKt;
import com.selvevik.sms.messages.text.messaging.chat.args.Argument;
import com.selvevik.sms.messages.text.messaging.chat.args.DirectionSetting;
import com.selvevik.sms.messages.text.messaging.chat.blocks.Arguments;
import com.selvevik.sms.messages.text.messaging.chat.blocks.CompanionRenderBlock;
import kotlin.jvm.functions.Function0;
import com.selvevik.sms.messages.text.messaging.chat.callbacks.OneArgCallback;
import com.selvevik.sms.messages.text.messaging.chat.callbacks.TwoArgCallback;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import com.selvevik.sms.messages.text.messaging.chat.composition.EffectUtils;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.IndexedCallback;
import com.selvevik.sms.messages.text.messaging.chat.composition.RestartHandle;
import com.selvevik.sms.messages.text.messaging.chat.composition.VastAdRenderBlock;
import kotlin.NoWhenBranchMatchedException;
import com.selvevik.sms.messages.text.messaging.chat.flow.FlowFactory;
import com.selvevik.sms.messages.text.messaging.chat.flow.FlowScope;
import com.selvevik.sms.messages.text.messaging.chat.flow.FlowState;
import com.selvevik.sms.messages.text.messaging.chat.lists.ListUtils;
import com.selvevik.sms.messages.text.messaging.chat.locals.CompositionLocals;
import com.selvevik.sms.messages.text.messaging.chat.locals.HostView;
import com.selvevik.sms.messages.text.messaging.chat.notification2.NotificationChannelUtils;
import com.selvevik.sms.messages.text.messaging.chat.payload.Payload2;
import com.selvevik.sms.messages.text.messaging.chat.functions2.ProviderKeys;
import com.selvevik.sms.messages.text.messaging.chat.functions2.ScopeReceiver;
import com.selvevik.sms.messages.text.messaging.chat.section.FooterSection;
import com.selvevik.sms.messages.text.messaging.chat.state.StateHolders;
import com.selvevik.sms.messages.text.messaging.chat.format.TextUtils2;
import kotlin.Unit;
import com.moloco.sdk.internal.publisher.NativeAdUiKt;
import com.moloco.sdk.internal.publisher.nativead.parser.NativeAdParser;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ImageState;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.HtmlState;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.RenderState;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.CompanionViewModel;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.CompanionAction;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.CompanionEffect;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.HtmlStateEffect;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.ImageStateEffect;

/**
 * Holds only static members and keeps no instance state.
 */
public abstract class VastAdRenderer {
   /**
    * Emits one layout node whose content is the image renderer for state, with modifier applied to
    * the node. It must be called inside composition, and its start and end group calls must stay
    * balanced.
    */
   public static final void renderVastAd(ImageState state, FlowScope modifier, Composer $composer, int $changed) {
      ComposerImpl composer = (ComposerImpl)$composer;
      composer.startRestartGroup(2103037730);
      // Bit flags recording which arguments changed since the previous pass
      int dirty = $changed;
      // Bits 1 and 2 of $changed describe state. When the caller left both clear, the composer is
      // asked and 4 (changed) or 2 (same) is recorded. Bits 16 and 32 play the same role for
      // modifier below.
      if (($changed & 6) == 0) {
         dirty = $changed | (composer.changed(state) ? 4 : 2);
      }

      if (($changed & 48) == 0) {
         dirty |= (composer.changed(modifier) ? 32 : 16);
      }

      // 19 masks the lowest bit plus the two "same" bits. With $changed 0 and both arguments
      // unchanged, dirty is 2 | 16 = 18, so the test passes, and the body is skipped if the
      // composer is skipping.
      if (((dirty & 19) == 18 ? true : false) && composer.skipping()) {
         composer.skipToGroupEnd();
      } else {
         FlowState flow = FlowFactory.createState();
         composer.startReplaceableGroup(733328855);
         // The remembered scope and the three locals consumed next are the values written onto the
         // node below.
         Payload2 localScope = StateHolders.rememberScope(flow, false, composer);
         composer.startReplaceableGroup(-1323940314);
         Argument density = (Argument) composer.consume(CompositionLocals.getLocalArgument());
         DirectionSetting layoutDirection = (DirectionSetting) composer.consume(CompositionLocals.getLocalLayoutDirection());
         HostView viewConfiguration = (HostView) composer.consume(CompositionLocals.getLocalHostView());
         ScopeReceiver.SCOPE_DEFAULT.getClass();
         Function0 factory = ProviderKeys.getNodeFactory();
         Arguments updateModifier = NotificationChannelUtils.wrapContent(modifier);
         // Without an applier no node can be emitted, so fetchAll runs and throw null raises a
         // NullPointerException.
         if (composer.getApplier() == null) {
            FetchWallpapersKt.fetchAll();
            throw null;
         } else {
            composer.startDefaults();
            // On the first composition the node is created from factory. On later passes the
            // existing node is reused and only its properties are updated.
            if (composer.isInserting()) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }

            // Push the collected locals onto the node
            ListUtils.applyToNode(composer,
                  TextUtils2.setPayloadAndArgument(composer, composer, localScope, composer, density), layoutDirection);
            ListUtils.applyToNode(composer, ProviderKeys.getHostViewSetter(), viewConfiguration);
            composer.finishNodeUpdates();
            // The wrapped modifier is applied through an IndexedCallback bound to this composer.
            // The group key 2058660585 is passed along with it.
            TextUtils2.invokeAndSetIndex(0, updateModifier, new IndexedCallback(composer), composer, 2058660585);
            composer.startReplaceableGroup(-2137368960);
            // dirty & 14 keeps only the bits for state, so the image renderer learns whether its
            // input changed. The final 2 is passed through as is.
            NativeAdUiKt.renderImageResource(state, null, composer, dirty & 14, 2);
            // Closes the groups opened for the node, together with the replaceable group call that
            // follows.
            TextUtils2.applyFourFlags(composer, false, false, true, false);
            composer.endReplaceableGroup(false);
         }
      }

      // A non-null handle means this group can be restarted. The block captures the original
      // arguments and $changed so a later recomposition reruns this function with them.
      RestartHandle restartHandle = composer.endRestartGroup();
      if (restartHandle != null) {
         restartHandle.updateScope(new VastAdRenderBlock(state, modifier, $changed, 3));
      }

   }

   /**
    * Scales by the system display density and truncates toward zero. For example, 10 at density
    * 2.75 gives 27.5, which becomes 27. Negative input stays negative.
    */
   public static final int dpToPx(int $this$dpToPx) {
      return (int)($this$dpToPx * Resources.getSystem().getDisplayMetrics().density);
   }

   public static final void loadHtmlData(WebView $this$loadHtmlData, String data) {
      Intrinsics.checkNotNullParameter($this$loadHtmlData, "<this>");
      Intrinsics.checkNotNullParameter(data, "data");
      // Loads the markup as UTF-8 HTML against a fixed https base URL, so relative references in
      // data resolve against that origin. No history URL is set.
      $this$loadHtmlData.loadDataWithBaseURL("https://appassets.androidplatform.net", data, "text/html", "utf-8", null);
   }

   /**
    * Draws whatever the view model's state currently holds. onCompanionClose reaches only the
    * image branch, where it keys and feeds that branch's effect.
    */
   public static final void renderVastCompanion(CompanionViewModel viewModel, Function0 onCompanionClose, FlowScope modifier, Composer $composer, int $changed) {
      ComposerImpl composer = (ComposerImpl)$composer;
      composer.startRestartGroup(-1013674470);
      // Bit flags recording which arguments changed since the previous pass
      int dirty = $changed;
      if (($changed & 6) == 0) {
         dirty = $changed | (composer.changed(viewModel) ? 4 : 2);
      }

      if (($changed & 48) == 0) {
         dirty |= (composer.changed(onCompanionClose) ? 32 : 16);
      }

      // Three arguments use bit pairs 2/4, 16/32 and 128/256, so the skip test below masks with
      // 147 and expects 146 when all three are unchanged.
      if (($changed & 384) == 0) {
         dirty |= (composer.changed(modifier) ? 256 : 128);
      }

      if (((dirty & 147) == 146 ? true : false) && composer.skipping()) {
         composer.skipToGroupEnd();
      } else {
         // The key is the constant Unit instance, so it is the same on every pass.
         Unit effectKey = Unit.INSTANCE;
         composer.startReplaceableGroup(-1879742322);
         boolean viewModelChanged = composer.changed(viewModel);
         Object rememberedEffect = composer.rememberedValue();
         // The effect object is rebuilt only when viewModel changed or the slot is still empty on
         // first composition. Otherwise the stored instance is reused.
         if (viewModelChanged || rememberedEffect == Composer.Companion.getEmpty()) {
            rememberedEffect = new CompanionEffect(viewModel, null);
            composer.updateRememberedValue(rememberedEffect);
         }

         TwoArgCallback companionEffect = (TwoArgCallback) rememberedEffect;
         composer.endReplaceableGroup(false);
         EffectUtils.runEffect(composer, companionEffect, effectKey);
         composer.startReplaceableGroup(-1879738001);
         boolean viewModelChangedForAction = composer.changed(viewModel);
         Object rememberedAction = composer.rememberedValue();
         if (viewModelChangedForAction || rememberedAction == Composer.Companion.getEmpty()) {
            // The action is cached under the same rule as the effect above. It is bound to
            // viewModel with the extra argument 1.
            rememberedAction = new CompanionAction(viewModel, 1);
            composer.updateRememberedValue(rememberedAction);
         }

         OneArgCallback companionAction = (OneArgCallback) rememberedAction;
         composer.endReplaceableGroup(false);
         EffectUtils.runEffectKeyed(effectKey, companionAction, composer);
         // Reads the current RenderState from viewModel.state, and the branches below choose what
         // to draw from it.
         RenderState renderState = (RenderState) androidx.compose.runtime.Wja3o2vx62.HISPj7KHQ7(viewModel.state, composer, 0).getValue();
         if (renderState instanceof HtmlState) {
            // Each branch opens its own group key so the slot table keeps the HTML and image
            // contents apart when the state switches between them.
            composer.startReplaceableGroup(1857903466);
            composer.startReplaceableGroup(-1879727652);
            boolean htmlKeyChanged = composer.changed(viewModel);
            Object rememberedHtmlEffect = composer.rememberedValue();
            if (htmlKeyChanged || rememberedHtmlEffect == Composer.Companion.getEmpty()) {
               rememberedHtmlEffect = new HtmlStateEffect(viewModel, null);
               composer.updateRememberedValue(rememberedHtmlEffect);
            }

            TwoArgCallback htmlEffect = (TwoArgCallback) rememberedHtmlEffect;
            composer.endReplaceableGroup(false);
            // The modifier is extended with the remembered HTML effect under the constant key
            // before the HTML content is drawn.
            FlowScope htmlModifier = FooterSection.wrapScope(modifier, effectKey, htmlEffect);
            NativeAdParser.renderHtmlContent((HtmlState)renderState, htmlModifier, composer, 0);
            composer.endReplaceableGroup(false);
         } else if (renderState instanceof ImageState) {
            composer.startReplaceableGroup(1858286099);
            composer.startReplaceableGroup(-1879715540);
            // Both checks run so each argument is recorded
            boolean imageKeysChanged = composer.changed(viewModel) | composer.changed(onCompanionClose);
            Object rememberedImageEffect = composer.rememberedValue();
            if (imageKeysChanged || rememberedImageEffect == Composer.Companion.getEmpty()) {
               // Unlike the HTML branch, this effect also depends on onCompanionClose, so a new
               // close callback replaces the cached effect.
               rememberedImageEffect = new ImageStateEffect(viewModel, onCompanionClose, null);
               composer.updateRememberedValue(rememberedImageEffect);
            }

            TwoArgCallback imageEffect = (TwoArgCallback) rememberedImageEffect;
            composer.endReplaceableGroup(false);
            FlowScope imageModifier = FooterSection.wrapScope(modifier, effectKey, imageEffect);
            // Passing 0 as $changed makes renderVastAd work out its own dirty bits by asking the
            // composer.
            renderVastAd((ImageState)renderState, imageModifier, composer, 0);
            composer.endReplaceableGroup(false);
         } else if (renderState != null) {
            // Any non-null state that is neither HTML nor image still opens and closes a group
            // before the exception, keeping the group structure balanced.
            composer.startReplaceableGroup(-1879731707);
            composer.endReplaceableGroup(false);
            throw new NoWhenBranchMatchedException();
         } else {
            // A null state draws nothing but still records an empty group with its own key.
            composer.startReplaceableGroup(1858714333);
            composer.endReplaceableGroup(false);
         }
      }

      RestartHandle restartHandle = composer.endRestartGroup();
      if (restartHandle != null) {
         // Mirrors the restart registration in renderVastAd, capturing all three arguments and the
         // original $changed.
         restartHandle.updateScope(
            new CompanionRenderBlock($changed, 4, viewModel, onCompanionClose, modifier)
         );
      }

   }
}
