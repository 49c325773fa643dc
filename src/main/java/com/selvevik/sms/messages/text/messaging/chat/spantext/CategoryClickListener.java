package com.selvevik.sms.messages.text.messaging.chat.spantext;

import android.view.View;

import com.selvevik.sms.messages.text.messaging.chat.clicklisteners.NavMenuAdapter;
import com.selvevik.sms.messages.text.messaging.chat.feedback.FeedbackCategoryAdapter;
import com.selvevik.sms.messages.text.messaging.chat.languagelist2.LanguageAdapter;
import com.selvevik.sms.messages.text.messaging.chat.topics.SearchTopicAdapter;
import com.selvevik.sms.messages.text.messaging.chat.topics.TopicImageAdapter;

/**
 * The row click of several list adapters, chosen by kind; each hands the row's bind-time position
 * to its adapter's callback. Kind 1: feedback categories; 4: news topic images; 5: news topic
 * search; 6: the navigation menu; 7: app languages.
 */
public final class CategoryClickListener implements View.OnClickListener {
    public final Object adapter;
    public final int position;
    public final int kind;

    public CategoryClickListener(Object adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1:
                ((FeedbackCategoryAdapter) adapter).getOnSelectListener().invoke(Integer.valueOf(position));
                return;
            case 4: {
                // The tapped topic becomes the selected one, whose divider shows after the rebind.
                TopicImageAdapter topicImageAdapter = (TopicImageAdapter) adapter;
                TopicImageAdapter.setSelectedPosition(topicImageAdapter, position);
                topicImageAdapter.notifyDataSetChanged();
                TopicImageAdapter.getOnItemClicked(topicImageAdapter).onItemClicked(position);
                return;
            }
            case 5:
                SearchTopicAdapter.dispatchItemClick((SearchTopicAdapter) adapter, position);
                return;
            case 6:
                // Row 1 is the archive, the one row besides the conversations (0) that takes the
                // highlight; the menu's callback gets whether the archive is chosen.
                ((NavMenuAdapter) adapter).selectItem(position, position == 1);
                return;
            case 7:
                LanguageAdapter.getOnClick((LanguageAdapter) adapter).invoke(Integer.valueOf(position));
                return;
            default:
                return;
        }
    }
}
