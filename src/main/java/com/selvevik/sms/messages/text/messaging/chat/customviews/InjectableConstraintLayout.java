/*
 * Base class for constraint layouts that asks Hilt to inject their members during construction.
 * The constructor fetches the view component through componentManager, which creates one
 * ViewComponentManager on first use and reuses it. It then casts the component to
 * PreferenceViewEntryPoint and itself to PreferenceViewMsg, so a subclass that is not a
 * PreferenceViewMsg fails that cast.
 */
package com.selvevik.sms.messages.text.messaging.chat.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.PreferenceViewMsg;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectableConstraintLayout extends ConstraintLayout implements GeneratedComponentManagerHolder {

    private boolean injected;
    private ViewComponentManager componentManager;

    public InjectableConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Skipped in the layout editor's preview; the flag limits injection to a single run per
        // instance.
        if (!isInEditMode() && !injected) {
            injected = true;
            PreferenceViewEntryPoint injector = (PreferenceViewEntryPoint) generatedComponent();
            PreferenceViewMsg view = (PreferenceViewMsg) UnsafeCasts.unsafeCast(this);
            injector.injectPreferenceView(view);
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
