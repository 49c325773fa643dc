/*
 * Copies the content of one MMS part into a file and returns the number of bytes copied. It opens
 * the part's URI through the content resolver of the model's context, then streams the bytes into
 * the File held by the shared holder. The output stream opens in append mode, so any bytes already
 * in the file are kept and the part is written after them. Both streams are closed on success and
 * on failure. Any exception, checked or not, is rethrown unchanged to the coroutine's caller.
 */
package com.selvevik.sms.messages.text.messaging.chat.mediasave;

import com.selvevik.sms.messages.text.messaging.chat.model.MmsPart;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ExtensionsKt;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.galleryMsg.viewmodelMsg.GalleryViewMsgModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public final class SaveMediaCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ObjectRef $file;
    public final GalleryViewMsgModel $galleryViewMsgModel;
    public final MmsPart $part;

    public SaveMediaCoroutine(ObjectRef objectRef, GalleryViewMsgModel galleryViewMsgModel, MmsPart mmsPart, Continuation continuation) {
        super(2, continuation);
        this.$file = objectRef;
        this.$galleryViewMsgModel = galleryViewMsgModel;
        this.$part = mmsPart;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveMediaCoroutine(this.$file, this.$galleryViewMsgModel, this.$part, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Returns the result of invokeSuspend, so the caller receives the copied byte count as a
        // Long, or null.
        return ((SaveMediaCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            // The true flag opens the file in append mode. A file already holding 10 bytes ends
            // with 2058 bytes after a 2048-byte part is copied.
            FileOutputStream fileOutputStream = new FileOutputStream((File) this.$file.element, true);
            Long copied;
            try {
                InputStream openInputStream = GalleryViewMsgModel.getContext(this.$galleryViewMsgModel).getContentResolver()
                        .openInputStream(this.$part.getUri());
                // A null stream from the resolver yields null rather than 0. Callers can therefore
                // tell "could not open" apart from an empty part.
                if (openInputStream == null) {
                    copied = null;
                } else {
                    try {
                        // Copies through a 1024-byte buffer. A 2500-byte part is read in chunks of
                        // 1024, 1024 and 452, and copyTo returns 2500.
                        long copyTo = kotlin.io.ByteStreamsKt.copyTo(openInputStream, fileOutputStream, 1024);
                        copied = new Long(copyTo);
                    } catch (Throwable th) {
                        // Closes the input stream, then rethrows the same throwable, so a copy
                        // failure does not leave the stream open.
                        ExtensionsKt.closeWithSuppressed(openInputStream, th);
                        throw th;
                    }
                    ExtensionsKt.closeWithSuppressed(openInputStream, null);
                }
            } catch (Throwable th) {
                // Closes the output file on any failure, including a failure to open the input
                // stream.
                ExtensionsKt.closeWithSuppressed(fileOutputStream, th);
                throw th;
            }
            ExtensionsKt.closeWithSuppressed(fileOutputStream, null);
            return copied;
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw statement only satisfies the compiler's flow
            // check while the original throwable propagates as is.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
