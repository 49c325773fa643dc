/*
 * Keeps typed references to a CircularRevealLinearLayout root, two buttons, a text view and a
 * nested ToolbarBinding, so callers reach one layout's children directly.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import androidx.viewbinding.ViewBinding;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg;

public final class ButtonsBarBinding implements ViewBinding {
    public final MaterialButton firstButton;
    public final MessagesTextViewMsg messageText;
    public final MaterialButton secondButton;
    @NonNull
    private final CircularRevealLinearLayout rootView;
    /**
     * Held as another binding object, not as a view.
     */
    public final ToolbarBinding toolbar;

    /**
     * firstButton and secondButton have the same type, so swapping those two arguments still
     * compiles and quietly exchanges the buttons.
     */
    public ButtonsBarBinding(
            CircularRevealLinearLayout rootView,
            MaterialButton firstButton,
            MaterialButton secondButton,
            ToolbarBinding toolbar,
            MessagesTextViewMsg messageText
    ) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.toolbar = toolbar;
        this.messageText = messageText;
    }

    public final CircularRevealLinearLayout getRootView() {
        return this.rootView;
    }

    /**
     * Meets the ViewBinding contract with the same object that getRootView returns as its concrete
     * layout class.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
