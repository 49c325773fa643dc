/*
 * Shows a cancelable dialog built from the dialog_set_default_home layout and routes its actions
 * to three callbacks supplied by the caller. onCreate configures the window, checks that each
 * required child view exists, builds the binding, wires click and dismiss listeners and schedules
 * a delayed task on the main thread. The static helpers are entry points for those listeners: they
 * dismiss the dialog and invoke onClick, onBackClick or onDismissClick in a fixed order.
 * isDialogAttached is true only between a successful onCreate and onDetachedFromWindow, and
 * dismissIfAttached depends on it.
 */
package com.selvevik.sms.messages.text.messaging.chat.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import com.selvevik.sms.messages.text.messaging.chat.binding2.ConstraintLottieBinding;
import com.selvevik.sms.messages.text.messaging.chat.dispatch2.TaskDispatcher;
import com.selvevik.sms.messages.text.messaging.chat.extrafeature.HomeActionFunction;
import com.selvevik.sms.messages.text.messaging.chat.listeners.DismissDispatcher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;
import androidx.viewbinding.ViewBindings;

import org.jetbrains.annotations.NotNull;

public final class HomeDefaultDialog extends Dialog {
    /**
     * Null until onCreate finishes building the views; performTitleTextClick dereferences it, so
     * it must only be called after the dialog has been created.
     */
    private ConstraintLottieBinding binding;

    /**
     * Set true as the last step of a successful onCreate and cleared when the window detaches; it
     * stays false if setup throws or the window is null.
     */
    private boolean isDialogAttached;

    @NotNull
    private final Activity activity;

    /**
     * Invoked by onTryAgainClick after the dialog has already been dismissed.
     */
    @NotNull
    private final Function0 onClick;

    /**
     * Invoked by onBackClickAndDismiss before the dialog is dismissed.
     */
    @NotNull
    private final Function0 onBackClick;

    /**
     * Invoked by onDialogDismissed.
     */
    @NotNull
    private final Function0 onDismissClick;

    /**
     * The HomeActionFunction arguments are stored in Function0 fields, so each is run with a
     * no-argument invoke(); no views exist until the dialog is created and onCreate runs.
     */
    public HomeDefaultDialog(HomeMsgActivity activity, HomeActionFunction onClick, HomeActionFunction onBackClick, HomeActionFunction onDismissClick) {
        super(activity, R.style.FontTitleDialogTheme);

        this.activity = activity;
        this.onClick = onClick;
        this.onBackClick = onBackClick;
        this.onDismissClick = onDismissClick;
    }

