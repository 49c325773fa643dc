package com.selvevik.sms.messages.text.messaging.chat.wallpaper3;

import android.widget.Toast;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.callables.Function2;
import com.selvevik.sms.messages.text.messaging.chat.continuations.Continuation2;
import com.selvevik.sms.messages.text.messaging.chat.coroutine3.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.notification2.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.shared.Unit;
import com.selvevik.sms.messages.text.messaging.chat.suspendlambda.SuspendLambda;

/**
 * Coroutine body that runs after a wallpaper has been applied. It dismisses the progress dialog,
 * shows a success toast and then calls the owner's applied callback, in that order.
 */
public final class WallpaperSetAction extends SuspendLambda implements Function2 {
    public final WallpaperApplier owner;

    public WallpaperSetAction(WallpaperApplier wallPaper, Continuation2 continuation) {
        super(2, continuation);
        this.owner = wallPaper;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new WallpaperSetAction(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Each call builds a fresh instance through create, so no state carries over between
        // calls. The result of invokeSuspend is ignored and Unit is always returned.
        WallpaperSetAction action = (WallpaperSetAction) create((CoroutineScope) obj, (Continuation2) continuation);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, so the dialog, toast and callback run only on success.
        ResultKt.throwOnFailure(obj);
        ApplyingWallpaperDialog progressDialog = this.owner.getProgressDialog();
        // With no dialog showing, only the toast and the callback run.
        if (progressDialog != null) {
            progressDialog.dismissApplying();
        }
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(WallpaperApplier.getActivity(this.owner), this.owner.getContext().getString(R.string.wallpaper_set_successfully), 0).show();
        WallpaperApplier.getOnWallpaperApplied(this.owner).invoke();
        return Unit.INSTANCE;
    }
}
