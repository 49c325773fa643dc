package com.selvevik.sms.messages.text.messaging.chat.messageAdapters;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.coroutine3.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.notification2.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.suspension.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import com.selvevik.sms.messages.text.messaging.chat.lang.Unit;
import com.selvevik.sms.messages.text.messaging.chat.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.continuation.Continuation2;

/**
 * Shows the apk_save_to_download toast on the owner's activity. The body has no suspension point,
 * so it finishes on its first resume.
 */
public final class ApkSavedToastCoroutine2 extends SuspendLambda implements Function2 {
    public final AdController owner;

    public ApkSavedToastCoroutine2(AdController adController, Continuation2 continuation) {
        owner = adController;
        super(2, continuation);
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        // The value argument is ignored. Every call gets a fresh instance for the same owner and
        // the given completion.
        ApkSavedToastCoroutine2 coroutine = new ApkSavedToastCoroutine2(owner, completion);
        return coroutine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ApkSavedToastCoroutine2) create((CoroutineScope) p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the result is rethrown here, so no toast appears.
        ResultKt.throwOnFailure($result);
        AppUtils.showToast(AdController.getActivity(owner), AdController.getActivity(owner).getString(R.string.apk_save_to_download));
        return Unit.INSTANCE;
    }
}
