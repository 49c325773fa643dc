/*
 * Performs member injection for the weather details activity, at most once. The constructor
 * registers an ActivityInjector, built with this activity and the value 5, as a context-available
 * listener. inject() casts this activity to a component holder, takes its generated component as
 * the weather entry point, and passes the activity to injectWeatherDetailsActivity.
 */
package com.selvevik.sms.messages.text.messaging.chat.weather.activity;

import com.selvevik.sms.messages.text.messaging.chat.base_module.activity.MessageBaseActivity;
import com.selvevik.sms.messages.text.messaging.chat.activityretained.ActivityComponentImpl;
import com.selvevik.sms.messages.text.messaging.chat.startup2.ActivityInjector;
import com.selvevik.sms.messages.text.messaging.chat.weather.lookup.WeatherDetailsEntryPoint;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WeatherDetailsActivity extends MessageBaseActivity {
    private boolean injected = false;
    public Hilt_WeatherDetailsActivity() {
        addOnContextAvailableListener(new ActivityInjector(this,5));
    }

    @Override
    public final void inject() {
        // The flag is set before injecting, so any repeated call returns without injecting a
        // second time.
        if (!injected) {
            injected = true;
            WeatherDetailsEntryPoint entryPoint =
                (WeatherDetailsEntryPoint) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent();
            WeatherDetailsActivity unsafeActivity = (WeatherDetailsActivity) UnsafeCasts.<Object>unsafeCast(this);
            ((ActivityComponentImpl) entryPoint).injectWeatherDetailsActivity(unsafeActivity);
        }
    }
}
