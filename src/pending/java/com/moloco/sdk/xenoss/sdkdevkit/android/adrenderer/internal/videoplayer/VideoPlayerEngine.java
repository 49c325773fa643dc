/*
 * Drives the player's active state from two inputs, using a scope built here from a supervisor job
 * on the default dispatcher. One input is a visibility flow built from the player view. The other
 * is a shared flow created with DROP_OLDEST overflow. A FlowCollection joins them through a
 * PlaybackMuteCollector, which writes playerState.active, and is launched in the scope. destroy
 * cancels that scope, which ends the collection, and then destroys playerState.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer;

import androidx.annotation.NonNull;

import com.selvevik.sms.messages.text.messaging.chat.ads5.AdsHelper;
import com.selvevik.sms.messages.text.messaging.chat.coroutines2.FlowCollection;
import com.selvevik.sms.messages.text.messaging.chat.flowtransform.ConstantFlow;
import com.selvevik.sms.messages.text.messaging.chat.notification2.CompletableJob;
import com.selvevik.sms.messages.text.messaging.chat.notification2.Constants;
import com.selvevik.sms.messages.text.messaging.chat.notification2.NotificationChannelUtils;
import com.selvevik.sms.messages.text.messaging.chat.channels.BufferOverflow;
import com.selvevik.sms.messages.text.messaging.chat.flow.ChannelFlowBuilder;
import com.selvevik.sms.messages.text.messaging.chat.flow.Flow;
import com.selvevik.sms.messages.text.messaging.chat.flow.FlowBuilder;
import com.selvevik.sms.messages.text.messaging.chat.flow.MutableSharedFlow;
import com.selvevik.sms.messages.text.messaging.chat.scope.ChatScope;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.CoroutineContext;
import com.selvevik.sms.messages.text.messaging.chat.continuation.EmptyCoroutineContext;
import com.selvevik.sms.messages.text.messaging.chat.adload.AdLoadTracker;
import com.selvevik.sms.messages.text.messaging.chat.spantext.PlayerView2;
import com.selvevik.sms.messages.text.messaging.chat.FetchWallpapersKt;
import com.moloco.sdk.internal.android_context.AndroidContextUtils;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdContainer;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ViewAttachCollector;

public final class VideoPlayerEngine implements AdContainer {
    public final MutableSharedFlow stateFlow;
    public final ChatScope eventChannel;
    public final PlayerState playerState;

    public VideoPlayerEngine(@NonNull PlayerState playerState, @NonNull AdsHelper adsHelper) {
        this.playerState = playerState;
        CompletableJob job = FetchWallpapersKt.createSupervisorJob();
        int i = Constants.defaultValue;
        CoroutineContext scopeContext = AdLoadTracker.withDispatcher(job, com.selvevik.sms.messages.text.messaging.chat.scope.Dispatchers.defaultDispatcher);
        this.eventChannel = new ChatScope(scopeContext);

        // DROP_OLDEST means that when the buffer is full, its oldest value is discarded instead of
        // suspending the emitter.
        this.stateFlow = FlowBuilder.createSharedFlow(1, 0, BufferOverflow.DROP_OLDEST, 2);
        Flow flow = null;

        // Without a player view the visibility flow falls back to a constant false.
        PlayerView2 view = this.playerState.playerView;
        if (view != null) {
            // Wraps view attach tracking in a ChannelFlowBuilder with an empty context and SUSPEND
            // overflow. The result then goes through AndroidContextUtils.applyModifier.
            ViewAttachCollector viewAttachCollector = new ViewAttachCollector(view, null);
            EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
            BufferOverflow suspend = BufferOverflow.SUSPEND;
            flow = AndroidContextUtils.applyModifier(new ChannelFlowBuilder(viewAttachCollector, context, -2, suspend));
        }

        if (flow == null) {
            // The collector needs both inputs true, so any run with this constant false leaves the
            // player inactive.
            flow = new ConstantFlow(false, 5);
        }
        PlaybackMuteCollector multiOutputTag = new PlaybackMuteCollector(this, null);
        FlowCollection flowCollection = new FlowCollection(flow, this.stateFlow, multiOutputTag);
        // The collection is tied to eventChannel, so cancelling that scope in destroy stops it.
        FlowBuilder.launchIn(flowCollection, this.eventChannel);
    }

    @Override
    public final void destroy() {
        // The scope is cancelled first, so no collector run can touch playerState while or after
        // it is destroyed.
        NotificationChannelUtils.cancelScope(this.eventChannel, null);
        this.playerState.destroy();
    }
}
