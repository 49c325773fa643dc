/*
 * Zero-argument Kotlin function that runs one action on a TopicReelFragment chosen by actionId: 0
 * hides the ad layout, and any other value shows the header. Either way it returns Unit.
 */
package com.selvevik.sms.messages.text.messaging.chat.fragment.hilt;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class FragmentActionInvoker implements Function0 {
    public final int actionId;
    public final TopicReelFragment fragment;


    public FragmentActionInvoker(TopicReelFragment fragment, int i) {

        this.actionId = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                TopicReelFragment.hideAdLayout(this.fragment);
                Unit INSTANCE = Unit.INSTANCE;
                return INSTANCE;
            default:
                TopicReelFragment.showHeader(this.fragment);
                Unit INSTANCE2 = Unit.INSTANCE;
                return INSTANCE2;
        }
    }
}
