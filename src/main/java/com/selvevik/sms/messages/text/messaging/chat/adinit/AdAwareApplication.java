/*
 * Base application that remembers the most recently started or resumed activity and turns
 * process-wide pause and resume into onAppBackgrounded and onAppForegrounded calls carrying that
 * activity. onCreate registers the instance both for per-activity callbacks, which keep a weak
 * reference up to date, and as an observer of the process lifecycle, whose onPause and onResume
 * read that reference. The static initializeMobileAds uses an atomic flag on the application
 * instance, so only the first call launches the ads start-up coroutine and later calls answer
 * false at once.
 */
package com.selvevik.sms.messages.text.messaging.chat.adinit;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.selrabex.common.utilities.ads.all_ads.app_open.AppOpenAdManager;
import com.selvevik.sms.messages.text.messaging.chat.MessagesApplicationMsg;
import com.selvevik.sms.messages.text.messaging.chat.conversation.ActionDispatcher;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public abstract class AdAwareApplication extends Application implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
   @NotNull
   private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);
   @Nullable
   private WeakReference<Activity> currentActivity;

   public abstract void onAppBackgrounded(@NotNull Activity activity);

   public abstract void onAppForegrounded(@NotNull Activity activity);

   // Runs the ads initialization only once; later calls report false right away.
   public static void initializeMobileAds(MessagesApplicationMsg application, @NotNull MessagesApplicationMsg context, ActionDispatcher onInitialized) {
      ArrayList<String> testDeviceIds = new ArrayList<>();
      // The flag lives on the application object, so the cast requires the passed application to
      // be an AdAwareApplication subclass.
      if (((AdAwareApplication) application).isMobileAdsInitializeCalled.getAndSet(true)) {
         onInitialized.invoke(false);
      } else {
         if (!testDeviceIds.isEmpty()) {
            RequestConfiguration configuration = (new RequestConfiguration.Builder()).setTestDeviceIds(testDeviceIds).build();
            MobileAds.setRequestConfiguration(configuration);
         }

         // launch returns without waiting, so start-up runs on the IO dispatcher off the caller's
         // thread, and AdsInitCoroutine receives onInitialized to report the outcome.
         BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdsInitCoroutine(context, onInitialized, null));
      }
   }

   public void onCreate() {
      super.onCreate();
      // Both registrations are needed: activity callbacks supply the activity, and process
      // lifecycle events decide when the app enters the foreground or background.
      this.registerActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks)this);
      ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
   }

   public final void onActivityCreated(@NotNull Activity activity, @Nullable Bundle savedInstanceState) {
   }

   public final void onActivityDestroyed(@NotNull Activity activity) {
   }

   public final void onActivityPaused(@NotNull Activity activity) {
   }

   /**
    * Resume records the activity even while an app-open ad is showing, unlike onActivityStarted.
    */
   public final void onActivityResumed(@NotNull Activity activity) {
      this.currentActivity = new WeakReference(activity);
   }

   public final void onActivitySaveInstanceState(@NotNull Activity activity, @NotNull Bundle outState) {
   }

   public final void onActivityStarted(@NotNull Activity activity) {
      // Skipped while an app-open ad is on screen, so an activity started during the ad does not
      // replace the recorded one.
      if (!AppOpenAdManager.INSTANCE.isShowingAd()) {
         this.currentActivity = new WeakReference(activity);
      }

   }

   public final void onActivityStopped(@NotNull Activity activity) {
   }

   public final void onPause(@NotNull LifecycleOwner owner) {
      DefaultLifecycleObserver.super.onPause(owner);
      WeakReference currentActivity = this.currentActivity;
      if (currentActivity != null) {
         Activity activity = (Activity)currentActivity.get();
         // The reference may already be cleared, in which case no background call is made.
         if (activity != null) {
            this.onAppBackgrounded(activity);
         }
      }

   }

   public final void onResume(@NotNull LifecycleOwner owner) {
      // Only the process owner reaching at least RESUMED counts as the whole app coming to the
      // foreground.
      if (owner.equals(ProcessLifecycleOwner.get())
            && owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
         WeakReference currentActivity = this.currentActivity;
         if (currentActivity != null) {
            Activity activity = (Activity)currentActivity.get();
            if (activity != null) {
               this.onAppForegrounded(activity);
            }
         }
      }

      DefaultLifecycleObserver.super.onResume(owner);
   }
}
