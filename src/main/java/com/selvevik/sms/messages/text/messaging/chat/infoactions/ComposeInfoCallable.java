/*
 * Maps an action id to one of three conversation-info actions on a fixed recipient list, and runs
 * the chosen action when invoked with no arguments. Id 0 updates the activity's recipients
 * directly. Id 1 logs an analytics event and launches UnarchiveConversationCoroutine on the
 * background scope. Every other id logs a different event and launches
 * ArchiveConversationCoroutine there.
 */
package com.selvevik.sms.messages.text.messaging.chat.infoactions;

import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import kotlinx.coroutines.BuildersKt;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.conversationinfoMsg.activityMsg.ComposeInfoMsgActivity;

import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ComposeInfoCallable implements Function0 {
    public final int actionId;
    public final ComposeInfoMsgActivity activity;
    public final List recipients;

    public ComposeInfoCallable(ComposeInfoMsgActivity composeInfoMsgActivity, List list, int i) {
        this.actionId = i;
        this.activity = composeInfoMsgActivity;
        this.recipients = list;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.actionId;
        ComposeInfoMsgActivity composeInfoMsgActivity = this.activity;
        List list = this.recipients;
        Unit unit = Unit.INSTANCE;
        // Each branch returns Unit. The coroutines are only launched here, so invoke returns
        // before the archived flag is written.
        switch (i) {
            case 0:
                ComposeInfoMsgActivity.updateRecipients(composeInfoMsgActivity, list);
                return unit;
            case 1:
                int i2 = ComposeInfoMsgActivity.requestCode;
                AppUtils.logAnalyticsEvent(null, "conver_info_unblock");
                BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UnarchiveConversationCoroutine(composeInfoMsgActivity, list, null));
                return unit;
            default:
                int i3 = ComposeInfoMsgActivity.requestCode;
                AppUtils.logAnalyticsEvent(null, "conver_info_block");
                // Any id other than 0 or 1, for example 2, ends here, and the archived flag is set
                // to true.
                BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ArchiveConversationCoroutine(composeInfoMsgActivity, list, null));
                return unit;
        }
    }
}
