package com.moloco.sdk.internal.publisher;

import com.moloco.sdk.publisher.AdLoad;

/**
 * Suspend lambda that passes the captured payload and listener to the owner's loader. It finishes
 * without suspending.
 */
public final class OooOooO extends com.selvevik.sms.messages.text.messaging.chat.oO00O0o0.OooO00o
        implements com.selvevik.sms.messages.text.messaging.chat.oO0O0OOO.R7N8DF4OVS {
    public final Oooo00o OooOo0;
    public final String OooOo0O;
    public final AdLoad.Listener OooOo0o_2;

    public OooOooO(Oooo00o owner, String payload, AdLoad.Listener listener,
            com.selvevik.sms.messages.text.messaging.chat.oO0O0OoO.DxDJysLV5r completion) {
        super(2, completion);
        OooOo0 = owner;
        OooOo0O = payload;
        OooOo0o_2 = listener;
    }

    @Override
    public final com.selvevik.sms.messages.text.messaging.chat.oO0O0OoO.DxDJysLV5r create(Object value,
            com.selvevik.sms.messages.text.messaging.chat.oO0O0OoO.DxDJysLV5r completion) {
        String payload = OooOo0O;
        AdLoad.Listener listener = OooOo0o_2;
        // The scope argument is dropped. Only the owner, payload and listener carry over to the
        // new copy, along with the new completion.
        return new OooOooO(OooOo0, payload, listener, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        OooOooO lambda = (OooOooO) create((com.selvevik.sms.messages.text.messaging.chat.notification2.OooOo0) scope,
                (com.selvevik.sms.messages.text.messaging.chat.oO0O0OoO.DxDJysLV5r) completion);
        com.selvevik.sms.messages.text.messaging.chat.oO0Ooo0o.OooOo0o unit = com.selvevik.sms.messages.text.messaging.chat.oO0Ooo0o.OooOo0o.HISPj7KHQ7;
        // The body's return value is discarded and unit is returned, so callers never receive a
        // suspension marker from here.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.selvevik.sms.messages.text.messaging.chat.coroutine3.HISPj7KHQ7 suspended = com.selvevik.sms.messages.text.messaging.chat.coroutine3.HISPj7KHQ7.COROUTINE_SUSPENDED;
        com.selvevik.sms.messages.text.messaging.chat.cursor.DxDJysLV5r.Oooo000(result);
        // The loader is read from the owner when the body runs, not when the lambda is built, so
        // the value current at run time is used.
        OooOOo loader = OooOo0.Oooo0oo;
        AdLoad.Listener listener = OooOo0o_2;
        loader.load(OooOo0O, listener);
        return com.selvevik.sms.messages.text.messaging.chat.oO0Ooo0o.OooOo0o.HISPj7KHQ7;
    }
}
