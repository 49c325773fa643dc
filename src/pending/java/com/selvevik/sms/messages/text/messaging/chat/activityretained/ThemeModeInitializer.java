package com.selvevik.sms.messages.text.messaging.chat.activityretained;

import com.selvevik.sms.messages.text.messaging.chat.MessagesApplicationMsg;
import com.selvevik.sms.messages.text.messaging.chat.continuation.Continuation2;
import com.selvevik.sms.messages.text.messaging.chat.core.Unit;
import com.selvevik.sms.messages.text.messaging.chat.notification2.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.cursor.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.helpers.ContextTasks;
import com.selvevik.sms.messages.text.messaging.chat.coroutine3.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.runtime.Intrinsics;

/**
 * Coroutine that applies the stored theme mode at startup.
 */
public final class ThemeModeInitializer extends SuspendLambda implements Function2 {
   public final MessagesApplicationMsg app;

   public ThemeModeInitializer(MessagesApplicationMsg app, Continuation2 continuation) {
      super(2, continuation);
      this.app = app;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 continuation) {
      return new ThemeModeInitializer(this.app, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      ThemeModeInitializer task = (ThemeModeInitializer)this.create((CoroutineScope)scope, (Continuation2)continuation);
      Unit unit = Unit.INSTANCE;
      task.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      AppPreferences prefs = this.app.appPrefs;
      // appPrefs is set in ApplicationBase.onCreate. If this runs earlier, it throws
      // UninitializedPropertyAccessException, and the throw null below is never reached.
      if (prefs == null) {
         Intrinsics.throwUninitializedPropertyAccessException("appPrefs");
         throw null;
      }

      // Stored mode 0 maps to -1, 1 and 2 are passed through; other values change nothing.
      int mode = prefs.getIntWithDefault(0, "themeMode");
      if (mode != 0) {
         if (mode != 1) {
            if (mode == 2) {
               ContextTasks.setThemeMode(2);
            }
         } else {
            ContextTasks.setThemeMode(1);
         }
      } else {
         ContextTasks.setThemeMode(-1);
      }

      return Unit.INSTANCE;
   }
}
