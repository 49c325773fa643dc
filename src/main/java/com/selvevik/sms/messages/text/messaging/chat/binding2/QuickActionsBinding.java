/*
 * Keeps only the ConstraintLayout root of a quick-actions layout and exposes it through
 * getRootLayout and getRoot.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg;
import androidx.viewbinding.ViewBinding;

public final class QuickActionsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Takes the root plus eight child views but stores only the root; the button, icon,
     * RecyclerView and text views are accepted and dropped, so code that needs them must find them
     * from the root itself.
     */
    public QuickActionsBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton actionButton,
            @NonNull AppCompatImageView iconImageView, @NonNull RecyclerView quickActionRv,
            @NonNull MessagesTextViewMsg secondFourthLineTextView,
            @NonNull TextView subTextView,
            @NonNull MessagesTextViewMsg thirdLineReactionTextView,
            @NonNull MessagesTextViewMsg thirdLineReplyTextView,
            @NonNull MessagesTextViewMsg thirdTextView) {
        this.rootView = rootView;
    }

    /**
     * Same object as getRoot, typed as ConstraintLayout.
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
