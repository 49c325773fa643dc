/*
 * Handles the result of a geocode request for the weather screen. It takes the first address and
 * has the activity derive a location key and a display label from it. It then starts both the
 * weather fetch for that key and the observation of its result. An empty result list and an
 * address that yields an empty key both end in the activity's offline state.
 */
package com.selvevik.sms.messages.text.messaging.chat.weather.lookup;

import android.location.Address;
import android.location.Geocoder;

import com.selvevik.sms.messages.text.messaging.chat.extensions.ExecuteWithLoadingKt;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.newsreelcallbacks.DispatchLambda;
import com.selvevik.sms.messages.text.messaging.chat.weathertask.FetchWeatherTask;
import com.selvevik.sms.messages.text.messaging.chat.weather.activity.WeatherDetailsActivity;
import com.selvevik.sms.messages.text.messaging.chat.weather.viewmodelMsg.WeatherDetailsViewModel;

import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

// Loads the weather for the first geocoded address, or shows the offline state if there is none.
public final class GeocodeResultListener implements Geocoder.GeocodeListener {
    public final WeatherDetailsActivity activity;

    public GeocodeResultListener(WeatherDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGeocode(List<Address> list) {
        Intrinsics.checkNotNullParameter(list, "addresses");
        if (list.isEmpty()) {
            this.activity.showOfflineState();
            return;
        }
        // Only the first address is used; any further matches are ignored.
        Address address = list.get(0);
        Intrinsics.checkNotNull(address);
        WeatherDetailsActivity activity = this.activity;
        String locationKey = activity.getLocationKey(address);
        String addressLabel = activity.formatAddressLabel(address);
        // An empty key, for example from an address the activity cannot map, means no fetch is
        // possible, so the code falls through to the offline state.
        if (locationKey.length() > 0) {
            // The view model must be assigned before a result arrives; otherwise
            // throwUninitializedProperty raises UninitializedPropertyAccessException naming
            // viewModel.
            WeatherDetailsViewModel model = this.activity.weatherDetailsViewModel;
            if (model != null) {
                WeatherDetailsViewModel viewModel = model;
                // The fetch runs through executeWithLoading with the activity as host. The
                // DispatchLambda built on the same view model is passed as its follow-up.
                ExecuteWithLoadingKt.executeWithLoading(this.activity, new FetchWeatherTask(viewModel, locationKey), new DispatchLambda(viewModel, 26));
                // Launched on the main scope so the LiveData observer is attached on the main
                // thread; the label travels with it to the observer.
                BuildersKt.launch(AppScopes.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WeatherLoadCoroutine(this.activity, addressLabel, null));
                return;
            }
            Intrinsics.throwUninitializedProperty("viewModel");
            // Never reached, since the previous call always throws; it only marks this path as
            // ending.
            throw null;
        }
        activity.showOfflineState();
    }
}
