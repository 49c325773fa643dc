/*
 * Runs the follow-up work after archived items are deleted, as a coroutine body with no suspension
 * points. It clears the fragment's selection, closes the loading dialog, shows the delete-success
 * toast when the fragment still has an activity, and resets the archive count to zero. invoke
 * builds a fresh instance bound to the given continuation and runs invokeSuspend on it with Unit.
 */
package com.selvevik.sms.messages.text.messaging.chat.extrafeature;

import android.content.Context;

import com.selvevik.sms.messages.text.messaging.chat.R;
import kotlin.coroutines.Continuation;
import com.selvevik.sms.messages.text.messaging.chat.fragments.MessengerFragment;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.dialogs.LoadingDialog;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;

public final class ArchiveDeleteCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessengerFragment fragment;

    /**
     * The arity 2 passed to super matches Function2: a scope argument and a continuation.
     */
    public ArchiveDeleteCoroutine(MessengerFragment messengerFragment, Continuation continuation) {
        super(2, continuation);
        fragment = messengerFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ArchiveDeleteCoroutine(fragment, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ArchiveDeleteCoroutine) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result holds a failure, so a failed resumption never reaches
        // the UI steps below.
        ResultKt.throwOnFailure(obj);
        fragment.clearSelection();
        LoadingDialog.dismissLoading();
        HomeMsgActivity activity = fragment.getActivity();
        // The toast is skipped when the fragment has no activity, but the clearing, the dismissal
        // and the count reset still run.
        if (activity != null) {
            Context context = fragment.getActivity();
            String str;
            // Falls back to an empty message if the context is gone or the resource lookup gives
            // null.
            if (context == null || (str = context.getString(R.string.message_delete_successfully)) == null) {
                str = "";
            }
            AppUtils.showToast(activity, str);
        }
        // The count is reset last, after the toast, whether or not a toast was shown.
        fragment.setArchiveCount(0);
        return Unit.INSTANCE;
    }
}
