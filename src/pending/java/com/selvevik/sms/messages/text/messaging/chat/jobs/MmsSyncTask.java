package com.selvevik.sms.messages.text.messaging.chat.jobs;

import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import com.selvevik.sms.messages.text.messaging.chat.runtime.CoroutineLauncher;
import com.selvevik.sms.messages.text.messaging.chat.logging.AppLog;
import com.selvevik.sms.messages.text.messaging.chat.unit.Unit;
import com.selvevik.sms.messages.text.messaging.chat.functions.Function0;

/**
 * Callback that launches MmsUpdatedNotifyCoroutine for messageId on the main scope. It always
 * returns Unit, even when the launch fails.
 */
public final class MmsSyncTask implements Function0 {
    public final long messageId;


    public MmsSyncTask(long j) {
        this.messageId = j;
    }

    @Override
    public final Object invoke() {
        long j = this.messageId;
        try {
            CoroutineLauncher.launch(AppScopes.getMainScope(), null, null, new MmsUpdatedNotifyCoroutine(j, null), 3);
        } catch (IllegalStateException e) {
            // An IllegalStateException is also logged through AppLog; any other exception only
            // prints a stack trace.
            AppLog.logError("IllegalStateException: ", String.valueOf(e.getMessage()));
            e.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
