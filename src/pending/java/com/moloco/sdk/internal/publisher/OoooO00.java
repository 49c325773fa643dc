package com.moloco.sdk.internal.publisher;

/**
 * Two-argument suspend lambda over a Boolean. Each call goes through create, so every invocation
 * gets a fresh copy and the stored flag belongs to that call only.
 */
public final class OoooO00 extends com.selvevik.sms.messages.text.messaging.chat.oO00O0o0.OooO00o
        implements com.selvevik.sms.messages.text.messaging.chat.oO0O0OOO.R7N8DF4OVS {
    public boolean OooOo0;

    @Override
    public final com.selvevik.sms.messages.text.messaging.chat.oO0O0OoO.DxDJysLV5r create(Object value,
            com.selvevik.sms.messages.text.messaging.chat.oO0O0OoO.DxDJysLV5r completion) {
        // The arity of 2 matches the invoke contract. The unboxed value goes on the new copy,
        // never on this instance.
        OoooO00 lambda = new OoooO00(2, completion);
        lambda.OooOo0 = (Boolean) value;
        return lambda;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        Boolean flag = (Boolean) value;
        // Unboxing throws NullPointerException here when the value is null, before any copy is
        // built.
        flag.booleanValue();
        return ((OoooO00) create(flag, (com.selvevik.sms.messages.text.messaging.chat.oO0O0OoO.DxDJysLV5r) completion))
                .invokeSuspend(com.selvevik.sms.messages.text.messaging.chat.oO0Ooo0o.OooOo0o.HISPj7KHQ7);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.selvevik.sms.messages.text.messaging.chat.coroutine3.HISPj7KHQ7 suspended = com.selvevik.sms.messages.text.messaging.chat.coroutine3.HISPj7KHQ7.COROUTINE_SUSPENDED;
        com.selvevik.sms.messages.text.messaging.chat.cursor.DxDJysLV5r.Oooo000(result);
        // Emits the inverted flag
        return !OooOo0;
    }

    public OoooO00(int arity, com.selvevik.sms.messages.text.messaging.chat.oO0O0OoO.DxDJysLV5r completion) {
        super(arity, completion);
    }
}
