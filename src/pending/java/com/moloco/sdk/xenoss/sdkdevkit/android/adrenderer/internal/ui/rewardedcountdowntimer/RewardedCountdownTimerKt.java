/*
 * Draws a circular countdown: a canvas ring whose progress comes from an animatable value, with
 * centered text showing secondsLeft. The single composable first checks each argument against the
 * composer to build a dirty bit mask. It skips its body when nothing changed, and otherwise
 * resolves defaults for the lifecycle owner and coroutine scope. It then remembers shared state
 * (an active flag, a saved progress value and the animatable) and hands those same objects to
 * three effects and to the draw lambda. Finally it registers itself for restart with every
 * argument.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.LifecycleOwner;

import com.selvevik.sms.messages.text.messaging.chat.Ads.FetchWallpapersKt;
import com.selvevik.sms.messages.text.messaging.chat.alignment.TextAlignment;
import com.selvevik.sms.messages.text.messaging.chat.animation.AnimatableValue;
import com.selvevik.sms.messages.text.messaging.chat.canvas.AdLoadTracker;
import com.selvevik.sms.messages.text.messaging.chat.color.ColorUtils;
import com.selvevik.sms.messages.text.messaging.chat.context.CoroutineContexts;
import com.selvevik.sms.messages.text.messaging.chat.dimension.Dimensions;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.CanvasScope;
import androidx.compose.runtime.Composer;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.EffectsKt;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.MutableState;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.RememberedCoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.ScopeUpdateScope;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.SkippableUpdater;
import com.selvevik.sms.messages.text.messaging.chat.cursor.Extensions;
import com.selvevik.sms.messages.text.messaging.chat.flags.Flag;
import com.selvevik.sms.messages.text.messaging.chat.flow.FlowScope;
import com.selvevik.sms.messages.text.messaging.chat.flow.FlowState;
import com.selvevik.sms.messages.text.messaging.chat.flow.FlowStates;
import com.selvevik.sms.messages.text.messaging.chat.flow.ScaleMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.functions2.ProviderKeys;
import com.selvevik.sms.messages.text.messaging.chat.functions3.CompositionLocals;
import com.selvevik.sms.messages.text.messaging.chat.functions3.ViewConfiguration;
import com.selvevik.sms.messages.text.messaging.chat.handler.ScopeHandler;
import com.selvevik.sms.messages.text.messaging.chat.layout.ModifierExt;
import com.selvevik.sms.messages.text.messaging.chat.layout.StateHelpers;
import com.selvevik.sms.messages.text.messaging.chat.runtime.AdListLoader;
import com.selvevik.sms.messages.text.messaging.chat.math.MathUtils;
import com.selvevik.sms.messages.text.messaging.chat.messageutil.MiretixUtils;
import kotlinx.coroutines.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.notification2.NotificationChannelUtils;
import com.selvevik.sms.messages.text.messaging.chat.payload.Payload2;
import com.selvevik.sms.messages.text.messaging.chat.saveable.Functions;
import com.selvevik.sms.messages.text.messaging.chat.style.TextStyle;
import com.selvevik.sms.messages.text.messaging.chat.format.TextUtils2;
import com.selvevik.sms.messages.text.messaging.chat.typography.TextKt;
import com.selvevik.sms.messages.text.messaging.chat.material.TypographyHolder;
import com.selvevik.sms.messages.text.messaging.chat.typography.TypographyValues;
import com.selvevik.sms.messages.text.messaging.chat.unit.Argument;
import com.selvevik.sms.messages.text.messaging.chat.unit.LayoutDirection;
import com.selvevik.sms.messages.text.messaging.chat.util.ListUtils;
import com.moloco.sdk.service_locator.ServiceFactory;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.utils.UiDefaults;

public abstract class RewardedCountdownTimerKt {
    /**
     * Each argument owns a three-bit slot in changedFlags and dirty, starting at bit 1:
     * backgroundColor 1-3, foregroundColor 4-6, modifier 7-9, strokeWidth 10-12, size 13-15,
     * onTimerFinish 16-18, lifecycleOwner 19-21, coroutineScope 22-24, totalSeconds 25-27,
     * secondsLeft 28-30.
     */
    public static final void RewardedCountdownTimer(long backgroundColor, long foregroundColor, FlowScope modifier, float strokeWidth, float size, Function0 onTimerFinish, LifecycleOwner lifecycleOwner, CoroutineScope coroutineScope, int totalSeconds, int secondsLeft, Composer composer, int changedFlags) {
        int dirty;
        LifecycleOwner currentLifecycleOwner;
        CoroutineScope currentCoroutineScope;
        CanvasScope composerImpl = (CanvasScope) composer;
        composerImpl.updateCompositionUnits(806078257);
        // An argument is compared only when the caller left its slot empty: 4 means changed and 2
        // means the same. Otherwise the caller's bits are kept as given.
        if ((changedFlags & 6) == 0) {
            dirty = (composerImpl.onActiveChanged(backgroundColor) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            dirty |= composerImpl.onActiveChanged(foregroundColor) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            dirty |= composerImpl.onActiveChanged(modifier) ? 256 : 128;
        }
        // OR-ing 3072 sets bits 10 and 11 of strokeWidth's slot without comparing it, so
        // strokeWidth on its own never stops a skip.
        int dirtyAll = dirty | 3072;
        if ((changedFlags & 24576) == 0) {
            dirtyAll |= composerImpl.onActiveChanged(size) ? 16384 : 8192;
        }
        if ((196608 & changedFlags) == 0) {
            dirtyAll |= composerImpl.onActiveChanged(onTimerFinish) ? 131072 : 65536;
        }
        // lifecycleOwner and coroutineScope are never compared; when the caller gave no bits for
        // them, they are simply marked the same (bit 19 and bit 22).
        if ((1572864 & changedFlags) == 0) {
            dirtyAll |= 524288;
        }
        if ((12582912 & changedFlags) == 0) {
            dirtyAll |= 4194304;
        }
        if ((100663296 & changedFlags) == 0) {
            dirtyAll |= composerImpl.onActiveChanged(totalSeconds) ? 67108864 : 33554432;
        }
        if ((changedFlags & 805306368) == 0) {
            dirtyAll |= composerImpl.onActiveChanged(secondsLeft) ? 536870912 : 268435456;
        }
        // Skip recomposition when no argument changed and the composer allows skipping
        if ((((dirtyAll & 306783379) ^ 306783378) != 0 || !composerImpl.getApplying()) ? false : true) {
            composerImpl.endReplaceableGroup();
            // On skip, the passed owner and scope go unchanged to the restart lambda at the end.
            currentLifecycleOwner = lifecycleOwner;
            currentCoroutineScope = coroutineScope;
        } else {
            composerImpl.startDefaults();
            int dirtyWithDefaults;
            // The passed lifecycleOwner and coroutineScope are kept only when bit 0 of
            // changedFlags is set and the composer reports that defaults are still valid;
            // otherwise both are rebuilt in the else branch.
            if ((changedFlags & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.endReplaceableGroup();
                currentLifecycleOwner = lifecycleOwner;
                currentCoroutineScope = coroutineScope;
                // 0xfe07ffff clears bits 19-24, the lifecycleOwner and coroutineScope slots, so
                // dirtyWithDefaults carries no change bits for them.
                dirtyWithDefaults = dirtyAll & 0xfe07ffff;
            } else {
                // In this branch strokeWidth becomes 7 whatever the caller passed, and that value
                // reaches the draw lambda.
                strokeWidth = 7;
                // The owner is read from the local lifecycle owner. The coroutine scope is created
                // once, wrapped in RememberedCoroutineScope and stored, so later compositions
                // reuse the same scope.
                currentLifecycleOwner = (LifecycleOwner) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
                composerImpl.DefaultAdMobBannerDesign(773894976);
                composerImpl.DefaultAdMobBannerDesign(-492369756);
                Object rememberedValue = composerImpl.rememberedValue();
                if (rememberedValue == Composer.Companion.getEmpty()) {
                    CoroutineScope compositionScope = EffectsKt.rememberCoroutineScope(CoroutineContexts.INSTANCE, composerImpl);
                    RememberedCoroutineScope rememberedCoroutineScope = new RememberedCoroutineScope(compositionScope);
                    composerImpl.updateRememberedValue(rememberedCoroutineScope);
                    rememberedValue = rememberedCoroutineScope;
                }
                composerImpl.endReplaceableGroup(false);
                currentCoroutineScope = ((RememberedCoroutineScope) rememberedValue).getContext();
                composerImpl.endReplaceableGroup(false);
                dirtyWithDefaults = dirtyAll & 0xfe07ffff;
            }
            composerImpl.endDefaults();
            composerImpl.DefaultAdMobBannerDesign(1215962344);
            boolean ownerChanged = composerImpl.onActiveChanged(currentLifecycleOwner);
            Object rememberedValue2 = composerImpl.rememberedValue();
            // A new lifecycle owner replaces isTimerActive with a fresh state holding true; with
            // the same owner, the stored state survives recompositions.
            if (ownerChanged || rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = androidx.compose.runtime.Wja3o2vx62.eyd3OXAZgV(Boolean.TRUE);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            MutableState isTimerActive = (MutableState) rememberedValue2;
            composerImpl.endReplaceableGroup(false);
            Object[] objArr = new Object[0];
            composerImpl.DefaultAdMobBannerDesign(1215965773);
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (rememberedValue3 == Composer.Companion.getEmpty()) {
                rememberedValue3 = new ServiceFactory(21);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            Function0 savedProgressInit = (Function0) rememberedValue3;
            composerImpl.endReplaceableGroup(false);
            // savedProgress comes from Functions.rememberState with an empty key array, and its
            // initializer ServiceFactory(21) is created only on first composition.
            MutableState savedProgress = (MutableState) Functions.rememberState(objArr, savedProgressInit, composerImpl);
            // The starting progress is the ratio of the converted secondsLeft to the converted
            // totalSeconds, passed together with the saved progress to MathUtils.coerceIn.
            float initialProgress = MathUtils.coerceIn((float) Extensions.floatToInt(secondsLeft) / (float) Extensions.floatToInt(totalSeconds), ((Number) savedProgress.getValue()).floatValue());
            composerImpl.DefaultAdMobBannerDesign(1215971412);
            Object rememberedValue4 = composerImpl.rememberedValue();
            // The animatable is created only on first composition, so a later change in
            // initialProgress does not recreate it; the progress effect receives initialProgress
            // separately.
            if (rememberedValue4 == Composer.Companion.getEmpty()) {
                rememberedValue4 = FetchWallpapersKt.createAnimatable(initialProgress);
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            AnimatableValue animatableValue = (AnimatableValue) rememberedValue4;
            composerImpl.endReplaceableGroup(false);
            // Each composition copies the animatable's current value into savedProgress, so the
            // next ratio step is bounded by the latest animated progress.
            savedProgress.setValue(((Number) animatableValue.getValue()).floatValue());
            Boolean isActive = (Boolean) isTimerActive.getValue();
            Flag flag = new Flag(secondsLeft);
            composerImpl.DefaultAdMobBannerDesign(1215976719);
            // The progress effect is rebuilt when the animatable, initialProgress, the
            // isTimerActive state object or secondsLeft changes. applyLifecycleObserver then
            // receives it keyed by the current active value and a Flag wrapping secondsLeft.
            boolean onActiveChanged = composerImpl.onActiveChanged(animatableValue) | composerImpl.onActiveChanged(initialProgress) | composerImpl.onActiveChanged(isTimerActive) | composerImpl.onActiveChanged(secondsLeft);
            Object rememberedValue5 = composerImpl.rememberedValue();
            if (onActiveChanged || rememberedValue5 == Composer.Companion.getEmpty()) {
                CountdownTimerContentKt$LaunchedEffect$1 countdownTimerContentKt$LaunchedEffect$1 = new CountdownTimerContentKt$LaunchedEffect$1(animatableValue, initialProgress, secondsLeft, isTimerActive, null);
                composerImpl.updateRememberedValue(countdownTimerContentKt$LaunchedEffect$1);
                rememberedValue5 = countdownTimerContentKt$LaunchedEffect$1;
            }
            Function2 progressEffect = (Function2) rememberedValue5;
            composerImpl.endReplaceableGroup(false);
            EffectsKt.applyLifecycleObserver(isActive, flag, progressEffect, composerImpl);
            Flag flag2 = new Flag(secondsLeft);
            composerImpl.DefaultAdMobBannerDesign(1216002114);
            // The finish effect captures secondsLeft and onTimerFinish and is rebuilt when either
            // changes; keyedEffect runs it under a second Flag over secondsLeft.
            boolean onActiveChanged2 = composerImpl.onActiveChanged(secondsLeft) | composerImpl.onActiveChanged(onTimerFinish);
            Object rememberedValue6 = composerImpl.rememberedValue();
            if (onActiveChanged2 || rememberedValue6 == Composer.Companion.getEmpty()) {
                rememberedValue6 = new CountdownTimerContentKt$LaunchedEffect$2(secondsLeft, onTimerFinish, null);
                composerImpl.updateRememberedValue(rememberedValue6);
            }
            Function2 finishEffect = (Function2) rememberedValue6;
            composerImpl.endReplaceableGroup(false);
            EffectsKt.keyedEffect(composerImpl, finishEffect, flag2);
            composerImpl.DefaultAdMobBannerDesign(1216006815);
            // The lifecycle callback shares the owner, scope, animatable and isTimerActive with
            // the progress effect. observeLifecycle registers it on the same owner resolved above,
            // so both effects act on one active flag and one animatable.
            boolean onActiveChanged3 = composerImpl.onActiveChanged(isTimerActive) | composerImpl.onActiveChanged(currentCoroutineScope) | composerImpl.onActiveChanged(animatableValue) | composerImpl.onActiveChanged(currentLifecycleOwner);
            Object rememberedValue7 = composerImpl.rememberedValue();
            if (onActiveChanged3 || rememberedValue7 == Composer.Companion.getEmpty()) {
                rememberedValue7 = new TimerLifecycleEffect(currentLifecycleOwner, currentCoroutineScope, animatableValue, isTimerActive, 1);
                composerImpl.updateRememberedValue(rememberedValue7);
            }
            Function1 lifecycleEffect = (Function1) rememberedValue7;
            composerImpl.endReplaceableGroup(false);
            EffectsKt.observeLifecycle(currentLifecycleOwner, lifecycleEffect, composerImpl);
            FlowState contentAlignment = FlowStates.getCenter();
            // The container applies size and a 20 dp value to the caller's modifier, then passes
            // it with the primary color at 0.9 alpha and a default color to
            // Extensions.releaseRenderer.
            FlowScope releaseRenderer = Extensions.releaseRenderer(ListUtils.size(ModifierExt.getNextUrlDelay(modifier, size), Dimensions.dp(20)), ColorUtils.withAlpha(ColorUtils.getPrimary(), 0.9F), Dimensions.getDefaultColor());
            composerImpl.DefaultAdMobBannerDesign(1216040072);
            // The key is a constant string, so this semantics lambda is built once and then
            // reused.
            boolean containerTagChanged = composerImpl.onActiveChanged("timer_container");
            Object rememberedValue8 = composerImpl.rememberedValue();
            if (containerTagChanged || rememberedValue8 == Composer.Companion.getEmpty()) {
                rememberedValue8 = new ScopeHandler(26);
                composerImpl.updateRememberedValue(rememberedValue8);
            }
            Function1 containerSemantics = (Function1) rememberedValue8;
            composerImpl.endReplaceableGroup(false);
            FlowScope drawWithSocketReceiver = MiretixUtils.drawWithSocketReceiver(releaseRenderer, false, containerSemantics);
            composerImpl.DefaultAdMobBannerDesign(733328855);
            // The layout node gets a center-aligned measure policy, and the density, layout
            // direction and view configuration read from locals are written into it.
            Payload2 measurePolicy = StateHelpers.getNextUrlDelay(contentAlignment, false, composerImpl);
            composerImpl.DefaultAdMobBannerDesign(-1323940314);
            Argument argument = (Argument) composerImpl.consume(CompositionLocals.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(CompositionLocals.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) composerImpl.consume(CompositionLocals.getLawButton());
            Function0 setCompositeKeyHash = ProviderKeys.getSetCompositeKeyHash();
            AdListLoader adListLoader = NotificationChannelUtils.wrapContent(drawWithSocketReceiver);
            // With no applier, getLastConnectedUrl is called and throw null raises a
            // NullPointerException, so no node is emitted.
            if (composerImpl.getApplier() == null) {
                FetchWallpapersKt.getLastConnectedUrl();
                throw null;
            }
            composerImpl.startReusableNode();
            // A node is created through the factory only while inserting; otherwise the existing
            // node is reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(setCompositeKeyHash);
            } else {
                composerImpl.useNode();
            }
            ListUtils.ComposeUiNode(composerImpl, TextUtils2.updateProperties(composerImpl, composerImpl, measurePolicy, composerImpl, argument), layoutDirection);
            ListUtils.ComposeUiNode(composerImpl, ProviderKeys.getSetLayoutDirection(), viewConfiguration);
            composerImpl.setApplier();
            TextUtils2.invokeMaterializer(0, adListLoader, new SkippableUpdater(composerImpl), composerImpl, 2058660585);
            composerImpl.DefaultAdMobBannerDesign(-2137368960);
            ScaleMode scaleMode = ScaleMode.INSTANCE;
            FlowScope canvasModifier = ModifierExt.forScale(scaleMode);
            composerImpl.DefaultAdMobBannerDesign(1205646178);
            // The draw lambda is rebuilt when backgroundColor, strokeWidth, the animatable or
            // foregroundColor changes. It holds the animatable object itself rather than a value
            // read at this point.
            boolean onActiveChanged4 = composerImpl.onActiveChanged(backgroundColor) | composerImpl.onActiveChanged(strokeWidth) | composerImpl.onActiveChanged(animatableValue) | composerImpl.onActiveChanged(foregroundColor);
            Object rememberedValue9 = composerImpl.rememberedValue();
            if (onActiveChanged4 || rememberedValue9 == Composer.Companion.getEmpty()) {
                CountdownCanvasDrawer countdownCanvasDrawer = new CountdownCanvasDrawer(backgroundColor, strokeWidth, animatableValue, foregroundColor);
                composerImpl.updateRememberedValue(countdownCanvasDrawer);
                rememberedValue9 = countdownCanvasDrawer;
            }
            Function1 onDraw = (Function1) rememberedValue9;
            composerImpl.endReplaceableGroup(false);
            AdLoadTracker.draw(canvasModifier, onDraw, composerImpl, 6);
            // toUnsignedString prints a negative secondsLeft as its unsigned 32-bit value; for
            // example, -1 becomes 4294967295.
            String secondsText = Integer.toUnsignedString(secondsLeft);
            TextStyle fontSize = ((TypographyValues) composerImpl.consume(TypographyHolder.getLocalTypography())).getFontSize();
            long textSize = UiDefaults.COUNTDOWN_TEXT_SIZE;
            int textAlign = TextAlignment.getCenter();
            composerImpl.DefaultAdMobBannerDesign(1205681512);
            // Like the container's lambda, the text semantics lambda has a constant key and is
            // built once.
            boolean textTagChanged = composerImpl.onActiveChanged("countdown_timer_text");
            Object rememberedValue10 = composerImpl.rememberedValue();
            if (textTagChanged || rememberedValue10 == Composer.Companion.getEmpty()) {
                rememberedValue10 = new ScopeHandler(27);
                composerImpl.updateRememberedValue(rememberedValue10);
            }
            Function1 textSemantics = (Function1) rememberedValue10;
            composerImpl.endReplaceableGroup(false);
            // The flag argument shifts dirtyWithDefaults left by three and keeps bits 7-9, moving
            // foregroundColor's slot (bits 4-6) up, then ORs in 0xc00 (bits 10-11).
            TextKt.ComposeUiNode(0, 1, dirtyWithDefaults << 3 & 0x380 | 0xc00, 3072, 24048, foregroundColor, textSize, 0L, 0L, composerImpl, MiretixUtils.drawWithSocketReceiver(scaleMode, false, textSemantics), new TextAlignment(textAlign), null, fontSize, null, null, null, null, secondsText, false);
            TextUtils2.ComposeUiNode(composerImpl, false, false, true, false);
            composerImpl.endReplaceableGroup(false);
        }
        // endRestartGroup may return null, and then nothing is registered. Otherwise the restart
        // lambda captures every argument, using the resolved owner and scope rather than the
        // passed ones, plus the original changedFlags.
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new CountdownTimerContentKt$LaunchedEffect$4(backgroundColor, foregroundColor, modifier, strokeWidth, size, onTimerFinish, currentLifecycleOwner, currentCoroutineScope, totalSeconds, secondsLeft, changedFlags));
        }
    }
}
