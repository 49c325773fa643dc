/*
 * Writes a Boolean into a BannerRenderer's loadedState, but only the first time, while the flow
 * still holds null. create puts the value into enabled on a fresh instance for the same renderer.
 * invoke runs invokeSuspend on that instance directly and hands back Unit.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public final class PlaybackStateUpdater extends SuspendLambda implements Function2 {
    public boolean enabled;
    public final BannerRenderer host;

    public PlaybackStateUpdater(BannerRenderer renderer, Continuation continuation) {
        super(2, continuation);
        host = renderer;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        PlaybackStateUpdater updater = new PlaybackStateUpdater(host, continuation);
        // Unboxing throws when the value is null or not a Boolean.
        updater.enabled = (Boolean) value;
        return updater;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        Boolean b = (Boolean) value;
        // Forces the unboxing early, so a null input throws in invoke itself.
        b.booleanValue();
        PlaybackStateUpdater updater = (PlaybackStateUpdater) create(b, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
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
        loadedState.getClass();
        // The update succeeds only while loadedState is null. If the flow already holds false, an
        // incoming true is dropped and false stays.
        loadedState.compareAndSet(null, b);
        return Unit.INSTANCE;
    }
}
