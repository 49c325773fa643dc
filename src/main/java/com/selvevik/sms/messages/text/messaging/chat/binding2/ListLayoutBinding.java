/*
 * Holds a ConstraintLayout root, a FrameLayout, a RecyclerView and a nested ToolbarBinding for an
 * included sub-layout. There is no inflate or bind; callers build it through the constructor,
 * which stores each argument unchecked.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ListLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final RecyclerView recyclerList;

    /**
     * A binding object, not a view: the included layout's views are reached through its fields.
     */
    @NonNull
    public final ToolbarBinding emptyState;

    public ListLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout frameContainer, @NonNull RecyclerView recyclerList,
            @NonNull ToolbarBinding emptyState) {
        this.rootView = rootView;
        this.frameContainer = frameContainer;
        this.recyclerList = recyclerList;
        this.emptyState=emptyState;
    }

    public final ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public final View getRootView() {
        return rootView;
    }
}
