package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.AdRendererError;

/**
 * Two-argument suspend lambda that reports whether an AdRendererError value is present.
 */
public final class ErrorStateLambda extends com.selvevik.sms.messages.text.messaging.chat.oO00O0o0.OooO00o
        implements com.selvevik.sms.messages.text.messaging.chat.oO0O0OOO.R7N8DF4OVS {
    public Object result;

    @Override
    public final com.selvevik.sms.messages.text.messaging.chat.oO0O0OoO.DxDJysLV5r create(Object obj,
            com.selvevik.sms.messages.text.messaging.chat.oO0O0OoO.DxDJysLV5r continuation) {
        // Each call gets a fresh instance holding its own argument, so concurrent uses never share
        // result.
        ErrorStateLambda errorStateLambda = new ErrorStateLambda(2, continuation);
        errorStateLambda.result = obj;
        return errorStateLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance and runs it at once with the unit value.
        return ((ErrorStateLambda) create((AdRendererError) obj,
                (com.selvevik.sms.messages.text.messaging.chat.oO0O0OoO.DxDJysLV5r) obj2))
                .invokeSuspend(com.selvevik.sms.messages.text.messaging.chat.oO0Ooo0o.OooOo0o.HISPj7KHQ7);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.selvevik.sms.messages.text.messaging.chat.coroutine3.HISPj7KHQ7 coroutineSingletons = com.selvevik.sms.messages.text.messaging.chat.coroutine3.HISPj7KHQ7.COROUTINE_SUSPENDED;
        com.selvevik.sms.messages.text.messaging.chat.cursor.DxDJysLV5r.Oooo000(obj);
        // True when an error is present, false when the value is null.
        return (AdRendererError) this.result != null;
    }

    public ErrorStateLambda(int i, com.selvevik.sms.messages.text.messaging.chat.oO0O0OoO.DxDJysLV5r continuation) {
        super(i, continuation);
    }
}
