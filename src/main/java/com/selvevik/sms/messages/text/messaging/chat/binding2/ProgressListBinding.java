/*
 * Composes a ConstraintLayout root from a ProgressBar, a RecyclerView and three nested bindings of
 * the types ServerErrorBinding, NoNetworkBinding and ShimmerBinding. The nested bindings are
 * stored as objects rather than as their root views, so callers reach their children through those
 * bindings. The constructor takes all six references as given. getRoot returns only the outer
 * root.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ProgressListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    public final ServerErrorBinding contentSection;
    public final NoNetworkBinding headerSection;
    public final ProgressBar progress;
    public final RecyclerView list;
    public final ShimmerBinding shimmer;

    public ProgressListBinding(ConstraintLayout rootView,
                               ServerErrorBinding contentSection,
                               NoNetworkBinding headerSection,
                               ProgressBar progress,
                               RecyclerView list,
                               ShimmerBinding shimmer) {
        this.rootView = rootView;
        this.contentSection = contentSection;
        this.headerSection = headerSection;
        this.progress = progress;
        this.list = list;
        this.shimmer = shimmer;
    }

    public ConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
