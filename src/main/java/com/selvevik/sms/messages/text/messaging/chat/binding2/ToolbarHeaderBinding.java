/*
 * Keeps the ten views of one layout as fields filled once by the constructor: the root, a
 * FrameLayout, three more ConstraintLayouts, three AppCompatImageViews, an AppCompat Toolbar and a
 * MessagesTextViewMsg. getRootLayout returns the root typed as ConstraintLayout. getRoot returns
 * the same object as View for the ViewBinding interface.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg;

public final class ToolbarHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    public final ConstraintLayout footerLayout;

    public final AppCompatImageView searchImage;

    public final FrameLayout container;

    public final ConstraintLayout bodyLayout;

    public final AppCompatImageView backImage;

    public final ConstraintLayout headerLayout;

    public final AppCompatImageView menuImage;

    public final Toolbar toolbar;

    public final MessagesTextViewMsg titleText;

    /**
     * headerLayout, bodyLayout and footerLayout share a type, as do backImage, menuImage and
     * searchImage. Each of those fields ends up with whatever view sits at its position in the
     * call, so a reordered call compiles unnoticed.
     */
    public ToolbarHeaderBinding(ConstraintLayout rootView, FrameLayout container, ConstraintLayout headerLayout, ConstraintLayout bodyLayout, ConstraintLayout footerLayout, AppCompatImageView backImage, AppCompatImageView menuImage, AppCompatImageView searchImage, Toolbar toolbar, MessagesTextViewMsg titleText) {
        this.rootView = rootView;
        this.container = container;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.backImage = backImage;
        this.menuImage = menuImage;
        this.searchImage = searchImage;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    public final ConstraintLayout getRootLayout() {
        return rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
