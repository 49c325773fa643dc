package com.selvevik.sms.messages.text.messaging.chat.weather.lookup;

import com.selvevik.sms.messages.text.messaging.chat.weather.activity.WeatherDetailsActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point for WeatherDetailsActivity, installed in the activity component and declaring
 * only its inject method.
 */
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = WeatherDetailsActivity.class)
public interface WeatherDetailsEntryPoint {
    void injectWeatherDetailsActivity(WeatherDetailsActivity weatherDetailsActivity);
}
