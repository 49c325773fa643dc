/*
 * Kotlin one-argument callback that forwards to a static NewsReelFragment method chosen by kind,
 * casting the argument to fit: 0 passes it as a String to setTitleText, 1 as a Boolean to
 * setLoadingVisible, 2 ignores it and calls refreshCurrentReel, 3 passes a NewsState to
 * handleNewsState, and any other kind passes a NewsState to appendNews. Every branch returns Unit,
 * and an argument of the wrong type throws ClassCastException.
 */
package com.selvevik.sms.messages.text.messaging.chat.imagefragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.selvevik.sms.messages.text.messaging.chat.newsstate.NewsState;

public final class NewsCallback implements Function1 {
    public final int kind;
    public final NewsReelFragment fragment;

    public NewsCallback(NewsReelFragment newsReelFragment, int i) {
        this.kind = i;
        this.fragment = newsReelFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                NewsReelFragment.setTitleText(this.fragment, str);
                return Unit.INSTANCE;
            case 1:
                NewsReelFragment.setLoadingVisible(this.fragment, (Boolean) obj);
                return Unit.INSTANCE;
            case 2:
                NewsReelFragment.refreshCurrentReel(this.fragment);
                break;
            case 3:
                NewsState newsState = (NewsState) obj;
                NewsReelFragment.handleNewsState(this.fragment, newsState);
                break;
            default:
                NewsState newsState2 = (NewsState) obj;
                NewsReelFragment.appendNews(this.fragment, newsState2);
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
