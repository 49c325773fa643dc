/*
 * Runs as a coroutine body that, for one thread id, unpins and mutes the conversation through the
 * view model's conversation repository. It then sets read on that conversation's provider row, and
 * read and seen on the SMS rows of that thread. All four writes sit in one try block, so a failure
 * in any of them skips the writes after it and is only printed. After that, whatever happened, it
 * launches ClearThreadNotificationContinuation on the main scope with the same thread id and
 * activity, and returns Unit without suspending.
 */
package com.selvevik.sms.messages.text.messaging.chat.messageactions;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

import com.selvevik.sms.messages.text.messaging.chat.base_module.activity.MessageBaseActivity;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.viewmodelMsg.ComposeMessageViewModel;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

// Marks a conversation as read in the app's store and in the system SMS provider.
public final class MarkConversationReadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Captured values that create copies into each fresh instance, so every run works on the same
     * activity, thread id and view model.
     */
    public final MessageBaseActivity $activity;
    public final long $threadId;
    public final ComposeMessageViewModel $viewModel;

    public MarkConversationReadTask(long threadId, ComposeMessageViewModel viewModel,
            MessageBaseActivity activity, Continuation completion) {
        // Arity 2 matches the (scope, continuation) pair that invoke receives.
        super(2, completion);
        this.$threadId = threadId;
        this.$viewModel = viewModel;
        this.$activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation
            completion) {
        MessageBaseActivity activity = $activity;
        return new MarkConversationReadTask($threadId, $viewModel, activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a new instance bound to the given continuation and runs its body at once, with
        // Unit as the resume result.
        return ((MarkConversationReadTask) create((CoroutineScope)
                scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        MessageBaseActivity activity = $activity;
        String[] selectionArgs = new String[1];
        long threadId = $threadId;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume result carries a failure, before any write is attempted.
        kotlin.ResultKt.throwOnFailure(result);
        try {
            Uri conversationUri = Uri.parse("content://mms-sms/conversations/" + threadId);
            Uri smsUri = Uri.parse("content://sms");
            ComposeMessageViewModel viewModel = $viewModel;
            ContentValues contentValues = new ContentValues();
            contentValues.put("read", "1");
            ContentValues smsValues = new ContentValues();
            smsValues.put("read", "1");
            smsValues.put("seen", "1");
            // The repository writes come first; if either throws, neither provider update runs.
            ComposeMessageViewModel.getConversationRepository(viewModel).setPinned(threadId, false);
            ComposeMessageViewModel.getConversationRepository(viewModel).setMuted(threadId, true, true);
            activity.getContentResolver().update(conversationUri, contentValues, null, null);
            ContentResolver contentResolver = activity.getContentResolver();
            // With thread id 42, the SMS update matches rows where thread_id = '42'.
            selectionArgs[0] = String.valueOf(threadId);
            contentResolver.update(smsUri, smsValues, "thread_id = ?",
                    selectionArgs);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sits outside the try, so notification clearing is requested even when the writes fail;
        // the launch does not wait for it to finish.
        BuildersKt.launch(AppScopes.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClearThreadNotificationContinuation(threadId, activity, null));
        return Unit.INSTANCE;
    }
}
