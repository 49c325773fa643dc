/*
 * Routes each value that a coroutine flow emits into one LiveData of a NewsViewModel, wrapped as a
 * NewsSuccess state. The selector, fixed at construction, picks the target, so each collector
 * instance serves a single stream. The emitted type must match that stream: TopicList for selector
 * 3 and NewsData for every other selector.
 */
package com.selvevik.sms.messages.text.messaging.chat.newsloading;

import com.selvevik.sms.messages.text.messaging.chat.model.NewsData;
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.newsreel.models.TopicList;
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.newsreel.viewmodel.NewsViewModel;
import com.selvevik.sms.messages.text.messaging.chat.newsstate.NewsSuccess;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class NewsDataCollector implements FlowCollector {
    public final NewsViewModel viewModel;
    /** Picks which LiveData of the view model receives the emitted value. */
    public final int selector;

    public NewsDataCollector(NewsViewModel newsViewModel, int i) {
        this.viewModel = newsViewModel;
        this.selector = i;
    }

    /**
     * Casts the value without checking it, so a value of the wrong type fails with a
     * ClassCastException. Each branch returns Unit.INSTANCE without suspending.
     */
    public final Object emit(Object obj, Continuation continuation2) {
        switch (this.selector) {
            case 0:
                NewsData newsData = (NewsData) obj;
                NewsViewModel newsViewModel = this.viewModel;
                newsViewModel.getAddReelData().setValue(new NewsSuccess(newsData));
                // Only the reel stream also records the total page count, and it does so after
                // publishing the data.
                NewsViewModel.access$setTotalPages(newsViewModel, newsData.getTotalPage());
                return Unit.INSTANCE;
            case 1:
                NewsData newsData2 = (NewsData) obj;
                this.viewModel.getCategoryData().setValue(new NewsSuccess(newsData2));
                return Unit.INSTANCE;
            case 2:
                NewsData newsData3 = (NewsData) obj;
                this.viewModel.getTopicNewsList().setValue(new NewsSuccess(newsData3));
                return Unit.INSTANCE;
            case 3:
                TopicList topicList = (TopicList) obj;
                this.viewModel.getTopics().setValue(new NewsSuccess(topicList.getData()));
                return Unit.INSTANCE;
            // Any selector other than 0 to 3, for example 4 or -1, lands here and goes to the
            // search data.
            default:
                NewsData newsData4 = (NewsData) obj;
                this.viewModel.getSearchData().setValue(new NewsSuccess(newsData4));
                return Unit.INSTANCE;
        }
    }
}
