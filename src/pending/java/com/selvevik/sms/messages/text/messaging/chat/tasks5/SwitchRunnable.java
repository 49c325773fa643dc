/*
 * Packs a case number and four untyped arguments into a Runnable so that a later run() call, on
 * whichever thread executes it, forwards them to one chosen static method or task. The four
 * constructors differ only in which parameter lands in which field, so the same field holds a
 * String for one case and some other object for another. Each case in run() casts the fields back
 * in the order its target expects. Cases 25 to 28 and the default branch do more than forward a
 * call: they catch and log failures, launch a coroutine, submit a POST request or start a
 * messaging token request.
 */
package com.selvevik.sms.messages.text.messaging.chat.tasks5;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.adview.AppLovinFullscreenAdViewObserver;
import com.applovin.impl.adview.a;
import com.applovin.impl.c2;
import com.applovin.impl.d2;
import com.applovin.impl.e1;
import com.applovin.impl.i;
import com.applovin.impl.j;
import com.applovin.impl.k0;
import com.applovin.impl.m2;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.mediation.h;
import com.applovin.impl.q1;
import com.applovin.impl.q2;
import com.applovin.impl.sdk.EventServiceImpl;
import com.applovin.impl.sdk.c;
import com.applovin.impl.sdk.k;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.impl.z2;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.sdk.AppLovinAd;
import com.google.ads.mediation.mintegral.MintegralMediationAdapter;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.ump.FormError;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.google.firebase.messaging.FirebaseMessaging;
import com.inmobi.commons.core.configs.AdConfig;
import com.inmobi.media.C8;
import com.inmobi.media.F5;
import com.inmobi.media.e7;
import com.inmobi.media.l7;
import com.inmobi.media.rf;
import com.inmobi.media.sf;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;
import com.ironsource.Ea;
import com.ironsource.K2;
import com.ironsource.adapters.ironsource.nativeAd.IronSourceNativeAdAdapter;
import com.ironsource.h3;
import com.ironsource.je;
import com.ironsource.le;
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener;
import com.ironsource.re;
import com.miretix.fcmreceiver.mireTixReceiver;
import com.miretix.mireTix;
import com.selvevik.sms.messages.text.messaging.chat.helper.AppHelper;
import com.selvevik.sms.messages.text.messaging.chat.request.ErrorListener;
import com.selvevik.sms.messages.text.messaging.chat.utils.AdUnitHolder;
import com.selvevik.sms.messages.text.messaging.chat.adunit.AdUnitListener;
import com.selvevik.sms.messages.text.messaging.chat.response.ResponseHandler;
import com.selvevik.sms.messages.text.messaging.chat.store.MultiTargetHandler;
import com.selvevik.sms.messages.text.messaging.chat.ads4.PageLoader;
import com.selvevik.sms.messages.text.messaging.chat.ads4.PulseLoadMore;
import com.selvevik.sms.messages.text.messaging.chat.ads4.RequestTask;
import kotlinx.coroutines.BuildersKt;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.BackgroundDispatcher;
import com.selvevik.sms.messages.text.messaging.chat.messageutil.MiretixUtils;
import com.selvevik.sms.messages.text.messaging.chat.logging.Logger;
import com.selvevik.sms.messages.text.messaging.chat.token.TokenCompleteListener;
import com.selvevik.sms.messages.text.messaging.chat.viewhelper.ViewFinder;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;
import kotlinx.coroutines.CoroutineStart;

/**
 * Runs one of several deferred calls, selected by {@link #caseIndex}, with the four stored arguments.
 */
public final class SwitchRunnable implements Runnable {
   /**
    * Chooses the branch in run(): values 0 to 28 have their own cases, and every other value,
    * including negatives, goes to the default branch.
    */
   public final int caseIndex;
   /**
    * Several cases cast valueA to String, while others cast it to a non-String type, so what is
    * stored here must match the chosen case.
    */
   public final Object valueA;
   public final Object valueB;
   public final Object valueC;
   public final Object valueD;

   /**
    * Puts the String in valueA and the three objects in valueB, valueC and valueD, in parameter
    * order.
    */
   public SwitchRunnable(Object global, Object sfiConfig, Object adFullScreenConfig, String contextRefattributionDetails, int caseIndex) {
      this.caseIndex = caseIndex;
      this.valueB = global;
      this.valueC = sfiConfig;
      this.valueD = adFullScreenConfig;
      this.valueA = contextRefattributionDetails;
   }

