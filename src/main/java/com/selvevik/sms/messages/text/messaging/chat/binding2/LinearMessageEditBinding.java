/*
 * Gives typed access to a LinearLayoutCompat root and the MessagesEditTextMsg input inside it.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesEditTextMsg;

public final class LinearMessageEditBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    public final MessagesEditTextMsg messageInput;

    /**
     * Stores both views as given; getRootLayout returns the root as LinearLayoutCompat and getRoot
     * returns it as View.
     */
    public LinearMessageEditBinding(LinearLayoutCompat rootView, MessagesEditTextMsg messageInput) {
        this.rootView = rootView;
        this.messageInput = messageInput;
    }

    public final LinearLayoutCompat getRootLayout() {
        return rootView;

    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
