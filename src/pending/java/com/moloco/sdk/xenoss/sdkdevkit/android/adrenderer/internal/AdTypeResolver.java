/*
 * Decides which CreativeType an AggregatedBannerView's bid markup is and records it on the banner,
 * inside a coroutine body that never suspends. invoke makes a new instance for the same banner
 * through create and runs invokeSuspend on it directly. invokeSuspend searches banner.bid.adm for
 * fixed markers, stores the chosen type in banner.creativeType and returns it.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.text.StringUtils2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.CreativeType;

public final class AdTypeResolver extends SuspendLambda implements Function2 {
    public final AggregatedBannerView controller;

    public AdTypeResolver(AggregatedBannerView controller, Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AdTypeResolver(controller, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AdTypeResolver) create((CoroutineScope) scope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        AggregatedBannerView banner = controller;
        String adm = banner.bid.adm;
        // Throws when adm is null, so the marker search below always receives a non-null string.
        Intrinsics.checkNotNullParameter(adm, "adm");
        CreativeType type;
        // Order decides ties. A VAST document that references "mraid.js" still becomes VAST,
        // because that check runs first. Markup with neither marker, such as a plain HTML snippet,
        // becomes STATIC.
        if (StringUtils2.contains(adm, "<VAST", true)) {
            type = CreativeType.VAST;
        } else if (StringUtils2.contains(adm, "mraid.js", true)) {
            type = CreativeType.MRAID;
        } else {
            type = CreativeType.STATIC;
        }
        // The result is kept on the banner as well as returned, so later code can read it without
        // searching again.
        banner.creativeType = type;
        return type;
    }
}
