/*
 * RecyclerView adapter for the day-by-day forecast list, with one row per ForecastDay, inflated
 * from item_forecast_details using the activity as context. onCreateViewHolder checks that every
 * required child exists, builds an ExpandedCardBinding from the views it keeps and wraps it in a
 * ForecastViewHolder that also receives this adapter. onBindViewHolder passes each day and its
 * position to that holder. Static accessors expose the private activity and list to code outside
 * the class.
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
import com.selvevik.sms.messages.text.messaging.chat.binding2.ExpandedCardBinding;
import com.selvevik.sms.messages.text.messaging.chat.model.WeatherDetailsResponse;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import com.selvevik.sms.messages.text.messaging.chat.weather.activity.WeatherDetailsActivity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class DayForecastAdapter extends RecyclerView.Adapter {
    @NotNull
    private final Activity activity;
    @NotNull
    private final List<WeatherDetailsResponse.Forecast.ForecastDay> forecastDays;

    /**
     * Only activity is null-checked. The list is stored as given, so a null list fails later in
     * getItemCount, and the row count follows the list's current size.
     */
    public DayForecastAdapter(WeatherDetailsActivity activity, List<WeatherDetailsResponse.Forecast.ForecastDay> forecastDays) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.forecastDays = forecastDays;
    }

    /**
     * Returns the stored activity reference to callers outside the class.
     */
    public static final Activity getActivity(DayForecastAdapter adapter) {
        return adapter.activity;
    }

    /**
     * Returns the stored list itself, not a copy, as a raw List.
     */
    public static final List getForecastDays(DayForecastAdapter adapter) {
        return adapter.forecastDays;
    }

    @Override
    public int getItemCount() {
        return this.forecastDays.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ForecastViewHolder holder = (ForecastViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The position is passed with the day so the holder knows where the row sits; i must be
        // below getItemCount.
        holder.bind(this.forecastDays.get(i), i);
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The activity is the inflater context, and attachToRoot false leaves attaching the row to
        // RecyclerView.
        View view = LayoutInflater.from(this.activity).inflate(R.layout.item_forecast_details, parent, false);
        // Each required child is looked up in turn; missingId names the first one not found.
        int missingId = R.id.conTemperature;
        // conTemperature, conWeather, constraintLayout and both temperature icons are only checked
        // for presence and are not passed to the binding, yet the row still fails to build if any
        // of them is missing.
        if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.conTemperature) != null) {
            missingId = R.id.conWeather;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.conWeather) != null) {
                missingId = R.id.constraintLayout;
                if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraintLayout) != null) {
                    missingId = R.id.dividerView;
                    View dividerView = ViewBindings.findChildViewById(view, R.id.dividerView);
                    if (dividerView != null) {
                        missingId = R.id.ivMaxTemperature;
                        if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivMaxTemperature) != null) {
                            missingId = R.id.ivMinTemperature;
                            if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivMinTemperature) != null) {
                                missingId = R.id.ivWeather;
                                AppCompatImageView ivWeather = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivWeather);
                                if (ivWeather != null) {
                                    missingId = R.id.tvDay;
                                    AppCompatTextView tvDay = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvDay);
                                    if (tvDay != null) {
                                        missingId = R.id.tvMaxTemperature;
                                        AppCompatTextView tvMaxTemperature = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvMaxTemperature);
                                        if (tvMaxTemperature != null) {
                                            missingId = R.id.tvMinTemperature;
                                            AppCompatTextView tvMinTemperature = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvMinTemperature);
                                            if (tvMinTemperature != null) {
                                                missingId = R.id.tvWeather;
                                                AppCompatTextView tvWeather = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvWeather);
                                                if (tvWeather != null) {
                                                    ConstraintLayout layout = (ConstraintLayout) view;
                                                    // The binding takes seven views in this order: root,
                                                    // divider, weather icon, day text, max and min
                                                    // temperature texts, and weather text. The cast
                                                    // assumes the root is a ConstraintLayout.
                                                    ExpandedCardBinding binding = new ExpandedCardBinding(layout, dividerView, ivWeather, tvDay, tvMaxTemperature, tvMinTemperature, tvWeather);
                                                    return new ForecastViewHolder(this, binding);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. For example, with tvDay absent, missingId was last
        // set to R.id.tvDay, so the message names that view.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