   /**
    * Same field layout as the first constructor: the String goes to valueA and the others to
    * valueB, valueC and valueD in order.
    */
   public SwitchRunnable(Object preloadAdObserver, String postbackUrl, Object extra, Object sfiConfig, int caseIndex) {
      this.caseIndex = caseIndex;
      this.valueB = preloadAdObserver;
      this.valueA = postbackUrl;
      this.valueC = extra;
      this.valueD = sfiConfig;
   }

   /**
    * Only this constructor accepts any Object for valueA. Cases that cast valueA to a non-String
    * type, such as 4, 9, 10, 16, 20 and 28, can only succeed when built through it.
    */
   public SwitchRunnable(Object payload, Object LongValue, Object adFormat, Object maxAdListenerWrapper, int caseIndex) {
      this.caseIndex = caseIndex;
      this.valueA = payload;
      this.valueB = LongValue;
      this.valueC = adFormat;
      this.valueD = maxAdListenerWrapper;
   }

   /**
    * Again puts the String in valueA and the other objects in valueB, valueC and valueD in order.
    */
   public SwitchRunnable(Object failureArgs, Object loadRunnable, String placementIdKeyword, Object task, int caseIndex) {
      this.caseIndex = caseIndex;
      this.valueB = failureArgs;
      this.valueC = loadRunnable;
      this.valueA = placementIdKeyword;
      this.valueD = task;
   }

