/*
 * Wraps ApiService and fills in the endpoint paths, page sizes and fixed query values for each
 * remote call. Each method passes the caller's Continuation through as its last argument and
 * returns whatever the suspend service method returns: either the response or the coroutine
 * suspension marker. For that reason these methods must be called from suspend code. Time,
 * wallpaper, weather and rating URLs come from ApiHeaders, while feedback, category and token
 * calls use literal relative paths. The only state held is the service.
 */
package com.selvevik.sms.messages.text.messaging.chat.remotetasks;

import com.google.gson.JsonObject;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.ApiHeaders;
import com.selvevik.sms.messages.text.messaging.chat.api.ApiService;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.MultipartBody;
import com.selvevik.sms.messages.text.messaging.chat.weathertask.FetchWeatherTask;

import java.util.ArrayList;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public final class FeedbackApi {

    /**
     * Every method delegates to this service, and the constructor rejects a null one through
     * checkNotNullParameter.
     */
    @NotNull
    private final ApiService messagesApis;

    public FeedbackApi(ApiService messagesApis) {
        Intrinsics.checkNotNullParameter(messagesApis, "messagesApis");
        this.messagesApis = messagesApis;
    }

    public final Object fetchCurrentTime(kotlin.coroutines.Continuation<? super com.selvevik.sms.messages.text.messaging.chat.model.CurrentTime> fetchApiToken) {
        return messagesApis.getCurrentTime(ApiHeaders.getCurrentTimeUrl(), fetchApiToken);
    }

    /**
     * Requests page i of all wallpapers with a fixed page size of 15 and the "MSGR" tag.
     */
    public final Object loadPage(int i, kotlin.coroutines.Continuation<? super com.selvevik.sms.messages.text.messaging.chat.model.AllWallpaperResponse> suspendLambda) {
        return messagesApis.getAllWallpapers(ApiHeaders.getWallpapersUrl(), i, 15, "MSGR", suspendLambda);
    }

    // Uses the multipart request only when there are attachments.
    public final Object submitFeedback(String str, String str2, HashMap hashMap, ArrayList arrayList, MultipartBody.Part footerSection, kotlin.coroutines.Continuation<? super com.selvevik.sms.messages.text.messaging.chat.model.FeedbackResponse> apiListLoader) {
        // A null list and an empty list both take the plain path. A list with one part goes
        // multipart and is sent together with the footer part.
        if (arrayList != null && !arrayList.isEmpty()) {
            return messagesApis.submitFeedbackWithFiles("v2/feedback/addFeedback", str, str2, hashMap, arrayList, footerSection, apiListLoader);
        }
        return messagesApis.submitFeedback("v2/feedback/addFeedback", str, str2, hashMap, footerSection, apiListLoader);
    }

    public final Object requestWeather(String str, kotlin.coroutines.Continuation<? super com.selvevik.sms.messages.text.messaging.chat.model.WeatherDetailsResponse> fetchWeatherTask) {
        ApiService apiService = messagesApis;
        String weatherUrl = ApiHeaders.getWeatherUrl();
        String weatherApiKey = ApiHeaders.getWeatherApiKey();
        // Throws if ApiHeaders returns a null key, before any request is made.
        Intrinsics.checkNotNullExpressionValue(weatherApiKey, "<get-WEATHER_API_KEY>(...)");
        // Passes the query str with the fixed arguments 3, "yes" and "no" unchanged to getWeather.
        return apiService.getWeather(weatherUrl, weatherApiKey, str, 3, "yes", "no", fetchWeatherTask);
    }

    public final Object getCategories(String str, String str2, kotlin.coroutines.Continuation<? super com.selvevik.sms.messages.text.messaging.chat.model.FeedbackCategoryResponse> postApiStringRequest) {
        return messagesApis.getFeedbackCategories("v1/feedback/categories", str, str2, postApiStringRequest);
    }

    /**
     * Uses the same page size of 15 and "MSGR" tag as loadPage, with str passed to
     * getCategoryWallpapers.
     */
    public final Object loadThread(int i, String str, kotlin.coroutines.Continuation<? super com.selvevik.sms.messages.text.messaging.chat.model.AllWallpaperResponse> suspendLambda) {
        return messagesApis.getCategoryWallpapers(ApiHeaders.getWallpapersUrl(), i, 15, str, "MSGR", suspendLambda);
    }

    public final Object postRequest(String str, JsonObject jsonObject, kotlin.coroutines.Continuation<? super com.selvevik.sms.messages.text.messaging.chat.model.Rating> apiRequestJsonCall) {
        return messagesApis.submitRating(ApiHeaders.getRatingUrl(), str, jsonObject, apiRequestJsonCall);
    }

    /**
     * Uses a page size of 10 rather than 15, and the similar-wallpapers URL.
     */
    public final Object loadMessages(int i, String str, kotlin.coroutines.Continuation<? super com.selvevik.sms.messages.text.messaging.chat.model.AllWallpaperResponse> fetchWallpaperPage) {
        return messagesApis.getSimilarWallpapers(ApiHeaders.getSimilarWallpapersUrl(), i, 10, str, "MSGR", fetchWallpaperPage);
    }

    /**
     * Sends the map to the literal "v1/token/createToken" path.
     */
    public final Object createToken(HashMap hashMap, kotlin.coroutines.Continuation<? super com.selvevik.sms.messages.text.messaging.chat.model.TokenResponse> apiMapLoader) {
        return messagesApis.requestToken("v1/token/createToken", hashMap, apiMapLoader);
    }

}
