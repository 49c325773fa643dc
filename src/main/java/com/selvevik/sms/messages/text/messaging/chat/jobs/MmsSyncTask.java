/*
 * Zero-argument callback that launches MmsUpdatedNotifyCoroutine on the app's main scope with the
 * id it was built with. Any exception thrown while launching is printed, and an
 * IllegalStateException is logged as well. It returns Unit either way.
 */
package com.selvevik.sms.messages.text.messaging.chat.jobs;

import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import kotlinx.coroutines.BuildersKt;
import com.selvevik.sms.messages.text.messaging.chat.logging.AppLog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class MmsSyncTask implements Function0 {
    public final long messageId;


    public MmsSyncTask(long j) {
        this.messageId = j;
    }

    @Override
    public final Object invoke() {
        long j = this.messageId;
        try {
            // launch returns at once. Only exceptions thrown while starting the coroutine are
            // caught here, not failures inside its body.
            BuildersKt.launch(AppScopes.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MmsUpdatedNotifyCoroutine(j, null));
        } catch (IllegalStateException e) {
            AppLog.logError("IllegalStateException: ", String.valueOf(e.getMessage()));
            e.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
