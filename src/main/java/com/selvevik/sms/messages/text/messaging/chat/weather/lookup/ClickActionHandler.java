/*
 * Routes one action, chosen by the id given at construction, to WeatherDetailsActivity when the
 * function is invoked with a view or a flag. Ids 0 and 1 both open the AQI legend sheet, 2 fetches
 * weather data again, and 3 opens app settings with the clicked view. Any other id updates the sun
 * and moon info.
 */
package com.selvevik.sms.messages.text.messaging.chat.weather.lookup;

import android.view.View;

import com.selvevik.sms.messages.text.messaging.chat.aqilegend.AqiLegendSheet;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.weather.activity.WeatherDetailsActivity;

public final class ClickActionHandler implements Function1 {
    /**
     * Values outside 0 to 3 all fall through to the default branch, whose argument must be a
     * Boolean.
     */
    public final int actionId;
    public final WeatherDetailsActivity activity;

    public ClickActionHandler(WeatherDetailsActivity weatherDetailsActivity, int i) {
        this.actionId = i;
        this.activity = weatherDetailsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        WeatherDetailsActivity weatherDetailsActivity = this.activity;
        switch (this.actionId) {
            case 0:
                View view = (View) obj;
                int i = WeatherDetailsActivity.DEFAULT_INDEX;
                // Cases 0 to 2 throw on a null view; apart from this check the view is unused.
                Intrinsics.checkNotNullParameter(view, "it");

                new AqiLegendSheet(weatherDetailsActivity).show();
                break;
            case 1:
                View view2 = (View) obj;
                int i2 = WeatherDetailsActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(view2, "it");
                new AqiLegendSheet(weatherDetailsActivity).show();
                break;
            case 2:
                View view3 = (View) obj;
                int i3 = WeatherDetailsActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(view3, "it");
                weatherDetailsActivity.fetchWeatherData();
                break;
            case 3:
                WeatherDetailsActivity.openAppSettings(weatherDetailsActivity, (View) obj);
                break;
            default:
                // Unboxing throws ClassCastException for a non-Boolean argument and
                // NullPointerException for null.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int i4 = WeatherDetailsActivity.DEFAULT_INDEX;
                weatherDetailsActivity.updateSunMoonInfo(booleanValue);
                break;
        }
        return unit;
    }
}
