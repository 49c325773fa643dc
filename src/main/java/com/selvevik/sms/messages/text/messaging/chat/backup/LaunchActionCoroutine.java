/*
 * Reads the list of backups and hands it to an ActionDispatcher. On Android R or later, when the
 * "downloadUri" preference is non-empty, the list comes from readDownloadedBackups; otherwise from
 * readLocalBackups. That reading happens on whatever scope runs this coroutine. The list is then
 * passed to a new InvokeActionCoroutine launched on the main scope, so the action itself runs
 * there. The same preference check appears in DeleteDownloadedFileCoroutine, so listing and
 * deleting agree on URI versus file paths.
 */
package com.selvevik.sms.messages.text.messaging.chat.backup;

import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.SystemBarUtils;
import com.selvevik.sms.messages.text.messaging.chat.conversation.ActionDispatcher;

import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final BackupRestoreManager owner;
   public final ActionDispatcher action;

   public LaunchActionCoroutine(BackupRestoreManager owner, ActionDispatcher action, Continuation continuation) {
      super(2, continuation);
      this.owner = owner;
      this.action = action;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      ActionDispatcher action = this.action;
      return new LaunchActionCoroutine(this.owner, action, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      LaunchActionCoroutine coroutine = (LaunchActionCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      boolean isROrLater = SystemBarUtils.isROrLater();
      BackupRestoreManager manager = this.owner;
      String downloadUri;
      List backups;
      // Both a null and an empty preference value fall through to local backups, the same branch
      // taken before Android R.
      if (isROrLater && (downloadUri = manager.getAppPreference().getStringOrEmpty("downloadUri")) != null && downloadUri.length() != 0) {
         backups = BackupRestoreManager.readDownloadedBackups(manager);
      } else {
         backups = BackupRestoreManager.readLocalBackups(manager);
      }

      // Hand the backup list to the action on the main scope.
      BuildersKt.launch(AppScopes.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InvokeActionCoroutine(this.action, backups, null));
      // Returns once the launch is queued; the action may run after this body has finished.
      return Unit.INSTANCE;
   }
}
