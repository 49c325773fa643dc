/*
 * Stores the caller-screen settings: the app name, the icons, an optional custom view and Kotlin
 * function callbacks. Other code reads the callbacks back through the getters. Each setter stores
 * its value without checks, and each getter returns the last value set, or null if none was set.
 * The static delegate holds a lazily built value whose initializer is an AdLoadRequest.
 */
package com.selvevik.sms.messages.text.messaging.chat.caller;

import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.demoapp.caller.helper.CallerDataHelper$Companion;
import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.ads.AdLoadRequest;
import com.selvevik.sms.messages.text.messaging.chat.tasks4.TaskDispatcher;
import com.selvevik.sms.messages.text.messaging.chat.callend.CallEndActionLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.Lazy;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CallerAdManager {
   public static final CallerDataHelper$Companion Companion = new CallerDataHelper$Companion(null);
   @NotNull
   private static final Lazy instance$delegate = kotlin.LazyKt.lazy(new AdLoadRequest(16));
   @Nullable
   private Integer appIcon;
   @Nullable
   private String appName;
   @Nullable
   private ViewGroup customView;
   @Nullable
   private Function4 mAllActivityDestroyCall;
   @Nullable
   private Function0 mCustomViewCall;
   @Nullable
   private Function1 mLoadAdShowNativeAdCallback;
   @Nullable
   private Function0 mNativeViewCall;
   @Nullable
   private Function0 mScreenFinishCallback;
   @Nullable
   private Integer notificationIcon;

   public static final Lazy getInstance$delegate() {
      return instance$delegate;
   }

   public final Function0 getScreenFinishCallback() {
      return this.mScreenFinishCallback;
   }

   public final Function0 getNativeViewCall() {
      return this.mNativeViewCall;
   }

   public final void setNotificationIcon(int notificationIcon) {
      this.notificationIcon = notificationIcon;
   }

   public final void setScreenFinishCallback(CallEndActionLambda mScreenFinishCallback) {
      this.mScreenFinishCallback = mScreenFinishCallback;
   }

   /**
    * Puts the splash drawable back as the icon instead of clearing the field to null.
    */
   public final void resetAppIcon() {
      this.appIcon = R.drawable.ic_appicon_splash_msg;
   }

   /**
    * The view and its callback are stored together, so getCustomViewCall returns the callback that
    * belongs to the current view.
    */
   public final void setCustomView(ConstraintLayout customView, TaskDispatcher mCustomViewCall) {
      this.customView = customView;
      this.mCustomViewCall = mCustomViewCall;
   }

   /**
    * Returns null until the field has been assigned.
    */
   public final Function4 getAllActivityDestroyCall() {
      return this.mAllActivityDestroyCall;
   }

   public final void setAppName(String appName) {
      this.appName = appName;
   }

   public final Function0 getCustomViewCall() {
      return this.mCustomViewCall;
   }
}
