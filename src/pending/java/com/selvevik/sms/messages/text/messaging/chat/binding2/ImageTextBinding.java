package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selvevik.sms.messages.text.messaging.chat.o00.HISPj7KHQ7;

/**
 * Like IconTextBinding, but the label is a plain TextView, so any TextView subclass can be passed.
 */
public final class ImageTextBinding implements HISPj7KHQ7 {
    @NonNull
    private final ConstraintLayout rootView;
    public final AppCompatImageView icon;
    public final TextView label;

    public ImageTextBinding(ConstraintLayout rootView,
                            AppCompatImageView icon,
                            TextView label) {
        this.rootView = rootView;
        this.icon = icon;
        this.label = label;
    }

    public ConstraintLayout getRootView() {
        return rootView;
    }

    /**
     * Returns the root as a View, the same instance as getRootView.
     */
    @Override
    public final View Wja3o2vx62() {
        return rootView;
    }
}
