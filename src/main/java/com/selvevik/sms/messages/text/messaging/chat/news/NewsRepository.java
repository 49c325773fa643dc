package com.selvevik.sms.messages.text.messaging.chat.news;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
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
     * RangeSearchCollector unchecked, and the returned flow runs that block.
     */
    public final Flow fetchNews(String categoryPost, int page, int perPage, String language, String articleId,
            String country) {
        Intrinsics.checkNotNullParameter(categoryPost, "categoryPost");
        Intrinsics.checkNotNullParameter(country, "country");
        RangeSearchCollector block = new RangeSearchCollector(this, categoryPost, page, perPage, language, articleId, country);
        return FlowKt.flow(block);
    }

    /**
     * The language list: the returned flow runs FetchAllCollector, which emits the service's
     * getLanguages answer once per collect.
     */
    public final Flow getLanguages() {
        return FlowKt.flow(new FetchAllCollector(this));
    }
}
