/*
 * Handles taps on one search-history row, with the action code chosen when the listener is built:
 * 0 puts the item's brand text into the query of the hosting WebSearchActivity, and any other
 * value passes the item to the adapter's callback.
 */
package com.selvevik.sms.messages.text.messaging.chat.webSearch.adapters;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.web_search.WebSearchActivity;

import sms.app.messages.app.message.box.message.me.appcomman.models.SitePlugSuggestionItem;

public final class HistoryItemClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; SearchHistoryViewHolder passes 0 for the left icon and 1 for the
     * whole row.
     */
    public final int action;
    public final SearchHistoryAdapter adapter;
    public final SitePlugSuggestionItem item;

    public HistoryItemClickListener(SearchHistoryAdapter searchHistoryAdapter, SitePlugSuggestionItem sitePlugSuggestionItem, int i) {
        this.action = i;
        this.adapter = searchHistoryAdapter;
        this.item = sitePlugSuggestionItem;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                AppCompatActivity activity = SearchHistoryAdapter.access$getActivity(adapter);
                // If the adapter's activity is not a WebSearchActivity, the tap does nothing.
                WebSearchActivity webSearchActivity = activity instanceof WebSearchActivity ? (WebSearchActivity) activity : null;
                if (webSearchActivity != null) {
                    webSearchActivity.setQuery(item.getBrand());
                }
                return;
            default:
                SearchHistoryAdapter.access$getCallback(adapter).invoke(this.item);
                return;
        }
    }
}
