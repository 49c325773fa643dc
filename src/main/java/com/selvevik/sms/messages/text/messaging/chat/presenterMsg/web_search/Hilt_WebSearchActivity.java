package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.web_search;

import com.selvevik.sms.messages.text.messaging.chat.activityretained.ActivityComponentImpl;
import com.selvevik.sms.messages.text.messaging.chat.base_module.activity.MessageBaseActivity;
import com.selvevik.sms.messages.text.messaging.chat.startup2.ActivityInjector;
import com.selvevik.sms.messages.text.messaging.chat.webSearch.callbacks.WebSearchEntryPoint;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base activity that runs dependency injection for WebSearchActivity once a context is available
 * (the Hilt base that the first commit names but does not hold; written as
 * Hilt_WallpaperStoreActivity is, with ActivityInjector's case 1 and WebSearchEntryPoint).
 */
public abstract class Hilt_WebSearchActivity extends MessageBaseActivity {
    private boolean injected = false;

    public Hilt_WebSearchActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 1));
    }

    @Override
    public final void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        WebSearchEntryPoint component = (WebSearchEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
        WebSearchActivity activity = (WebSearchActivity) UnsafeCasts.unsafeCast(this);
        ((ActivityComponentImpl) component).injectWebSearchActivity(activity);
    }
}
