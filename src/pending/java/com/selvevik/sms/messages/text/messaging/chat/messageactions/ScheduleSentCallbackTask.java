package com.selvevik.sms.messages.text.messaging.chat.messageactions;

import com.selvevik.sms.messages.text.messaging.chat.oO00O0o0.OooO00o;
import com.selvevik.sms.messages.text.messaging.chat.notification2.OooOo0;
import com.selvevik.sms.messages.text.messaging.chat.oO0O0OOO.R7N8DF4OVS;
import com.selvevik.sms.messages.text.messaging.chat.oO0O0OoO.DxDJysLV5r;
import com.selvevik.sms.messages.text.messaging.chat.oO0Ooo0o.OooOo0o;
import com.selvevik.sms.messages.text.messaging.chat.coroutine3.HISPj7KHQ7;

/**
 * Reports a finished scheduled send by calling the held callback with a fixed success message.
 */
public final class ScheduleSentCallbackTask extends OooO00o implements R7N8DF4OVS {
    public final com.selvevik.sms.messages.text.messaging.chat.oO0O0OOO.DxDJysLV5r $callback;

    public ScheduleSentCallbackTask(com.selvevik.sms.messages.text.messaging.chat.oO0O0OOO.DxDJysLV5r callback,
            DxDJysLV5r completion) {
        super(2, completion);
        this.$callback = callback;
    }

    @Override
    public final DxDJysLV5r create(Object value, DxDJysLV5r
            completion) {
        return new ScheduleSentCallbackTask($callback, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ScheduleSentCallbackTask) create
                ((OooOo0) scope, (DxDJysLV5r) completion)).invokeSuspend(OooOo0o.HISPj7KHQ7);
    }

    /**
     * Nothing here checks a result: every run reports success, whatever led to it.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        HISPj7KHQ7 suspended = HISPj7KHQ7.COROUTINE_SUSPENDED;
        com.selvevik.sms.messages.text.messaging.chat.cursor.DxDJysLV5r.Oooo000(result);
        this.$callback.invoke("Schedule Message Sent Successfully");
        return OooOo0o.HISPj7KHQ7;
    }
}
