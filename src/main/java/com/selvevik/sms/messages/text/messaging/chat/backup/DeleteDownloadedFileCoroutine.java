/*
 * Deletes one backup file by path as a coroutine body owned by a BackupRestoreManager. On Android
 * R or later, when the stored "downloadUri" preference is non-empty, the path is read as a content
 * URI and removed through DocumentFile; otherwise it is treated as a file-system path and removed
 * with File.delete. Exceptions thrown by either delete are printed and swallowed, so the body
 * returns Unit after a failed delete too.
 */
package com.selvevik.sms.messages.text.messaging.chat.backup;

import android.content.Context;
import android.net.Uri;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.SystemBarUtils;
import androidx.documentfile.provider.DocumentFile;

import java.io.File;

public final class DeleteDownloadedFileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final BackupRestoreManager owner;
   public final String path;

   public DeleteDownloadedFileCoroutine(BackupRestoreManager owner, String path, Continuation continuation) {
      super(2, continuation);
      this.owner = owner;
      this.path = path;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new DeleteDownloadedFileCoroutine(this.owner, this.path, continuation);
   }

   /**
    * Builds a fresh instance for the given continuation and runs its body at once; the body has no
    * suspension point, so returning Unit here matches what invokeSuspend returns.
    */
   @Override
   public final Object invoke(Object scope, Object continuation) {
      DeleteDownloadedFileCoroutine coroutine = (DeleteDownloadedFileCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      BackupRestoreManager manager = this.owner;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the resumed result carries a failure, so nothing is deleted in that case.
      ResultKt.throwOnFailure(result);

      try {
         boolean isROrLater = SystemBarUtils.isROrLater();
         String path = this.path;
         if (isROrLater) {
            String downloadUri = manager.getAppPreference().getStringOrEmpty("downloadUri");
            // A stored download URI means the path is a content URI, not a plain file.
            if (downloadUri.length() > 0) {
               Context context = BackupRestoreManager.getContext(manager);
               Uri uri = Uri.parse(path);
               // The boolean returned by delete is not checked, and returning here skips the File
               // fallback below.
               DocumentFile.fromSingleUri(context, uri).delete();
               return Unit.INSTANCE;
            }
         }

         (new File(path)).delete();
      } catch (Exception e) {
         // An exception from either delete path stops here and is only logged, not propagated to
         // the launcher.
         e.printStackTrace();
      }

      return Unit.INSTANCE;
   }
}
