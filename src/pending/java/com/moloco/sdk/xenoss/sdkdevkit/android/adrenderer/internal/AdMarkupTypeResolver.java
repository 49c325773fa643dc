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
 * controller.
 */
public final class AdMarkupTypeResolver extends SuspendLambda implements Function2 {
    public final AdRendererController session;

    public AdMarkupTypeResolver(AdRendererController session, Continuation2 continuation) {
        super(2, continuation);
        this.session = session;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new AdMarkupTypeResolver(session, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AdMarkupTypeResolver) create((CoroutineScope) scope, (Continuation2) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        AdRendererController controller = session;
        String adm = controller.bid.adm;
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
        // Kept on the controller as well as returned, so later readers need not rescan the markup.
        controller.creativeType = type;
        return type;
    }
}
