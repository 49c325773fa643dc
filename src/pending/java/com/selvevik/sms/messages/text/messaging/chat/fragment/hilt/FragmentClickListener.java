/*
 * Click listener that runs one TopicReelFragment action chosen by actionId: 0 opens the source
 * URL, 1 shares the news, and any other value handles a bookmark click. The clicked view itself is
 * not used.
 */
package com.selvevik.sms.messages.text.messaging.chat.fragment.hilt;

import android.view.View;

public final class FragmentClickListener implements View.OnClickListener {
    public final int actionId;
    public final TopicReelFragment fragment;


    public FragmentClickListener(TopicReelFragment fragment, int i) {

        this.actionId = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                this.fragment.openSourceUrl();
                return;
            case 1:
                TopicReelFragment.shareNews(this.fragment);
                return;
            default:
                TopicReelFragment.onBookmarkClick(this.fragment);
                return;
        }
    }
}