    /**
     * Dismisses only while both the attachment flag and isShowing hold, so a late or repeated call
     * does nothing once the window has detached or the dialog is already hidden.
     */
    public static void dismissIfAttached(HomeDefaultDialog dialog) {
        if (dialog.isDialogAttached && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public static void onDialogDismissed(HomeDefaultDialog dialog) {
        dialog.onDismissClick.invoke();
    }

    public static void performTitleTextClick(HomeDefaultDialog dialog) {
        dialog.binding.titleText.performClick();
    }

    /**
     * Logs the analytics event, dismisses, and only then runs onClick, so the callback sees the
     * dialog already dismissed.
     */
    public static void onTryAgainClick(HomeDefaultDialog dialog) {
        AppUtils.logAnalyticsEvent(null, "launcher_home_dlg_try_again");

        dialog.dismiss();
        dialog.onClick.invoke();
    }

    /**
     * The reverse order of onTryAgainClick: the back callback runs while the dialog is still
     * showing, and the dismiss follows.
     */
    public static void onBackClickAndDismiss(HomeDefaultDialog dialog) {
        dialog.onBackClick.invoke();
        dialog.dismiss();
    }
    @Override
    public void onBackPressed() {
        // Because the dialog is cancelable, super cancels it; the explicit dismiss closes it
        // through this path as well.
        super.onBackPressed();
        dismiss();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.requestWindowFeature(1);
        // If the dialog has no window, none of the setup below runs: no content view is set,
        // binding stays null and isDialogAttached stays false.
        if (this.getWindow() != null) {
            Window window = this.getWindow();
            // The window is fetched again before each setter and checked each time, so a null
            // would throw from checkNotNull here rather than fail later.
            Intrinsics.checkNotNull(window);
            window.setBackgroundDrawableResource(17170445);
            window = this.getWindow();
            Intrinsics.checkNotNull(window);
            window.setGravity(16);
            window = this.getWindow();
            Intrinsics.checkNotNull(window);
            window.setLayout(-1, -2);
            this.setCancelable(true);
            // Inflated with no parent, so the layout root's own size parameters are not applied;
            // the window layout set above governs the size.
            View root = LayoutInflater.from(this.getContext()).inflate(R.layout.dialog_set_default_home, null, false);

            // Every required child view must be present; a missing one is reported by its resource name.
            int missingId = R.id.btn_radio_off;
            // missingId always names the view currently being checked, and the first absent one
            // breaks out to the throw below. For example, if ic_back is absent, every check
            // through ic_app_icon passes, missingId becomes ic_back, and the exception message
            // ends with that id's resource name. Only the five views cast here are kept for the
            // binding; the rest are checked for presence only.
            views:
            {
                if (ViewBindings.findChildViewById(root, R.id.btn_radio_off) == null) {
                    break views;
                }
                missingId = R.id.btn_radio_select;
                if (ViewBindings.findChildViewById(root, R.id.btn_radio_select) == null) {
                    break views;
                }
                missingId = R.id.btn_try_again;
                AppCompatTextView tryAgainButton = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.btn_try_again);
                if (tryAgainButton == null) {
                    break views;
                }
                missingId = R.id.card_view;
                if (ViewBindings.findChildViewById(root, R.id.card_view) == null) {
                    break views;
                }
                missingId = R.id.hintTitleLay;
                if (ViewBindings.findChildViewById(root, R.id.hintTitleLay) == null) {
                    break views;
                }
                missingId = R.id.ic_app_icon;
                if (ViewBindings.findChildViewById(root, R.id.ic_app_icon) == null) {
                    break views;
                }
                missingId = R.id.ic_back;
                AppCompatImageView backImage = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.ic_back);
                if (backImage == null) {
                    break views;
                }
                missingId = R.id.ic_home;
                if (ViewBindings.findChildViewById(root, R.id.ic_home) == null) {
                    break views;
                }
                missingId = R.id.ic_search;
                if (ViewBindings.findChildViewById(root, R.id.ic_search) == null) {
                    break views;
                }
                missingId = R.id.layout_header;
                if (ViewBindings.findChildViewById(root, R.id.layout_header) == null) {
                    break views;
                }
                missingId = R.id.layout_hint;
                if (ViewBindings.findChildViewById(root, R.id.layout_hint) == null) {
                    break views;
                }
                missingId = R.id.layout_unselect;
                if (ViewBindings.findChildViewById(root, R.id.layout_unselect) == null) {
                    break views;
                }
                missingId = R.id.lottie_hand;
                LottieAnimationView handAnimation = (LottieAnimationView) ViewBindings.findChildViewById(root, R.id.lottie_hand);
                if (handAnimation == null) {
                    break views;
                }
                missingId = R.id.text_hint_content;
                if (ViewBindings.findChildViewById(root, R.id.text_hint_content) == null) {
                    break views;
                }
                missingId = R.id.txt_app_name;
                if (ViewBindings.findChildViewById(root, R.id.txt_app_name) == null) {
                    break views;
                }
                missingId = R.id.txt_desc;
                AppCompatTextView descText = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.txt_desc);
                if (descText == null) {
                    break views;
                }
                missingId = R.id.txt_try_again;
                AppCompatTextView tryAgainText = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.txt_try_again);
                if (tryAgainText == null) {
                    break views;
                }

                // The root is cast to ConstraintLayout, so a layout with a different root type
                // fails here with a ClassCastException.
                this.binding = new ConstraintLottieBinding((ConstraintLayout) root, tryAgainButton, backImage, handAnimation, descText, tryAgainText);
                this.setContentView(binding.getRootLayout());
                binding.subtitleText.setVisibility(View.VISIBLE);
                binding.iconImage.setVisibility(View.VISIBLE);
                binding.titleText.setVisibility(View.VISIBLE);

                (new Handler(Looper.getMainLooper())).postDelayed(new TaskDispatcher(this, 8), 3000L);

                binding.titleText.setOnClickListener(new DialogClickListener(this, 0));
                binding.iconImage.setOnClickListener(new DialogClickListener(this, 1));
                binding.animationView.setOnClickListener(new DialogClickListener(this, 2));

                this.setOnDismissListener(new DismissDispatcher(this,2));
                // Set only after every view is found and every listener installed, so
                // dismissIfAttached never acts on a partly built dialog.
                this.isDialogAttached = true;
                return;
            }
            // Reached only through a break above; the resource name identifies which view the
            // layout lacks.
            String resourceName = root.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cleared after super so that later dismissIfAttached calls do nothing.
        isDialogAttached = false;
    }
}
