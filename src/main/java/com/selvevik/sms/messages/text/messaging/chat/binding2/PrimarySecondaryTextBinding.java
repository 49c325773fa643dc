/*
 * Pairs a LinearLayout root with two MessagesTextViewMsg views, one for the primary text and one
 * for the secondary text. The views are supplied to the constructor in that order, and the root is
 * exposed through both getRoot and getRootView.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg;

public final class PrimarySecondaryTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MessagesTextViewMsg primaryText;

    @NonNull
    public final MessagesTextViewMsg secondaryText;

    /**
     * primaryText and secondaryText have the same type, so passing them in reverse order compiles
     * and silently swaps the two fields.
     */
    public PrimarySecondaryTextBinding(
            @NonNull LinearLayout rootView,
            @NonNull MessagesTextViewMsg primaryText,
            @NonNull MessagesTextViewMsg secondaryText
    ) {
        this.rootView = rootView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    /**
     * Returns the constructor's root typed as LinearLayout instead of View.
     */
    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
