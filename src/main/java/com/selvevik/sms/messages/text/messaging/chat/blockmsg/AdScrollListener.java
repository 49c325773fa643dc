/*
 * Requests native ads for ad rows as they come into view, once a list scroll settles. On each idle
 * state it walks the inclusive range of visible adapter positions and looks up the matching entry
 * in the activity's conversation list. For an ad row that is not yet loaded, requested or failed,
 * it marks the row requested. It then starts AdListLoader.loadNativeAd with the activity's
 * conversation list and ad map, plus an AdItemChangeAction with code 2 that rebinds a row by
 * position.
 */
package com.selvevik.sms.messages.text.messaging.chat.blockmsg;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import com.selvevik.sms.messages.text.messaging.chat.adloader.AdListLoader;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.blockMsg.activityMsg.BlockingMsgActivity;

import java.util.HashSet;

public final class AdScrollListener extends RecyclerView.OnScrollListener {
    public final BlockingMsgActivity activity;
    public final LinearLayoutManager layoutManager;

    public AdScrollListener(LinearLayoutManager linearLayoutManager, BlockingMsgActivity blockingMsgActivity) {
        this.layoutManager = linearLayoutManager;
        this.activity = blockingMsgActivity;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Only the idle state (0) does any work, so no ads are requested for rows that merely pass
        // by during a drag or fling.
        if (i == 0) {
            int findFirstVisibleItemPosition = this.layoutManager.findFirstVisibleItemPosition();
            final int findLastVisibleItemPosition = this.layoutManager.findLastVisibleItemPosition();
            // -1 means no item is laid out, as with an empty list, so there is nothing to check.
            if (findFirstVisibleItemPosition == -1 || findLastVisibleItemPosition == -1) {
                return;
            }
            // Created fresh on each settle and passed to the loader; any position it contains is
            // skipped for the rest of this walk.
            final HashSet hashSet = new HashSet();
            if (findFirstVisibleItemPosition <= findLastVisibleItemPosition) {
                // Request native ads for visible ad placeholders that are not loaded, requested or failed yet
                while (true) {
                    final BlockingMsgActivity blockingMsgActivity = this.activity;
                    if (findFirstVisibleItemPosition != -1 && !hashSet.contains(Integer.valueOf(findFirstVisibleItemPosition))) {
                        // Adapter positions index the activity's conversation list directly, so
                        // the adapter must show exactly that list in the same order; otherwise the
                        // wrong entry is checked or get throws.
                        Object obj = BlockingMsgActivity.getConversations(blockingMsgActivity).get(findFirstVisibleItemPosition);
                        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                        final Conversation conversation = (Conversation) obj;
                        if (Intrinsics.areEqual(conversation.isAd(), "AD") && !((Conversation) BlockingMsgActivity.getConversations(blockingMsgActivity).get(findFirstVisibleItemPosition)).isAdLoaded() && !((Conversation) BlockingMsgActivity.getConversations(blockingMsgActivity).get(findFirstVisibleItemPosition)).isAdRequested() && !((Conversation) BlockingMsgActivity.getConversations(blockingMsgActivity).get(findFirstVisibleItemPosition)).isNativeAdGotFailed()) {
                            ((Conversation) BlockingMsgActivity.getConversations(blockingMsgActivity).get(findFirstVisibleItemPosition)).setAdRequested(true);
                            AdListLoader.loadNativeAd(blockingMsgActivity, "block", conversation, BlockingMsgActivity.getConversations(blockingMsgActivity), findFirstVisibleItemPosition, hashSet, BlockingMsgActivity.getAdMap(blockingMsgActivity), new AdItemChangeAction(blockingMsgActivity, 2));
                        }
                    }
                    // The range is inclusive: with first 3 and last 6 the loop checks 3, 4, 5 and
                    // 6, then returns.
                    if (findFirstVisibleItemPosition == findLastVisibleItemPosition) {
                        return;
                    } else {
                        findFirstVisibleItemPosition++;
                    }
                }
            }
        }
    }
}
