/*
 * Loads list ads lazily on the starred screen: when the RecyclerView stops scrolling, it walks the
 * visible positions and starts one ad load for each ad placeholder still waiting. The activity's
 * conversation list and ad-item map are shared with the loader callbacks. Those callbacks finish
 * through a StarredActionHandler with code 3, which redraws the finished row in the adapter.
 */
package com.selvevik.sms.messages.text.messaging.chat.starred2;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.ActivityUtils;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.IntegerCallbackAdapter;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.NativeAdUpdater;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.StarredAdCompletionTracker;
import com.selvevik.sms.messages.text.messaging.chat.adlisteners.AdLoaderKt;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.model.Starred;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.starredMsg.activityMsg.StarredMsgActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;

public final class StarredAdScrollListener extends RecyclerView.OnScrollListener {
    public final StarredMsgActivity activity;
    public final LinearLayoutManager layoutManager;

    public StarredAdScrollListener(LinearLayoutManager layoutManager, StarredMsgActivity activity) {
        this.layoutManager = layoutManager;
        this.activity = activity;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Once scrolling stops, request ads for visible ad slots that are not loaded, requested or failed yet
        if (newState == 0) {
            int findFirstVisibleItemPosition = this.layoutManager.findFirstVisibleItemPosition();
            int findLastVisibleItemPosition = this.layoutManager.findLastVisibleItemPosition();
            // findFirst/LastVisibleItemPosition return -1 when no item is shown, so an empty list
            // skips all work.
            if (findFirstVisibleItemPosition != -1 && findLastVisibleItemPosition != -1) {
                // One set per idle event, checked before each position and passed to every loader
                // callback started during this pass.
                HashSet hashSet = new HashSet();
                // Walks positions first through last inclusive; for example, with first 3 and last
                // 6, rows 3, 4, 5 and 6 are each checked once before the method returns.
                if (findFirstVisibleItemPosition <= findLastVisibleItemPosition) {
                    while (true) {
                        if (findFirstVisibleItemPosition != -1 && !hashSet.contains(Integer.valueOf(findFirstVisibleItemPosition))) {
                            StarredMsgActivity starredMsgActivity = this.activity;
                            ArrayList arrayList = StarredMsgActivity.getConversationList(starredMsgActivity);
                            Object obj = arrayList.get(findFirstVisibleItemPosition);
                            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                            Starred conversationEntity = (Starred) obj;
                            // Only rows flagged "AD" qualify, and a row that has loaded, is
                            // already loading or has failed is skipped, so repeated scroll stops
                            // cause no duplicate requests.
                            if (Intrinsics.areEqual(conversationEntity.isAd(), "AD") && !((Starred) arrayList.get(findFirstVisibleItemPosition)).isAdLoaded() && !((Starred) arrayList.get(findFirstVisibleItemPosition)).isAdRequested() && !((Starred) arrayList.get(findFirstVisibleItemPosition)).isNativeAdGotFailed()) {
                                ((Starred) arrayList.get(findFirstVisibleItemPosition)).setAdRequested(true);
                                ArrayList arrayList2 = StarredMsgActivity.getConversationList(starredMsgActivity);
                                Map map = StarredMsgActivity.getAdItemList(starredMsgActivity);
                                StarredActionHandler callback = new StarredActionHandler(this.activity, 3);
                                Intrinsics.checkNotNullParameter(arrayList2, "conversationList");
                                Intrinsics.checkNotNullParameter(map, "adItemList");
                                // The list ad config decides the format: "list_banner" loads an
                                // inline banner with NativeAdUpdater callbacks, and anything else
                                // loads a native ad with StarredAdCompletionTracker callbacks.
                                // Each branch wraps the same handler in IntegerCallbackAdapter
                                // with its own mode, 0 or 1.
                                if (Intrinsics.areEqual(ActivityUtils.getListNativeAdConfig().getNativeType(), "list_banner")) {
                                    IntegerCallbackAdapter adapter = new IntegerCallbackAdapter(callback, 0);
                                    AdLoaderKt.loadInlineBannerInListDefault(starredMsgActivity, "starred", ActivityUtils.getListNativeAdConfig().isEnabled(), conversationEntity.getAdListItem(), findFirstVisibleItemPosition, "inl", null, new NativeAdUpdater(arrayList2, map, adapter, hashSet, 0), new NativeAdUpdater(arrayList2, map, adapter, hashSet, 1), 1216);
                                } else {
                                    IntegerCallbackAdapter adapter = new IntegerCallbackAdapter(callback, 1);
                                    AdLoaderKt.loadNativeAdForRecycler(starredMsgActivity, "starred", true, true, conversationEntity.getAdListItem(), findFirstVisibleItemPosition, "inl", new StarredAdCompletionTracker(arrayList2, map, adapter, hashSet, 0), new StarredAdCompletionTracker(arrayList2, map, adapter, hashSet, 1));
                                }
                            }
                        }
                        // The check is placed after the body so that the last visible position is
                        // also processed before the method returns.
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
}
