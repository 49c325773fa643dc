/*
 * Saves a wallpaper bitmap to storage as a coroutine body. The fragment, file path, bitmap and
 * display name are captured in fields, and create copies them into a fresh instance bound to a new
 * continuation. invokeSuspend writes the JPEG, registers it with MediaStore and then launches a
 * WallpaperDownloadTask on the main dispatcher. Any throwable, checked or not, leaves through
 * rethrow, so the follow-up task starts only after a successful write.
 */
package com.selvevik.sms.messages.text.messaging.chat.wallpaper2;

import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import java.io.FileOutputStream;
import java.io.OutputStream;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ImageSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FullWallpaperFragment fragment;
    /**
     * Absolute file path the JPEG is written to; MediaStore also receives it as the source file.
     */
    public final String path;
    public final Bitmap bitmap;
    /**
     * Title for the gallery entry; MediaStore gets null as the description.
     */
    public final String displayName;

    public ImageSaveCoroutine(
            FullWallpaperFragment fullWallpaperFragment,
            String str,
            Bitmap bitmap,
            String str2,
            Continuation continuation) {
        // Arity 2 matches the (scope, continuation) shape of a launch block.
        super(2, continuation);
        this.fragment = fullWallpaperFragment;
        this.path = str;
        this.bitmap = bitmap;
        this.displayName = str2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Bitmap bitmap = this.bitmap;
        String str = this.displayName;
        return new ImageSaveCoroutine(
                this.fragment,
                this.path,
                bitmap,
                str,
                continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Because the body never suspends, invokeSuspend runs straight through here; its return
        // value is dropped and Unit is returned.
        ImageSaveCoroutine coroutine = (ImageSaveCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    // Writes the bitmap as JPEG to the path, registers it in the gallery and reports back on the main scope
    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A failure passed in as the resume value is thrown before any file is touched.
            ResultKt.throwOnFailure(obj);
            FullWallpaperFragment this$0 = this.fragment;
            String str = this.path;
            // Creates or truncates the file at path; a missing parent directory gives
            // FileNotFoundException, which reaches rethrow.
            OutputStream fileOutputStream = new FileOutputStream(str);
            try {
                // Quality 100 is the top JPEG setting; the finally block closes the stream even if
                // compress throws.
                this.bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                fileOutputStream.flush();
            } finally {
                fileOutputStream.close();
            }
            // A detached fragment gives null here, so the gallery insert is skipped but the
            // written file stays on disk.
            Context context = this$0.getContext();
            if (context != null) {
                MediaStore.Images.Media.insertImage(context.getContentResolver(), str, this.displayName, null);
            }
            // Switches to a main-dispatcher scope because the follow-up dismisses a dialog and
            // shows a toast, and both are UI work.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WallpaperDownloadTask(this$0, null));
            return Unit.INSTANCE;
        } catch (Throwable th) {
            // Checked exceptions such as IOException leave unwrapped, because rethrow hides them
            // from the compiler.
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
