/*
 * Deletes a set of conversation threads from the app's own storage and from the system telephony
 * provider, then runs a follow-up action. The local cleanup is launched as RefreshListsJob in the
 * background scope and is not awaited, so it runs alongside the provider deletions that follow in
 * this body. Each thread is removed by its id under the Threads URI. The follow-up is handed to
 * InvokeActionJob in the main scope only after that loop.
 */
package com.selvevik.sms.messages.text.messaging.chat.homemsg;

import android.content.ContentUris;
import android.content.Context;
import android.net.Uri;
import android.provider.Telephony;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.logging.AppLog;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.viewmodelMsg.HomeMsgViewModel;

import java.util.ArrayList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class DeleteConversationsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArrayList<Long> conversationIds;

    public final Context context;
    /**
     * Callback run once every provider deletion has been attempted, whether or not each one
     * succeeded.
     */
    public final Function0 nextJob;
    public final HomeMsgViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        final HomeMsgViewModel homeMsgViewModel = viewModel;
        Context context = this.context;
        Function0 function0 = nextJob;
        try {
            // launch returns as soon as the job is scheduled, so the follow-up action can run
            // before the local rows are gone.
            BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshListsJob(conversationIds, homeMsgViewModel, null));
            // Iterating a copy keeps this loop from failing with a ConcurrentModificationException
            // if the shared list changes while it runs.
            for (Long l : new ArrayList<>(conversationIds)) {
                l.longValue();
                // Thread id 5, for example, gives the Threads content URI with 5 appended as its
                // last path segment.
                Uri withAppendedId = ContentUris.withAppendedId(Telephony.Threads.CONTENT_URI, l.longValue());
                Intrinsics.checkNotNullExpressionValue(withAppendedId, "withAppendedId(...)");
                try {
                    // A failure on one thread is swallowed so the remaining ids are still deleted.
                    context.getContentResolver().delete(withAppendedId, null, null);
                } catch (Exception ignored) {
                }
            }
            BuildersKt.launch(AppScopes.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InvokeActionJob(function0, null));
        } catch (Exception e) {
            // Reached by errors outside the per-thread delete, such as a failed launch; the
            // follow-up action is then skipped.
            AppLog.error(HomeMsgViewModel.getTag(homeMsgViewModel), "deleteConversation: Error: " + e);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        HomeMsgViewModel homeMsgViewModel = viewModel;
        ArrayList<Long> arrayList = conversationIds;
        Context context = this.context;
        Function0 function0 = nextJob;
        return new DeleteConversationsJob(homeMsgViewModel, arrayList, context, function0, continuation);
    }

    @Override
    /* Function2 */
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        return ((DeleteConversationsJob) create((CoroutineScope) obj, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public DeleteConversationsJob(HomeMsgViewModel homeMsgViewModel, ArrayList<Long> arrayList, Context context, Function0 function0, Continuation continuation) {
        super(2, continuation);
        viewModel = homeMsgViewModel;
        conversationIds = arrayList;
        this.context = context;
        nextJob = function0;
    }
}
