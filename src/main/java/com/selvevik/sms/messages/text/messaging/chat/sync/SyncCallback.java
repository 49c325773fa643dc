/*
 * Adapts a one-argument callback: given a string, it launches one of three coroutine classes on
 * the background scope with that string, the stored conversation and the manager, choosing by
 * mode. invoke returns Unit as soon as the coroutine is launched.
 */
package com.selvevik.sms.messages.text.messaging.chat.sync;

import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class SyncCallback implements kotlin.jvm.functions.Function1 {
    /**
     * 0 selects ConversationOtpClassifier, 1 selects OtpCategoryCoroutine2, and any other value,
     * negatives included, selects OtpCategoryCoroutine.
     */
    public final int mode;
    public final Conversation conversation;
    public final DataSyncManager syncer;

    public SyncCallback(Conversation conversation, DataSyncManager syncer, int mode) {
        this.mode = mode;
        this.conversation = conversation;
        this.syncer = syncer;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        Conversation conversation = this.conversation;
        DataSyncManager dataSyncManager = this.syncer;
        // A non-null argument that is not a String makes this cast throw ClassCastException before
        // anything is launched.
        String it = (String) obj;
        switch (i) {
            case 0:
                BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConversationOtpClassifier(it, conversation, dataSyncManager, null));
                return unit;
            case 1:
                BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OtpCategoryCoroutine2(it, conversation, dataSyncManager, null));
                return unit;
            default:
                BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OtpCategoryCoroutine(it, conversation, dataSyncManager, null));
                return unit;
        }
    }
}
