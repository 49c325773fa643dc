/*
 * Acts on the return code of a title update in the main scope. A code of 1 runs the holder's
 * callback and then dismisses the rename dialog. Any other code shows an unknown-error toast and
 * leaves the dialog open. RenameItemCoroutine launches it with the code, holder and dialog
 * captured as fields.
 */
package com.selvevik.sms.messages.text.messaging.chat.rename;

import androidx.appcompat.app.AlertDialog;
import android.app.Activity;

import com.selvevik.sms.messages.text.messaging.chat.R;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class RenameResultHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int resultCode;
    public final RenameItemDialog dialogHolder;
    public final AlertDialog dialog;

    /**
     * Arity 2 matches the Function2 contract; the completion is null when launched from
     * RenameItemCoroutine.
     */
    public RenameResultHandler(int resultCode, RenameItemDialog dialogHolder, AlertDialog dialog, Continuation completion) {
        super(2, completion);
        this.resultCode = resultCode;
        this.dialogHolder = dialogHolder;
        this.dialog = dialog;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        RenameItemDialog holder = dialogHolder;
        AlertDialog appDialog = dialog;
        return new RenameResultHandler(resultCode, holder, appDialog, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Runs the body at once and returns Unit, because nothing in it suspends.
        RenameResultHandler handler = (RenameResultHandler) create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        int code = resultCode;
        RenameItemDialog holder = dialogHolder;
        // Only a result of exactly 1 counts as a successful rename
        if (code == 1) {
            // The callback runs before dismiss, so it can still rely on the dialog being open.
            holder.getCallback().invoke();
            dialog.dismiss();
        } else {
            // For example, code 0 takes this branch: the toast appears and the dialog stays open.
            Activity activity = holder.getActivity();
            String message = holder.getActivity().getResources().getString(R.string.unknown_error_occurred);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            AppUtils.showToast(activity, message);
        }
        return Unit.INSTANCE;
    }
}
