/*
 * Runs Hilt member injection for the wallpaper store activity a single time. A listener added at
 * construction fires when the context is ready, and inject then hands the concrete activity to its
 * generated component.
 */
package com.selvevik.sms.messages.text.messaging.chat.wallPaper.activity;

import com.selvevik.sms.messages.text.messaging.chat.activityretained.ActivityComponentImpl;
import com.selvevik.sms.messages.text.messaging.chat.base_module.activity.MessageBaseActivity;
import com.selvevik.sms.messages.text.messaging.chat.startup2.ActivityInjector;
import com.selvevik.sms.messages.text.messaging.chat.wallpaperhandlers.WallpaperStoreEntryPoint;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WallpaperStoreActivity extends MessageBaseActivity {
    private boolean injected = false;

    public Hilt_WallpaperStoreActivity() {
        // Adding the listener here guarantees it exists before the activity's context is attached.
        addOnContextAvailableListener(new ActivityInjector(this, 7));
    }

    @Override
    public final void inject() {
        // Because of this guard, a repeated inject call returns without asking the component to
        // inject again.
        if (this.injected) {
            return;
        }
        this.injected = true;
        WallpaperStoreEntryPoint component = (WallpaperStoreEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
        WallpaperStoreActivity activity = (WallpaperStoreActivity) UnsafeCasts.unsafeCast(this);
        ((ActivityComponentImpl) component).injectWallpaperStoreActivity(activity);
    }
}
