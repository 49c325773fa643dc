/*
 * Covers the AQI legend bottom sheet shown over a bare AppCompatActivity, and the condition-code
 * lookup in WeatherIconMapper. The sheet test idles the main looper so showing completes, then
 * lays the list out by hand so view holders exist for the first and last rows.
 */
package com.selvevik.sms.messages.text.messaging.chat.weather;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.aqilegend.AqiLegendSheet;
import com.selvevik.sms.messages.text.messaging.chat.binding2.RecyclerBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** J42: the AQI legend sheet of the weather screens, and the icons that the forecast rows show. */
@RunWith(RobolectricTestRunner.class)
public class AqiLegendSheetTest {
    @Test
    public void legendListsTheSixBandsFromGoodToDangerous() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AqiLegendSheet sheet = new AqiLegendSheet(activity);
        sheet.show();
        ShadowLooper.idleMainLooper();
        RecyclerView list = ((RecyclerBinding) sheet.getBinding()).recyclerView;
        // An unspecified measure followed by a 4000 px tall layout gives room for all six rows to
        // bind, so findViewHolderForAdapterPosition returns holders for positions 0 and 5.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        assertEquals(6, list.getAdapter().getItemCount());
        TextView first = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.label);
        assertEquals(activity.getString(R.string.weather_good), first.getText().toString());
        TextView lastRange = list.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.range);
        // The last band's range line is aqi_ideal_range formatted with the weather_301_500 text.
        assertEquals(activity.getString(R.string.aqi_ideal_range, activity.getString(R.string.weather_301_500)),
                lastRange.getText().toString());
    }

    @Test
    public void conditionCodesPickTheirIconAndUnknownCodesFallBack() {
        // Known codes map to their own icon; an unmapped code such as 9999 falls back to partly
        // cloudy, while a null code gives the cloud icon, so the two fallbacks differ.
        assertEquals(R.drawable.ic_light_rain, WeatherIconMapper.getIconResource(1183));
        assertEquals(R.drawable.ic_clear_day, WeatherIconMapper.getIconResource(1000));
        assertEquals(R.drawable.ic_partly_cloudy_day, WeatherIconMapper.getIconResource(9999));
        assertEquals(R.drawable.ic_cloud, WeatherIconMapper.getIconResource(null));
    }
}
