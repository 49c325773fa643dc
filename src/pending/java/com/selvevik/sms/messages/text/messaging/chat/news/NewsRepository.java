package com.selvevik.sms.messages.text.messaging.chat.news;

import com.selvevik.sms.messages.text.messaging.chat.flow.FlowSource;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class NewsRepository {
    @NotNull
    private final NewsApi newsService;

    public NewsRepository(NewsApi newsService) {
        this.newsService = newsService;
    }

    // Lets the flow block reach the private service.
    public static final NewsApi getNewsService(NewsRepository repository) {
        return repository.newsService;
    }

    /**
     * Only categoryPost and country are checked for null here. The other arguments go to
     * FetchNewsBlock unchecked, and the returned FlowSource wraps that block.
     */
    public final FlowSource fetchNews(String categoryPost, int page, int perPage, String language, String articleId,
            String country) {
        Intrinsics.checkNotNullParameter(categoryPost, "categoryPost");
        Intrinsics.checkNotNullParameter(country, "country");
        FetchNewsBlock block = new FetchNewsBlock(this, categoryPost, page, perPage, language, articleId, country, null);
        return new FlowSource(block);
    }
}
