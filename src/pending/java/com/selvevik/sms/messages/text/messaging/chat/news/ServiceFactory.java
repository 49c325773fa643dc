package com.selvevik.sms.messages.text.messaging.chat.news;

import com.google.gson.Gson;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.ApiHeaders;
import com.selvevik.sms.messages.text.messaging.chat.gsonconverter.GsonConverterFactory;
import com.selvevik.sms.messages.text.messaging.chat.kotlincore.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.kotlintext.StringsKt;
import com.selvevik.sms.messages.text.messaging.chat.logging.HttpLoggingInterceptor;
import com.selvevik.sms.messages.text.messaging.chat.okhttp.OkHttpClient;
import com.selvevik.sms.messages.text.messaging.chat.okhttp.OkHttpClientBuilder;
import com.selvevik.sms.messages.text.messaging.chat.retrofit.RetrofitBuilder;

public abstract class ServiceFactory {
    private static OkHttpClientBuilder httpClient;

    public static NewsApi createApiService() {
        String baseUrl = ApiHeaders.getBaseUrl();
        if (!StringsKt.startsWith(baseUrl, "http://", false) && !StringsKt.startsWith(baseUrl, "https://", false)) {
            throw new IllegalArgumentException("Invalid base URL: ".concat(baseUrl));
        }
        RetrofitBuilder builder = new RetrofitBuilder();
        builder.baseUrl(baseUrl);
        Gson gson = new Gson();
        builder.addConverterFactory(new GsonConverterFactory(gson));
        OkHttpClientBuilder httpClient = ServiceFactory.httpClient;
        // createNewsService() must have set up the client first.
        if (httpClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("httpClient");
            throw null;
        }
        builder.client(new OkHttpClient(httpClient));
        return (NewsApi) builder.build().create(NewsApi.class);
    }

    /**
     * Must run before createApiService, because it assigns the shared httpClient that call reads.
     * Each call replaces httpClient with a new builder.
     */
    public static NewsApi createNewsService() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.eyd3OXAZgV();
        (httpClient = new OkHttpClientBuilder()).addInterceptor(loggingInterceptor);
        // A new lazy is created and read at once, so the service is built on every call, not
        // cached.
        Object value = LazyKt.lazy(() -> createApiService()).getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (NewsApi) value;
    }
}
