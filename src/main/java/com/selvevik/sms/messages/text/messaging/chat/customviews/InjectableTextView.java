/*
 * AppCompat text-view base that performs Hilt member injection once from its constructor unless in
 * edit mode. A single lazily made ViewComponentManager supplies the view component, which is used
 * as a MessagesTextViewEntryPoint to inject this view as a MessagesTextViewMsg.
 */
package com.selvevik.sms.messages.text.messaging.chat.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectableTextView extends AppCompatTextView implements GeneratedComponentManagerHolder {

    private boolean injected;
    private ViewComponentManager componentManager;

    public InjectableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode() && !injected) {
            injected = true;
            MessagesTextViewEntryPoint injector = (MessagesTextViewEntryPoint) generatedComponent();
            MessagesTextViewMsg view = (MessagesTextViewMsg) UnsafeCasts.unsafeCast(this);
            injector.injectMessagesTextView(view);
        }
    }

    @Override
    public final GeneratedComponentManager componentManager() {
        if (componentManager == null) {
            componentManager = new ViewComponentManager(this, false);
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        // Each call delegates to the cached manager, so repeated calls resolve through the same
        // ViewComponentManager instance rather than building a new one.
        return componentManager().generatedComponent();
    }
}
