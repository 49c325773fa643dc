/*
 * Runs the launch sequence. onCreate installs a fresh ConsentManager singleton and asks for
 * consent; whichever way consent ends, onConsentFinished passes canRequestAds to the dispatch
 * callback. loadBackgroundAds posts SplashProgressTask on the main-thread handler, and the bar is
 * advanced through setProgressValue, while splashRunnable runs SplashStartupTask. finishSplash
 * cancels both pending callbacks and then opens the screen held by the Navigator, guarded by the
 * done flag.
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.splashMsg;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;

import com.google.android.ump.FormError;
import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.billing2.ChatCallbacks;
import com.selvevik.sms.messages.text.messaging.chat.consent2.ConsentManager;
import com.selvevik.sms.messages.text.messaging.chat.dispatch5.Dispatcher;
import com.selvevik.sms.messages.text.messaging.chat.newsreelcallbacks.DispatchLambda;
import com.selvevik.sms.messages.text.messaging.chat.permissions.PermissionChecker;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.welcomeMsg.WelcomeObActivity;
import com.selvevik.sms.messages.text.messaging.chat.startup2.SplashProgressTask;
import com.selvevik.sms.messages.text.messaging.chat.startup2.SplashStartupTask;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The launcher. Asks for ad consent, then runs the startup body (SplashStartupCoroutine: counters,
 * analytics, theme, notification extras) and leaves for the next screen: the welcome screen on the
 * first run (APP_COUNTER is 1), home on later runs.
 */
@AndroidEntryPoint
public final class SplashMsgActivity extends Hilt_SplashMsgActivity {
   public static final int DEFAULT_VALUE = 0;
   public static final int DEFAULT_STATE = 0;
   public static final int DEFAULT_SENTINEL = 0;
   public static int splashFlag;

   public PermissionChecker permissionManager;
   public Dispatcher notificationManager;

   private final Navigator navigator = new Navigator();
   /**
    * This handler uses the main looper, so posted progress tasks run on the UI thread and may
    * touch the bar. onDestroy and stopProgress clear it with a null token, which drops every
    * pending message.
    */
   private final Handler handler = new Handler(Looper.getMainLooper());
   private View rootView;
   private ProgressBar progressBar;
   private String splashAdType;
   private Object adTypeController;
   private long lastSplashTime;
   private int progressValue;
   private boolean done;
   private final long progressDelay = 30L;
   private final long splashDelayMillis = 3000L;
   /**
    * Kept as a single instance because removeCallbacks matches by identity; a new lambda would not
    * cancel the one already posted.
    */
   private final Runnable splashRunnable = () -> new SplashStartupTask(this, 0).invoke();

   /** Holds the screen that the splash opens once it is done. */
   public static final class Navigator {
      private Intent next;

      public void navigate(Activity activity, Class<? extends Activity> target) {
         // Copies the splash's own extras onto the next intent so launch data carries through;
         // calling navigate again replaces the target.
         next = new Intent(activity, target).putExtras(activity.getIntent());
      }
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_splash_msg);
      rootView = findViewById(R.id.splash_root);
      progressBar = findViewById(R.id.splash_progress);
      ConsentManager.setInstance(new ConsentManager(this));
      ConsentManager.getInstance().requestConsent(this, getAppPrefs(), new ChatCallbacks(0, this, new DispatchLambda(this, 19)));
   }

   @Override
   protected void onDestroy() {
      handler.removeCallbacksAndMessages(null);
      // rootView is null if onCreate did not get as far as finding it.
      if (rootView != null) {
         rootView.removeCallbacks(splashRunnable);
      }
      super.onDestroy();
   }

   public Navigator getNavigator() {
      return navigator;
   }

   /** Leaves the splash for the next screen, once. */
   public void finishSplash() {
      // Pending ticks and the startup runnable are cancelled first, so neither fires after the
      // splash has started leaving.
      stopProgress(this);
      openNextScreen(this);
   }

   public static Class<? extends Activity> getNavigationTarget(SplashMsgActivity activity) {
      // APP_COUNTER defaults to 0. A stored 1 opens WelcomeObActivity, while 0, 2 or any other
      // value opens HomeMsgActivity.
      return activity.getAppPrefs().getIntWithDefault(0, "APP_COUNTER") == 1 ? WelcomeObActivity.class : HomeMsgActivity.class;
   }

   public static void onConsentFinished(SplashMsgActivity activity, DispatchLambda dispatch, FormError error) {
      // The activity and the form error are ignored; only whether ads may be requested is passed
      // on.
      dispatch.invoke(Boolean.valueOf(ConsentManager.getInstance().canRequestAds()));
   }

   public static void handleConsentResult(SplashMsgActivity activity, DispatchLambda dispatch, FormError error) {
      // The success path records the GDPR flag before continuing; the failure path below goes on
      // without setting it.
      activity.getAppPrefs().putBoolean3("isGdprProcessCompleted", true);
      onConsentFinished(activity, dispatch, error);
   }

   public static void onConsentFailed(SplashMsgActivity activity, DispatchLambda dispatch, FormError error) {
      onConsentFinished(activity, dispatch, error);
   }

   /** Ads load behind the progress bar; the bar running full is the time limit for them. */
   public static void loadBackgroundAds(SplashMsgActivity activity) {
      activity.handler.post(new SplashProgressTask(activity));
   }

   public static void openNextScreen(SplashMsgActivity activity) {
      // Returns without doing anything when navigation has already happened or no target has been
      // set through the Navigator. A second call, or a call before navigate, therefore has no
      // effect.
      if (activity.done || activity.navigator.next == null) {
         return;
      }
      activity.done = true;
      activity.startActivity(activity.navigator.next);
      activity.finish();
   }

   public static void stopProgress(SplashMsgActivity activity) {
      activity.handler.removeCallbacksAndMessages(null);
      activity.rootView.removeCallbacks(activity.splashRunnable);
   }

   public static boolean isDone(SplashMsgActivity activity) {
      return activity.done;
   }

   public static int getProgressValue(SplashMsgActivity activity) {
      return activity.progressValue;
   }

   public static void setProgressValue(SplashMsgActivity activity, int value) {
      activity.progressValue = value;
      // The field and the bar are updated together, so getProgressValue matches what is shown.
      activity.progressBar.setProgress(value);
   }

   public static Handler getHandler(SplashMsgActivity activity) {
      return activity.handler;
   }

   public static long getProgressDelay(SplashMsgActivity activity) {
      return activity.progressDelay;
   }

   public static View getRootView(SplashMsgActivity activity) {
      return activity.rootView;
   }

   public static Runnable getSplashRunnable(SplashMsgActivity activity) {
      return activity.splashRunnable;
   }

   public static long getSplashDelayMillis(SplashMsgActivity activity) {
      return activity.splashDelayMillis;
   }

   public static void setSplashAdType(SplashMsgActivity activity, String splashAdType) {
      activity.splashAdType = splashAdType;
   }

   public static void setAdTypeController(SplashMsgActivity activity, Object adTypeController) {
      activity.adTypeController = adTypeController;
   }

   public static void setLastSplashTime(SplashMsgActivity activity, long time) {
      activity.lastSplashTime = time;
   }
}
