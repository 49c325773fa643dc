/*
 * Decides how a batch of messages for a thread is handled in the compose screen. invoke casts its
 * argument to an ArrayList and launches exactly one coroutine. When the captured flag is on and
 * the current conversation has not passed its regex check, that coroutine is a background
 * AddMessagesCoroutine. Otherwise it is a RefreshMessagesLaunchTask on the main scope. The thread
 * id, the check flags and the selected messages are forwarded in both cases.
 */
package com.selvevik.sms.messages.text.messaging.chat.composeTasks;

import kotlin.jvm.functions.Function1;
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import kotlinx.coroutines.BuildersKt;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.activityMsg.ComposeMsgActivity;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class SmsDispatchLambda implements Function1 {
    public final boolean $isNCREnable;
    public final ComposeMsgActivity this$0;
    public final long $threadId;
    public final boolean $checkOtp;
    public final boolean $checkTransaction;
    public final boolean $checkCurrency;
    public final List $selectedMessages;

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not an ArrayList fails here with ClassCastException.
        ArrayList arrayList = (ArrayList) obj;
        if (this.$isNCREnable) {
            Conversation conversation = ComposeMsgActivity.getConversation(this.this$0);
            // A missing conversation counts as not yet checked, so it also takes the background
            // path.
            if (conversation == null || !conversation.getRegExCheck()) {
                // Each background launch gets its own new empty list, so separate runs do not
                // share it.
                ArrayList arrayList2 = new ArrayList();
                BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddMessagesCoroutine(arrayList, this.this$0, this.$threadId, arrayList2, this.$checkOtp, this.$checkTransaction, this.$checkCurrency, this.$selectedMessages, null));
                return Unit.INSTANCE;
            }
        }
        BuildersKt.launch(AppScopes.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshMessagesLaunchTask(this.this$0, arrayList, this.$threadId, this.$checkOtp, this.$checkTransaction, this.$checkCurrency, this.$selectedMessages, null));
        return Unit.INSTANCE;
    }

    public SmsDispatchLambda(boolean bl, ComposeMsgActivity composeMsgActivity, long j, boolean bl2, boolean bl3, boolean bl4, List list) {
        this.$isNCREnable = bl;
        this.this$0 = composeMsgActivity;
        this.$threadId = j;
        this.$checkOtp = bl2;
        this.$checkTransaction = bl3;
        this.$checkCurrency = bl4;
        this.$selectedMessages = list;
    }
}
