/*
 * Pairs a ConstraintLayout root with a RecyclerView supplied to the constructor. The list
 * reference is stored unchecked, and both getters return the root, getRootView with its
 * ConstraintLayout type.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    public final RecyclerView sectionList;

    public RecyclerListBinding(ConstraintLayout rootView, RecyclerView sectionList) {
        this.rootView = rootView;
        this.sectionList = sectionList;
    }

    public ConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
