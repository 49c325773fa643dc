/*
 * Holds a LinearLayout root with a RecyclerView list, a footer View and a nested ToolbarBinding.
 * The constructor only stores them, so callers pass in views they have already found.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerContainerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View footer;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final ToolbarBinding includedBinding;

    /**
     * Argument order is list, includedBinding, footer, which differs from the order in which the
     * fields are declared.
     */
    public RecyclerContainerBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView list,
                                    @NonNull ToolbarBinding includedBinding, @NonNull View footer) {
        this.rootView = rootView;
        this.list = list;
        this.includedBinding = includedBinding;
        this.footer = footer;
    }

    @NonNull
    public final LinearLayout getRoot() {
        return rootView;
    }
}
