/*
 * Onboarding screen that asks the user to make this app the default SMS app, then moves on to the
 * launcher permission screen. onCreate binds every required view by hand, shows the ad container
 * unless the user is ads-free, and may open the system default-SMS prompt at once. Runtime
 * permissions are requested as a chain through onRequestPermissionsResult: the notification
 * permission on Android 13+, then SMS, then contacts, then navigateToHome. binding is set in
 * onCreate, and the static helpers and handleEvents use it without null checks. permissionManager
 * must also be set before onCreate, because it is read without a check.
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.splashMsg;

import com.selvevik.sms.messages.text.messaging.chat.collections.ListUtils;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import com.selvevik.sms.messages.text.messaging.chat.R;
import androidx.activity.OnBackPressedCallback;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg;
import androidx.core.view.ViewCompat;
import androidx.core.app.ActivityCompat;
import com.selvevik.sms.messages.text.messaging.chat.listeners4.ActivityCallbackDispatcher;
import com.selvevik.sms.messages.text.messaging.chat.conversation3.ToggleEvent;
import com.selvevik.sms.messages.text.messaging.chat.conversation3.ConversationSettings;
import com.selvevik.sms.messages.text.messaging.chat.conversation3.ChatEventListener;
import com.selvevik.sms.messages.text.messaging.chat.startup2.ModeAction;
import com.selvevik.sms.messages.text.messaging.chat.startup2.DefaultScreenClickListener;
import com.selvevik.sms.messages.text.messaging.chat.startup2.SetAsDefaultClickAction;
import com.selvevik.sms.messages.text.messaging.chat.swipe.SwipeCallbacks;
import com.selvevik.sms.messages.text.messaging.chat.adlist.DispatchRunnable;
import com.selvevik.sms.messages.text.messaging.chat.binding2.EmptyStateBinding;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.TelephonyIntentsKt;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.AppDisplaySettings;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ExtensionsKt;
import androidx.viewbinding.ViewBindings;
import com.selvevik.sms.messages.text.messaging.chat.permissions.PermissionChecker;
import com.selvevik.sms.messages.text.messaging.chat.permissions.ContextPermissionChecker;
import com.selvevik.sms.messages.text.messaging.chat.config.RemoteConfigHelper;
import androidx.core.content.ContextCompat;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.permissionguideMsg.LauncherPermissionActivity;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;

@AndroidEntryPoint
public final class SetAsDefaultScreenMsgActivity extends Hilt_SetAsDefaultScreenMsgActivity {
   public static final int STABILITY;
   /**
    * Registered in a field initializer, so registration happens during construction, before the
    * activity is started, as registerForActivityResult requires. Results go to the
    * ActivityCallbackDispatcher, and every default-SMS request in this class uses this launcher.
    */
   @NotNull
   private final ActivityResultLauncher defaultAppLauncher = registerForActivityResult(
      new ActivityResultContracts.StartActivityForResult(),
      new ActivityCallbackDispatcher(this, 25)
   );
   /**
    * Stays null until onCreate has found all required views, so anything that uses it must run
    * after onCreate.
    */
   private EmptyStateBinding binding;
   /**
    * This request code also selects the permission set in requestPermissionsFor.
    * onRequestPermissionsResult matches it too, so it must differ from contactPermissionCode and
    * from 101, the notification request code.
    */
   private int smsPermissionCode = 200;
   private int contactPermissionCode = 400;
   public PermissionChecker permissionManager;
   /**
    * Enabled from the start, and registered in onCreate with this activity as lifecycle owner.
    */
   @NotNull
   private final OnBackPressedCallback onBackPressedCallback = new ModeAction(true, 0);

   static {
      STABILITY = 0;
   }

   public static void requestDefaultApp(SetAsDefaultScreenMsgActivity activity) {
      TelephonyIntentsKt.requestDefaultSmsAppWith(activity, activity.defaultAppLauncher);
   }

   /**
    * Routes this tap through the action button's own listener, so every button runs the same click
    * handling.
    */
   public static void redirectClickToDefaultButton(SetAsDefaultScreenMsgActivity activity, View view) {
      EmptyStateBinding binding = activity.binding;
      binding.actionButton.performClick();
   }

   public static void redirectOtherClickToDefaultButton(SetAsDefaultScreenMsgActivity activity, View view) {
      EmptyStateBinding binding = activity.binding;
      binding.actionButton.performClick();
   }

   public static void showMainLayout(SetAsDefaultScreenMsgActivity activity) {
      EmptyStateBinding binding = activity.binding;
      View mainLayout = binding.contentLayout;
      // A value of 0 is View.VISIBLE.
      mainLayout.setVisibility(0);
   }

   public final void navigateToHome(boolean isSetAsDefault) {
      // Both callers here pass false. The flag is written before the new activity starts, so the
      // next screen can read it.
      this.getAppPrefs().putBoolean3("setUsDefault", isSetAsDefault);
      // The onboarding goes on to the launcher permission screen (ob_perm_* events), which opens home.
      Intent intent = new Intent(this, LauncherPermissionActivity.class);
      this.startActivity(intent, null);
      // Finishing here keeps this screen off the back stack.
      this.finish();
   }

   public final void requestRequiredPermissions() {
      // Android 13+ asks for the notification permission before the SMS permissions
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
         // A value of 0 is PERMISSION_GRANTED. If notifications are already granted, the chain
         // goes straight to SMS. Otherwise it asks with code 101, and onRequestPermissionsResult
         // continues to SMS whatever the answer.
         if (ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS")
            == 0) {
            this.requestPermissionsFor(this.smsPermissionCode);
         } else {
            ActivityCompat.requestPermissions(
               this, new String[]{"android.permission.POST_NOTIFICATIONS"}, 101
            );
         }
      } else {
         this.requestPermissionsFor(this.smsPermissionCode);
      }
   }

   /**
    * type is also the request code passed to the system. For example, 200 asks for the four
    * SMS/MMS permissions and 400 asks for READ_CONTACTS. Any other code also asks for the SMS set,
    * but onRequestPermissionsResult does not act on its result.
    */
   public final void requestPermissionsFor(int type) {
      if (type == this.smsPermissionCode) {
         String[] smsPermissions = (String[])ListUtils.listOf(
               new String[]{"android.permission.READ_SMS", "android.permission.RECEIVE_SMS", "android.permission.SEND_SMS", "android.permission.RECEIVE_MMS"}
            )
            .toArray(new String[0]);
         ActivityCompat.requestPermissions(this, smsPermissions, type);
      } else if (type == this.contactPermissionCode) {
         String[] contactPermissions = (String[])ListUtils.listOf("android.permission.READ_CONTACTS")
            .toArray(new String[0]);
         ActivityCompat.requestPermissions(this, contactPermissions, type);
      } else {
         Collection permissionList = ListUtils.listOf(
            new String[]{"android.permission.READ_SMS", "android.permission.RECEIVE_SMS", "android.permission.SEND_SMS", "android.permission.RECEIVE_MMS"}
         );
         String[] permissions = (String[])permissionList.toArray(new String[0]);
         ActivityCompat.requestPermissions(this, permissions, type);
      }
   }

   @Override
   public final void handleEvents(ChatEventListener event) {
      // The default-SMS prompt opens only when the app is not already the default. The delayed
      // runnable is posted in both cases, one second later on the main thread.
      if (event instanceof ConversationSettings) {
         PermissionChecker permissionChecker = this.permissionManager;
         if (!((ContextPermissionChecker)permissionChecker).isDefaultSmsApp()) {
            TelephonyIntentsKt.requestDefaultSmsAppWith(this, this.defaultAppLauncher);
         }

         (new Handler(Looper.getMainLooper())).postDelayed(new DispatchRunnable(this, 4), 1000L);
      } else if (event instanceof ToggleEvent) {
         EmptyStateBinding binding = this.binding;
         binding.contentLayout.setVisibility(0);
      }
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The view is inflated with no parent, so its root layout params are only applied once
      // setContentView attaches it.
      View rootView = this.getLayoutInflater().inflate(R.layout.activity_set_as_default_screen_msg, null, false);
      // missingId always holds the id currently being looked up. If any lookup returns null, the
      // nested ifs fall through to the throw below, which names that id. For example, if
      // btn_default is absent, the exception names btn_default. tvAppTitle, tvDefaultDesc and
      // tvWlcmTitle must exist, but they are not passed into the binding.
      int missingId = R.id.ads_lay;
      FrameLayout adsLay = (FrameLayout)ViewBindings.findChildViewById(rootView, R.id.ads_lay);
      if (adsLay != null) {
         missingId = R.id.btn_default;
         AppCompatButton btnDefault = (AppCompatButton)ViewBindings.findChildViewById(rootView, R.id.btn_default);
         if (btnDefault != null) {
            missingId = R.id.cl_main;
            ConstraintLayout clMain = (ConstraintLayout)ViewBindings.findChildViewById(rootView, R.id.cl_main);
            if (clMain != null) {
               missingId = R.id.iv_home_img;
               AppCompatImageView ivHomeImg = (AppCompatImageView)ViewBindings.findChildViewById(rootView, R.id.iv_home_img);
               if (ivHomeImg != null) {
                  missingId = R.id.iv_home_message_view;
                  AppCompatImageView ivHomeMessageView = (AppCompatImageView)ViewBindings.findChildViewById(rootView, R.id.iv_home_message_view);
                  if (ivHomeMessageView != null) {
                     missingId = R.id.lottieHand;
                     LottieAnimationView lottieHand = (LottieAnimationView)ViewBindings.findChildViewById(rootView, R.id.lottieHand);
                     if (lottieHand != null) {
                        missingId = R.id.tvAppTitle;
                        MessagesTextViewMsg tvAppTitle = (MessagesTextViewMsg)ViewBindings.findChildViewById(rootView, R.id.tvAppTitle);
                        if (tvAppTitle != null) {
                           missingId = R.id.tvDefaultDesc;
                           MessagesTextViewMsg tvDefaultDesc = (MessagesTextViewMsg)ViewBindings.findChildViewById(rootView, R.id.tvDefaultDesc);
                           if (tvDefaultDesc != null) {
                              missingId = R.id.tv_having_trouble;
                              AppCompatTextView tvHavingTrouble = (AppCompatTextView)ViewBindings.findChildViewById(rootView, R.id.tv_having_trouble);
                              if (tvHavingTrouble != null) {
                                 missingId = R.id.tvWlcmTitle;
                                 MessagesTextViewMsg tvWlcmTitle = (MessagesTextViewMsg)ViewBindings.findChildViewById(rootView, R.id.tvWlcmTitle);
                                 if (tvWlcmTitle != null) {
                                    this.binding = new EmptyStateBinding(
                                       (ConstraintLayout)rootView, adsLay, btnDefault, clMain, ivHomeImg, ivHomeMessageView, lottieHand, tvHavingTrouble
                                    );
                                    this.setContentView(this.binding.getRootLayout());

                                    ConstraintLayout rootLayout = this.binding.getRootLayout();
                                    SwipeCallbacks insetsListener = new SwipeCallbacks(2);
                                    ViewCompat.setOnApplyWindowInsetsListener(rootLayout, insetsListener);
                                    // Passing this as lifecycle owner removes the callback
                                    // automatically when the activity is destroyed.
                                    this.getOnBackPressedDispatcher().addCallback(this, this.onBackPressedCallback);
                                    // Shrink the animation on short screens
                                    int height = this.getResources().getDisplayMetrics().heightPixels;
                                    // heightPixels is in raw pixels, and 250 is also set in
                                    // pixels, not dp. The change is made during onCreate, so the
                                    // first layout pass picks it up.
                                    if (height < 1280) {
                                       this.binding.iconImage.getLayoutParams().height = 250;
                                    }

                                    AppDisplaySettings displaySettings = new AppDisplaySettings(this);
                                    // For ads-free users the container keeps the visibility set in
                                    // the layout.
                                    if (!displaySettings.isAdsFree()) {
                                       this.binding.emptyStateContainer.setVisibility(0);
                                    }

                                    PermissionChecker permissionChecker = this.permissionManager;
                                    // The system prompt opens by itself only when the app is not
                                    // the default and the remote flag is on. Otherwise the user
                                    // has to tap to trigger it.
                                    if (!((ContextPermissionChecker)permissionChecker).isDefaultSmsApp()
                                       && RemoteConfigHelper.getBoolean("show_dlaunch_set_as_default_dialog")) {
                                       TelephonyIntentsKt.requestDefaultSmsAppWith(this, this.defaultAppLauncher);
                                    }

                                    this.binding.actionButton.setOnClickListener(new DefaultScreenClickListener(this, 0));

                                    ExtensionsKt.setOnClickAction(this.binding.secondIcon, new SetAsDefaultClickAction(this, 0));
                                    ExtensionsKt.setOnClickAction(this.binding.iconImage, new SetAsDefaultClickAction(this, 1));

                                    View.OnClickListener messageClickListener = new DefaultScreenClickListener(this, 1);
                                    this.binding.messageText.setOnClickListener(messageClickListener);

                                    // Mirror the animation for right-to-left layouts
                                    Configuration configuration = this.getResources().getConfiguration();
                                    int layoutDirection;
                                    // Configuration returns 1 for right-to-left and 0 for
                                    // left-to-right. These match View.LAYOUT_DIRECTION_RTL and
                                    // LAYOUT_DIRECTION_LTR, so the value passes straight to
                                    // setLayoutDirection.
                                    if (configuration.getLayoutDirection() == 1) {
                                       layoutDirection = 1;
                                    } else {
                                       layoutDirection = 0;
                                    }

                                    this.binding.animationView.setLayoutDirection(layoutDirection);
                                    // Returning here skips the missing-view exception, which is
                                    // reached only when a lookup fails.
                                    return;
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      String resourceName = rootView.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onRequestPermissionsResult(
      int requestCode,
      String[] permissions,
      int[] grantResults
   ) {
      // The super call still dispatches results to any fragments before this handler runs.
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      if (requestCode == 101) {
         // The outcome is logged from a fresh permission check, not from grantResults. The chain
         // then moves to SMS whether or not notifications were allowed.
         if (ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS")
            == 0) {
            AppUtils.logAnalyticsEvent(null, "def_launch_allow_perm_notification");
         } else {
            AppUtils.logAnalyticsEvent(null, "def_launch_dont_allow_perm_notification");
         }

         this.requestPermissionsFor(this.smsPermissionCode);
      } else {
         if (requestCode == this.smsPermissionCode) {
            // SMS counts as allowed only if every entry is 0. For example, {0, -1, 0, 0} stops at
            // index 1 and logs the deny event. An empty array logs the allow event.
            int count = grantResults.length;
            int index = 0;

            while (true) {
               if (index < count) {
                  int result = grantResults[index];
                  if (result == 0) {
                     index++;
                     continue;
                  }

                  AppUtils.logAnalyticsEvent(null, "def_launch_dont_allow_perm_read_sms");
                  break;
               }

               AppUtils.logAnalyticsEvent(null, "def_launch_allow_perm_read_sms");
               break;
            }

            // Contacts are requested after the SMS result, whether or not SMS was granted.
            this.requestPermissionsFor(this.contactPermissionCode);
         } else if (requestCode == this.contactPermissionCode) {
            PermissionChecker permissionChecker = this.permissionManager;
            // Both branches call navigateToHome(false), so the flow always ends at the launcher
            // permission screen once the contacts result arrives.
            if (((ContextPermissionChecker)permissionChecker).hasReadSmsPermission()) {
               this.navigateToHome(false);
            } else {
               this.navigateToHome(false);
            }
         }
      }
   }
}
