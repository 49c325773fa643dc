/*
 * Holds a RelativeLayout root and three image views, first, second and third, as final fields so
 * each image can be set on its own. getRoot returns the layout that holds them.
 */
package com.selvevik.sms.messages.text.messaging.chat.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;

public final class ThreeImageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    public final AppCompatImageView imageFirst;
    public final AppCompatImageView imageSecond;
    public final AppCompatImageView imageThird;

    /**
     * The images are taken in first, second, third order and stored unchanged. Swapping two
     * arguments silently swaps which view each field names.
     */
    public ThreeImageBinding(RelativeLayout rootView,
                             AppCompatImageView imageFirst,
                             AppCompatImageView imageSecond,
                             AppCompatImageView imageThird) {
        this.rootView = rootView;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

}
