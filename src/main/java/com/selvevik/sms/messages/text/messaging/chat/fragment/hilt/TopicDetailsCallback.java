package com.selvevik.sms.messages.text.messaging.chat.fragment.hilt;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.newsstate.NewsState;

/**
 * One Function1 routes to three fragment handlers by id. For id 0, p1 must be a non-null Boolean,
 * or the unboxing throws. For other ids, p1 must be a NewsState.
 */
public final class TopicDetailsCallback implements Function1 {
    public final int id;
    public final TopicDetailsFragment fragment;

    public TopicDetailsCallback(TopicDetailsFragment topicDetailsFragment, int i) {
        this.id = i;
        this.fragment = topicDetailsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        switch (this.id) {
            case 0:
                boolean boolValue = ((Boolean) p1).booleanValue();
                TopicDetailsFragment.onPermissionResult(this.fragment, boolValue);
                return Unit.INSTANCE;
            case 1:
                TopicDetailsFragment.handleViewState(this.fragment, (NewsState) p1);
                return Unit.INSTANCE;
            default:
                TopicDetailsFragment.appendNewsItems(this.fragment, (NewsState) p1);
                return Unit.INSTANCE;
        }
    }
}
