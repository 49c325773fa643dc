/*
 * Starts inline ad loads in the news list only when scrolling settles, and only for rows on screen
 * at that moment. For each visible position not in the activity's loaded set, it inspects the
 * ProcessedText at that index against the flags of the current ad style. A qualifying row is
 * flagged as requested, stored in the activity's ad map, and passed to either the banner loader or
 * the native loader. The load callbacks share the activity's news list, ad map and loaded set, and
 * they receive a WebSearchActionHandler with code 11, whose branch refreshes a row by position.
 */
package com.selvevik.sms.messages.text.messaging.chat.webSearch.callbacks;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.ActivityUtils;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.WebSearchAdIndexForwarder;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.AdInListCallback;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.TrackedAdUpdater;
import com.selvevik.sms.messages.text.messaging.chat.adlist.InlineAdResultCallback;
import com.selvevik.sms.messages.text.messaging.chat.adlisteners.AdLoaderKt;
import com.selvevik.sms.messages.text.messaging.chat.model.ProcessedText;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.web_search.WebSearchActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;

public final class WebSearchScrollListener extends RecyclerView.OnScrollListener {
    public final WebSearchActivity activity;
    /**
     * Its positions are used directly as indexes into the activity's news list, so it must lay out
     * that list.
     */
    public final LinearLayoutManager layoutManager;

    public WebSearchScrollListener(LinearLayoutManager linearLayoutManager, WebSearchActivity webSearchActivity) {
        this.layoutManager = linearLayoutManager;
        this.activity = webSearchActivity;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Only state 0, SCROLL_STATE_IDLE, continues, so no ads are requested while the list is
        // being dragged or is settling.
        if (i != 0) {
            return;
        }
        LinearLayoutManager linearLayoutManager = this.layoutManager;
        int findFirstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
        int findLastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
        // -1 is NO_POSITION, which is returned when no item is visible, for example when the list
        // is empty.
        if (findFirstVisibleItemPosition == -1 || findLastVisibleItemPosition == -1) {
            return;
        }
        // Only the ad style "list_banner" itself checks the banner flags below, as the rows show a
        // banner for that style alone (ProcessedTextViewHolder); every other style checks the native flags.
        final boolean contains = Intrinsics.areEqual((String) ActivityUtils.getWebSearchListNativeAdConfig().getAdStyle(), "list_banner");
        // The loop below ends only when the index equals the last position, so a start past the
        // end is rejected here.
        if (findFirstVisibleItemPosition > findLastVisibleItemPosition) {
            return;
        }
        // Requests an ad for every visible ad slot that is not yet loaded, requested or failed.
        while (true) {
            if (findFirstVisibleItemPosition != -1) {
                WebSearchActivity webSearchActivity = this.activity;
                // Positions already in the loaded set are skipped whatever their flags say.
                if (!webSearchActivity.getLoadedPositions().contains(findFirstVisibleItemPosition)) {
                    // The list is indexed by adapter position, so the list and adapter must hold
                    // the same rows; a position past the list's end throws.
                    Object obj = webSearchActivity.getTrendNews().get(findFirstVisibleItemPosition);
                    Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                    final ProcessedText processedText = (ProcessedText) obj;
                    if (contains
                            ? Intrinsics.areEqual(processedText.isAd(), "AD") && !processedText.isBannerGotLoaded()
                                    && !processedText.isBannerAdRequested() && !processedText.isBannerAdGotFailed()
                            : Intrinsics.areEqual(processedText.isAd(), "AD") && !processedText.isAdLoaded()
                                    && !processedText.isAdRequested() && !processedText.isNativeAdGotFailed()) {
                        // Flagging the row as requested before the load starts means a second idle
                        // stop over the same row, while that load is still pending, does not
                        // request it again.
                        if (contains) {
                            ((ProcessedText) webSearchActivity.getTrendNews().get(findFirstVisibleItemPosition)).setBannerAdRequested(true);
                        } else {
                            ((ProcessedText) webSearchActivity.getTrendNews().get(findFirstVisibleItemPosition)).setAdRequested(true);
                        }
                        // Records the row under its position in the shared ad map, which the load
                        // callbacks also receive.
                        webSearchActivity.getAdItemList().put(findFirstVisibleItemPosition, webSearchActivity.getTrendNews().get(findFirstVisibleItemPosition));
                        Log.e("Morgan", "onScrollStateChanged: " + findFirstVisibleItemPosition);
                        final ArrayList trendNews = webSearchActivity.getTrendNews();
                        final HashSet loadedPositions = webSearchActivity.getLoadedPositions();
                        final Map adItemList = webSearchActivity.getAdItemList();
                        final WebSearchActivity context = this.activity;
                        WebSearchActionHandler webSearchActionHandler = new WebSearchActionHandler(context, 11);
                        // This branch follows the same "list_banner" check as the flags above, so
                        // a row flagged for a banner loads a banner here.
                        if (contains) {
                            final WebSearchAdIndexForwarder adIndexForwarder = new WebSearchAdIndexForwarder(webSearchActionHandler, 0);
                            // The banner path reads its enabled flag from the ad config, whereas
                            // the native path below passes true for both of its boolean flags.
                            boolean adEnabled = (Boolean) ActivityUtils.getWebSearchListNativeAdConfig().isAdEnabled();
                            String string = context.getResources().getString(R.string.ADLIB_CONST_SQUARE_BANNER);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            final AdInListCallback adInListCallback = new AdInListCallback(trendNews, adItemList, adIndexForwarder, context, loadedPositions, 1);
                            // Both placement arguments are "inl_web". AdInListCallback is built
                            // with mode 1 for this banner loader and with mode 0 for the native
                            // loader below.
                            AdLoaderKt.loadInlineBannerInListDefault(context, "inl_web", adEnabled, processedText.getAdListItem(), findFirstVisibleItemPosition, "inl_web", string, adInListCallback, new TrackedAdUpdater(trendNews, adItemList, adIndexForwarder, loadedPositions, 2), 1152);
                        } else {
                            final WebSearchAdIndexForwarder adIndexForwarder = new WebSearchAdIndexForwarder(webSearchActionHandler, 1);
                            final AdInListCallback adInListCallback2 = new AdInListCallback(trendNews, adItemList, adIndexForwarder, context, loadedPositions, 0);
                            AdLoaderKt.loadNativeAdForRecycler(context, "inl_web", true, true, processedText.getAdListItem(), findFirstVisibleItemPosition, "inl_web", adInListCallback2, new InlineAdResultCallback(trendNews, adItemList, adIndexForwarder, loadedPositions, 2));
                        }
                    }
                }
            }
            // Example: with first 3 and last 5, rows 3, 4 and 5 are checked in turn, and the
            // method returns after row 5.
            if (findFirstVisibleItemPosition != findLastVisibleItemPosition) {
                findFirstVisibleItemPosition++;
            } else {
                return;
            }
        }
    }
}
