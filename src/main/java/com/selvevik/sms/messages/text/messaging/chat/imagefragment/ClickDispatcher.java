/*
 * Click listener that routes a tap to one of three SearchFragment actions, chosen by the integer
 * mode given at construction.
 */
package com.selvevik.sms.messages.text.messaging.chat.imagefragment;

import android.content.Intent;
import android.view.View;

import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.topics.TopicActivity;

public final class ClickDispatcher implements View.OnClickListener {
    public final int $$delegate_0;
    public final SearchFragment f$0;

    public ClickDispatcher(SearchFragment searchFragment, int i) {
        this.$$delegate_0 = i;
        this.f$0 = searchFragment;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 hides loading, 1 shows it, and any other value, such as 2, opens TopicActivity
        // from the fragment's activity; requireActivity throws if the fragment is detached.
        switch (this.$$delegate_0) {
            case 0:
                SearchFragment.hideLoading(this.f$0);
                return;
            case 1:
                SearchFragment.showLoading(this.f$0);
                return;
            default:
                SearchFragment searchFragment = this.f$0;
                searchFragment.requireActivity().startActivity(new Intent(searchFragment.requireActivity(), TopicActivity.class));
                return;
        }
    }
}
