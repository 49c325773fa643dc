/*
 * Holds typed references to a ConstraintLayout root, two image views, a RecyclerView and two text
 * views. It has no inflate or bind method, so whoever creates it must look up the views and pass
 * them to the constructor; getRoot and getRootView both hand back that root.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class HeaderListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView leftIcon;

    @NonNull
    public final AppCompatImageView rightIcon;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final AppCompatTextView headerText;

    @NonNull
    public final TextView footerText;

    /**
     * Stores each argument as given; nothing here checks that the views belong to rootView's tree
     * or are non-null at runtime.
     */
    public HeaderListBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView leftIcon, @NonNull AppCompatImageView rightIcon,
            @NonNull RecyclerView itemList, @NonNull AppCompatTextView headerText,
            @NonNull TextView footerText) {
        this.rootView = rootView;
        this.leftIcon = leftIcon;
        this.rightIcon=rightIcon;
        this.itemList = itemList;
        this.headerText = headerText;
        this.footerText=footerText;
    }

    public final ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public final View getRootView() {
        return rootView;
    }
}
