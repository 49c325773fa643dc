/*
 * Groups the views of a list screen topped by a toolbar: an extended floating action button, an
 * action row, an overlay container, the list and an empty-state text. Construction is purely
 * positional, and no lookup or inflate code is present, so the caller supplies every view.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import androidx.viewbinding.ViewBinding;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg;

public final class FabScreenBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    public final ExtendedFloatingActionButton composeFab;

    public final LinearLayout actionRow;

    public final FrameLayout overlayContainer;

    public final RecyclerView listView;

    public final Toolbar toolbar;

    public final MessagesTextViewMsg emptyText;

    /**
     * Parameter names differ from the fields they fill: rootLayout becomes composeFab,
     * buttonLayout becomes actionRow, containerLayout becomes overlayContainer, and contentList
     * becomes listView. Only the argument position decides the wiring.
     */
    public FabScreenBinding(ConstraintLayout rootView,
            ExtendedFloatingActionButton rootLayout, LinearLayout buttonLayout,
            FrameLayout containerLayout, RecyclerView contentList, Toolbar toolbar,
            MessagesTextViewMsg emptyText) {
        this.rootView = rootView;
        this.composeFab = rootLayout;
        this.actionRow = buttonLayout;
        this.overlayContainer = containerLayout;
        this.listView = contentList;
        this.toolbar = toolbar;
        this.emptyText = emptyText;
    }

    public final ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same object as getRoot, exposed as a plain View.
     */
    public final View getRootView() {
        return rootView;
    }
}
