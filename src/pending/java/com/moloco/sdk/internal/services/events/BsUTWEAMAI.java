/*
 * Composes a rewarded-ad countdown timer from a TextStyleConfig, and converts session and event
 * info into protobuf messages for event reporting. renderCountdownTimer follows the Compose
 * calling convention: it opens a restart group, works out which arguments changed, and then either
 * skips or emits one layout node. Inside that node it shows a standard timer when the config is
 * visible, a custom labelled timer when it is hidden but has a non-empty label, and nothing
 * otherwise. Closing the restart group registers a restart object holding the same arguments, so
 * the runtime can call it again on recomposition. The other helpers are independent: one sends a
 * single event, and two make one-shot conversions.
 */
package com.moloco.sdk.internal.services.events;

import com.selvevik.sms.messages.text.messaging.chat.layout.FlowCollectors;
import com.selvevik.sms.messages.text.messaging.chat.layout.ScopeFactory;
import androidx.compose.runtime.Composer;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.SlotComposer;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.IndexedCallback;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.Markers;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.UpdateScope;
import com.selvevik.sms.messages.text.messaging.chat.scope.ScopeKind;
import com.selvevik.sms.messages.text.messaging.chat.scope.FlowScope;
import com.selvevik.sms.messages.text.messaging.chat.scope.FlowState;
import com.selvevik.sms.messages.text.messaging.chat.unit.Argument;
import com.selvevik.sms.messages.text.messaging.chat.unit.FloatPair;
import com.selvevik.sms.messages.text.messaging.chat.unit.LayoutDirection;
import com.selvevik.sms.messages.text.messaging.chat.requests.AdLoadRequest;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.selvevik.sms.messages.text.messaging.chat.functions2.NodeOperations;
import com.selvevik.sms.messages.text.messaging.chat.functions3.CompositionLocals;
import com.selvevik.sms.messages.text.messaging.chat.functions3.Density;
import com.selvevik.sms.messages.text.messaging.chat.payload.Payload2;
import com.selvevik.sms.messages.text.messaging.chat.flow2.TimestampMessage;
import com.selvevik.sms.messages.text.messaging.chat.eventsink.EventSink;
import com.selvevik.sms.messages.text.messaging.chat.notification2.NotificationChannelUtils;
import com.selvevik.sms.messages.text.messaging.chat.materializer.Materializer;
import com.selvevik.sms.messages.text.messaging.chat.handlers.ScopeHandler;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.runtime.RuntimeUtils;
import com.selvevik.sms.messages.text.messaging.chat.semantics.SemanticsModifiers;
import com.selvevik.sms.messages.text.messaging.chat.format.TextUtils2;
import com.selvevik.sms.messages.text.messaging.chat.updater.NodeUpdater;
import com.moloco.sdk.internal.AdRendererFactory;
import com.moloco.sdk.internal.ortb.model.TextStyleConfig;
import com.moloco.sdk.GeometryBuilder;
import com.moloco.sdk.BoundsBuilder;
import com.moloco.sdk.XyPoint;
import com.moloco.sdk.SizeMessage;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer.RewardedCountdownTimer;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer.RewardedCountdownTimerRestart;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer.StandardCountdownTimer;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.EventInfo;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.SessionInfo;

public abstract class BsUTWEAMAI {
    /**
     * Wraps the given time in a TimestampMessage and passes it to the sink; no other message field
     * is set.
     */
    public static final void reportDuration(EventSink eventSink, long triggeredAt) {
        TimestampMessage timestampMessage = new TimestampMessage();
        timestampMessage.setTimestamp(triggeredAt);
        eventSink.track(timestampMessage);
    }

