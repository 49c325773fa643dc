/*
 * Finishes a wallpaper save on the main thread. ImageSaveCoroutine launches it after the file is
 * written. It dismisses the fragment's download dialog if one is set and shows a success toast.
 * The body never suspends, so invokeSuspend runs straight through and returns Unit.
 */
package com.selvevik.sms.messages.text.messaging.chat.wallpaper2;

import android.widget.Toast;

import com.selvevik.sms.messages.text.messaging.chat.R;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.wallpaper3.ApplyingWallpaperDialog;

public final class WallpaperDownloadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FullWallpaperFragment fragment;

    public WallpaperDownloadTask(FullWallpaperFragment fullWallpaperFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fullWallpaperFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance is built for each launch and carries only the fragment.
        return new WallpaperDownloadTask(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body runs at once; the scope argument is not used.
        WallpaperDownloadTask task = (WallpaperDownloadTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the resume value is rethrown before the UI is touched.
        ResultKt.throwOnFailure(obj);
        FullWallpaperFragment this$0 = this.fragment;
        // Read through a static accessor; it can be null when no dialog was shown.
        ApplyingWallpaperDialog downloadDialog = FullWallpaperFragment.getDownloadDialog(this$0);
        if (downloadDialog != null) {
            downloadDialog.dismissApplying();
        }
        // A fragment detached while the save ran (no context) shows no toast.
        if (this$0.getContext() != null) {
            Toast.makeText(this$0.getContext(), this$0.getString(R.string.wallpaper_download_successfully), Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }
}
