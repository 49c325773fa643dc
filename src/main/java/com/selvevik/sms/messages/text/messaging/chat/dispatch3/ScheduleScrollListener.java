/*
 * Scroll listener that, once the list in ScheduleMsgActivity comes to rest, requests ads for the
 * ad slots now on screen. It walks from the first to the last visible position, marks each
 * eligible slot as requested and starts an inline banner load or a native ad load, depending on
 * the configured native type. Both loaders get callbacks that share the activity's conversation
 * list, its ad item map and a per-pass index set, plus a ScheduleFunction with id 3 that redraws
 * the ad row by position.
 */
package com.selvevik.sms.messages.text.messaging.chat.dispatch3;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.AdIndexForwarder;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.AdIndexTrackingCallback;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.AdLoadCallback;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.ActivityUtils;
import com.selvevik.sms.messages.text.messaging.chat.adlisteners.AdLoaderKt;
import com.selvevik.sms.messages.text.messaging.chat.model.ScheduledMessage;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.scheduleMsg.activityMsg.ScheduleMsgActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;

public final class ScheduleScrollListener extends RecyclerView.OnScrollListener {
    public final LinearLayoutManager layoutManager;
    public final ScheduleMsgActivity activity;

    public ScheduleScrollListener(LinearLayoutManager layoutManager2, ScheduleMsgActivity activity2) {
        this.layoutManager = layoutManager2;
        this.activity = activity2;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // 0 is RecyclerView.SCROLL_STATE_IDLE, so loads start only after scrolling stops and not
        // on every state change during a fling.
        if (newState == 0) {
            LinearLayoutManager manager = this.layoutManager;
            int firstVisiblePosition = manager.findFirstVisibleItemPosition();
            int lastVisiblePosition = manager.findLastVisibleItemPosition();
            // Both finders return -1 (RecyclerView.NO_POSITION) when nothing is laid out, such as
            // with an empty list. In that case no ads are requested.
            if (!(firstVisiblePosition == -1 || lastVisiblePosition == -1)) {
                // Indices in this set are skipped by the loop. The same set goes to every load
                // callback created in this pass.
                HashSet<Integer> newlyVisibleIndices = new HashSet<>();
                if (firstVisiblePosition <= lastVisiblePosition) {
                    // Walks the range inclusively: with first 3 and last 5 it visits 3, 4 and 5,
                    // then returns.
                    while (true) {
                        int it = firstVisiblePosition;
                        if (!(it == -1 || newlyVisibleIndices.contains(it))) {
                            // Layout positions index the activity's conversation list directly.
                            // The list must stay in step with the adapter, or get throws an
                            // IndexOutOfBoundsException.
                            Object item = ScheduleMsgActivity.getConversationList(this.activity).get(it);
                            Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                            ScheduledMessage message = (ScheduledMessage) item;
                            // Request an ad only for visible ad slots that are not loaded, requested or failed yet
                            if (Intrinsics.areEqual(message.isAd(), "AD") && !((ScheduledMessage) ScheduleMsgActivity.getConversationList(this.activity).get(it)).isAdLoaded() && !((ScheduledMessage) ScheduleMsgActivity.getConversationList(this.activity).get(it)).isAdRequested() && !((ScheduledMessage) ScheduleMsgActivity.getConversationList(this.activity).get(it)).isNativeAdGotFailed()) {
                                ((ScheduledMessage) ScheduleMsgActivity.getConversationList(this.activity).get(it)).setAdRequested(true);
                                // The requested flag is set before the load starts, so a later
                                // idle scroll skips this slot while its load is pending.
                                ArrayList conversationList = ScheduleMsgActivity.getConversationList(this.activity);
                                Map adItemList = ScheduleMsgActivity.getAdItemList(this.activity);
                                // Id 3 falls to ScheduleFunction's default branch, which notifies
                                // the adapter of a change at the given position with the ad
                                // payload.
                                ScheduleFunction refreshAction = new ScheduleFunction(this.activity, 3);
                                Intrinsics.checkNotNullParameter(conversationList, "conversationList");
                                Intrinsics.checkNotNullParameter(adItemList, "adItemList");
                                // The "list_banner" native type selects the inline banner loader.
                                // Any other type uses the native ad loader.
                                if (Intrinsics.areEqual(ActivityUtils.getListNativeAdConfig().getNativeType(), "list_banner")) {
                                    AdIndexForwarder forwarder = new AdIndexForwarder(refreshAction, 0);
                                    AdLoaderKt.loadInlineBannerInListDefault(this.activity, "sched", ActivityUtils.getListNativeAdConfig().isEnabled(), message.getAdListItem(), it, "inl", null, new AdLoadCallback(conversationList, adItemList, forwarder, newlyVisibleIndices, 0), new AdLoadCallback(conversationList, adItemList, forwarder, newlyVisibleIndices, 1), 1216);
                                } else {
                                    AdIndexForwarder forwarder = new AdIndexForwarder(refreshAction, 1);
                                    // Here both flags are fixed to true, whereas the banner path
                                    // takes its enabled flag from the list ad config.
                                    AdLoaderKt.loadNativeAdForRecycler(this.activity, "sched", true, true, message.getAdListItem(), it, "inl", new AdIndexTrackingCallback(conversationList, adItemList, forwarder, newlyVisibleIndices, 0), new AdIndexTrackingCallback(conversationList, adItemList, forwarder, newlyVisibleIndices, 1));
                                }
                            }
                        }
                        // Stops right after the last visible position has been handled.
                        if (it != lastVisiblePosition) {
                            firstVisiblePosition++;
                        } else {
                            return;
                        }
                    }
                }
            }
        }
    }
}
