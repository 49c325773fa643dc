/*
 * Shows the code from the intent extra as a full-width popup along the top edge of the screen,
 * above the lock screen. Tapping the card copies the code to the clipboard and closes the popup.
 * The close icon, a long enough horizontal swipe and the back-press callback also dismiss it.
 * onCreate sets up the window, checks and binds every view in the layout, wires the listeners and
 * starts a native ad load. The ad load's two callbacks show or hide the ad containers. onNewIntent
 * reuses the open popup for a new code: it updates the text, resets the position and reloads the
 * ad.
 */
package com.selvevik.sms.messages.text.messaging.chat.utilsMsg;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.ActivityUtils;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import com.selvevik.sms.messages.text.messaging.chat.adlisteners.AdLoaderKt;
import com.selvevik.sms.messages.text.messaging.chat.base_module.activity.MessageBaseActivity;
import com.selvevik.sms.messages.text.messaging.chat.binding2.ChatCardBinding;
import com.selvevik.sms.messages.text.messaging.chat.binding2.NativeAdSmallBinding;
import androidx.activity.OnBackPressedDispatcherKt;
import com.selvevik.sms.messages.text.messaging.chat.newsreelcallbacks.DispatchLambda;
import com.selvevik.sms.messages.text.messaging.chat.config.RemoteConfigHelper;
import androidx.viewbinding.ViewBindings;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class CopyOtpActivity extends MessageBaseActivity {
    /** Read by the back-press lambda (newsreelcallbacks.DispatchLambda 23) before it closes the popup. */
    public static final int NONE = 0;

    @NotNull
    private static final String EXTRA_OTP = "extra_otp";
    /**
     * Null until onCreate has bound every view. onNewIntent checks it first, but the static
     * helpers assume it is set.
     */
    private ChatCardBinding binding;
    /**
     * Raw screen X of the finger at touch-down. Each move and the release are measured against it.
     */
    private float initialTouchX;
    /**
     * X position of the popup root at touch-down. Drags offset from it, and a short swipe snaps
     * back to it.
     */
    private float initialX;

    /**
     * Never null, because onCreate and onNewIntent both replace a missing extra with an empty
     * string.
     */
    @NotNull
    private String otp = "";
    /**
     * Measured in raw pixels, not dp, so the physical swipe distance needed varies with screen
     * density.
     */
    private final int SWIPE_THRESHOLD = 100;

    /**
     * Runs from the copy card's click listener. It logs a button click tagged copy_otp, then the
     * same close event that the other dismiss paths log, and then finishes.
     */
    public static void copyOtpAndClose(CopyOtpActivity copyOtpActivity) {
        ActivityUtils.copyToClipboard(copyOtpActivity, copyOtpActivity.otp);
        Bundle bundle = new Bundle();
        bundle.putString("button", "copy_otp");
        AppUtils.logAnalyticsEvent(bundle, "noti_button_click");
        AppUtils.logAnalyticsEvent(null, "otp_noti_close");
        copyOtpActivity.finish();
    }

    public static void showAdViews(CopyOtpActivity copyOtpActivity) {
        // 0 is View.VISIBLE. This runs as the first callback passed to loadAdByType and reveals
        // the ad card and frame together.
        copyOtpActivity.binding.materialCard.setVisibility(0);
        copyOtpActivity.binding.frame.setVisibility(0);
        AppUtils.resetCallEndNativeAdRequested();
    }

    public static void hideAdViews(CopyOtpActivity copyOtpActivity) {
        // 8 is View.GONE, so the ad area takes no space once the second callback of loadAdByType
        // runs.
        copyOtpActivity.binding.frame.setVisibility(8);
        copyOtpActivity.binding.materialCard.setVisibility(8);
    }

    private static void closeNotification(CopyOtpActivity copyOtpActivity) {
        // Skips logging and finishing when the activity is already torn down, for example on a
        // click that arrives late.
        if (copyOtpActivity.isDestroyed()) {
            return;
        }
        AppUtils.logAnalyticsEvent(null, "otp_noti_close");
        copyOtpActivity.finish();
    }

    // Drags the popup horizontally; releasing it past SWIPE_THRESHOLD dismisses it, otherwise it snaps back.
    public static boolean onSwipeTouch(CopyOtpActivity copyOtpActivity, MotionEvent event) {
        switch (event.getAction()) {
            // 0 is ACTION_DOWN. Returning true claims the gesture, so the later move and up events
            // reach this listener.
            case 0:
                copyOtpActivity.initialX = copyOtpActivity.binding.getRoot().getX();
                copyOtpActivity.initialTouchX = event.getRawX();
                return true;
            // 1 is ACTION_UP. Travel counts in either direction because of abs. For example, a
            // touch-down at 200 and release at 350 gives 150 > 100, so the popup closes; a release
            // at 260 gives 60, so the popup snaps back.
            case 1:
                if (Math.abs(event.getRawX() - copyOtpActivity.initialTouchX) <= copyOtpActivity.SWIPE_THRESHOLD) {
                    copyOtpActivity.binding.getRoot().setX(copyOtpActivity.initialX);
                    return true;
                }
                AppUtils.logAnalyticsEvent(null, "otp_noti_close");
                copyOtpActivity.finish();
                return true;
            // 2 is ACTION_MOVE. The popup follows the finger; for example, with initialX 0 and a
            // finger moving from 200 to 230, the popup sits at 30.
            case 2:
                float deltaX = event.getRawX() - copyOtpActivity.initialTouchX;
                copyOtpActivity.binding.getRoot().setX(copyOtpActivity.initialX + deltaX);
                return true;
            default:
                return false;
        }
    }

    /**
     * Inflates a new small native ad layout on each call and passes it to loadAdByType along with
     * the ad frame. The ad type is read from the remote config key copy_otp_popup_ad_type, so it
     * can change without an app update. Reads binding.frame, so binding must already be set.
     */
    public final void loadAd() {
        NativeAdSmallBinding adBinding = NativeAdSmallBinding.inflate(LayoutInflater.from(this));
        String adType = RemoteConfigHelper.getString("copy_otp_popup_ad_type");
        FrameLayout adFrame = binding.frame;
        AdLoaderKt.loadAdByType(this, "noti_otp", adType, false, true, false, false, adBinding.getRootView(), adFrame,
                "otp_bottom", "otp_bottom", false, false, false, false, false, null,
                () -> {
                    showAdViews(this);
                    return Unit.INSTANCE;
                },
                () -> {
                    hideAdViews(this);
                    return Unit.INSTANCE;
                },
                1308776);
    }

    @Override
    public final void onCreate(Bundle savedStateInstanceInstance) {
        super.onCreate(savedStateInstanceInstance);
        // Non-modal popup shown over the lock screen, turning the screen on and keeping it on.
        getWindow().addFlags(32);
        getWindow().addFlags(524288);
        getWindow().addFlags(2097152);
        getWindow().addFlags(128);
        // Width -1 is MATCH_PARENT, height -2 is WRAP_CONTENT and gravity 48 is TOP. Pinned at the
        // origin, the popup becomes a full-width strip at the top edge.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = -1;
        layoutParams.height = -2;
        layoutParams.gravity = 48;
        layoutParams.x = 0;
        layoutParams.y = 0;
        getWindow().setAttributes(layoutParams);
        this.otp = getIntent().getStringExtra(EXTRA_OTP);
        if (this.otp == null) {
            this.otp = "";
        }
        // Inflated without a parent, so the layout's own root view is returned and later cast to
        // ConstraintLayout.
        View view = getLayoutInflater().inflate(R.layout.notification_popup, null, false);
        // Every view of the layout must be present; the first missing one is reported below.
        int missingId;
        bindViews:
        {
            missingId = R.id.bannerAdCard;
            MaterialCardView materialCard = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.bannerAdCard);
            if (materialCard == null) {
                break bindViews;
            }
            missingId = R.id.clNotificationMain;
            if (ViewBindings.findChildViewById(view, R.id.clNotificationMain) == null) {
                break bindViews;
            }
            missingId = R.id.cv_copy_otp;
            CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.cv_copy_otp);
            if (cardView == null) {
                break bindViews;
            }
            missingId = R.id.fl_ads;
            FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fl_ads);
            if (frame == null) {
                break bindViews;
            }
            missingId = R.id.iv_app_icon;
            if (ViewBindings.findChildViewById(view, R.id.iv_app_icon) == null) {
                break bindViews;
            }
            missingId = R.id.iv_close;
            AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_close);
            if (icon == null) {
                break bindViews;
            }
            missingId = R.id.ly_notification;
            if (ViewBindings.findChildViewById(view, R.id.ly_notification) == null) {
                break bindViews;
            }
            missingId = R.id.tv_app_name;
            if (ViewBindings.findChildViewById(view, R.id.tv_app_name) == null) {
                break bindViews;
            }
            missingId = R.id.tv_otp;
            TextView textOtp = (TextView) ViewBindings.findChildViewById(view, R.id.tv_otp);
            if (textOtp == null) {
                break bindViews;
            }
            missingId = R.id.tv_otp_title;
            if (ViewBindings.findChildViewById(view, R.id.tv_otp_title) == null) {
                break bindViews;
            }
            missingId = R.id.tv_time;
            if (ViewBindings.findChildViewById(view, R.id.tv_time) == null) {
                break bindViews;
            }
            missingId = R.id.view_dot;
            View viewDot = ViewBindings.findChildViewById(view, R.id.view_dot);
            if (viewDot == null) {
                break bindViews;
            }
            // The binding keeps six of the twelve checked views plus the root. The other six are
            // only checked for presence.
            this.binding = new ChatCardBinding((ConstraintLayout) view, materialCard, cardView, frame, icon, textOtp,
                    viewDot);
            setContentView(binding.getRoot());
            binding.getRoot().setVisibility(0);
            binding.title.setText(this.otp);
            binding.cardView.setOnClickListener(v -> copyOtpAndClose(this));
            binding.icon.setOnClickListener(v -> closeNotification(this));
            // Called only after binding is assigned, because loadAd and its callbacks read the
            // binding's frame and card.
            loadAd();
            // The whole root handles swipes, so a drag starting anywhere on the popup moves it.
            binding.getRoot().setOnTouchListener((v, motionEvent) -> onSwipeTouch(this, motionEvent));
            AppUtils.logAnalyticsEvent(null, "otp_noti_show");
            // Registers an enabled back-press callback with no lifecycle owner, which hands this
            // activity and the argument 23 to DispatchLambda.
            OnBackPressedDispatcherKt.addCallback(getOnBackPressedDispatcher(), null, true, new DispatchLambda(this, 23));
            return;
        }
        // Reached only through a break. missingId then holds the ID of the first absent view, and
        // its resource name goes into the exception.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onNewIntent(@NotNull Intent intent) {
        super.onNewIntent(intent);
        // Makes later getIntent calls return this new intent instead of the one the activity was
        // created with.
        setIntent(intent);
        String stringExtra = intent.getStringExtra(EXTRA_OTP);
        if (stringExtra == null) {
            stringExtra = "";
        }
        // Empty or unchanged codes are ignored, so a repeated intent neither reloads the ad nor
        // logs a second show event. For example, with otp 1234, an extra of 1234 does nothing,
        // while 5678 updates the text, resets the position and reloads the ad.
        if (stringExtra.length() > 0 && !stringExtra.equals(this.otp)) {
            this.otp = stringExtra;
            ChatCardBinding chatCardBinding = this.binding;
            if (chatCardBinding != null) {
                chatCardBinding.title.setText(stringExtra);
                // Resets X to an absolute 0, which undoes any partial drag. It does not use the
                // initialX saved at touch-down.
                this.binding.getRoot().setX(0.0f);
            }
            loadAd();
            AppUtils.logAnalyticsEvent(null, "otp_noti_show");
        }
    }
}
