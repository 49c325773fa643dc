/*
 * Base for an overlay hint on the home messaging screen. It inflates the user-hint layout into a
 * given FrameLayout and keeps both the inflated view and a binding that the subclass builds.
 * inflateInto first detaches the view left from any earlier call, so repeated calls do not stack
 * hints. It then inflates a new view only when the container itself has a parent. Callers fade the
 * hint through setAlpha, and they drop the stored view and binding through the two clear methods.
 */
package com.selvevik.sms.messages.text.messaging.chat.hint;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.R;
import androidx.viewbinding.ViewBinding;
import com.selvevik.sms.messages.text.messaging.chat.viewbindings.LottieBinding;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BaseHint {
    @NotNull
    private final AppCompatActivity activity;
    @Nullable
    private ViewBinding mBinding;
    @Nullable
    private View mInflatedView;

    public BaseHint(@NotNull HomeMsgActivity homeMsgActivity) {
        this.activity = homeMsgActivity;
    }

    public final void inflateInto(@NotNull FrameLayout frameLayout) {
        // Any exception in detach, inflate or bind is printed and swallowed. If bind throws,
        // mInflatedView is already the new view while mBinding still holds the previous binding.
        try {
            View view = this.mInflatedView;
            if (view != null) {
                Object parent = view.getParent();
                ViewGroup view2 = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                if (view2 != null) {
                    // The view is removed from whatever parent it has now, which may not be
                    // frameLayout.
                    view2.removeView(view);
                }
            }
            // When the container has no parent, nothing is inflated, and mInflatedView still
            // refers to the old view, now detached.
            if (frameLayout.getParent() != null) {
                // Passing frameLayout as root with attachToRoot false gives the view layout params
                // from the container; addView below does the attaching.
                this.mInflatedView = LayoutInflater.from(this.activity).inflate(R.layout.layout_user_hint, frameLayout, false);
                frameLayout.addView(this.mInflatedView);
                View view3 = this.mInflatedView;
                Intrinsics.checkNotNull(view3);
                this.mBinding = bind(view3);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NotNull
    public abstract LottieBinding bind(@NotNull View view);

    @Nullable
    public final View getInflatedView() {
        return this.mInflatedView;
    }

    public final ViewBinding getBinding() {
        return this.mBinding;
    }

    @NotNull
    public final AppCompatActivity getActivity() {
        return this.activity;
    }

    public final void setAlpha(float f) {
        ViewBinding binding = this.mBinding;
        // Before the first bind or after clearBinding this does nothing.
        if (binding != null) {
            View rootView = binding.getRoot();
            if (rootView != null) {
                rootView.setAlpha(f);
            }
        }
    }

    public final void clearBinding() {
        this.mBinding = null;
    }

    public final void clearInflatedView() {
        this.mInflatedView = null;
    }
}
