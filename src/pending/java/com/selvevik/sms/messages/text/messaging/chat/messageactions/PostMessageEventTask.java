package com.selvevik.sms.messages.text.messaging.chat.messageactions;

import com.selvevik.sms.messages.text.messaging.chat.conversation3.MessageEvent;
import com.selvevik.sms.messages.text.messaging.chat.model.Message;
import com.selvevik.sms.messages.text.messaging.chat.oO00O0o0.OooO00o;
import com.selvevik.sms.messages.text.messaging.chat.notification2.OooOo0;
import org.greenrobot.eventbus.EventBus;
import com.selvevik.sms.messages.text.messaging.chat.oO0O0OOO.R7N8DF4OVS;
import com.selvevik.sms.messages.text.messaging.chat.oO0O0OoO.DxDJysLV5r;
import com.selvevik.sms.messages.text.messaging.chat.oO0Ooo0o.OooOo0o;
import com.selvevik.sms.messages.text.messaging.chat.coroutine3.HISPj7KHQ7;

import java.util.ArrayList;

/**
 * Posts a message event for a thread, then passes the list to the callback.
 */
public final class PostMessageEventTask extends OooO00o implements R7N8DF4OVS {
    public final com.selvevik.sms.messages.text.messaging.chat.oO0O0OOO.DxDJysLV5r $callback;
    public final ArrayList $messages;
    public final Message $message;
    public final long $threadId;

    public PostMessageEventTask(long threadId, Message message,
            com.selvevik.sms.messages.text.messaging.chat.oO0O0OOO.DxDJysLV5r callback, ArrayList messages,
            DxDJysLV5r completion) {
        super(2, completion);
        this.$threadId = threadId;
        this.$message = message;
        this.$callback = callback;
        this.$messages = messages;
    }

    @Override
    public final DxDJysLV5r create(Object value, DxDJysLV5r
            completion) {
        com.selvevik.sms.messages.text.messaging.chat.oO0O0OOO.DxDJysLV5r callback = $callback;
        ArrayList messages = $messages;
        return new PostMessageEventTask($threadId, $message, callback, messages, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PostMessageEventTask) create((OooOo0)
                scope, (DxDJysLV5r) completion)).invokeSuspend(OooOo0o.HISPj7KHQ7);
    }

    /**
     * The event goes out before the callback runs; if posting throws, the callback is never
     * called.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        HISPj7KHQ7 suspended = HISPj7KHQ7.COROUTINE_SUSPENDED;
        com.selvevik.sms.messages.text.messaging.chat.cursor.DxDJysLV5r.Oooo000(result);
        EventBus.getDefault().post(new MessageEvent($threadId, $message));
        // The callback receives the same list given at construction, not the single message
        // carried by the event.
        this.$callback.invoke($messages);
        return OooOo0o.HISPj7KHQ7;
    }
}
