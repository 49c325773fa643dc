/*
 * Coroutine body that copies the file at sourcePath into the public Downloads directory and then
 * reports the outcome. The target name is the MMS part's name cut down to its last path component,
 * or the source file's own name when the part has no usable name. If that name is already taken,
 * it searches for the first free "base (n).ext" name and copies there instead. Each branch
 * launches its own success or error toast coroutine on the main scope, so four toast paths exist.
 * The body never suspends, so a single invokeSuspend call runs it from start to finish.
 */
package com.selvevik.sms.messages.text.messaging.chat.messageAdapters;

import android.os.Environment;

import org.apache.commons.io.FilenameUtils;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.FilesKt;
import com.selvevik.sms.messages.text.messaging.chat.format.StringFormatter;
import kotlin.jvm.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.model.MmsPart;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

import java.io.File;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class AttachmentSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MmsPart part;
    public final String sourcePath;
    public final AdController adController;

    public AttachmentSaver(String str, MmsPart mmsPart, AdController adController, Continuation continuation2) {
        super(2, continuation2);
        this.sourcePath = str;
        this.part = mmsPart;
        this.adController = adController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        String str = this.sourcePath;
        MmsPart mmsPart = this.part;
        AdController adController = this.adController;
        return new AttachmentSaver(str, mmsPart, adController, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is cast but create ignores it; only the continuation is carried into
        // the new instance.
        return ((AttachmentSaver) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value this coroutine resumed with is a failure, so the copy never runs
        // after an upstream error.
        ResultKt.throwOnFailure(obj);
        File file = new File(this.sourcePath);
        File publicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // Creates Downloads when it is absent so the copy has a directory to write into.
        if (!publicDirectory.exists()) {
            publicDirectory.mkdirs();
        }
        MmsPart mmsPart = this.part;
        String name = mmsPart.getName();
        if (name != null) {
            // Keeping only the last path component drops any directory part, so a part named
            // "a/b/photo.jpg" is saved as "photo.jpg". A result that is empty, "." or ".." is
            // discarded and the source file's name is used instead.
            name = new File(name).getName();
            if (name.isEmpty() || name.equals(".") || name.equals("..")) {
                name = null;
            }
        }
        if (name == null) {
            name = file.getName();
        }
        File file2 = new File(publicDirectory, name);
        boolean exists = file2.exists();
        AdController adController = this.adController;
        if (exists) {
            Intrinsics.checkNotNull(name);
            adController.getClass();
            // For "photo.jpg" the extension is "jpg" and the base is "photo", so the first
            // candidate is "photo (1).jpg".
            String extension = FilenameUtils.getExtension(name);
            String baseName = FilenameUtils.removeExtension(name);
            // Look for a free name of the form "name (n).ext"
            String formatFileName = StringFormatter.concat(baseName, " (1).", extension);
            // The counter starts at 1 to match that first candidate, and each clash tries the next
            // one, e.g. "photo (2).jpg" and then "photo (3).jpg", until a name is free.
            int i = 1;
            while (new File(publicDirectory, formatFileName).exists()) {
                i++;
                formatFileName = baseName + " (" + i + ")." + extension;
            }
            File file3 = new File(publicDirectory, formatFileName);
            try {
                // The overwrite flag is false, so copyTo throws if the target already exists. 8192
                // is the copy buffer size.
                FilesKt.copyTo(file, file3, false, 8192);
                // The result is reported by launching a separate coroutine on the main scope
                // rather than from this body.
                BuildersKt.launch(AppScopes.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ApkSavedToastCoroutine(adController, null));
            } catch (Exception e) {
                BuildersKt.launch(AppScopes.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ApkSaveErrorToastCoroutine(adController, null));
            }
        } else {
            try {
                FilesKt.copyTo(file, file2, false, 8192);
                BuildersKt.launch(AppScopes.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ApkSavedToastCoroutine2(adController, null));
            } catch (Exception e2) {
                BuildersKt.launch(AppScopes.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ApkSaveErrorToastCoroutine2(adController, null));
            }
        }
        return Unit.INSTANCE;
    }
}
