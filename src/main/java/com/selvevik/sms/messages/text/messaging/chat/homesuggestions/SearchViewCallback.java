/*
 * Single callback class that routes a value to one of three SearchViewActivity handlers, chosen by
 * the id fixed at construction.
 */
package com.selvevik.sms.messages.text.messaging.chat.homesuggestions;

import com.selvevik.sms.messages.text.messaging.chat.horizontalAppView.SearchViewActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public final class SearchViewCallback implements Function1 {
    public final int callbackId;
    public final SearchViewActivity searchActivity;

    public SearchViewCallback(SearchViewActivity searchActivity, int i) {
        this.callbackId = i;
        this.searchActivity = searchActivity;
    }

    public final Object invoke(Object p1) {
        // Id 0 expects a query String and id 1 an ArrayList for onListUpdated; any other id, such
        // as 2 or -1, sends an ArrayList to onListLoaded. The cast fails if p1 has a different
        // type.
        switch (this.callbackId) {
            case 0:
                SearchViewActivity.onQueryChanged(this.searchActivity, (String) p1);
                return Unit.INSTANCE;
            case 1:
                SearchViewActivity.onListUpdated(this.searchActivity, (ArrayList) p1);
                return Unit.INSTANCE;
            default:
                SearchViewActivity.onListLoaded(this.searchActivity, (ArrayList) p1);
                return Unit.INSTANCE;
        }
    }
}
