package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import com.selvevik.sms.messages.text.messaging.chat.coroutine3.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.flow.MutableStateFlow;
import com.selvevik.sms.messages.text.messaging.chat.coroutines.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.core.Unit;
import com.selvevik.sms.messages.text.messaging.chat.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.continuation.Continuation2;

/**
 * Coroutine body taking a Boolean. It records only the first value into the renderer's loadedState
 * and ignores later ones.
 */
public final class PlaybackStateUpdater extends SuspendLambda implements Function2 {
    public boolean enabled;
    public final BannerRenderer host;

    public PlaybackStateUpdater(BannerRenderer renderer, Continuation2 continuation) {
        super(2, continuation);
        host = renderer;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        PlaybackStateUpdater updater = new PlaybackStateUpdater(host, continuation);
        // Unboxing cast: a null or non-Boolean value throws here, before the body runs.
        updater.enabled = (Boolean) value;
        return updater;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        Boolean b = (Boolean) value;
        b.booleanValue();
        PlaybackStateUpdater updater = (PlaybackStateUpdater) create(b, (Continuation2) continuation);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so its result is dropped and Unit is returned directly.
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        boolean z = enabled;
        BannerRenderer renderer = host;
        Boolean b = z;
        MutableStateFlow loadedState = renderer.loadedState;
        // Throws NullPointerException if the flow field is null.
        loadedState.getClass();
        // Writes only while the flow still holds null. Once true or false is stored, later calls
        // change nothing.
        loadedState.compareAndSet(null, b);
        return Unit.INSTANCE;
    }
}
