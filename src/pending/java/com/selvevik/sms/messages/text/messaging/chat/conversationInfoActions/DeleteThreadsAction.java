package com.selvevik.sms.messages.text.messaging.chat.conversationInfoActions;

import android.content.ContentUris;
import android.net.Uri;
import android.provider.Telephony;

import com.selvevik.sms.messages.text.messaging.chat.CoroutineLauncher.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.notification2.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.suspending.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.continuation.Continuation2;
import com.selvevik.sms.messages.text.messaging.chat.base.Unit;
import com.selvevik.sms.messages.text.messaging.chat.coroutine3.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.conversationinfoMsg.viewmodelMsg.ConversationInfoMsgViewModel;

import java.util.Iterator;
import java.util.List;

/**
 * Coroutine body that deletes each given conversation thread from the system Telephony threads
 * provider.
 */
public final class DeleteThreadsAction extends SuspendLambda implements Function2 {
    public final ConversationInfoMsgViewModel viewModel;
    public final List $threadIds;


    public DeleteThreadsAction(ConversationInfoMsgViewModel viewModel, List threadIds, Continuation2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.$threadIds = threadIds;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new DeleteThreadsAction(this.viewModel, this.$threadIds, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a fresh instance bound to the completion and runs it to the end on the calling
        // thread; the body never suspends, so the result is always Unit.
        DeleteThreadsAction action = (DeleteThreadsAction) this.create((CoroutineScope) scope, (Continuation2) completion);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        List threadIds = this.$threadIds;
        ConversationInfoMsgViewModel model = this.viewModel;
        // The view model learns which threads are being deleted before any delete is issued.
        ConversationInfoMsgViewModel.setDeletingThreads(model, threadIds);
        // An empty list deletes nothing; every entry must be a Number or the cast below throws.
        Iterator iterator = threadIds.iterator();
        while (iterator.hasNext()) {
            long threadId = ((Number) iterator.next()).longValue();
            // Example: thread id 42 gives the Threads content URI with /42 appended.
            Uri uri = ContentUris.withAppendedId(Telephony.Threads.CONTENT_URI, threadId);
            Intrinsics.checkNotNullExpressionValue(uri, "withAppendedId(...)");
            try {
                ConversationInfoMsgViewModel.getAppContext(model).getContentResolver().delete(uri, null, null);
            } catch (Exception e) {
                // a thread that cannot be deleted is skipped
            }
        }

        return Unit.INSTANCE;
    }
}
