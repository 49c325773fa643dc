/*
 * Inflates the native ad layout, whose root FrameLayout also serves as the container the ad is
 * placed in.
 */
package com.selvevik.sms.messages.text.messaging.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvevik.sms.messages.text.messaging.chat.R;

/** Binding for layout_native_ads_msg, whose root frame is the ad's container. */
public final class LayoutNativeAdsMsgBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout adContainer;

    private LayoutNativeAdsMsgBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        // adContainer and rootView are the same object, so anything added to the container is a
        // child of the root itself.
        this.adContainer = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNativeAdsMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout's own root rather than the parent, which the
        // cast below needs. A non-null parent still supplies the layout params used to read the
        // root's layout attributes.
        View root = inflater.inflate(R.layout.layout_native_ads_msg, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return new LayoutNativeAdsMsgBinding((FrameLayout) root);
    }
}
