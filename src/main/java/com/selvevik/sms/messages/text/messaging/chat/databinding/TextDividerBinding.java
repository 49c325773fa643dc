/*
 * Groups a text label and a plain divider View under a LinearLayoutCompat root. The fields are
 * final, and getRoot returns the container for adding to a parent.
 */
package com.selvevik.sms.messages.text.messaging.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.selrabex.common.utilities.feedback.custom.CustomTextView;
import androidx.viewbinding.ViewBinding;

public final class TextDividerBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;
    public final View divider;
    public final CustomTextView text;

    /**
     * The text is taken before the divider here, the reverse of the field order, so callers must
     * follow this parameter order.
     */
    public TextDividerBinding(LinearLayoutCompat rootView,
                              CustomTextView text,
                              View divider) {
        this.rootView = rootView;
        this.text = text;
        this.divider = divider;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

}
