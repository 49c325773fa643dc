/*
 * Wraps a single MessagesTextViewMsg that is itself the layout root, exposing it through getRoot
 * as a View and through getRootLayout with its own type.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;

import androidx.annotation.NonNull;

import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg;
import androidx.viewbinding.ViewBinding;

public final class MessageTextBinding2 implements ViewBinding {
    @NonNull
    private final MessagesTextViewMsg rootView;

    public MessageTextBinding2(@NonNull MessagesTextViewMsg rootView) {
        this.rootView = rootView;
    }

    /**
     * Same object as getRoot, without the cast.
     */
    @NonNull
    public MessagesTextViewMsg getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
