package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import androidx.viewbinding.ViewBinding;

/**
 * Built by its caller from views that already exist, with no inflation or lookup here. getRoot
 * returns rootView, never layout, even though both are DrawerLayout.
 */
public final class DrawerBinding implements ViewBinding {

    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final DrawerLayout layout;

    @NonNull
    public final ChatScreenBinding2 chatScreen;

    @NonNull
    public final AttachmentItemBinding attachmentItem;

    @NonNull
    public final ChatListBinding chatList;

    @NonNull
    public final NavigationView navigationView;

    public DrawerBinding(
            @NonNull DrawerLayout rootView,
            @NonNull DrawerLayout layout,
            @NonNull ChatScreenBinding2 chatScreen,
            @NonNull AttachmentItemBinding attachmentItem,
            @NonNull ChatListBinding chatList,
            @NonNull NavigationView navigationView
    ) {
        this.rootView = rootView;
        this.layout = layout;
        this.chatScreen = chatScreen;
        this.attachmentItem = attachmentItem;
        this.chatList = chatList;
        this.navigationView = navigationView;
    }

    @NonNull
    public DrawerLayout getRootView() {
        return rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
