/*
 * Coroutine body that loads the Playzen game model through AppLaunchHelper and stores it on the
 * PlayzenApp it was built with. The load runs on the coroutine's own dispatcher, and the result
 * replaces any earlier remotePlayzenGames value.
 */
package com.selvevik.sms.messages.text.messaging.chat.playzen;

import com.selvevik.sms.messages.text.messaging.chat.adlist.AppLaunchHelper;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.featureMsg.playzen.PlayzenApp;
import com.selvevik.sms.messages.text.messaging.chat.models.PlayzenGameModel;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class LoadPlayzenGameContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receives the loaded model; every instance made by create shares this same app.
     */
    public final PlayzenApp app;
    public LoadPlayzenGameContinuation(PlayzenApp receiver, Continuation completion) {
        super(2, completion);
        this.app = receiver;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        LoadPlayzenGameContinuation gameLoopContinuation = new LoadPlayzenGameContinuation(app, completion);
        return gameLoopContinuation;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Builds a fresh instance and runs its body immediately, so the load finishes before
        // invoke returns.
        LoadPlayzenGameContinuation continuation = (LoadPlayzenGameContinuation) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws the stored exception if the coroutine resumed with a failure.
        ResultKt.throwOnFailure(result);
        PlayzenGameModel gameList = AppLaunchHelper.loadPlayzenGame();
        PlayzenApp model = app;
        model.remotePlayzenGames = gameList;
        return Unit.INSTANCE;
    }
}
