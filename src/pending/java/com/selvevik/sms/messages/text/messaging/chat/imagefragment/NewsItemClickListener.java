/*
 * Click listener that hands its NewsReelLayoutBinding and NewsReelFragment to one of four static
 * NewsReelFragment selectors by kind: 0 selectAll, 1 selectTop, 2 selectLatest, and any other
 * value selectBookmark.
 */
package com.selvevik.sms.messages.text.messaging.chat.imagefragment;

import android.view.View;

import com.selvevik.sms.messages.text.messaging.chat.binding.NewsReelLayoutBinding;

public final class NewsItemClickListener implements View.OnClickListener {
    public final int kind;
    public final NewsReelLayoutBinding item;
    public final NewsReelFragment fragment;

    public NewsItemClickListener(NewsReelLayoutBinding newsReelLayoutBinding, NewsReelFragment newsReelFragment, int i) {
        this.kind = i;
        this.item = newsReelLayoutBinding;
        this.fragment = newsReelFragment;
    }

    @Override
    public final void onClick(View view) {
        // kind is not range-checked, so 3, 4 or a negative value all reach selectBookmark; the
        // clicked view itself is not passed on.
        switch (this.kind) {
            case 0:
                NewsReelFragment.selectAll(this.item, this.fragment);
                break;
            case 1:
                NewsReelFragment.selectTop(this.item, this.fragment);
                break;
            case 2:
                NewsReelFragment.selectLatest(this.item, this.fragment);
                break;
            default:
                NewsReelFragment.selectBookmark(this.item, this.fragment);
                break;
        }
    }
}
