/*
 * Composable helpers for VAST ad rendering. renderAdContent collects a StateFlow of PlaybackState
 * and derives paused, not-idle and progress values from it. It also remembers an integer state,
 * hands that state to a launched RewardedSaveCollector effect, and passes everything with the
 * callbacks to a caller-supplied content lambda. renderAdViewContent picks primary or secondary
 * content from the display state and runs it, wrapped with the view model, for video, companion
 * and end-card states. Both open a restart group, build change bits per parameter, skip when every
 * slot is unchanged, and register a restarter holding their original arguments.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import com.selvevik.sms.messages.text.messaging.chat.coroutines.ContextElement;
import com.selvevik.sms.messages.text.messaging.chat.core.Flag;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.Effects;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.FloatState;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.MutableState;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.RememberSentinel;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.RestartScope;
import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.flow.StateFlow;
import com.selvevik.sms.messages.text.messaging.chat.functions.Callback0;
import com.selvevik.sms.messages.text.messaging.chat.functions.Callback2;
import com.selvevik.sms.messages.text.messaging.chat.functions.ContentLambda;
import com.selvevik.sms.messages.text.messaging.chat.functions.EventCallback;
import com.selvevik.sms.messages.text.messaging.chat.runtime.AdListLoader;
import com.selvevik.sms.messages.text.messaging.chat.lambda.LambdaFactory;
import com.selvevik.sms.messages.text.messaging.chat.lambda.ScopedRestarter;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.modifier.LayoutModifier;
import com.moloco.sdk.internal.AdViewContentLambda;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.PlaybackIdle;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.PlaybackPaused;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.PlaybackProgress;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.PlaybackState;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdDisplayState;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdViewModel;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.CompanionAdState;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.EndCardAdState;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VideoAdState;

public abstract class VastAdContentKt {
    public static final void renderAdContent(StateFlow stateFlow, Callback0 onClick, EventCallback onEvent,
            ContentLambda content, boolean enabled, Composer continuation2, int changed) {
        // The modifier is always LayoutModifier.DEFAULT yet still occupies the first change slot
        // (bits 1-3), so each later parameter's slot starts three bits higher.
        LayoutModifier modifier = LayoutModifier.DEFAULT;
        ComposerImpl composer = (ComposerImpl) continuation2;
        composer.startRestartGroup(12332512);
        // Change-tracking bits, one group per parameter
        int dirty;
        // A slot the caller already filled (non-zero bits) is kept as is, and only empty slots are
        // probed, recording 4 for a new value and 2 for the same one. For example, with changed =
        // 0 and an unchanged modifier, dirty starts at 2.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(stateFlow) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(onClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(onEvent) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(content) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            // enabled is a primitive boolean, so it is compared with changedFlag rather than the
            // object overload.
            dirty |= composer.changedFlag(enabled) ? 131072 : 65536;
        }
        // Mask 0x12493 keeps bit 0 and the low bit of all six slots. Equality with 74898 means bit
        // 0 is clear and every slot reads "same", which is the only case that skips the whole
        // body.
        if ((0x12493 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // dirty >> 3 & 0xe moves the stateFlow slot (bits 4-6) down to bits 1-3, so the
            // collection call learns whether the flow changed.
            FloatState state = FlowExtKt.collectAsStateWithLifecycle(stateFlow, (LifecycleOwner) null,
                    (Lifecycle.State) null, (ContextElement) null, (Composer) composer, dirty >> 3 & 0xe, 7);
            composer.startReplaceGroup(-2101091474);
            Object remembered = composer.rememberedValue();
            Object empty = RememberSentinel.empty();
            int defaultProgress = 0;
            // The MutableState is created only when nothing is remembered yet at this position, so
            // its value persists across recompositions.
            if (remembered == empty) {
                remembered = androidx.compose.runtime.Wja3o2vx62.eyd3OXAZgV(0);
                composer.updateRememberedValue(remembered);
            }
            MutableState tickState = (MutableState) remembered;
            composer.endGroup(false);
            Unit effectKey = Unit.INSTANCE;
            composer.startReplaceGroup(-2101089382);
            // The effect block is rebuilt on the first pass or when either the collected state or
            // the tick state object differs, and is otherwise reused.
            boolean invalid = composer.changed(state) | composer.changed(tickState);
            Object effect = composer.rememberedValue();
            PlaybackProgress progress = null;
            if (invalid || effect == RememberSentinel.empty()) {
                effect = new RewardedSaveCollector(state, tickState, null);
                composer.updateRememberedValue(effect);
            }
            Callback2 effectBlock = (Callback2) effect;
            composer.endGroup(false);
            Effects.launchedEffect(composer, effectBlock, effectKey);
            int tickValue = ((Number) tickState.getValue()).intValue();
            PlaybackState value = (PlaybackState) state.getValue();
            if (value instanceof PlaybackProgress) {
                progress = (PlaybackProgress) value;
            }
            // progress is non-null only for a PlaybackProgress value, so any other state yields 0.
            // For example, a PlaybackProgress with progress 40 gives progressValue 40.
            int progressValue = progress != null ? progress.progress : defaultProgress;
            // Each flag reads state.getValue() again: paused is true only for PlaybackPaused, and
            // notIdle is false only for PlaybackIdle.
            Boolean paused = (PlaybackState) state.getValue() instanceof PlaybackPaused;
            Boolean notIdle = !((PlaybackState) state.getValue() instanceof PlaybackIdle);
            Boolean enabledValue = enabled;
            Flag tickFlag = new Flag(tickValue);
            Flag progressFlag = new Flag(progressValue);
            int shifted = dirty << 3;
            // Rearranges dirty for the content call. Bits 1-3 and 16-18 stay, bits 7-12 (onClick,
            // onEvent) move up three places, and bits 13-15 (content) move up twelve places to
            // bits 25-27.
            Integer contentChanged = dirty << 12 & 0xe000000
                    | (dirty & 0xe | shifted & 0x1c00 | shifted & 0xe000 | 0x70000 & dirty);
            content.invokeContent(paused, notIdle, onClick, onEvent, enabledValue, tickFlag, progressFlag, composer,
                    contentChanged);
        }
        // The restarter stores the original changed value, not dirty, so a restarted call probes
        // its empty slots again.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new VastAdContentRestarter(stateFlow, onClick, onEvent, content, enabled, changed));
        }
    }

    public static final void renderAdViewContent(AdViewModel adViewModel, AdDisplayState displayState,
            ContentLambda primaryContent, ContentLambda secondaryContent, Composer continuation2, int changed) {
        LayoutModifier modifier = LayoutModifier.DEFAULT;
        // adViewModel must be non-null, while displayState may be null.
        Intrinsics.checkNotNullParameter(adViewModel, "adViewModel");
        ComposerImpl composer = (ComposerImpl) continuation2;
        composer.startRestartGroup(1217166503);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(adViewModel) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(displayState) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(primaryContent) ? 2048 : 1024;
        }
        // This uses the same skip rule as renderAdContent over five slots: 9362 under mask 0x2493
        // means bit 0 is clear and every slot reads unchanged. The secondaryContent probe is
        // folded into the condition instead of being stored in dirty.
        if ((((changed & 0x6000) == 0 ? dirty | (composer.changed(secondaryContent) ? 16384 : 8192) : dirty)
                & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ContentLambda selectedContent = null;
            Boolean secondary;
            if (displayState != null) {
                secondary = displayState.isSecondary();
            } else {
                secondary = null;
            }
            // True picks secondaryContent and false picks primaryContent. A null displayState
            // leaves selectedContent null, and then nothing is rendered.
            if (Intrinsics.areEqual(secondary, Boolean.TRUE)) {
                selectedContent = secondaryContent;
            } else if (Intrinsics.areEqual(secondary, Boolean.FALSE)) {
                selectedContent = primaryContent;
            } else if (secondary != null) {
                throw new NoWhenBranchMatchedException();
            }
            boolean isVideo = displayState instanceof VideoAdState;
            // isEndCard is true only for an EndCardAdState that is neither a VideoAdState nor a
            // CompanionAdState.
            boolean isEndCard = !isVideo
                    && !(displayState instanceof CompanionAdState)
                    && displayState instanceof EndCardAdState;
            if (selectedContent != null) {
                // The wrapper combining adViewModel, the chosen content and isEndCard is obtained
                // through LambdaFactory.remember under a fixed key.
                AdListLoader contentLambda = LambdaFactory.remember(composer, 504986716,
                        new AdViewContentLambda(adViewModel, selectedContent, isEndCard));
                // Video, companion and end-card states each invoke the same lambda with change
                // value 6, but inside their own keyed replace group, so a switch between these
                // types changes the group. Any other state emits an empty group.
                if (isVideo) {
                    composer.startReplaceGroup(-1024214432);
                    contentLambda.invoke(composer, Integer.valueOf(6));
                    composer.endGroup(false);
                } else if (displayState instanceof CompanionAdState) {
                    composer.startReplaceGroup(-1024212640);
                    contentLambda.invoke(composer, Integer.valueOf(6));
                    composer.endGroup(false);
                } else if (displayState instanceof EndCardAdState) {
                    composer.startReplaceGroup(-1024210752);
                    contentLambda.invoke(composer, Integer.valueOf(6));
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1685727487);
                    composer.endGroup(false);
                }
            }
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScopedRestarter(adViewModel, displayState, primaryContent, secondaryContent,
                    changed, 4));
        }
    }
}
