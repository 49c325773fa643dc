/*
 * Coroutine body that sets up app-wide libraries and the caller notification manager for
 * MessagesApplicationMsg. invoke builds a fresh instance through create and runs invokeSuspend
 * directly. That body has no suspension point, so every step runs in order on the calling thread
 * and the call returns Unit. The steps are ThreeTen setup, Joda-Time through AndroidX Startup, the
 * version name, registration of an SmsReceivedReceiver, and the CallerAdManager icon and name
 * settings.
 */
package com.selvevik.sms.messages.text.messaging.chat.activityretained;

import androidx.startup.AppInitializer;

import com.selvevik.sms.messages.text.messaging.chat.MessagesApplicationMsg;
import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import com.selvevik.sms.messages.text.messaging.chat.caller.CallerAdManager;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.data_module.receiver.SmsReceivedReceiver;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import com.jakewharton.threetenabp.AndroidThreeTen;

import net.danlew.android.joda.JodaTimeInitializer;

public final class NotificationSetupTask extends SuspendLambda implements Function2<Object, Object, Object> {
   public final MessagesApplicationMsg app;

   public NotificationSetupTask(MessagesApplicationMsg app, Continuation continuation) {
      super(2, continuation);
      this.app = app;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new NotificationSetupTask(this.app, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      NotificationSetupTask task = (NotificationSetupTask)this.create((CoroutineScope)scope, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      task.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the body was resumed with a failure; invoke always passes Unit, so the check
      // passes there.
      ResultKt.throwOnFailure(result);
      MessagesApplicationMsg app = this.app;
      AndroidThreeTen.init(app);
      // AppInitializer records the components it has initialized, so calling this again does not
      // repeat the Joda-Time setup.
      AppInitializer.getInstance(app.getApplicationContext()).initializeComponent(JodaTimeInitializer.class);
      AppUtils.setVersionName();
      MessagesApplicationMsg.registerSmsReceiver(app, new SmsReceivedReceiver());
      CallerAdManager manager = CallerAdManager.Companion.with();
      manager.resetAppIcon();
      manager.setNotificationIcon(R.drawable.ic_notification);
      String appName = app.getResources().getString(R.string.app_name);
      // Throws NullPointerException with this message if the resource lookup returns null, before
      // setAppName is reached.
      Intrinsics.checkNotNullExpressionValue(appName, "getString(...)");
      manager.setAppName(appName);
      return Unit.INSTANCE;
   }
}