    public static final void renderCountdownTimer(TextStyleConfig textStyleConfig, int current, int total, Composer continuation, int changed) {
        Intrinsics.checkNotNullParameter(textStyleConfig, "countDownTimer");
        SlotComposer composer = (SlotComposer) continuation;
        composer.startRestartGroup(-1297279343);
        int dirty;
        // When the caller left an argument's 3-bit slot at 0, the composer is asked directly and
        // the slot becomes 4 (changed) or 2 (same). Otherwise the caller's flags are kept as
        // passed.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(textStyleConfig) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(current) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(total) ? 256 : 128;
        }
        // Mask 147 keeps bit 0 plus the "same" bit of each slot (2, 16, 128). If all three
        // arguments are the same, dirty is 146 and the body can be skipped. If current changed,
        // dirty is 2|32|128 = 162, and 162 & 147 = 130, so the body runs.
        if ((dirty & 147) != 146 || !composer.getSkipping()) {
            float timeoutSeconds = textStyleConfig.timeoutSeconds;
            // timeoutSeconds fills both halves of the packed pair; only the first half is read
            // back, as the value handed to either timer.
            long packedPair = RuntimeUtils.packFloatPair(timeoutSeconds, timeoutSeconds);
            FlowState alignment = AdRendererFactory.alignmentFor(textStyleConfig.horizontalAlignment, textStyleConfig.verticalAlignment);
            ScopeKind root = ScopeKind.ROOT;
            FlowScope scope = ScopeFactory.createScope(root);
            composer.startReplaceableGroup(733328855);
            Payload2 payload = FlowCollectors.rememberPayload(alignment, false, composer);
            composer.startReplaceableGroup(-1323940314);
            Argument argument = (Argument) composer.consume(CompositionLocals.getLocalArgument());
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocals.getLocalLayoutDirection());
            Density density = (Density) composer.consume(CompositionLocals.getLocalDensity());
            Function0 constructor = NodeOperations.getConstructor();
            Materializer materializer = NotificationChannelUtils.materialize(scope);
            // Node emission cannot go on without an applier; the method reports this and does not
            // return normally.
            if (composer.getApplier() == null) {
                RuntimeUtils.invalidApplier();
                throw null;
            }
            composer.startNode();
            // While inserting, a fresh node is built from the constructor; on later compositions
            // the existing node is reused and only updated.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // Measure policy, argument and layout direction are set on the node first, then
            // density, all before its content is materialized.
            NodeUpdater.set(composer, TextUtils2.setMeasurePolicyAndArgument(composer, composer, payload, composer, argument), layoutDirection);
            NodeUpdater.set(composer, NodeOperations.getSetDensity(), density);
            composer.enableReusing();
            TextUtils2.materializeContent(0, materializer, new IndexedCallback(composer), composer, 2058660585);
            composer.startReplaceableGroup(-2137368960);
            boolean visible = textStyleConfig.visible;
            long textColor = textStyleConfig.textColor;
            long backgroundColor = textStyleConfig.backgroundColor;
            // Each of the three outcomes opens its own keyed group, so the slot table records
            // which branch ran and a change of branch is seen as a different group.
            if (visible) {
                composer.startReplaceableGroup(2067595199);
                composer.startReplaceableGroup(-210387540);
                // The ScopeHandler is recreated only when the slot is empty or the stored tag
                // compares as changed; otherwise the same instance is reused across
                // recompositions.
                boolean tagChanged = composer.changed("rewarded_countdown_timer");
                Object remembered = composer.rememberedValue();
                if (tagChanged || remembered == Markers.getEmpty()) {
                    remembered = new ScopeHandler(22);
                    composer.updateRememberedValue(remembered);
                }
                Function1 properties = (Function1) remembered;
                composer.endGroup(false);
                FlowScope timerScope = SemanticsModifiers.semantics(root, false, properties);
                float firstValue = FloatPair.getFirst(packedPair);
                composer.startReplaceableGroup(-210389350);
                Object rememberedCallback = composer.rememberedValue();
                // Unlike the handler above, this callback is keyed on nothing, so it is created
                // once, when the slot is first empty.
                if (rememberedCallback == Markers.getEmpty()) {
                    rememberedCallback = new AdLoadRequest(17);
                    composer.updateRememberedValue(rememberedCallback);
                }
                Function0 callback = (Function0) rememberedCallback;
                composer.endGroup(false);
                // Packs the caller's change flags into the positions expected by the timer.
                int shifted = dirty << 21;
                // Shifting by 21 moves current's slot (bits 4-6) to bits 25-27 and total's slot
                // (bits 7-9) to bits 28-30. For example, current changed (32) and total same (128)
                // give 0x4000000 | 0x30000 | 0x10000000 = 0x14030000.
                StandardCountdownTimer.RewardedCountdownTimer(textColor, backgroundColor, timerScope, 0.0f, firstValue, callback, null, null, current, total, composer, 0xe000000 & shifted | 0x30000 | shifted & 0x70000000);
                composer.endGroup(false);
            } else {
                String label = textStyleConfig.label;
                // When the timer is hidden and the label is null or empty, only an empty group is
                // recorded and nothing is drawn.
                if (label == null || label.length() <= 0) {
                    composer.startReplaceableGroup(2069129451);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(2068371222);
                    composer.startReplaceableGroup(-210362420);
                    boolean customTagChanged = composer.changed("rewarded_countdown_timer_custom");
                    Object customRemembered = composer.rememberedValue();
                    if (customTagChanged || customRemembered == Markers.getEmpty()) {
                        customRemembered = new ScopeHandler(23);
                        composer.updateRememberedValue(customRemembered);
                    }
                    Function1 customProperties = (Function1) customRemembered;
                    composer.endGroup(false);
                    FlowScope customScope = SemanticsModifiers.semantics(root, false, customProperties);
                    float customFirstValue = FloatPair.getFirst(packedPair);
                    composer.startReplaceableGroup(-210364230);
                    Object customRememberedCallback = composer.rememberedValue();
                    if (customRememberedCallback == Markers.getEmpty()) {
                        customRememberedCallback = new AdLoadRequest(17);
                        composer.updateRememberedValue(customRememberedCallback);
                    }
                    Function0 customCallback = (Function0) customRememberedCallback;
                    composer.endGroup(false);
                    // The custom timer takes more parameters, so its flags span two words.
                    // Current's slot moves to bits 28-30 of the first word (dirty << 24), and
                    // total's slot moves to bits 1-3 of the second (dirty >> 6). For example,
                    // total changed (256) yields 4 in the second word.
                    RewardedCountdownTimer.CustomCountdownTimer(textColor, backgroundColor, customScope, 0.0f, customFirstValue, customCallback, label, null, null, current, total, composer, dirty << 24 & 0x70000000 | 0x30000, dirty >> 6 & 0xe);
                    composer.endGroup(false);
                }
            }
            // Closes the groups opened around the node, then the outer replaceable group, before
            // the restart group ends.
            TextUtils2.endNodeGroups(composer, false, false, true, false);
            composer.endGroup(false);
        } else {
            // Every argument was reported unchanged and the composer allows skipping, so the
            // content emitted before is kept as is.
            composer.skipToGroupEnd();
        }
        // A non-null scope means the runtime may recompose this call later. It receives a restart
        // object built from the original arguments and the caller's changed value, not the
        // computed dirty flags.
        UpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new RewardedCountdownTimerRestart(textStyleConfig, current, total, changed));
        }
    }

    /**
     * Copies width and height into a new XyPoint; no other field is set.
     */
    public static final XyPoint toEventReportingSessionInfo(SessionInfo sessionInfo) {
        Intrinsics.checkNotNullParameter(sessionInfo, "<this>");
        GeometryBuilder builder = XyPoint.newBuilder();
        builder.setWidth(sessionInfo.width);
        builder.setHeight(sessionInfo.height);
        com.google.protobuf.GeneratedMessageLite message = builder.build();
        Intrinsics.checkNotNullExpressionValue(message, "build(...)");
        return (XyPoint) message;
    }

    /**
     * Maps the trigger time to min and the click time to max of a new SizeMessage.
     */
    public static final SizeMessage toEventReportingEventInfo(EventInfo eventInfo) {
        Intrinsics.checkNotNullParameter(eventInfo, "<this>");
        BoundsBuilder builder = SizeMessage.newBuilder();
        builder.setMin(eventInfo.triggeredAt);
        builder.setMax(eventInfo.clickAt);
        com.google.protobuf.GeneratedMessageLite message = builder.build();
        Intrinsics.checkNotNullExpressionValue(message, "build(...)");
        return (SizeMessage) message;
    }
}
