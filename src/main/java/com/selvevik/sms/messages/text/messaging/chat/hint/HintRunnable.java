/*
 * A task posted to the hint's view by SwipeHint that changes the hint on the UI thread. The show
 * path makes the view and its container visible, then shows one side's animation and label and
 * hides the other, based on the swipe_right_show preference. The hide path sets both the container
 * and the view GONE and keeps them attached, so a later show can bring them back. The removal path
 * detaches the view and clears the hint's stored view and binding. Each step that needs a view or
 * a binding is skipped when that object is null.
 */
package com.selvevik.sms.messages.text.messaging.chat.hint;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.viewbindings.LottieBinding;
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences;

public final class HintRunnable implements Runnable {
    // 0 shows the hint, 1 hides it, anything else removes it
    public final int mode;
    public final SwipeHint hint;

    public HintRunnable(SwipeHint swipeHint, int i) {
        this.mode = i;
        this.hint = swipeHint;
    }

    @Override
    public final void run() {
        // Stays null unless the removal branch finds a ViewGroup parent.
        ViewGroup viewGroup = null;
        switch (this.mode) {
            case 0:
                SwipeHint swipeHint = this.hint;
                View inflatedView = swipeHint.getInflatedView();
                if(inflatedView != null) {
                    inflatedView.setVisibility(View.VISIBLE);
                }
                // The parent is made visible as well, because the hide and remove branches set it
                // GONE.
                View inflatedView2 = this.hint.getInflatedView();
                Object parent = inflatedView2 != null ? inflatedView2.getParent() : null;
                View view = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
                // When swipe_right_show is false, the right-side animation and label show and the
                // left pair is hidden. Otherwise the left pair shows, the right pair is hidden,
                // and the current time is stored.
                if (!new AppPreferences(this.hint.getActivity()).getBoolean3("swipe_right_show")) {
                    // mBinding is only ever set from bind, which returns LottieBinding, so this
                    // cast holds. Null means the view was never inflated or was already removed.
                    LottieBinding lottieBinding = (LottieBinding) this.hint.getBinding();
                    if (lottieBinding != null) {
                        LottieAnimationView ivRightAnchor = lottieBinding.secondaryAnimation;
                        // Throws NullPointerException with this label if the binding field is
                        // null.
                        Intrinsics.checkNotNullExpressionValue(ivRightAnchor, "ivRightAnchor");
                        ivRightAnchor.setVisibility(View.VISIBLE);
                        AppCompatTextView tvRightHint = lottieBinding.secondaryText;
                        Intrinsics.checkNotNullExpressionValue(tvRightHint, "tvRightHint");
                        tvRightHint.setVisibility(View.VISIBLE);
                        LottieAnimationView ivLeftAnchor = lottieBinding.primaryAnimation;
                        Intrinsics.checkNotNullExpressionValue(ivLeftAnchor, "ivLeftAnchor");
                        ivLeftAnchor.setVisibility(View.GONE);
                        AppCompatTextView tvLeftHint = lottieBinding.primaryText;
                        Intrinsics.checkNotNullExpressionValue(tvLeftHint, "tvLeftHint");
                        tvLeftHint.setVisibility(View.GONE);
                    }
                } else {
                    LottieBinding lottieBinding2 = (LottieBinding) this.hint.getBinding();
                    if (lottieBinding2 != null) {
                        LottieAnimationView ivRightAnchor2 = lottieBinding2.secondaryAnimation;
                        Intrinsics.checkNotNullExpressionValue(ivRightAnchor2, "ivRightAnchor");
                        ivRightAnchor2.setVisibility(View.GONE);
                        AppCompatTextView tvRightHint2 = lottieBinding2.secondaryText;
                        Intrinsics.checkNotNullExpressionValue(tvRightHint2, "tvRightHint");
                        tvRightHint2.setVisibility(View.GONE);
                        LottieAnimationView ivLeftAnchor2 = lottieBinding2.primaryAnimation;
                        Intrinsics.checkNotNullExpressionValue(ivLeftAnchor2, "ivLeftAnchor");
                        ivLeftAnchor2.setVisibility(View.VISIBLE);
                        AppCompatTextView tvLeftHint2 = lottieBinding2.primaryText;
                        Intrinsics.checkNotNullExpressionValue(tvLeftHint2, "tvLeftHint");
                        tvLeftHint2.setVisibility(View.VISIBLE);
                    }
                    // Stores epoch milliseconds as hint_show_time, but only on the left-side path.
                    new AppPreferences(this.hint.getActivity()).putLong2(System.currentTimeMillis(), "hint_show_time");
                }
                return;
            case 1:
                SwipeHint swipeHint2 = this.hint;
                // Hiding leaves the view attached and the binding kept, so a later mode 0 run can
                // show them again.
                View inflatedView3 = swipeHint2.getInflatedView();
                Object parent2 = inflatedView3 != null ? inflatedView3.getParent() : null;
                ViewGroup viewGroup2 = parent2 instanceof ViewGroup ? (ViewGroup) parent2 : null;
                if (viewGroup2 != null) {
                    viewGroup2.setVisibility(View.GONE);
                }
                View inflatedView4 = swipeHint2.getInflatedView();
                if (inflatedView4 != null) {
                    inflatedView4.setVisibility(View.GONE);
                }
                return;
            default:
                SwipeHint swipeHint3 = this.hint;
                View inflatedView5 = swipeHint3.getInflatedView();
                Object parent3 = inflatedView5 != null ? inflatedView5.getParent() : null;
                ViewGroup viewGroup3 = parent3 instanceof ViewGroup ? (ViewGroup) parent3 : null;
                if (viewGroup3 != null) {
                    // The view is detached first. getInflatedView still returns it afterwards,
                    // because it is cleared only at the end of this branch.
                    viewGroup3.removeView(swipeHint3.getInflatedView());
                }
                View inflatedView6 = swipeHint3.getInflatedView();
                // viewGroup3 is the former parent found above, so it is that container that gets
                // set GONE after removal.
                Object parent4 = viewGroup3;
                if (parent4 instanceof ViewGroup) {
                    viewGroup = (ViewGroup) parent4;
                }
                if (viewGroup != null) {
                    viewGroup.setVisibility(View.GONE);
                }
                View inflatedView7 = swipeHint3.getInflatedView();
                if (inflatedView7 != null) {
                    inflatedView7.setVisibility(View.GONE);
                }
                // After both are cleared, showHint and hideHint post nothing and setAlpha does
                // nothing until inflateInto runs again.
                swipeHint3.clearInflatedView();
                swipeHint3.clearBinding();
                return;
        }
    }
}
