/*
 * Fills in the sun and moon path once it scrolls into view. On each scroll change it checks
 * whether the path view is at least partly visible. If so, it passes today's sunrise and sunset
 * and tomorrow's sunrise to the path and tells the activity whether the sun is shown. It then
 * removes itself, so the path is set at most once.
 */
package com.selvevik.sms.messages.text.messaging.chat.weather.lookup;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

import com.selvevik.sms.messages.text.messaging.chat.binding2.HomeScreenBinding;
import com.selvevik.sms.messages.text.messaging.chat.binding2.WeatherDetailBinding;
import com.selvevik.sms.messages.text.messaging.chat.model.WeatherDetailsResponse;
import com.selvevik.sms.messages.text.messaging.chat.weather.activity.WeatherDetailsActivity;
import com.selvevik.sms.messages.text.messaging.chat.weather.view.SunMoonPathView;

public final class SunMoonScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final HomeScreenBinding binding;
    public final WeatherDetailBinding sunMoonBinding;
    public final WeatherDetailsActivity activity;

    public SunMoonScrollListener(HomeScreenBinding homeScreenBinding, WeatherDetailBinding weatherDetailBinding, WeatherDetailsActivity weatherDetailsActivity) {
        this.binding = homeScreenBinding;
        this.sunMoonBinding = weatherDetailBinding;
        this.activity = weatherDetailsActivity;
    }

    @Override
    public final void onScrollChanged() {
        Rect rect = new Rect();
        HomeScreenBinding homeScreenBinding = this.binding;
        homeScreenBinding.scrollView.getHitRect(rect);
        SunMoonPathView sunMoonPathView = this.sunMoonBinding.pathView;
        // getLocalVisibleRect overwrites rect and returns false while no part of the path view is
        // on screen, and nothing happens until it returns true.
        if (sunMoonPathView.getLocalVisibleRect(rect)) {
            WeatherDetailsActivity weatherDetailsActivity = this.activity;
            WeatherDetailsResponse.Forecast.ForecastDay todayForecast = WeatherDetailsActivity.getTodayForecast(weatherDetailsActivity);
            WeatherDetailsResponse.Forecast.ForecastDay.Astro astro = todayForecast != null ? todayForecast.getAstro() : null;
            if (astro != null) {
                WeatherDetailsResponse.Forecast.ForecastDay tomorrowForecast = WeatherDetailsActivity.getTomorrowForecast(weatherDetailsActivity);
                WeatherDetailsResponse.Forecast.ForecastDay.Astro astro2 = tomorrowForecast != null ? tomorrowForecast.getAstro() : null;
                if (astro2 != null) {
                    String sunrise = astro2.getSunrise();
                    // Today's sunrise, today's sunset and tomorrow's sunrise must all be non-null;
                    // if any is missing, the path keeps its old times.
                    if (sunrise != null && astro.getSunrise() != null && astro.getSunset() != null) {
                        sunMoonPathView.setTimes(astro.getSunrise(), astro.getSunset(), sunrise);
                        weatherDetailsActivity.updateSunMoonInfo(sunMoonPathView.isShowingSun());
                    }
                }
            }
            // This runs whenever the view is visible, even if the forecast data was missing, so a
            // forecast that arrives later is not drawn by this listener.
            homeScreenBinding.scrollView.getViewTreeObserver().removeOnScrollChangedListener(this);
        }
    }
}
