/*
 * Edit-text base class that requests Hilt member injection once, when constructed outside edit
 * mode. It obtains the generated view component through a lazily created, cached
 * ViewComponentManager, then hands itself, cast to MessagesEditTextMsg, to
 * MessagesEditTextEntryPoint.
 */
package com.selvevik.sms.messages.text.messaging.chat.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesEditTextMsg;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectableEditText extends EditText implements GeneratedComponentManagerHolder {

    private boolean injected;
    private ViewComponentManager componentManager;

    public InjectableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode() && !injected) {
            injected = true;
            MessagesEditTextEntryPoint injector = (MessagesEditTextEntryPoint) generatedComponent();
            MessagesEditTextMsg view = (MessagesEditTextMsg) UnsafeCasts.unsafeCast(this);
            injector.injectMessagesEditText(view);
        }
    }

    @Override
    public final GeneratedComponentManager componentManager() {
        // Created on the first call, which normally comes from the constructor, and reused
        // afterwards so every generatedComponent call reads the same manager.
        if (componentManager == null) {
            componentManager = new ViewComponentManager(this, false);
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
