/*
 * Builds the news Retrofit client. createNewsService stores a shared OkHttpClient.Builder with a
 * body-level logging interceptor. createApiService then checks the base URL, attaches a Gson
 * converter and that client, and creates the NewsApi proxy. Because createApiService reads the
 * static builder, calling it before createNewsService throws.
 */
package com.selvevik.sms.messages.text.messaging.chat.news;

import com.google.gson.Gson;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.ApiHeaders;
import retrofit2.converter.gson.GsonConverterFactory;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public abstract class ServiceFactory {
    /**
     * Written by createNewsService and read by createApiService; each createNewsService call
     * replaces it with a new builder.
     */
    private static OkHttpClient.Builder httpClient;

    public static NewsApi createApiService() {
        String baseUrl = ApiHeaders.getBaseUrl();
        if (!StringsKt.startsWith(baseUrl, "http://", false) && !StringsKt.startsWith(baseUrl, "https://", false)) {
            throw new IllegalArgumentException("Invalid base URL: ".concat(baseUrl));
        }
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(baseUrl);
        Gson gson = new Gson();
        builder.addConverterFactory(GsonConverterFactory.create(gson));
        OkHttpClient.Builder httpClient = ServiceFactory.httpClient;
        // createNewsService() must have set up the client first.
        if (httpClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("httpClient");
            throw null;
        }
        builder.client(httpClient.build());
        return (NewsApi) builder.build().create(NewsApi.class);
    }

    public static NewsApi createNewsService() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // BODY level logs full request and response bodies, including headers.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        (httpClient = new OkHttpClient.Builder()).addInterceptor(loggingInterceptor);
        // The lazy value is read right after it is created, so each call builds a fresh client and
        // service and nothing is cached between calls.
        Object value = LazyKt.lazy(() -> createApiService()).getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (NewsApi) value;
    }
}
