/*
 * Fills one expanded daily-forecast card from a ForecastDay. It sets a day label, the condition
 * text and icon, and the maximum and minimum temperatures. It also hides the divider on the card
 * in the last position. The activity for string lookups and the list size for the divider check
 * both come from the owning DayForecastAdapter.
 */
package com.selvevik.sms.messages.text.messaging.chat.forecast;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.binding2.ExpandedCardBinding;
import kotlin.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.functions2.LayoutHelpers;
import com.selvevik.sms.messages.text.messaging.chat.model.WeatherDetailsResponse;
import com.selvevik.sms.messages.text.messaging.chat.weather.WeatherIconMapper;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.Locale;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class ForecastViewHolder extends RecyclerView.ViewHolder {
    public final DayForecastAdapter adapter;

    @NotNull
    private final ExpandedCardBinding binding;

    public ForecastViewHolder(DayForecastAdapter adapter, ExpandedCardBinding binding) {
        super(binding.getRootView());
        this.adapter = adapter;
        this.binding = binding;
    }

    /**
     * The position must index into the adapter's forecast list, because it is compared with that
     * list's size to decide the divider.
     */
    public final void bind(@NotNull WeatherDetailsResponse.Forecast.ForecastDay forecastDay, int position) {
        ExpandedCardBinding binding = this.binding;
        String dayOfWeek;
        LocalDate today;
        LocalDate tomorrow;
        String dateString = forecastDay.getDate();
        Object result = null;
        {
            try {
                // The date must be in strict ISO year-month-day form. Any other text throws here,
                // and the catch turns that into an empty label.
                LocalDate date = LocalDate.parse(dateString, DateTimeFormatter.ofPattern("yyyy-MM-dd"));

                // Today and tomorrow come from the device clock in its default time zone, so the
                // same data can be labelled differently on another day.
                today = LocalDate.now();
                tomorrow = today.plusDays(1);

                if (Objects.equals(date, today)) {
                    dayOfWeek = "Today";
                } else if (Objects.equals(date, tomorrow)) {
                    dayOfWeek = "Tomorrow";
                } else {
                    // A date that is neither today nor tomorrow gets its full weekday name in the
                    // default locale, for example "Monday" in an English locale.
                    dayOfWeek = date.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.getDefault());
                }
                result = dayOfWeek;
            } catch (Throwable e) {
                result = ResultKt.createFailure(e);
            }

            // An unparsable date leaves the label empty
            if (!(result instanceof kotlin.Result.Failure)) {
                dayOfWeek = (String) result;
            } else {
                dayOfWeek = "";
            }
        }

        binding.label.setText(dayOfWeek);
        String footer = forecastDay.getDay().getCondition().getText();
        binding.footer.setText(footer);
        binding.icon.setBackgroundResource(WeatherIconMapper.getIconResource(forecastDay.getDay().getCondition().getCode()));
        // The (int) cast truncates toward zero before the celsius string is attached: 23.7 becomes
        // 23, and -2.6 becomes -2.
        String maxTemp = LayoutHelpers.concatIntString((int) forecastDay.getDay().getMaxtempC(), DayForecastAdapter.getActivity(this.adapter).getString(R.string.weather_celsius));
        binding.value.setText(maxTemp);

        String minTemp = LayoutHelpers.concatIntString((int) forecastDay.getDay().getMintempC(), DayForecastAdapter.getActivity(this.adapter).getString(R.string.weather_celsius));
        binding.caption.setText(minTemp);

        View divider = binding.divider;
        int totalItems = DayForecastAdapter.getForecastDays(this.adapter).size();
        // With seven forecast days, only position 6 hides the divider, so no line is drawn below
        // the last card.
        if (position == totalItems - 1) {
            divider.setVisibility(View.GONE);
        } else {
            divider.setVisibility(View.VISIBLE);
        }

    }

}
