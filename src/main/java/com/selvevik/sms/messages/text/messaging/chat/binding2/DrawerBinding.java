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

    /** The drawer layout (layout_home_main), as HomeMsgActivity names it. */
    @NonNull
    public DrawerLayout getDrawerLayout() {
        return layout;
    }

    /** The chat-screen content (layout_home), as HomeMsgActivity names it. */
    @NonNull
    public ChatScreenBinding2 getContent() {
        return chatScreen;
    }

    /** The chat-screen content again, under the name HomeMsgActivity reads its sync prompt through. */
    @NonNull
    public ChatScreenBinding2 getSecondStub() {
        return chatScreen;
    }

    /** The chat-screen content, as the conversation list's callbacks name it. */
    @NonNull
    public ChatScreenBinding2 getListBinding() {
        return chatScreen;
    }

    /** The nav header's premium card (layout_nav_header), as HomeMsgActivity names it. */
    @NonNull
    public AttachmentItemBinding getPremiumCard() {
        return attachmentItem;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