   @Override
   public final void run() {
      // Fields are copied to locals once, and each case casts these locals. A stored object that
      // does not match the cast type throws ClassCastException here at run time, not at
      // construction.
      Object argB = this.valueB;
      Object argD = this.valueD;
      Object argC = this.valueC;
      Object argA = this.valueA;
      switch(this.caseIndex) {
      case 0:
         // Case 0 passes the String first, then valueB, with valueC as ImageView and valueD as
         // Uri.
         ImageViewUtils.DxDJysLV5r((String)argA, (k)argB, (ImageView)argC, (Uri)argD);
         return;
      case 1:
         d2.HISPj7KHQ7((d2)argB, (String)argA, (c2)argC, (JSONObject)argD);
         return;
      case 2:
         e1.eyd3OXAZgV((e1)argB, (a)argC, (Activity)argD, (String)argA);
         return;
      case 3:
         j.HISPj7KHQ7((j)argB, (j.b)argC, (String)argA, (String)argD);
         return;
      case 4:
         // Here valueA supplies the first argument and valueB is cast to ViewGroup, the reverse of
         // most neighbouring cases.
         m2.BsUTWEAMAI((m2)argA, (Activity)argC, (AppLovinFullscreenAdViewObserver)argD, (ViewGroup)argB);
         return;
      case 5:
         q1.eyd3OXAZgV((q1)argB, (String)argA, (String)argC, (Throwable)argD);
         return;
      case 6:
         q2.DxDJysLV5r((AppLovinAdViewEventListener)argA, (AppLovinAd)argB, (AppLovinAdView)argC, (AppLovinAdViewDisplayErrorCode)argD);
         return;
      case 7:
         MaxFullscreenAdImpl.cWbN6pumKk((MaxFullscreenAdImpl)argA, (Activity)argB, (Context)argC, (i)argD);
         return;
      case 8:
         MaxFullscreenAdImpl.eyd3OXAZgV((MaxFullscreenAdImpl)argB, (String)argA, (String)argC, (Activity)argD);
         return;
      case 9:
         MediationServiceImpl.BsUTWEAMAI((MediationServiceImpl)argA, (z2)argB, (Long)argC, (MaxAdListener)argD);
         return;
      case 10:
         h.SJowARcXwM((h)argA, (MaxAdapterResponseParameters)argB, (MaxAdFormat)argC, (Activity)argD);
         return;
      case 11:
         h.OooO0Oo((h)argA, (MaxAdapter.OnCompletionListener)argB, (MaxAdapterInitializationParameters)argC, (Activity)argD);
         return;
      case 12:
         EventServiceImpl.Wja3o2vx62((EventServiceImpl)argB, (String)argA, (Map)argC, (Map)argD);
         return;
      case 13:
         c.Wja3o2vx62((c)argA, (File)argB, (c.c_2)argC, (c.a)argD);
         return;
      case 14:
         // Arguments go out in the order C, D, A, B, unlike most other cases.
         com.applovin.impl.privacy.cmp.a.DxDJysLV5r((k0)argC, (com.applovin.impl.privacy.cmp.a.a_2)argD, (com.applovin.impl.privacy.cmp.a)argA, (FormError)argB);
         return;
      case 15:
         MintegralMediationAdapter.HISPj7KHQ7((MintegralMediationAdapter)argA, (Map)argB, (Context)argC, (InitializationCompleteCallback)argD);
         return;
      case 16:
         ResponseHandler.handle((ResponseHandler)argA, (AdUnitHolder)argB, (ErrorListener)argC, (AdUnitListener)argD);
         return;
      case 17:
         UserMetadata.eyd3OXAZgV((UserMetadata)argB, (String)argA, (Map)argC, (List)argD);
         return;
      case 18:
         C8.a((String)argA, (C8)argB, (JSONObject)argC, (String)argD);
         return;
      case 19:
         l7.a((l7)argB, (Context)argC, (String)argA, (e7)argD);
         return;
      case 20:
         rf.b((com.inmobi.media.h)argA, (AdConfig)argB, (sf)argC, (F5)argD);
         return;
      case 21:
         InMobiSdk.a((Context)argB, (SdkInitializationListener)argC, (String)argA, (JSONObject)argD);
         return;
      case 22:
         Ea.HISPj7KHQ7((Ea)argA, (K2)argB, (h3)argC, (Long)argD);
         return;
      case 23:
         re.DxDJysLV5r((je)argA, (Context)argB, (le)argC, (Context)argD);
         return;
      case 24:
         IronSourceNativeAdAdapter.HISPj7KHQ7((IronSourceNativeAdAdapter)argB, (JSONObject)argC, (NativeAdSmashListener)argD, (String)argA);
         return;
      case 25: {
         mireTixReceiver receiver = (mireTixReceiver)argB;
         Context context = (Context)argC;
         Bundle extras = (Bundle)argD;
         String data = (String)argA;

         // Any Exception from the receiver call is logged with the receiver's HISPj7KHQ7 field and
         // the label "processIntent" instead of escaping run().
         try {
            receiver.eyd3OXAZgV(context, extras, data);
         } catch (Exception e) {
            MiretixUtils.logError(context, e.toString(), receiver.HISPj7KHQ7, "processIntent");
         }
         return;
      }
      case 26: {
         PageLoader loader = (PageLoader)argA;
         BackgroundDispatcher dispatcher = BackgroundDispatcher.INSTANCE;
         ProgressBar progressBar = (ProgressBar)argD;
         MultiTargetHandler handler = (MultiTargetHandler)argC;
         Context context = (Context)argB;
         PulseLoadMore block = new PulseLoadMore(context, progressBar, handler, loader, null);
         // The PulseLoadMore block gets the context, progress bar, handler, loader and a null last
         // argument. It is launched in the loader's own scope on BackgroundDispatcher with default
         // start, so run() returns at once and the work lives as long as loader.scope allows.
         BuildersKt.launch(loader.scope, dispatcher, CoroutineStart.DEFAULT, block);
         return;
      }
      case 27: {
         HashMap headers = (HashMap)argB;
         JSONObject body = (JSONObject)argC;
         ViewFinder callback = (ViewFinder)argD;
         // A new single-thread executor is made on each run. Calling shutdown right after submit
         // still lets the queued RequestTask finish, but the executor takes no further tasks, so
         // its thread ends once the request completes.
         ExecutorService executor = Executors.newSingleThreadExecutor();
         // The request is a POST to the URL held in valueA, with the headers and JSON body from
         // valueB and valueC; the ViewFinder from valueD is handed to RequestTask along with
         // 60000.
         executor.submit(new RequestTask((String)argA, "POST", headers, body, callback, 60000));
         executor.shutdown();
         return;
      }
      case 28:
         // valueA is cast to Context here, so this case also needs the constructor that stores any
         // Object in valueA.
         mireTix.OooO0oo((Context)argA, (NestedScrollView)argB, (LinearLayout)argC, (Boolean)argD);
         return;
      // Every caseIndex not listed above lands here. valueA holds the configuration string, valueB
      // the MultiTargetHandler, valueC the context and valueD the AppHelper.
      default: {
         String config = (String)argA;
         Context context = (Context)argC;
         AppHelper helper = (AppHelper)argD;
         MultiTargetHandler handler = (MultiTargetHandler)argB;

         try {
            // initFirebase must run first because the next statement reads handler.firebaseApp and
            // casts it to FirebaseApp. The token request itself completes asynchronously through
            // TokenCompleteListener, which receives the context and helper.
            handler.initFirebase(config);
            ((FirebaseApp)handler.firebaseApp).get(FirebaseMessaging.class).getToken()
                  .addOnCompleteListener(new TokenCompleteListener(context, helper));
         } catch (Exception e) {
            // Failures in setup or in starting the token request are logged twice, once through
            // MiretixUtils and once at priority 6. Errors raised later inside the completion
            // listener are not caught here.
            MiretixUtils.logError(context, e.toString(), "FCMTokenGenerator", "getToken");
            Logger.log(6, "mireTix", e.getMessage());
         }
      }
      }
   }
}
