/*
 * Runs on each scroll of the view tree. It checks whether the AQI meter is at least partly
 * visible. The first time it is visible and the activity has not yet animated it, the listener
 * animates it to the stored aqi, records that on the activity and detaches itself.
 */
package com.selvevik.sms.messages.text.messaging.chat.weather.lookup;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selvevik.sms.messages.text.messaging.chat.weather.activity.WeatherDetailsActivity;
import com.selvevik.sms.messages.text.messaging.chat.weather.view.AqiMeterView;

// Animates the AQI meter once it scrolls into view, then stops listening.
public final class AqiScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final ConstraintLayout layout;
    public final AqiMeterView aqiMeterView;
    public final WeatherDetailsActivity activity;
    public final int aqi;

    public AqiScrollListener(ConstraintLayout layout, AqiMeterView aqiMeterView, WeatherDetailsActivity activity, int aqi) {
        this.layout = layout;
        this.aqiMeterView = aqiMeterView;
        this.activity = activity;
        this.aqi = aqi;
    }

    @Override
    public final void onScrollChanged() {
        AqiMeterView meterView = this.aqiMeterView;
        ConstraintLayout container = this.layout;
        WeatherDetailsActivity detailsActivity = this.activity;
        Rect rect = new Rect();
        // getHitRect seeds rect with the container's bounds; getLocalVisibleRect then overwrites
        // it with the meter's visible part and returns true only if some of the meter is on
        // screen.
        container.getHitRect(rect);
        // The animated flag lives on the activity rather than here, so the meter animates at most
        // once per activity even if more than one listener is registered.
        if (meterView.getLocalVisibleRect(rect) && !WeatherDetailsActivity.isAqiMeterViewAnimated(detailsActivity)) {
            meterView.animateToAqi(this.aqi);
            WeatherDetailsActivity.setAqiMeterViewAnimated(detailsActivity);
            // Removing the listener after the animation stops the visibility check from running on
            // every later scroll.
            container.getViewTreeObserver().removeOnScrollChangedListener(this);
        }
    }
}
