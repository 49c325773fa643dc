package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg;

/**
 * Holds the pager screen's ViewPager2, toolbar and two text views.
 */
public final class PagerScreenBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    public final ViewPager2 pager;

    public final Toolbar toolbar;

    public final MessagesTextViewMsg titleText;

    public final MessagesTextViewMsg subtitleText;

    /**
     * titleText and subtitleText share a type, so their order in the call alone decides which view
     * each field gets.
     */
    public PagerScreenBinding(ConstraintLayout rootView,
            ViewPager2 pager, Toolbar toolbar, MessagesTextViewMsg titleText,
            MessagesTextViewMsg subtitleText) {
        this.rootView = rootView;
        this.pager = pager;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public final ConstraintLayout getRoot() {
        return rootView;
    }

    public final View getRootView() {
        return rootView;
    }
}
