/*
 * Performs one-time Hilt field injection for the full-wallpaper activity. The constructor
 * registers a listener that runs once a context is available, and inject asks the activity's
 * generated component to inject the concrete subclass.
 */
package com.selvevik.sms.messages.text.messaging.chat.wallPaper.activity;

import com.selvevik.sms.messages.text.messaging.chat.activityretained.ActivityComponentImpl;
import com.selvevik.sms.messages.text.messaging.chat.base_module.activity.MessageBaseActivity;
import com.selvevik.sms.messages.text.messaging.chat.startup2.ActivityInjector;
import com.selvevik.sms.messages.text.messaging.chat.wallpaperhandlers.FullWallpaperEntryPoint;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FullWallpaperActivity extends MessageBaseActivity {
    private boolean injected = false;

    public Hilt_FullWallpaperActivity() {
        // The listener is registered in the constructor so it is in place before any context
        // becomes available.
        addOnContextAvailableListener(new ActivityInjector(this, 6));
    }

    @Override
    public final void inject() {
        // The flag makes injection run at most once; later calls return without touching the
        // component.
        if (this.injected) {
            return;
        }
        this.injected = true;
        FullWallpaperEntryPoint component = (FullWallpaperEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
        FullWallpaperActivity activity = (FullWallpaperActivity) UnsafeCasts.unsafeCast(this);
        ((ActivityComponentImpl) component).injectFullWallpaperActivity(activity);
    }
}
