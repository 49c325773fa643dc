/*
 * Waits for the first layout change of the view it is attached to and unregisters itself. It then
 * adds a SunMoonScrollListener to the scroll view's tree observer, passing the same two bindings
 * and the activity.
 */
package com.selvevik.sms.messages.text.messaging.chat.weather.lookup;

import android.view.View;
import android.view.ViewTreeObserver;

import com.selvevik.sms.messages.text.messaging.chat.binding2.HomeScreenBinding;
import com.selvevik.sms.messages.text.messaging.chat.binding2.WeatherDetailBinding;
import com.selvevik.sms.messages.text.messaging.chat.weather.activity.WeatherDetailsActivity;

public final class SunMoonLayoutListener implements View.OnLayoutChangeListener {
    public final HomeScreenBinding binding;
    public final WeatherDetailBinding sunMoonBinding;
    public final WeatherDetailsActivity activity;

    public SunMoonLayoutListener(HomeScreenBinding homeScreenBinding, WeatherDetailBinding weatherDetailBinding, WeatherDetailsActivity weatherDetailsActivity) {
        this.binding = homeScreenBinding;
        this.sunMoonBinding = weatherDetailBinding;
        this.activity = weatherDetailsActivity;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        view.removeOnLayoutChangeListener(this);
        HomeScreenBinding homeScreenBinding = this.binding;
        // binding must be non-null here; because this listener has already removed itself, at most
        // one scroll listener is added per attachment.
        ViewTreeObserver viewTreeObserver = homeScreenBinding.scrollView.getViewTreeObserver();
        if (viewTreeObserver != null) {
            viewTreeObserver.addOnScrollChangedListener(new SunMoonScrollListener(homeScreenBinding, this.sunMoonBinding, this.activity));
        }
    }
}
