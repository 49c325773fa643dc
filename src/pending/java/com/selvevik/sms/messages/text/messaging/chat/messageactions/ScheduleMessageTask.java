package com.selvevik.sms.messages.text.messaging.chat.messageactions;

import android.util.Log;

import com.selvevik.sms.messages.text.messaging.chat.model.ScheduledMessage;
import com.selvevik.sms.messages.text.messaging.chat.oO00O0o0.OooO00o;
import com.selvevik.sms.messages.text.messaging.chat.oO00OO0O.OooO0Oo;
import com.selvevik.sms.messages.text.messaging.chat.notification2.OooOo0;
import com.selvevik.sms.messages.text.messaging.chat.oO0O0OOO.R7N8DF4OVS;
import com.selvevik.sms.messages.text.messaging.chat.oO0O0OoO.DxDJysLV5r;
import com.selvevik.sms.messages.text.messaging.chat.oO0Ooo0o.OooOo0o;
import com.selvevik.sms.messages.text.messaging.chat.coroutine3.HISPj7KHQ7;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.viewmodelMsg.ComposeMessageViewModel;
import com.selvevik.sms.messages.text.messaging.chat.scheduled.ScheduleDependencies;
import com.selvevik.sms.messages.text.messaging.chat.scheduled.ScheduledSendCoroutine;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import com.selvevik.sms.messages.text.messaging.chat.tasks4.TaskDispatcher;

/**
 * Starts sending a scheduled message on the background scope and returns without waiting for it.
 */
public final class ScheduleMessageTask extends OooO00o implements R7N8DF4OVS {
    public final com.selvevik.sms.messages.text.messaging.chat.oO0O0OOO.DxDJysLV5r $dispatcher;
    public final ScheduledMessage $message;
    public final ComposeMessageViewModel $viewModel;

    public ScheduleMessageTask(ComposeMessageViewModel viewModel, ScheduledMessage
            scheduledMessage, com.selvevik.sms.messages.text.messaging.chat.oO0O0OOO.DxDJysLV5r callback,
            DxDJysLV5r completion) {
        super(2, completion);
        this.$viewModel = viewModel;
        this.$message = scheduledMessage;
        this.$dispatcher = callback;
    }

    /**
     * The new task keeps the same view model, message and callback, bound to the given completion.
     */
    @Override
    public final DxDJysLV5r create(Object value, DxDJysLV5r
            completion) {
        ScheduledMessage scheduledMessage = $message;
        com.selvevik.sms.messages.text.messaging.chat.oO0O0OOO.DxDJysLV5r callback = $dispatcher;
        return new ScheduleMessageTask($viewModel, scheduledMessage, callback, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ScheduleMessageTask) create
                ((OooOo0) scope, (DxDJysLV5r) completion)).invokeSuspend(OooOo0o.HISPj7KHQ7);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        HISPj7KHQ7 suspended = HISPj7KHQ7.COROUTINE_SUSPENDED;
        com.selvevik.sms.messages.text.messaging.chat.cursor.DxDJysLV5r.Oooo000(result);
        ScheduleDependencies dependencies = ComposeMessageViewModel.getScheduleDependencies($viewModel);
        // The callback passed in is wrapped here and handed to the send coroutine; this method
        // never calls it itself.
        TaskDispatcher taskDispatcher = new TaskDispatcher($dispatcher, 8);
        ScheduledMessage message = $message;
        // Logs the whole message object at error level on every run.
        Log.e("SCHEDULE_MESSAGE", "setScheduleMessageParams: ---------" + message);
        // The launch returns at once, so the send's outcome, including any failure, is never seen
        // by this method.
        OooO0Oo.OooOooO(AppScopes.getBackgroundScope(), null, null,
                new ScheduledSendCoroutine(dependencies, message, taskDispatcher, null), 3);
        return OooOo0o.HISPj7KHQ7;
    }
}
