/*
 * Routes a one-argument callback from the conversation info screen to one of fourteen branches,
 * chosen by the action id fixed at construction. Most ids cast the argument to the type their
 * handler expects and forward it to a static helper on ComposeInfoMsgActivity. Id 4 queues work on
 * the main thread, and id 5 launches work on the background scope. Id 12 and every unlisted id
 * replace the info adapter's data. An argument of the wrong type for its id ends in a
 * ClassCastException.
 */
package com.selvevik.sms.messages.text.messaging.chat.infoactions;

import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import com.selvevik.sms.messages.text.messaging.chat.conversationinfo.ConversationInfoAdapter;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ConversationUpdates;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.TaskDispatcher;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.conversationinfoMsg.activityMsg.ComposeInfoMsgActivity;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ComposeInfoConsumer implements Function1 {
    public final int actionId;
    public final ComposeInfoMsgActivity activity;

    public ComposeInfoConsumer(ComposeInfoMsgActivity composeInfoMsgActivity, int i) {
        this.actionId = i;
        this.activity = composeInfoMsgActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        int i = this.actionId;
        ComposeInfoMsgActivity composeInfoMsgActivity = this.activity;
        // Every case returns Unit, so an instance can stand in for a Kotlin lambda that returns
        // nothing.
        switch (i) {
            case 0:
                ComposeInfoMsgActivity.observeThread(composeInfoMsgActivity, (Long) p0);
                return Unit.INSTANCE;
            case 1:
                ComposeInfoMsgActivity.updateParticipants(composeInfoMsgActivity, (List) p0);
                return Unit.INSTANCE;
            case 2:
                ComposeInfoMsgActivity.markThreadRead(composeInfoMsgActivity, (Long) p0);
                return Unit.INSTANCE;
            case 3:
                ComposeInfoMsgActivity.onAddressClicked(composeInfoMsgActivity, (String) p0);
                return Unit.INSTANCE;
            case 4:
                String it2 = (String) p0;
                int i6 = ComposeInfoMsgActivity.requestCode;
                // Throws if the string is null, before anything is queued.
                Intrinsics.checkNotNullParameter(it2, "it");
                // The work is passed to ConversationUpdates.runOnMain wrapped in a TaskDispatcher
                // built from the activity and the string, with true as the first argument.
                ConversationUpdates.runOnMain(true, new TaskDispatcher(18, composeInfoMsgActivity, it2));
                return Unit.INSTANCE;
            case 5:
                boolean booleanValue = ((Boolean) p0).booleanValue();
                int i7 = ComposeInfoMsgActivity.requestCode;
                // True logs the unarchive event and false logs the archive event. The same flag is
                // then passed unchanged to ComposeLoadConversationContinuation on the background
                // scope.
                if (booleanValue) {
                    AppUtils.logAnalyticsEvent(null, "conver_info_unarchive");
                } else {
                    AppUtils.logAnalyticsEvent(null, "conver_info_archive");
                }
                BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ComposeLoadConversationContinuation(composeInfoMsgActivity, booleanValue, null));
                return Unit.INSTANCE;
            case 6:
                ComposeInfoMsgActivity.onBlockChanged(composeInfoMsgActivity, (Boolean) p0);
                return Unit.INSTANCE;
            case 7:
                ComposeInfoMsgActivity.onItemsLoaded(composeInfoMsgActivity, (List) p0);
                return Unit.INSTANCE;
            case 8:
                ComposeInfoMsgActivity.onItemsUpdated(composeInfoMsgActivity, (List) p0);
                return Unit.INSTANCE;
            case 9:
                ComposeInfoMsgActivity.onPinnedMedia(composeInfoMsgActivity, (List) p0);
                return Unit.INSTANCE;
            case 10:
                ComposeInfoMsgActivity.renameConversation(composeInfoMsgActivity, (String) p0);
                return Unit.INSTANCE;
            case 11:
                ComposeInfoMsgActivity.openContact(composeInfoMsgActivity, (String) p0);
                return Unit.INSTANCE;
            case 12:
                // The adapter receives a copy of the list, so later changes to the caller's list
                // do not reach it through this call.
                List items = (List) p0;
                ConversationInfoAdapter conversationInfoAdapter3 = ComposeInfoMsgActivity.getConversationInfoMsgAdapter(composeInfoMsgActivity);
                if (conversationInfoAdapter3 != null) {
                    conversationInfoAdapter3.setData(new ArrayList(items));
                    return Unit.INSTANCE;
                }
                // Reached only while the adapter property is still null. This call throws
                // UninitializedPropertyAccessException, so the throw null after it never executes.
                Intrinsics.throwUninitializedPropertyAccessException("conversationInfoMsgAdapter");
                throw null;
            // Behaves the same as id 12. DeleteConversationCoroutine uses id 13, which ends up
            // here.
            default:
                ConversationInfoAdapter conversationInfoAdapter4 = ComposeInfoMsgActivity.getConversationInfoMsgAdapter(composeInfoMsgActivity);
                if (conversationInfoAdapter4 != null) {
                    conversationInfoAdapter4.setData(new ArrayList((List) p0));
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("conversationInfoMsgAdapter");
                throw null;
        }
    }
}
