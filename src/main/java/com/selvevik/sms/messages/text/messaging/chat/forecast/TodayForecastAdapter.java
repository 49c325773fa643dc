/*
 * RecyclerView adapter for the hourly forecast, with one row per Hour item, inflated from
 * item_today_forecast_details. onCreateViewHolder checks the row's five required children, builds
 * a TextPairItemBinding and wraps it in an HourViewHolder that keeps this adapter.
 * onBindViewHolder asks that holder to bind the Hour and its position, then makes the content
 * layout visible. The holder reads this adapter's list back through getHours to find the last row,
 * so row count and last-row check both rely on the same list.
 */
package com.selvevik.sms.messages.text.messaging.chat.forecast;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.binding2.TextPairItemBinding;
import com.selvevik.sms.messages.text.messaging.chat.model.WeatherDetailsResponse;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import com.selvevik.sms.messages.text.messaging.chat.weather.activity.WeatherDetailsActivity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class TodayForecastAdapter extends RecyclerView.Adapter {
    @NotNull
    private final Activity activity;
    /**
     * Despite its name, this holds Hour entries. It is stored as given, and only activity is
     * null-checked.
     */
    @NotNull
    private final List<WeatherDetailsResponse.Forecast.ForecastDay.Hour> forecastDays;

    public TodayForecastAdapter(WeatherDetailsActivity activity, List<WeatherDetailsResponse.Forecast.ForecastDay.Hour> forecastDays) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.forecastDays = forecastDays;
    }

    /**
     * Used by HourViewHolder.bind to compare a row position with the last index; it returns the
     * stored list itself.
     */
    public static final List getHours(TodayForecastAdapter adapter) {
        return adapter.forecastDays;
    }

    @Override
    public int getItemCount() {
        return this.forecastDays.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        HourViewHolder holder = (HourViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // i must be below getItemCount. View.VISIBLE is set on every bind so a recycled
        // holder always shows its content.
        holder.bind(this.forecastDays.get(i), i);
        holder.getBinding().layoutMenu.setVisibility(View.VISIBLE);
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The activity supplies the inflater context, and attachToRoot false lets RecyclerView
        // attach the row itself.
        View view = LayoutInflater.from(this.activity).inflate(R.layout.item_today_forecast_details, parent, false);
        // Each required child is looked up in turn; missingId names the first one not found.
        int missingId = R.id.dividerView;
        View dividerView = ViewBindings.findChildViewById(view, R.id.dividerView);
        if (dividerView != null) {
            missingId = R.id.item_content_layout;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.item_content_layout);
            if (contentLayout != null) {
                missingId = R.id.ivWeather;
                AppCompatImageView ivWeather = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivWeather);
                if (ivWeather != null) {
                    missingId = R.id.tvTime;
                    AppCompatTextView tvTime = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvTime);
                    if (tvTime != null) {
                        missingId = R.id.tvTodayTemperature;
                        AppCompatTextView tvTodayTemperature = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvTodayTemperature);
                        if (tvTodayTemperature != null) {
                            ConstraintLayout layout = (ConstraintLayout) view;
                            // The order of arguments matters: root, divider, content layout,
                            // weather icon, time text, then temperature text. The cast assumes the
                            // root is a ConstraintLayout.
                            TextPairItemBinding binding = new TextPairItemBinding(layout, dividerView, contentLayout, ivWeather, tvTime, tvTodayTemperature);
                            return new HourViewHolder(this, binding);
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. For example, a missing ivWeather leaves missingId
        // at R.id.ivWeather, whose resource name goes into the exception message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
