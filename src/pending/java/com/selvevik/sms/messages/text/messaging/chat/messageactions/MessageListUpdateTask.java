package com.selvevik.sms.messages.text.messaging.chat.messageactions;

import com.selvevik.sms.messages.text.messaging.chat.oO00O0o0.OooO00o;
import com.selvevik.sms.messages.text.messaging.chat.notification2.OooOo0;
import com.selvevik.sms.messages.text.messaging.chat.oO0O0OOO.R7N8DF4OVS;
import com.selvevik.sms.messages.text.messaging.chat.oO0O0OoO.DxDJysLV5r;
import com.selvevik.sms.messages.text.messaging.chat.oO0Ooo0o.OooOo0o;
import com.selvevik.sms.messages.text.messaging.chat.coroutine3.HISPj7KHQ7;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.viewmodelMsg.ComposeMessageViewModel;

import java.util.ArrayList;

/**
 * Hands a message list and a refresh flag to the message repository.
 */
public final class MessageListUpdateTask extends OooO00o implements R7N8DF4OVS {
    public final ArrayList $messages;
    public final boolean $forceRefresh;
    public final ComposeMessageViewModel $viewModel;

    public MessageListUpdateTask(ComposeMessageViewModel viewModel, boolean forceRefresh, ArrayList
            messages, DxDJysLV5r completion) {
        super(2, completion);
        this.$viewModel = viewModel;
        this.$forceRefresh = forceRefresh;
        this.$messages = messages;
    }

    /**
     * The new task shares the same list instance rather than a copy, so later changes to that list
     * are seen when it runs.
     */
    @Override
    public final DxDJysLV5r create(Object value, DxDJysLV5r
            completion) {
        ArrayList messages = $messages;
        return new MessageListUpdateTask($viewModel, $forceRefresh, messages, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((MessageListUpdateTask) create((OooOo0)
                scope, (DxDJysLV5r) completion)).invokeSuspend(OooOo0o.HISPj7KHQ7);
    }

    /**
     * The flag is passed through unchanged; this task does no filtering or checking of the list,
     * empty or not.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        HISPj7KHQ7 suspended = HISPj7KHQ7.COROUTINE_SUSPENDED;
        com.selvevik.sms.messages.text.messaging.chat.cursor.DxDJysLV5r.Oooo000(result);
        boolean forceRefresh = $forceRefresh;
        ComposeMessageViewModel.getMessageRepository($viewModel).updateMessages($messages,
                forceRefresh);
        return OooOo0o.HISPj7KHQ7;
    }
}
