/*
 * Coroutine body that applies a muted flag to a video engine. It writes the flag to the engine's
 * PlayerController, then sets the player's volume to 0 when muted or 1 when not, and finishes
 * without ever suspending.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.mediaitem.MessageActionState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.PlayerController;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.VideoPlayerEngine;

public final class VolumeEffect extends SuspendLambda implements Function2 {
    public final VideoPlayerEngine $videoPlayer;
    public final boolean $muted;

    public VolumeEffect(VideoPlayerEngine videoPlayerEngine, boolean z, Continuation continuation2) {
        // Arity 2 matches the (scope, continuation) shape used by invoke.
        super(2, continuation2);
        this.$videoPlayer = videoPlayerEngine;
        this.$muted = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new VolumeEffect(this.$videoPlayer, this.$muted, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        VolumeEffect volumeEffect = (VolumeEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        volumeEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the coroutine was resumed with a failed result.
        ResultKt.throwOnFailure(obj);
        PlayerController playerState = this.$videoPlayer.playerState;
        // The flag is stored on the controller even when no player exists yet.
        boolean isMuted = playerState.isMuted = this.$muted;
        MessageActionState messageActionState = playerState.player;
        if (messageActionState != null) {
            // Muted true gives volume 0.0f, false gives 1.0f; nothing in between is used.
            messageActionState.setVolume(isMuted ? 0.0f : 1.0f);
        }
        return Unit.INSTANCE;
    }
}
