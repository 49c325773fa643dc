/*
 * Points the player core at a new source and restores its position and play intent. It stores the
 * URI, loads it into the player when one exists, clears the finished flag, seeks to the held start
 * position, and emits a play request. invoke expects a CoroutineScope as its first argument. The
 * body never suspends, so each call finishes in one pass.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.mediaitem.ActionDispatcher;
import com.selvevik.sms.messages.text.messaging.chat.mediaitem.MessageActionState;
import com.selvevik.sms.messages.text.messaging.chat.notification2.ContextElement;
import kotlinx.coroutines.CoroutineScope;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ValueHolder;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.VideoPlayerCore;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.VideoPlayerEngine;

public final class SourceUpdater extends SuspendLambda implements Function2 {
    public final VideoPlayerEngine playerEngine;
    public final String sourceUri;
    public final ValueHolder startPosition;
    public final ValueHolder shouldPlay;

    public SourceUpdater(VideoPlayerEngine playerEngine, String str, ValueHolder valueHolder, ValueHolder valueHolder2, Continuation continuation2) {
        super(2, continuation2);
        this.playerEngine = playerEngine;
        this.sourceUri = str;
        this.startPosition = valueHolder;
        this.shouldPlay = valueHolder2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new SourceUpdater(this.playerEngine, this.sourceUri, this.startPosition, this.shouldPlay, (Continuation) continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SourceUpdater updater = (SourceUpdater) create((CoroutineScope) obj, (Continuation) obj2);
        updater.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        VideoPlayerCore playerCore = this.playerEngine.playerCore;
        // Stored before the null check, so the core holds the new URI even when no player exists
        // yet.
        playerCore.sourceUri = this.sourceUri;
        MessageActionState messageActionState = playerCore.player;
        if (messageActionState != null) {
            playerCore.loadSource(messageActionState, playerCore.sourceUri);
        }
        playerCore.playbackFinished = false;
        // Zeroed first; if startPosition does not hold a Number, the cast below throws and
        // positionMs stays 0.
        playerCore.positionMs = 0;
        // For example, a held value of 12000 sets positionMs to 12000 and seeks the player to
        // 12000.
        long longValue = ((Number) this.startPosition.value).longValue();
        playerCore.positionMs = longValue;
        // The player is read again and checked separately; when it is null the seek is skipped,
        // but positionMs is still recorded.
        ActionDispatcher actionDispatcher = playerCore.player;
        if (actionDispatcher != null) {
            actionDispatcher.seekTo(5, longValue);
        }
        ContextElement contextElement = RenderContext.ELEMENT;
        // shouldPlay must hold a non-null Boolean or unboxing fails. Both branches emit, so
        // playRequested receives exactly one value per call, TRUE or FALSE.
        if (((Boolean) this.shouldPlay.value).booleanValue()) {
            this.playerEngine.playRequested.emitValue(Boolean.TRUE);
        } else {
            this.playerEngine.playRequested.emitValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
