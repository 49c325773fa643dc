/*
 * Frame layout base that has Hilt inject AvatarViewMsg members during construction.
 * generatedComponent goes through componentManager, which builds one ViewComponentManager lazily.
 * The result is cast to AvatarViewEntryPoint and given this view cast to AvatarViewMsg, so only
 * AvatarViewMsg subclasses construct without a ClassCastException.
 */
package com.selvevik.sms.messages.text.messaging.chat.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.AvatarViewMsg;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectableFrameLayout extends FrameLayout implements GeneratedComponentManagerHolder {

    private boolean injected;
    private ViewComponentManager componentManager;

    public InjectableFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Edit mode is the layout editor's preview. Injection is skipped there and otherwise runs
        // once, guarded by injected.
        if (!isInEditMode() && !injected) {
            injected = true;
            AvatarViewEntryPoint injector = (AvatarViewEntryPoint) generatedComponent();
            AvatarViewMsg view = (AvatarViewMsg) UnsafeCasts.unsafeCast(this);
            injector.injectAvatarView(view);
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
        return componentManager().generatedComponent();
    }
}
