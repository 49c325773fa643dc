/*
 * Shows a paywall screen and sends the user on from it. onCreate inflates the layout and checks
 * that every view in it exists. It then builds the binding, lays content out edge to edge with
 * system-bar padding, reads from the intent which screen opened the paywall, and wires back
 * handling and two click actions. The static methods give outside code access to the activity's
 * private state. onExploreClicked turns the stored origin into a next screen, starts it and
 * finishes. onCloseClicked runs the same back callback that system back uses. paywallScreenFromTo
 * and paywallMainEvent hold real values only after onCreate.
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.paywallMsg.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.base_module.activity.MessageBaseActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import com.selvevik.sms.messages.text.messaging.chat.clickactions.ScreenClickAction;
import com.selvevik.sms.messages.text.messaging.chat.paywall.PremiumClickAction;
import com.selvevik.sms.messages.text.messaging.chat.binding2.ButtonBarBinding;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ExtensionsKt;
import androidx.viewbinding.ViewBindings;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.localeMsg.activityMsg.AppLanguageMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.splashMsg.SetAsDefaultScreenMsgActivity;

import org.jetbrains.annotations.NotNull;

public final class PremiumActivity extends MessageBaseActivity {
    public static final int DEFAULT_FLAGS = 0;

    /**
     * Assigned once in onCreate, after every required view has been found, and it stays null until
     * then.
     */
    private ButtonBarBinding binding;

    @NotNull
    private String paywallScreenFromTo = "";

    @NotNull
    private Class<?> nextScreenClass = HomeMsgActivity.class;

    @NotNull
    private String paywallMainEvent = "";

    @NotNull
    private final OnBackPressedCallback onBackPressedCallback = new ScreenClickAction(this, 18);

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        View rootView = getLayoutInflater().inflate(R.layout.activity_premium_msg, null, false);
        // Holds the ID being looked up at each step, so a break leaves it naming the first missing
        // view for the message after the block.
        int id;
        // Every view of the layout is required; the first one missing is reported after this block.
        missingView:
        {
            id = R.id.btnExploreNow;
            // Only the explore button, the close icon and view1 to view5 are kept for the binding.
            // The other lookups only check that the view is present.
            MaterialButton btnExploreNow = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btnExploreNow);
            if (btnExploreNow == null) break missingView;
            id = R.id.cvMain;
            if ((MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.cvMain) == null) break missingView;
            id = R.id.ivAddFree;
            if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivAddFree) == null) break missingView;
            id = R.id.ivAddFreeBasicCheck;
            if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivAddFreeBasicCheck) == null) break missingView;
            id = R.id.ivAddFreeProCheck;
            if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivAddFreeProCheck) == null) break missingView;
            id = R.id.ivBackup;
            if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivBackup) == null) break missingView;
            id = R.id.ivBackupBasicCheck;
            if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivBackupBasicCheck) == null) break missingView;
            id = R.id.ivBackupProCheck;
            if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivBackupProCheck) == null) break missingView;
            id = R.id.ivCaller;
            if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivCaller) == null) break missingView;
            id = R.id.ivCallerBasicCheck;
            if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivCallerBasicCheck) == null) break missingView;
            id = R.id.ivCallerProCheck;
            if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivCallerProCheck) == null) break missingView;
            id = R.id.ivClose;
            AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivClose);
            if (ivClose == null) break missingView;
            id = R.id.ivCreativeWallpaper;
            if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivCreativeWallpaper) == null) break missingView;
            id = R.id.ivCreativeWallpaperBasicCheck;
            if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivCreativeWallpaperBasicCheck) == null) break missingView;
            id = R.id.ivCreativeWallpaperProCheck;
            if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivCreativeWallpaperProCheck) == null) break missingView;
            id = R.id.ivPremium;
            if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivPremium) == null) break missingView;
            id = R.id.ivSchedule;
            if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivSchedule) == null) break missingView;
            id = R.id.ivScheduleBasicCheck;
            if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivScheduleBasicCheck) == null) break missingView;
            id = R.id.ivScheduleProCheck;
            if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivScheduleProCheck) == null) break missingView;
            // The inflated root must be a ConstraintLayout, otherwise this cast throws
            // ClassCastException rather than reporting a missing view.
            ConstraintLayout layout = (ConstraintLayout) rootView;
            id = R.id.mainGroup;
            if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.mainGroup) == null) break missingView;
            id = R.id.tvAddFree;
            if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvAddFree) == null) break missingView;
            id = R.id.tvBackup;
            if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvBackup) == null) break missingView;
            id = R.id.tvBasicHeader;
            if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvBasicHeader) == null) break missingView;
            id = R.id.tvCaller;
            if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvCaller) == null) break missingView;
            id = R.id.tvCancelAnytime;
            if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvCancelAnytime) == null) break missingView;
            id = R.id.tvCreativeWallpaper;
            if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvCreativeWallpaper) == null) break missingView;
            id = R.id.tvMainTitle;
            if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvMainTitle) == null) break missingView;
            id = R.id.tvProHeader;
            if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvProHeader) == null) break missingView;
            id = R.id.tvSchedule;
            if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvSchedule) == null) break missingView;
            id = R.id.tvSubTitle;
            if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvSubTitle) == null) break missingView;
            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, R.id.view1);
            if (view1 == null) break missingView;
            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, R.id.view2);
            if (view2 == null) break missingView;
            id = R.id.view3;
            View view3 = ViewBindings.findChildViewById(rootView, R.id.view3);
            if (view3 == null) break missingView;
            id = R.id.view4;
            View view4 = ViewBindings.findChildViewById(rootView, R.id.view4);
            if (view4 == null) break missingView;
            id = R.id.view5;
            View view5 = ViewBindings.findChildViewById(rootView, R.id.view5);
            if (view5 == null) break missingView;

            // The binding wraps the root, the explore button, the close icon and the five plain
            // views. Its root becomes the activity's content.
            setContentView((this.binding = new ButtonBarBinding(layout, btnExploreNow, ivClose, view1, view2, view3,
                    view4, view5)).getRoot());
            ConstraintLayout root = binding.getRoot();
            // The system bars' insets pad the root, so the content stays clear of them.
            ViewCompat.setOnApplyWindowInsetsListener(root, (view, insets) -> {
                Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
                // The insets are returned unconsumed, so child views still receive them after the
                // root has applied the padding.
                return insets;
            });
            // The extra's key is read from a string resource, so the launching screen must use the
            // same resource to pass its origin.
            String stringExtra = getIntent()
                    .getStringExtra(getString(R.string.intent_key_for_paywall_screen_from_to));
            // A missing extra becomes "". That matches neither special origin, so explore falls
            // back to whatever nextScreenClass already holds.
            paywallScreenFromTo = stringExtra == null ? "" : stringExtra;
            paywallMainEvent = "premium";
            // Passing this as the lifecycle owner ties the callback to the activity, and the
            // dispatcher drops it when the activity is destroyed.
            getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
            WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
            getWindow().addFlags(Integer.MIN_VALUE);
            // A color value of 0 is fully transparent. Because of the padding above, the content
            // sits below the bars while the root's background shows through them.
            getWindow().setStatusBarColor(0);
            getWindow().setNavigationBarColor(0);
            WindowInsetsControllerCompat systemBarsController = new WindowInsetsControllerCompat(getWindow(),
                    getWindow().getDecorView());
            // Light appearance asks for dark status and navigation bar icons, so they stay
            // readable over the transparent bars.
            systemBarsController.setAppearanceLightStatusBars(true);
            systemBarsController.setAppearanceLightNavigationBars(true);
            ExtensionsKt.setOnClickAction(binding.closeIcon, new PremiumClickAction(this, 0));
            ExtensionsKt.setOnClickAction(binding.primaryButton, new PremiumClickAction(this, 1));
            return;
        }
        // Reached only by a break: the ID left from the failed lookup is turned into its resource
        // name, for example "…:id/tvMainTitle".
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Logs paywallMainEvent + "explore" and maps the origin to a screen. For example
     * "set_as_default" leads to SetAsDefaultScreenMsgActivity and "app_lang" to
     * AppLanguageMsgActivity. Any other origin keeps the current nextScreenClass. It then clears
     * the caller-setting flag, starts that screen and finishes, so the paywall does not stay on
     * the back stack. The view argument is not used.
     */
    public static void onExploreClicked(PremiumActivity premiumActivity, View view) {
        AppUtils.logAnalyticsEvent(null, premiumActivity.paywallMainEvent + "explore");
        String paywallScreenFromTo = premiumActivity.paywallScreenFromTo;
        if (Intrinsics.areEqual(paywallScreenFromTo, "app_lang")) {
            premiumActivity.nextScreenClass = AppLanguageMsgActivity.class;
        } else if (Intrinsics.areEqual(paywallScreenFromTo, "set_as_default")) {
            premiumActivity.nextScreenClass = SetAsDefaultScreenMsgActivity.class;
        }
        // The flag is cleared before the next screen starts, so that screen sees it already reset.
        AppUtils.setFromCallerSetting(false);
        premiumActivity.startActivity(new Intent(premiumActivity, premiumActivity.nextScreenClass));
        premiumActivity.finish();
    }

    /**
     * Static accessor for code outside the class. It returns the home screen until something
     * overrides the field.
     */
    public static final Class getNextScreenClass(PremiumActivity premiumActivity) {
        return premiumActivity.nextScreenClass;
    }

    /**
     * Logs paywallMainEvent + "_close", which is "premium_close" after onCreate. It then runs the
     * shared back callback, so tapping close acts the same as pressing back.
     */
    public static void onCloseClicked(PremiumActivity premiumActivity, View view) {
        AppUtils.logAnalyticsEvent(null, premiumActivity.paywallMainEvent + "_close");
        premiumActivity.onBackPressedCallback.handleOnBackPressed();
    }

    /**
     * Returns the origin read in onCreate, or "" before onCreate or when the intent had no such
     * extra.
     */
    public static final String getPaywallScreenFromTo(PremiumActivity premiumActivity) {
        return premiumActivity.paywallScreenFromTo;
    }

    /**
     * Overrides the screen that explore would start. onExploreClicked still replaces it when the
     * origin is "app_lang" or "set_as_default".
     */
    public static final void setNextScreenClass(PremiumActivity premiumActivity, Class nextScreenClass) {
        premiumActivity.nextScreenClass = nextScreenClass;
    }
}
