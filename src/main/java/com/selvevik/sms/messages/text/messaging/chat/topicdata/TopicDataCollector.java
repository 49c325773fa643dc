/*
 * Receives emitted values and writes each one into the TopicViewModel, with classId choosing which
 * data it targets. Ids 0 and 1 read a NewsData page: 0 appends it to the current reel list and
 * records the total page count, and 1 replaces that list. Any other id reads a TopicList and
 * publishes it as the topics. Every emit finishes at once, returning Unit without suspending.
 */
package com.selvevik.sms.messages.text.messaging.chat.topicdata;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import com.selvevik.sms.messages.text.messaging.chat.model.NewsData;
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.newsreel.models.TopicList;
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.topics.viewmodel.TopicViewModel;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.newsstate.NewsSuccess;

public final class TopicDataCollector implements FlowCollector {
    public final int classId;
    public final TopicViewModel viewModel;

    public TopicDataCollector(TopicViewModel topicViewModel, int i) {
        this.classId = i;
        this.viewModel = topicViewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        // Example: with 10 items already in the current reel list, a 5-item page leaves 15 under
        // id 0 and 5 under id 1.
        switch (this.classId) {
            case 0:
                NewsData newsData = (NewsData) obj;
                TopicViewModel topicViewModel = this.viewModel;
                topicViewModel.getAddReelData().setValue(new NewsSuccess(newsData));
                topicViewModel.getCurrentReelData().addAll(newsData.getData());
                // Only the appending path updates the total page count; the replacing path leaves
                // it unchanged.
                topicViewModel.setTotalPages(newsData.getTotalPage());
                return Unit.INSTANCE;
            case 1:
                NewsData newsData2 = (NewsData) obj;
                TopicViewModel topicViewModel2 = this.viewModel;
                topicViewModel2.getCategoryData().setValue(new NewsSuccess(newsData2));
                // The clear has to come before addAll, or items from earlier pages would stay in
                // front of the new category's items.
                topicViewModel2.getCurrentReelData().clear();
                topicViewModel2.getCurrentReelData().addAll(newsData2.getData());
                return Unit.INSTANCE;
            default:
                this.viewModel.getTopics().setValue(new NewsSuccess(((TopicList) obj).getData()));
                return Unit.INSTANCE;
        }
    }
}
