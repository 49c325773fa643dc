/*
 * Binds one hourly forecast row. It sets the formatted time, a weather icon chosen by condition
 * code and the temperature in whole degrees. Rows for hours before the device's current hour are
 * faded. The divider is hidden on the last row, which the holder detects by reading the owning
 * adapter's list through TodayForecastAdapter.getHours.
 */
package com.selvevik.sms.messages.text.messaging.chat.forecast;

import com.selvevik.sms.messages.text.messaging.chat.collections.ListUtils;
import com.selvevik.sms.messages.text.messaging.chat.strings.StringUtils2;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.binding2.TextPairItemBinding;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ExtensionsKt;
import com.selvevik.sms.messages.text.messaging.chat.functions2.LayoutHelpers;
import com.selvevik.sms.messages.text.messaging.chat.model.WeatherDetailsResponse;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.weather.WeatherIconMapper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public final class HourViewHolder extends RecyclerView.ViewHolder {
    public final TodayForecastAdapter adapter;
    @NotNull
    private final TextPairItemBinding binding;

    public HourViewHolder(TodayForecastAdapter todayForecastAdapter, TextPairItemBinding binding) {
        super(binding.getLayout());
        this.adapter = todayForecastAdapter;
        this.binding = binding;
    }

    public final void bind(WeatherDetailsResponse.Forecast.ForecastDay.Hour hour, int i) {
        Intrinsics.checkNotNullParameter(hour, "forecastDay");
        this.binding.tvMenuSubtitle.setText(ExtensionsKt.formatDateTime(hour.getTime()));
        this.binding.ivArrow.setBackgroundResource(WeatherIconMapper.getIconResource(hour.getCondition().getCode()));
        // The cast to int drops the fraction, so 21.7 is shown as 21 followed by the degree sign.
        this.binding.tvMenuTitle.setText(LayoutHelpers.concatIntString((int) hour.getTempC(), "°"));
        // The current hour comes from the device clock in the default time zone, as 00 to 23. Only
        // the hour is compared and not the day, so an hour from any date is judged against today's
        // hour.
        String format = new SimpleDateFormat("HH", Locale.getDefault()).format(new Date());
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        int parseInt = Integer.parseInt(format);
        // Hours earlier than the current hour are dimmed.
        String beforeColon = StringUtils2.substringBefore(hour.getTime(), ":");
        // Takes the text after the last space and before the first colon, so a time whose date
        // part ends with " 09:00" yields "09".
        String hourText = beforeColon.substring(beforeColon.lastIndexOf(' ') + 1);
        // hourText is never null here. If the text is not a number, toIntOrNull returns null and
        // the row keeps full opacity.
        Integer parseIntegerOrNull = hourText != null ? StringUtils2.toIntOrNull(hourText) : null;
        // Example: the row hour is 9 and the current hour is 14; since 9 < 14, the row gets alpha
        // 0.2. Hour 14 itself, or any later hour, gets 1.0.
        if (parseIntegerOrNull != null && parseIntegerOrNull.intValue() < parseInt) {
            this.binding.getLayout().setAlpha(0.2f);
        } else {
            this.binding.getLayout().setAlpha(1.0f);
        }
        View divider = this.binding.viewLine;
        // 8 is View.GONE and 0 is View.VISIBLE. Both branches set visibility, so a recycled holder
        // never keeps a stale hidden divider. With five hours, only position 4 hides it.
        if (i == TodayForecastAdapter.getHours(this.adapter).size() - 1) {
            divider.setVisibility(8);
        } else {
            divider.setVisibility(0);
        }
    }

    public final TextPairItemBinding getBinding() {
        return this.binding;
    }
}
