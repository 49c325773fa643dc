/*
 * Runnable that holds a fragment and a NewsState and, when run, passes both to one of two static
 * TopicDetailsFragment handlers chosen by id. Id 0 goes to updateNewsList, and every other id goes
 * to updateErrorVisibility.
 */
package com.selvevik.sms.messages.text.messaging.chat.fragment.hilt;

import com.selvevik.sms.messages.text.messaging.chat.newsstate.NewsState;

public final class DeferredTask implements Runnable {
    public final int id;
    public final NewsState state;
    public final TopicDetailsFragment fragment;

    public DeferredTask(TopicDetailsFragment topicDetailsFragment, NewsState resultState, int i) {
        this.id = i;
        this.fragment = topicDetailsFragment;
        this.state = resultState;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.id) {
            case 0:
                TopicDetailsFragment.updateNewsList(this.fragment, this.state);
                break;
            default:
                TopicDetailsFragment.updateErrorVisibility(this.fragment, this.state);
                break;
        }
    }
}
