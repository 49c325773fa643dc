/*
 * Concrete swipe hint that binds the four child views of the user-hint layout and schedules
 * visibility changes through HintRunnable. showHint and hideHint post a task to the inflated view
 * instead of changing it directly, so the change runs later on the thread that owns the view. Both
 * do nothing when no view is stored, either before inflateInto or after the remove task has
 * cleared it. bind looks up each required child in order and throws with the resource name of the
 * first one that is missing.
 */
package com.selvevik.sms.messages.text.messaging.chat.hint;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.viewbindings.LottieBinding;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;
import androidx.viewbinding.ViewBindings;

public final class SwipeHint extends BaseHint {
    public SwipeHint(HomeMsgActivity homeMsgActivity) {
        super(homeMsgActivity);
    }

    public final void showHint() {
        try {
            View view = getInflatedView();
            if (view != null) {
                // Posting queues mode 0 on the view's handler; any exception raised while posting
                // is printed and swallowed.
                view.post(new HintRunnable(this, 0));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void hideHint() {
        try {
            if (getInflatedView() == null) {
                return;
            }
            View view = getInflatedView();
            if (view != null) {
                view.post(new HintRunnable(this, 1));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final LottieBinding bind(View view) {
        // If view is null, this throws using the label inflated in the message.
        Intrinsics.checkNotNullParameter(view, "inflated");
        // i always holds the id currently being looked up, so it names the missing child when a
        // lookup fails. For example, if iv_left_anchor is found but iv_right_anchor is not, i is
        // R.id.iv_right_anchor when the exception is built.
        int i = R.id.iv_left_anchor;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.iv_left_anchor);
        if (lottieAnimationView != null) {
            i = R.id.iv_right_anchor;
            LottieAnimationView lottieAnimationView2 = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.iv_right_anchor);
            if (lottieAnimationView2 != null) {
                i = R.id.tv_left_hint;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_left_hint);
                if (appCompatTextView != null) {
                    i = R.id.tv_right_hint;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_right_hint);
                    if (appCompatTextView2 != null) {
                        // The root must be a ConstraintLayout, or this cast throws
                        // ClassCastException. The children are passed in the order left animation,
                        // right animation, left text, right text.
                        return new LottieBinding((ConstraintLayout) view, lottieAnimationView, lottieAnimationView2, appCompatTextView, appCompatTextView2);
                    }
                }
            }
        }
        // getResourceName returns the full package:type/entry name used in the exception message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
