/*
 * Holds a FeedbackApi and a LiveData of Result whose initial value is null. Observers read it
 * through getWeather. Callers publish a non-null state through the static postWeather, which uses
 * postValue so it can be called from any thread.
 */
package com.selvevik.sms.messages.text.messaging.chat.weather.viewmodelMsg;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selvevik.sms.messages.text.messaging.chat.remotetasks.FeedbackApi;
import com.selvevik.sms.messages.text.messaging.chat.api.Result;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class WeatherDetailsViewModel extends ViewModel {
    @NotNull
    private final FeedbackApi apiRepository;
    @NotNull
    private final MutableLiveData<Result> _weather;
    public WeatherDetailsViewModel(@NotNull FeedbackApi apiRepository2) {
        apiRepository = apiRepository2;
        _weather = new MutableLiveData<>(null);
    }
    @NotNull
    public final MutableLiveData<Result> getWeather() {
        return _weather;
    }
    public static void postWeather(WeatherDetailsViewModel model, @NotNull Result state) {
        Intrinsics.checkNotNullParameter(state, "state");
        model._weather.postValue(state);
    }

    /**
     * The field is private, so this static accessor is how code outside the class reaches the
     * repository.
     */
    public static final FeedbackApi getApiRepository(WeatherDetailsViewModel model) {
        return model.apiRepository;
    }
}
