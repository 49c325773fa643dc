/*
 * Runnable that delivers one fetch result to a NewsReelFragment, and which constructor is used
 * fixes what run does. The (fragment, state) constructor sets kind 1 and passes the state to
 * onNewsLoaded; the (state, fragment) constructor sets kind 0 and treats the state as an
 * ErrorState, turning it into a message on the fragment.
 */
package com.selvevik.sms.messages.text.messaging.chat.imagefragment;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.newsstate.ErrorState;
import com.selvevik.sms.messages.text.messaging.chat.newsstate.NewsState;
import kotlin.jvm.internal.Intrinsics;

public final class NewsFetchRunnable implements Runnable {

    public final int kind;
    public final NewsReelFragment fragment;
    public final NewsState result;

    public NewsFetchRunnable(NewsReelFragment newsReelFragment, NewsState newsState) {
        this.kind = 1;
        this.fragment = newsReelFragment;
        this.result = newsState;
    }

    public NewsFetchRunnable(NewsState newsState, NewsReelFragment newsReelFragment) {
        this.kind = 0;
        this.result = newsState;
        this.fragment = newsReelFragment;
    }

    @Override
    public final void run() {
        switch (this.kind) {

            case 0:
                // Error state: 900 means there is simply no news to show
                int code = ((ErrorState) this.result).getCode();
                NewsReelFragment newsReelFragment = this.fragment;
                if (code == 900) {
                    String string = newsReelFragment.getString(R.string.no_news_available);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    // Code 900 shows no_news_available with true as showMessage's second argument;
                    // any other code, for example 500, shows something_went_wrong with false.
                    newsReelFragment.showMessage(string, true);
                    return;
                } else {
                    String string2 = newsReelFragment.getString(R.string.something_went_wrong);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    newsReelFragment.showMessage(string2, false);
                    return;
                }

            default:
                NewsReelFragment.onNewsLoaded(this.fragment, this.result);
                return;
        }
    }
}
