/*
 * Holds references to a LinearLayout root and the child views placed in it: three MaterialButtons,
 * two MessagesTextViewMsg views and a plain View. The constructor is the only way to fill the
 * fields. It stores each reference as given, without looking anything up or checking for null, so
 * the caller must pass views that already belong to the root.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg;
import androidx.viewbinding.ViewBinding;

public final class ButtonRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    public final MaterialButton positiveButton;
    public final MaterialButton negativeButton;
    public final MaterialButton neutralButton;
    public final MessagesTextViewMsg messageView;
    public final MessagesTextViewMsg secondMessageView;
    public final View divider;

    public ButtonRowBinding(LinearLayout rootView,
                            MaterialButton positiveButton,
                            MaterialButton negativeButton,
                            MaterialButton neutralButton,
                            MessagesTextViewMsg messageView,
                            MessagesTextViewMsg secondMessageView,
                            View divider) {
        this.rootView = rootView;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.neutralButton = neutralButton;
        this.messageView = messageView;
        this.secondMessageView = secondMessageView;
        this.divider = divider;
    }

    /**
     * Returns the same object as getRoot, but typed as LinearLayout, so callers can use
     * layout-specific methods without a cast.
     */
    public LinearLayout getRootView() {
        return rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
