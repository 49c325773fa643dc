/*
 * Declares the Retrofit HTTP calls for wallpapers, feedback categories and submissions, tokens,
 * weather, ratings and current time. Each method ends in a Continuation, so Kotlin callers use it
 * as a suspend call whose result is the deserialized response type. Methods with a @Url argument
 * take the full request URL from the caller. The others put an endpoint string into a path
 * template that resolves against the client's base URL. Feedback, category and rating calls also
 * send the caller's auth token in an authtoken header.
 */
package com.selvevik.sms.messages.text.messaging.chat.api;

import com.google.gson.JsonObject;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;
import com.selvevik.sms.messages.text.messaging.chat.model.AllWallpaperResponse;
import com.selvevik.sms.messages.text.messaging.chat.model.CurrentTime;
import com.selvevik.sms.messages.text.messaging.chat.model.FeedbackCategoryResponse;
import com.selvevik.sms.messages.text.messaging.chat.model.FeedbackResponse;
import com.selvevik.sms.messages.text.messaging.chat.model.Rating;
import com.selvevik.sms.messages.text.messaging.chat.model.TokenResponse;
import com.selvevik.sms.messages.text.messaging.chat.model.WeatherDetailsResponse;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ApiService {

    /**
     * The caller's url replaces the base URL, and page, perPage and appKey are appended as query
     * parameters; for example, page 2 and perPage 20 give url?page=2&perPage=20&appKey=key.
     */
    @GET
    @Nullable
    Object getAllWallpapers(@Url @NotNull String url, @Query("page") int page, @Query("perPage") int perPage,
            @Query("appKey") @NotNull String appKey,
            @NotNull Continuation<? super AllWallpaperResponse> continuation);

    /**
     * Uses the same paging and appKey as getAllWallpapers, plus a categoryId query parameter, and
     * answers in the same AllWallpaperResponse shape.
     */
    @GET
    @Nullable
    Object getCategoryWallpapers(@Url @NotNull String url, @Query("page") int page, @Query("perPage") int perPage,
            @Query("categoryId") @NotNull String categoryId, @Query("appKey") @NotNull String appKey,
            @NotNull Continuation<? super AllWallpaperResponse> continuation);

    /**
     * Paged like the other wallpaper calls, but keyed by the imageId query parameter instead of a
     * category.
     */
    @GET
    @Nullable
    Object getSimilarWallpapers(@Url @NotNull String url, @Query("page") int page, @Query("perPage") int perPage,
            @Query("imageId") @NotNull String imageId, @Query("appKey") @NotNull String appKey,
            @NotNull Continuation<? super AllWallpaperResponse> continuation);

    /**
     * encoded = true inserts endPoint unchanged, so a value such as v1/categories keeps its slash
     * instead of becoming %2F; Accept-Language passes the caller's language string.
     */
    @GET("{end_point}")
    @Nullable
    Object getFeedbackCategories(@Path(encoded = true, value = "end_point") @NotNull String endPoint,
            @Header("authtoken") @NotNull String authToken, @Header("Accept-Language") @NotNull String language,
            @NotNull Continuation<? super FeedbackCategoryResponse> continuation);

    /**
     * The map is serialized as the request body, and no auth header is sent on this call.
     */
    @POST("{end_point}")
    @Nullable
    Object requestToken(@Path(encoded = true, value = "end_point") @NotNull String endPoint,
            @Body @NotNull HashMap<String, String> body,
            @NotNull Continuation<? super TokenResponse> continuation);

    /**
     * Each map entry becomes a form part named by its key; Retrofit leaves a null screenshot part
     * out of the request.
     */
    @Multipart
    @POST("{end_point}")
    @Nullable
    Object submitFeedback(@Path(encoded = true, value = "end_point") @NotNull String endPoint,
            @Header("authtoken") @NotNull String authToken, @Header("Accept-Language") @NotNull String language,
            @PartMap @NotNull Map<String, RequestBody> data, @Part @Nullable MultipartBody.Part screenshot,
            @NotNull Continuation<? super FeedbackResponse> continuation);

    /**
     * Every element of files is sent as its own part, followed by the optional screenshot.
     */
    @Multipart
    @POST("{end_point}")
    @Nullable
    Object submitFeedbackWithFiles(@Path(encoded = true, value = "end_point") @NotNull String endPoint,
            @Header("authtoken") @NotNull String authToken, @Header("Accept-Language") @NotNull String language,
            @PartMap @NotNull Map<String, RequestBody> data, @Part @NotNull ArrayList<MultipartBody.Part> files,
            @Part @Nullable MultipartBody.Part screenshot,
            @NotNull Continuation<? super FeedbackResponse> continuation);

    /**
     * All arguments after url are query parameters on the caller's url; days goes as a number,
     * while aqi and alerts go as strings.
     */
    @GET
    @Nullable
    Object getWeather(@Url @NotNull String url, @Query("key") @NotNull String key, @Query("q") @NotNull String q,
            @Query("days") int days, @Query("aqi") @NotNull String aqi, @Query("alerts") @NotNull String alerts,
            @NotNull Continuation<? super WeatherDetailsResponse> continuation);

    /**
     * The JsonObject is sent as the JSON request body along with the authtoken header.
     */
    @POST("{end_point}")
    @Nullable
    Object submitRating(@Path(encoded = true, value = "end_point") @NotNull String endPoint,
            @Header("authtoken") @NotNull String authToken,
            @Body @NotNull JsonObject request,
            @NotNull Continuation<? super Rating> continuation);

    /**
     * Sends no headers or body, so the endpoint path alone selects what is fetched.
     */
    @GET("{end_point}")
    @Nullable
    Object getCurrentTime(@Path(encoded = true, value = "end_point") @NotNull String endPoint,
            @NotNull Continuation<? super CurrentTime> continuation);
}
