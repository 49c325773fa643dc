/*
 * Wraps a ConstraintLayout root and one RecyclerView taken from the constructor without lookup or
 * null check. getRoot gives the root as View for ViewBinding; getRootView gives the same object
 * typed as ConstraintLayout.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class SectionListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    public final RecyclerView sectionList;

    public SectionListBinding(ConstraintLayout rootView, RecyclerView sectionList) {
        this.rootView = rootView;
        this.sectionList = sectionList;
    }

    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
