/*
 * Groups a RelativeLayout root with a MySquareImageView, a second RelativeLayout field named
 * layout and a TextView, all stored from the constructor arguments as given. The layout field is
 * kept apart from rootView, and both getRoot and getRootView return rootView, never layout.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.selrabex.systemlauncher.views.MySquareImageView;
import androidx.viewbinding.ViewBinding;

public final class ItemHiddenIconBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    public final MySquareImageView image;
    public final RelativeLayout layout;
    public final TextView caption;

    public ItemHiddenIconBinding(RelativeLayout rootView,
                               MySquareImageView image,
                               RelativeLayout layout,
                               TextView caption) {
        this.rootView = rootView;
        this.image = image;
        this.layout = layout;
        this.caption = caption;
    }

    public RelativeLayout getRootView() {
        return rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
