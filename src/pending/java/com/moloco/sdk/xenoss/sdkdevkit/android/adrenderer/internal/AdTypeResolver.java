package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import com.selvevik.sms.messages.text.messaging.chat.CoroutineLauncher.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.coroutine3.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.notification2.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.text.StringUtils2;
import com.selvevik.sms.messages.text.messaging.chat.coroutines.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.core.Unit;
import com.selvevik.sms.messages.text.messaging.chat.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.continuation.Continuation2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.CreativeType;

/**
 * Coroutine body that classifies the bid markup and stores the resulting creative type on the
 * banner.
 */
public final class AdTypeResolver extends SuspendLambda implements Function2 {
    public final AggregatedBannerView controller;

    public AdTypeResolver(AggregatedBannerView controller, Continuation2 continuation) {
        super(2, continuation);
        this.controller = controller;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new AdTypeResolver(controller, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AdTypeResolver) create((CoroutineScope) scope, (Continuation2) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        AggregatedBannerView banner = controller;
        String adm = banner.bid.adm;
        // Throws if the bid carries no markup.
        Intrinsics.checkNotNullParameter(adm, "adm");
        CreativeType type;
        // Order matters: markup containing both "<VAST" and "mraid.js" is classified as VAST, not
        // MRAID.
        if (StringUtils2.contains(adm, "<VAST", true)) {
            type = CreativeType.VAST;
        } else if (StringUtils2.contains(adm, "mraid.js", true)) {
            type = CreativeType.MRAID;
        } else {
            // Markup with neither marker, including empty markup, falls back to STATIC.
            type = CreativeType.STATIC;
        }
        // Kept on the banner as well as returned, so later readers need not rescan the markup.
        banner.creativeType = type;
        return type;
    }
}
