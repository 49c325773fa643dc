/*
 * Mirrors each PlaybackState emitted by the player into UI state. Each state reports readiness and
 * progress to callbacks held in MutableState, stores the ready and playing flags, and turns
 * keep-screen-on on or off to match playback. VastRenderEffect builds one instance with a null
 * continuation as a template. create then copies the captured fields into a fresh instance for
 * each emission and puts the state in input, which invokeSuspend reads. The body has no suspension
 * point, so every run finishes within one call.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import android.view.View;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.notification2.ContextElement;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.PlaybackState;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.VideoPlayerEngine;

public final class PlaybackStateCollector extends SuspendLambda implements Function2 {
    /**
     * Set only by create; invokeSuspend casts it to PlaybackState, so it must hold one before the
     * body runs.
     */
    public Object input;
    public final MutableState readyState;
    public final MutableState playingState;
    public final VideoPlayerEngine playerEngine;
    /**
     * Both callbacks are read with getValue on every emission, so a callback swapped in the state
     * takes effect from the next PlaybackState on.
     */
    public final MutableState readyCallback;
    public final MutableState progressCallback;

    public PlaybackStateCollector(MutableState mutableState, MutableState mutableState2, VideoPlayerEngine videoPlayerEngine, MutableState mutableState3, MutableState mutableState4, Continuation continuation2) {
        super(2, continuation2);
        this.readyState = mutableState;
        this.playingState = mutableState2;
        this.playerEngine = videoPlayerEngine;
        this.readyCallback = mutableState3;
        this.progressCallback = mutableState4;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        PlaybackStateCollector collector = new PlaybackStateCollector(this.readyState, this.playingState, this.playerEngine, this.readyCallback, this.progressCallback, (Continuation) continuation2);
        collector.input = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-PlaybackState argument fails here with ClassCastException; the body's result is
        // dropped and Unit is returned.
        PlaybackStateCollector collector = (PlaybackStateCollector) create((PlaybackState) obj, (Continuation) obj2);
        collector.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resumed value carries a failure.
        ResultKt.throwOnFailure(obj);
        PlaybackState state = (PlaybackState) this.input;
        ContextElement contextElement = RenderContext.ELEMENT;
        Function1 onReady = (Function1) this.readyCallback.getValue();
        // The ready callback is invoked before readyState and playingState are written.
        onReady.invoke(state.isReady);
        this.readyState.setValue(Boolean.valueOf(state.isReady));
        boolean z = state.isPlaying;
        this.playingState.setValue(Boolean.valueOf(z));
        ((Function1) this.progressCallback.getValue()).invoke(state.progress);
        // No view means the keep-screen-on step is skipped; for example, a state with isPlaying
        // true sets it, and a later false clears it.
        View view = this.playerEngine.playerCore.playerView;
        if (view != null) {
            view.setKeepScreenOn(z);
        }
        return Unit.INSTANCE;
    }
}
