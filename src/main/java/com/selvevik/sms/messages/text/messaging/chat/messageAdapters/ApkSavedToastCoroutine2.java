/*
 * Suspend lambda that posts a toast with the apk_save_to_download text, taking both the context
 * and the string lookup from the owner's activity. invoke creates a copy bound to the supplied
 * continuation and runs the body right away. The body never suspends, so the call returns Unit
 * directly.
 */
package com.selvevik.sms.messages.text.messaging.chat.messageAdapters;

import com.selvevik.sms.messages.text.messaging.chat.R;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public final class ApkSavedToastCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdController owner;

    public ApkSavedToastCoroutine2(AdController adController, Continuation continuation) {
        super(2, continuation);
        owner = adController;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The first argument is not used; only the owner carries over to the new instance.
        ApkSavedToastCoroutine2 coroutine = new ApkSavedToastCoroutine2(owner, completion);
        return coroutine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ApkSavedToastCoroutine2) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // On a failed resume this rethrows, and the toast line is skipped.
        ResultKt.throwOnFailure($result);
        AppUtils.showToast(AdController.getActivity(owner), AdController.getActivity(owner).getString(R.string.apk_save_to_download));
        return Unit.INSTANCE;
    }
}
