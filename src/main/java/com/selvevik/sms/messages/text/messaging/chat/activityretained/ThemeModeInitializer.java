/*
 * Coroutine body that applies the stored theme choice from MessagesApplicationMsg.appPrefs to
 * AppCompatDelegate's default night mode. invoke copies the task through create and runs
 * invokeSuspend at once, without suspending. The body depends on ApplicationBase.onCreate having
 * filled appPrefs first.
 */
package com.selvevik.sms.messages.text.messaging.chat.activityretained;

import com.selvevik.sms.messages.text.messaging.chat.MessagesApplicationMsg;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.appcompat.app.AppCompatDelegate;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeModeInitializer extends SuspendLambda implements Function2<Object, Object, Object> {
   public final MessagesApplicationMsg app;

   public ThemeModeInitializer(MessagesApplicationMsg app, Continuation continuation) {
      super(2, continuation);
      this.app = app;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new ThemeModeInitializer(this.app, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      ThemeModeInitializer task = (ThemeModeInitializer)this.create((CoroutineScope)scope, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      task.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      AppPreferences prefs = this.app.appPrefs;
      // appPrefs is null until ApplicationBase.onCreate injects it; running this task earlier
      // throws UninitializedPropertyAccessException naming the property.
      if (prefs == null) {
         Intrinsics.throwUninitializedPropertyAccessException("appPrefs");
         // Never reached, since the call above always throws.
         throw null;
      }

      // Stored mode 0 maps to -1, 1 and 2 are passed through; other values change nothing.
      int mode = prefs.getIntWithDefault(0, "themeMode");
      // In AppCompat's constants, -1 follows the system setting, 1 forces light and 2 forces dark.
      // For example, a stored 1 fails the first test, passes the second and sets light mode.
      if (mode != 0) {
         if (mode != 1) {
            if (mode == 2) {
               AppCompatDelegate.setDefaultNightMode(2);
            }
         } else {
            AppCompatDelegate.setDefaultNightMode(1);
         }
      } else {
         AppCompatDelegate.setDefaultNightMode(-1);
      }

      return Unit.INSTANCE;
   }
}
