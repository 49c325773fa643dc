/*
 * Defers scroll tracking for the AQI meter until a layout pass. On the first layout change it
 * unregisters itself and adds an AqiScrollListener to the layout's tree observer, passing along
 * the meter, activity and section index unchanged.
 */
package com.selvevik.sms.messages.text.messaging.chat.weather.lookup;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selvevik.sms.messages.text.messaging.chat.weather.activity.WeatherDetailsActivity;
import com.selvevik.sms.messages.text.messaging.chat.weather.view.AqiMeterView;

public final class AqiLayoutChangeListener implements View.OnLayoutChangeListener {
    public final ConstraintLayout layout;
    public final AqiMeterView aqiView;
    public final WeatherDetailsActivity activity;
    public final int sectionIndex;

    public AqiLayoutChangeListener(ConstraintLayout constraintLayout, AqiMeterView aqiMeterView, WeatherDetailsActivity weatherDetailsActivity, int i) {
        this.layout = constraintLayout;
        this.aqiView = aqiMeterView;
        this.activity = weatherDetailsActivity;
        this.sectionIndex = i;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        // The listener removes itself first, so later layout changes never add a second scroll
        // listener; this happens even when layout is null, and in that case no scroll listener is
        // added at all.
        view.removeOnLayoutChangeListener(this);
        ConstraintLayout constraintLayout = this.layout;
        if (constraintLayout != null) {
            ViewTreeObserver viewTreeObserver = constraintLayout.getViewTreeObserver();
            if (viewTreeObserver != null) {
                viewTreeObserver.addOnScrollChangedListener(new AqiScrollListener(constraintLayout, this.aqiView, this.activity, this.sectionIndex));
            }
        }
    }
}
