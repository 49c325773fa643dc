/*
 * Coroutine body that pushes consent and do-not-track settings to several advertising SDKs for
 * MessagesApplicationMsg. invoke copies the task through create and runs invokeSuspend at once;
 * the body never suspends and returns Unit. The SDK calls run in a fixed order on the calling
 * thread. The one exception is a step handed to a separate coroutine on the IO dispatcher, which
 * is not awaited.
 */
package com.selvevik.sms.messages.text.messaging.chat.activityretained;

import com.mbridge.msdk.out.MBridgeSDKFactory;
import com.mbridge.msdk.system.a;
import com.selvevik.sms.messages.text.messaging.chat.MessagesApplicationMsg;
import com.selvevik.sms.messages.text.messaging.chat.adinit.PrivacyConsentCoroutine;
import com.vungle.ads.VunglePrivacySettings;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import com.moloco.sdk.publisher.privacy.MolocoPrivacy;
import com.unity3d.mediation.LevelPlay;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class PrivacyConsentInitializer extends SuspendLambda implements Function2<Object, Object, Object> {
   public final MessagesApplicationMsg app;

   public PrivacyConsentInitializer(MessagesApplicationMsg app, Continuation continuation) {
      super(2, continuation);
      this.app = app;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new PrivacyConsentInitializer(this.app, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      PrivacyConsentInitializer task = (PrivacyConsentInitializer)this.create((CoroutineScope)scope, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      task.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      int flag = MessagesApplicationMsg.DEFAULT_FLAG;
      MessagesApplicationMsg app = this.app;
      // Throws NullPointerException here if app is null, before any SDK is touched.
      app.getClass();
      a mBridgeSDK = MBridgeSDKFactory.getMBridgeSDK();
      mBridgeSDK.setConsentStatus(app, 1);
      mBridgeSDK.setDoNotTrackStatus(app, false);
      // Starts PrivacyConsentCoroutine in a new scope on the IO dispatcher. launch returns at
      // once, so the remaining SDK calls do not wait for it. A failure inside that coroutine is
      // not thrown back into this method.
      BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PrivacyConsentCoroutine(2, null));
      LevelPlay.setConsent(true);
      // Sends the opt-out as LevelPlay metadata with the string value "true", alongside the
      // consent flag set on the line above.
      LevelPlay.setMetaData("do_not_sell", "true");
      VunglePrivacySettings.setGDPRStatus(true, "v1.0.0");
      VunglePrivacySettings.setCCPAStatus(true);
      Boolean enabled = Boolean.TRUE;
      // Both Boolean flags are set to TRUE, and the middle setting is left null.
      MolocoPrivacy.setPrivacy(new MolocoPrivacy.PrivacySettings(enabled, null, enabled));
      return Unit.INSTANCE;
   }
}
