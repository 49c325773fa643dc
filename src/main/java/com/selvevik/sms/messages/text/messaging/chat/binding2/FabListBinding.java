/*
 * Groups a root ConstraintLayout with a FrameLayout, an extended floating action button, a
 * MessagesTextViewMsg, a RecyclerView and a nested ToolbarBinding, and stores each one as handed
 * in. The toolbar binding's own views are reached through toolbarBinding rather than through
 * fields of this class. Both root accessors return the one stored root.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import androidx.viewbinding.ViewBinding;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg;

public final class FabListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    public final FrameLayout container;

    public final MessagesTextViewMsg emptyText;

    public final ExtendedFloatingActionButton fab;

    /**
     * Holds a binding object rather than a view, so the views it covers sit one level down, as
     * fields of toolbarBinding.
     */
    public final ToolbarBinding toolbarBinding;

    public final RecyclerView recyclerView;

    public FabListBinding(ConstraintLayout rootView, FrameLayout container, ExtendedFloatingActionButton fab, MessagesTextViewMsg emptyText, RecyclerView recyclerView, ToolbarBinding toolbarBinding) {
        this.rootView = rootView;
        this.container = container;
        this.fab = fab;
        this.emptyText = emptyText;
        this.recyclerView = recyclerView;
        this.toolbarBinding = toolbarBinding;
    }

    public final ConstraintLayout getRootLayout() {
        return rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
