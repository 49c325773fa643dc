/*
 * Groups a search screen's result list, empty view and search menu under a RelativeLayout root,
 * filled by position through the constructor.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.selrabex.systemlauncher.views.MyRecyclerView;
import com.selrabex.systemlauncher.views.MySearchMenu;
import androidx.viewbinding.ViewBinding;

public final class SearchScreenBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    public final MyRecyclerView resultList;

    public final View emptyView;

    public final MySearchMenu searchMenu;

    /**
     * searchResultsList becomes resultList, searchResultsPlaceholder becomes emptyView, and
     * searchToolbar becomes searchMenu.
     */
    public SearchScreenBinding(RelativeLayout rootView, MyRecyclerView searchResultsList,
            View searchResultsPlaceholder, MySearchMenu searchToolbar) {
        this.rootView = rootView;
        this.resultList = searchResultsList;
        this.emptyView = searchResultsPlaceholder;
        this.searchMenu = searchToolbar;
    }

    /**
     * The root here is a RelativeLayout, not a ConstraintLayout, so code casting getRoot as other
     * bindings allow must use this type.
     */
    public final RelativeLayout getRoot() {
        return rootView;
    }

    public final View getRootView() {
        return rootView;
    }
}
