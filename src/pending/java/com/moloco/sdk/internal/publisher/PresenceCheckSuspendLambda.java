package com.moloco.sdk.internal.publisher;

import com.selvevik.sms.messages.text.messaging.chat.oO00O0o0.OooO00o;
import com.selvevik.sms.messages.text.messaging.chat.oO0O0OOO.R7N8DF4OVS;
import com.selvevik.sms.messages.text.messaging.chat.oO0O0OoO.DxDJysLV5r;
import com.selvevik.sms.messages.text.messaging.chat.oO0Ooo0o.OooOo0o;
import com.selvevik.sms.messages.text.messaging.chat.coroutine3.HISPj7KHQ7;
import com.moloco.sdk.internal.SdkState;

public final class PresenceCheckSuspendLambda extends OooO00o implements R7N8DF4OVS {
    public Object result;

    @Override
    public final DxDJysLV5r create(Object obj, DxDJysLV5r continuation) {
        // A fresh instance per call keeps result from being shared between concurrent invocations.
        PresenceCheckSuspendLambda presenceCheckSuspendLambda = new PresenceCheckSuspendLambda(2, continuation);
        presenceCheckSuspendLambda.result = obj;
        return presenceCheckSuspendLambda;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Null passes the SdkState cast, but any other type throws ClassCastException before the
        // body runs.
        return ((PresenceCheckSuspendLambda) create((SdkState) value, (DxDJysLV5r) completion)).invokeSuspend(OooOo0o.HISPj7KHQ7);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        HISPj7KHQ7 coroutineSingletons = HISPj7KHQ7.COROUTINE_SUSPENDED;
        com.selvevik.sms.messages.text.messaging.chat.cursor.DxDJysLV5r.Oooo000(obj);
        // This never suspends: it yields true only when a state is present, and false for null.
        return Boolean.valueOf((SdkState) this.result != null);
    }

    public PresenceCheckSuspendLambda(int i, DxDJysLV5r continuation) {
        super(i, continuation);
    }
}
