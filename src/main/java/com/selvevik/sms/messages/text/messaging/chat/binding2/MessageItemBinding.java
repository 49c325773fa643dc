/*
 * Binds a ConstraintLayout root to two MessagesTextViewMsg views, an inner ConstraintLayout and an
 * AppCompatImageView, each taken from the constructor arguments without lookup or null checks. The
 * inner container is held apart from rootView, and getRoot and getRootView both return rootView.
 * Because every field is final, pointing at a different child view means building a new binding.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg;
import androidx.viewbinding.ViewBinding;

public final class MessageItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    public final MessagesTextViewMsg firstMessage;
    public final MessagesTextViewMsg secondMessage;
    public final ConstraintLayout messageContainer;
    public final AppCompatImageView avatar;

    public MessageItemBinding(ConstraintLayout rootView,
                              MessagesTextViewMsg firstMessage,
                              MessagesTextViewMsg secondMessage,
                              ConstraintLayout messageContainer,
                              AppCompatImageView avatar) {
        this.rootView = rootView;
        this.firstMessage = firstMessage;
        this.secondMessage = secondMessage;
        this.messageContainer = messageContainer;
        this.avatar = avatar;
    }

    public ConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
