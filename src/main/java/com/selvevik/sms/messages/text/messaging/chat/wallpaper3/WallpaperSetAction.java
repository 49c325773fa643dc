/*
 * Coroutine body run after a wallpaper has been applied. It dismisses the owner's progress dialog
 * if there is one, shows a short success toast, then calls the owner's onWallpaperApplied
 * callback. create makes a fresh instance bound to the same owner, and invoke runs it at once.
 */
package com.selvevik.sms.messages.text.messaging.chat.wallpaper3;

import android.widget.Toast;

import com.selvevik.sms.messages.text.messaging.chat.R;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class WallpaperSetAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WallpaperChoiceDialog owner;

    public WallpaperSetAction(WallpaperChoiceDialog wallPaper, Continuation continuation) {
        super(2, continuation);
        this.owner = wallPaper;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets its own instance tied to the same owner, carrying the new continuation.
        return new WallpaperSetAction(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Runs the body directly and returns Unit rather than a suspension marker. This works
        // because invokeSuspend never suspends.
        WallpaperSetAction action = (WallpaperSetAction) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine resumed with a failure result, this rethrows it before any UI work
        // runs.
        ResultKt.throwOnFailure(obj);
        // The progress dialog may be absent, in which case only the toast and callback happen.
        ApplyingWallpaperDialog progressDialog = this.owner.getProgressDialog();
        if (progressDialog != null) {
            progressDialog.dismissApplying();
        }
        Toast.makeText(WallpaperChoiceDialog.getActivity(this.owner), this.owner.getContext().getString(R.string.wallpaper_set_successfully), Toast.LENGTH_SHORT).show();
        // The callback runs after the toast, so any follow-up work sees the success message
        // already queued.
        WallpaperChoiceDialog.getOnWallpaperApplied(this.owner).invoke();
        return Unit.INSTANCE;
    }
}
