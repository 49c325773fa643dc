package com.selvevik.sms.messages.text.messaging.chat.messageactions;

import com.selvevik.sms.messages.text.messaging.chat.conversation3.ThreadMessageEvent;
import com.selvevik.sms.messages.text.messaging.chat.oO00O0o0.OooO00o;
import com.selvevik.sms.messages.text.messaging.chat.notification2.OooOo0;
import org.greenrobot.eventbus.EventBus;
import com.selvevik.sms.messages.text.messaging.chat.oO0O0OOO.R7N8DF4OVS;
import com.selvevik.sms.messages.text.messaging.chat.oO0O0OoO.DxDJysLV5r;
import com.selvevik.sms.messages.text.messaging.chat.oO0Ooo0o.OooOo0o;
import com.selvevik.sms.messages.text.messaging.chat.coroutine3.HISPj7KHQ7;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.viewmodelMsg.ComposeMessageViewModel;

/**
 * Announces a thread's new name and stores it in the message repository.
 */
public final class ThreadUpdateTask extends OooO00o implements R7N8DF4OVS {
    public final String $threadName;
    public final long $threadId;
    public final ComposeMessageViewModel $viewModel;

    public ThreadUpdateTask(long threadId, String threadName, ComposeMessageViewModel viewModel,
            DxDJysLV5r completion) {
        super(2, completion);
        this.$threadId = threadId;
        this.$threadName = threadName;
        this.$viewModel = viewModel;
    }

    /**
     * Copies the id, name and view model into a new task tied to the given completion.
     */
    @Override
    public final DxDJysLV5r create(Object value, DxDJysLV5r
            completion) {
        String threadName = $threadName;
        ComposeMessageViewModel viewModel = $viewModel;
        return new ThreadUpdateTask($threadId, threadName, viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ThreadUpdateTask) create((OooOo0)
                scope, (DxDJysLV5r) completion)).invokeSuspend(OooOo0o.HISPj7KHQ7);
    }

    /**
     * A thread id of 0 is skipped entirely: no event is posted and nothing is stored.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        HISPj7KHQ7 suspended = HISPj7KHQ7.COROUTINE_SUSPENDED;
        com.selvevik.sms.messages.text.messaging.chat.cursor.DxDJysLV5r.Oooo000(result);
        long threadId = $threadId;
        String threadName = $threadName;
        if (threadId != 0) {
            // The event is posted before the repository write, so listeners can react before the
            // stored name changes.
            EventBus.getDefault().post(new
                    ThreadMessageEvent(threadId, threadName));
            ComposeMessageViewModel.getMessageRepository($viewModel).updateThread(threadId, threadName);
        }
        return OooOo0o.HISPj7KHQ7;
    }
}
