package com.moloco.sdk.internal.publisher;

/**
 * Two-argument suspend lambda that returns its Boolean argument unchanged. Each call builds its
 * own copy through create.
 */
public final class Oooo extends com.selvevik.sms.messages.text.messaging.chat.oO00O0o0.OooO00o
        implements com.selvevik.sms.messages.text.messaging.chat.oO0O0OOO.R7N8DF4OVS {
    public boolean OooOo0;

    @Override
    public final com.selvevik.sms.messages.text.messaging.chat.oO0O0OoO.DxDJysLV5r create(Object value,
            com.selvevik.sms.messages.text.messaging.chat.oO0O0OoO.DxDJysLV5r completion) {
        Oooo lambda = new Oooo(2, completion);
        lambda.OooOo0 = (Boolean) value;
        return lambda;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        Boolean flag = (Boolean) value;
        // Unboxing throws NullPointerException here when the value is null.
        flag.booleanValue();
        return ((Oooo) create(flag, (com.selvevik.sms.messages.text.messaging.chat.oO0O0OoO.DxDJysLV5r) completion))
                .invokeSuspend(com.selvevik.sms.messages.text.messaging.chat.oO0Ooo0o.OooOo0o.HISPj7KHQ7);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.selvevik.sms.messages.text.messaging.chat.coroutine3.HISPj7KHQ7 suspended = com.selvevik.sms.messages.text.messaging.chat.coroutine3.HISPj7KHQ7.COROUTINE_SUSPENDED;
        com.selvevik.sms.messages.text.messaging.chat.cursor.DxDJysLV5r.Oooo000(result);
        // This is the value that create stored on this copy, boxed on return.
        return OooOo0;
    }

    public Oooo(int arity, com.selvevik.sms.messages.text.messaging.chat.oO0O0OoO.DxDJysLV5r completion) {
        super(arity, completion);
    }
}
