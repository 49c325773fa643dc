/*
 * Declares the news service's suspend calls. Each path is relative to the base URL the Retrofit
 * client is built with. Every call is a POST whose arguments travel as query parameters rather
 * than as a body.
 */
package com.selvevik.sms.messages.text.messaging.chat.news;

import kotlin.coroutines.Continuation;
import retrofit2.http.POST;
import retrofit2.http.Query;
import com.selvevik.sms.messages.text.messaging.chat.model.NewsData;
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.languageselection.models.Languages;
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.newsreel.models.TopicList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface NewsApi {

    @POST("news/getNewLanguage")
    @Nullable
    Object getLanguages(@NotNull Continuation<? super Languages> continuation);

    /**
     * A null articleId or country is dropped from the query string rather than sent as an empty
     * value.
     */
    @POST("news/getNews")
    @Nullable
    Object getNews(@Query("category") @NotNull String category, @Query("page") int page,
            @Query("perPage") int perPage, @Query("language") @NotNull String language,
            @Query("article_id") @Nullable String articleId, @Query("country") @Nullable String country,
            @NotNull Continuation<? super NewsData> continuation);

    /**
     * Uses the same endpoint as getNews but sends search text in place of category, article and
     * country.
     */
    @POST("news/getNews")
    @Nullable
    Object searchNews(@Query("page") int page, @Query("perPage") int perPage,
            @Query("language") @NotNull String language, @Query("search") @NotNull String query,
            @NotNull Continuation<? super NewsData> continuation);

    @POST("news/getAllTopic")
    @Nullable
    Object getTopics(@Query("language") @NotNull String language,
            @NotNull Continuation<? super TopicList> continuation);
}
