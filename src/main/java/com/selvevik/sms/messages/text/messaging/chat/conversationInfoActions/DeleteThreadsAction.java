/*
 * Coroutine body that deletes conversation threads by id through the system Telephony threads
 * content provider. It first records the ids on the view model as being deleted, then builds one
 * content URI per id and calls ContentResolver.delete on each. Any exception from a delete is
 * swallowed, so one failing thread does not stop the rest. invoke makes a new instance and runs
 * the body once with Unit, without suspending.
 */
package com.selvevik.sms.messages.text.messaging.chat.conversationInfoActions;

import android.content.ContentUris;
import android.net.Uri;
import android.provider.Telephony;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.conversationinfoMsg.viewmodelMsg.ConversationInfoMsgViewModel;

import java.util.Iterator;
import java.util.List;

public final class DeleteThreadsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConversationInfoMsgViewModel viewModel;
    public final List $threadIds;


    public DeleteThreadsAction(ConversationInfoMsgViewModel viewModel, List threadIds, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.$threadIds = threadIds;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DeleteThreadsAction(this.viewModel, this.$threadIds, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        DeleteThreadsAction action = (DeleteThreadsAction) this.create((CoroutineScope) scope, (Continuation) completion);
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
        // Recorded before any delete runs, so the view model holds the full list even if some
        // deletes later fail.
        ConversationInfoMsgViewModel.setDeletingThreads(model, threadIds);
        Iterator iterator = threadIds.iterator();
        while (iterator.hasNext()) {
            // Elements must be Number instances; anything else throws ClassCastException, which
            // ends the loop and leaves later threads undeleted.
            long threadId = ((Number) iterator.next()).longValue();
            // For thread id 42 this gives the Threads content URI with /42 appended, addressing
            // that single thread.
            Uri uri = ContentUris.withAppendedId(Telephony.Threads.CONTENT_URI, threadId);
            Intrinsics.checkNotNullExpressionValue(uri, "withAppendedId(...)");
            try {
                // With null selection and arguments the whole thread URI is targeted; the returned
                // row count is ignored, so a thread that no longer exists goes unreported.
                ConversationInfoMsgViewModel.getAppContext(model).getContentResolver().delete(uri, null, null);
            } catch (Exception e) {
                // a thread that cannot be deleted is skipped
            }
        }

        return Unit.INSTANCE;
    }
}
