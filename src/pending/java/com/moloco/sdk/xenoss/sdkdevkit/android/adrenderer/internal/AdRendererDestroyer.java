package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import com.selvevik.sms.messages.text.messaging.chat.coroutine3.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.notification2.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.coroutines.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.core.Unit;
import com.selvevik.sms.messages.text.messaging.chat.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.continuation.Continuation2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRenderer;

/**
 * Coroutine body that tears down the banner: base cleanup first, then its inner renderer if one
 * exists.
 */
public final class AdRendererDestroyer extends SuspendLambda implements Function2 {
    public final AggregatedBannerView controller;

    public AdRendererDestroyer(AggregatedBannerView controller, Continuation2 continuation) {
        super(2, continuation);
        this.controller = controller;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new AdRendererDestroyer(controller, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        AdRendererDestroyer destroyer = (AdRendererDestroyer) create((CoroutineScope) scope, (Continuation2) continuation);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so its result is dropped and Unit is returned directly.
        destroyer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        AggregatedBannerView banner = controller;
        // Runs on every call, even when no inner renderer was ever created.
        AggregatedBannerView.destroyBase(banner);
        AdRenderer renderer = AggregatedBannerView.bannerImplOf(banner);
        // A null renderer means only the base cleanup applies.
        if (renderer != null) {
            renderer.destroy();
        }
        return Unit.INSTANCE;
    }
}
