/*
 * Body of a disposable effect that starts three collectors on the supplied scope. One handles
 * playback states, one handles progress events, and one handles errors. It returns a
 * DisposableResult holding the three jobs, the engine and readyCallback. The collectors receive
 * only the MutableState holders, not their values, so they read the current callbacks and write
 * the shared ready and playing flags as events arrive. Their jobs run in the caller's scope and
 * are handed back in the returned list.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.adapter.CollectFunction;
import com.selvevik.sms.messages.text.messaging.chat.collections.ListUtils;
import kotlin.coroutines.Continuation;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.DisposableEffectScope;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.MutableState;
import com.selvevik.sms.messages.text.messaging.chat.flow.CombinedFlow;
import com.selvevik.sms.messages.text.messaging.chat.flow.FlowBuilder;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import com.selvevik.sms.messages.text.messaging.chat.stateflow.DisposableResult;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.VideoPlayerCore;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.VideoPlayerEngine;

import java.util.List;

public final class VastRenderEffect implements Function1 {
    public final VideoPlayerEngine playerEngine;
    public final CoroutineScope scope;
    public final MutableState readyState;
    public final MutableState playingState;
    public final MutableState readyCallback;
    public final MutableState progressCallback;
    public final MutableState vastProgressCallback;
    public final MutableState errorCallback;

    public VastRenderEffect(VideoPlayerEngine playerEngine, CoroutineScope scope, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6) {
        this.playerEngine = playerEngine;
        this.scope = scope;
        this.readyState = mutableState;
        this.playingState = mutableState2;
        this.readyCallback = mutableState3;
        this.progressCallback = mutableState4;
        this.vastProgressCallback = mutableState5;
        this.errorCallback = mutableState6;
    }

    @Override
    public final Object invoke(Object obj) {
        DisposableEffectScope DisposableEffect = (DisposableEffectScope) obj;
        // Fails fast with the Kotlin receiver name when the effect scope is null.
        Intrinsics.checkNotNullParameter(DisposableEffect, "$this$DisposableEffect");
        VideoPlayerCore playerCore = this.playerEngine.playerCore;
        // PlaybackStateCollector is passed with a null continuation as a template; each emission
        // goes through its create, so no state leaks between emissions.
        Job playbackJob = FlowBuilder.launchIn(new CollectFunction(4, playerCore.playbackStates, new PlaybackStateCollector(this.readyState, this.playingState, this.playerEngine, this.readyCallback, this.progressCallback, (Continuation) null)), (CoroutineScope) this.scope);
        Job progressJob = FlowBuilder.launchIn(new CollectFunction(4, playerCore.progressEvents, new ClickForwarder(this.vastProgressCallback, (Continuation) null)), (CoroutineScope) this.scope);
        // Error events are wrapped in CombinedFlow before collection, unlike the playback and
        // progress sources, which are collected directly.
        CombinedFlow errorFlow = new CombinedFlow(playerCore.errorFlow, 0);
        // The list keeps launch order: playback, progress, error.
        List jobs = ListUtils.listOf(new Job[]{playbackJob, progressJob,
                FlowBuilder.launchIn(new CollectFunction(4, errorFlow, new ErrorForwarder(this.errorCallback, (Continuation) null)), (CoroutineScope) this.scope)});
        // readyCallback is passed to the result as well as to the playback collector.
        return new DisposableResult(jobs, this.playerEngine, this.readyCallback);
    }
}
