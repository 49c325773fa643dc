/*
 * Holds typed references to a compose screen's views: a container, a header text, an attach icon,
 * a message list, a toolbar and an input field, under a ConstraintLayout root. It has no inflate
 * or bind method, so whoever builds it must find each view and pass it to the constructor.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesEditTextMsg;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg;

public final class ComposeScreenBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    public final FrameLayout containerLayout;

    public final MessagesTextViewMsg headerText;

    public final AppCompatImageView attachIcon;

    public final RecyclerView messageList;

    public final Toolbar toolbar;

    public final MessagesEditTextMsg inputField;

    /**
     * Each argument lands in the field of the same name, in this order. The root is stored
     * privately and is reachable only through getRoot and getRootView.
     */
    public ComposeScreenBinding(ConstraintLayout rootView,
            FrameLayout containerLayout, MessagesTextViewMsg headerText,
            AppCompatImageView attachIcon, RecyclerView messageList, Toolbar toolbar,
            MessagesEditTextMsg inputField) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.headerText = headerText;
        this.attachIcon = attachIcon;
        this.messageList = messageList;
        this.toolbar = toolbar;
        this.inputField = inputField;
    }

    public final ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Returns the same root instance as getRoot, typed as a plain View.
     */
    public final View getRootView() {
        return rootView;
    }
}
