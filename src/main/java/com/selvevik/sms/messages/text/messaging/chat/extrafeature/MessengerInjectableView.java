/*
 * Abstract layout base that performs Hilt member injection once, from its constructor. It lazily
 * builds a ViewComponentManager, casts the component it returns to MessengerViewEntryPoint, and
 * passes a cast of itself to the injector's MessengerFragment method, so subclass fields are
 * filled before the subclass constructor body runs.
 */
package com.selvevik.sms.messages.text.messaging.chat.extrafeature;

import android.content.Context;
import android.util.AttributeSet;

import com.selvevik.sms.messages.text.messaging.chat.activityretained.ViewInjectorImpl;
import com.selvevik.sms.messages.text.messaging.chat.fragments.MessengerFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class MessengerInjectableView extends BaseHomeLayout implements GeneratedComponentManagerHolder {
    private ViewComponentManager componentManager;
    private boolean injected;

    public MessengerInjectableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Injection is skipped while the layout editor renders a preview (isInEditMode), so
        // previews do not need a component.
        if (!isInEditMode() && !injected) {
            injected = true;
            MessengerViewEntryPoint entryPoint =
                    (MessengerViewEntryPoint)generatedComponent();
            MessengerFragment fragment =
                    UnsafeCasts.<MessengerFragment>unsafeCast(this);
            ((ViewInjectorImpl)entryPoint).injectMessengerFragment(fragment);
        }
    }

    @Override
    public final GeneratedComponentManager componentManager() {
        // Created on the first call and reused afterwards, so the constructor and any later caller
        // share one manager.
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
