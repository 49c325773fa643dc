package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesEditTextMsg;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg;

/**
 * Holds direct references to every view of one inflated chat screen. Each field is final, is set
 * once in the constructor and is not checked for null here.
 */
public final class ChatScreenBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    public final AppCompatImageView headerImage;

    public final View divider;

    public final RecyclerView messageList;

    public final AppCompatImageView sendIcon;

    public final AppCompatButton actionButton;

    public final ConstraintLayout inputContainer;

    public final ConstraintLayout composerLayout;

    public final Group emptyGroup;

    public final MessagesTextViewMsg titleText;

    public final CardView cardContainer;

    public final AppCompatImageView backIcon;

    public final FrameLayout frameContainer;

    public final AppCompatImageView menuIcon;

    public final MessagesEditTextMsg messageInput;

    public final View separator;

    public final MessagesTextViewMsg subtitleText;

    public final RelativeLayout headerLayout;

    public final RecyclerView attachmentList;

    public final AppCompatImageView closeIcon;

    public final Group secondaryGroup;

    public final View overlayView;

    public final MessagesTextViewMsg timeText;

    public final AppCompatImageView emojiIcon;

    public final View bottomBar;

    public final SecureChatBinding toolbarBinding;

    public final AppCompatImageView callIcon;

    public final MessagesTextViewMsg nameText;

    public final Toolbar toolbar;

    public final MessagesTextViewMsg statusText;

    public final MessagesTextViewMsg dateText;

    public final View footerDivider;

    /**
     * Arguments are taken purely by position, and many share a type: seven AppCompatImageView, six
     * MessagesTextViewMsg and five plain View. Swapping two of the same type still compiles and
     * only shows at runtime as the wrong view being updated. Keep this order in step with every
     * caller.
     */
    public ChatScreenBinding(ConstraintLayout rootView, AppCompatImageView headerImage,
            View divider, RecyclerView messageList, AppCompatImageView sendIcon, AppCompatButton actionButton, ConstraintLayout inputContainer,
            ConstraintLayout composerLayout, Group emptyGroup, MessagesTextViewMsg titleText,
            CardView cardContainer, AppCompatImageView backIcon, FrameLayout frameContainer,
            AppCompatImageView menuIcon, MessagesEditTextMsg messageInput, View separator,
            MessagesTextViewMsg subtitleText, RelativeLayout headerLayout, RecyclerView attachmentList,
            AppCompatImageView closeIcon, Group secondaryGroup, View overlayView,
            MessagesTextViewMsg timeText, AppCompatImageView emojiIcon, View bottomBar,
            SecureChatBinding toolbarBinding, AppCompatImageView callIcon, MessagesTextViewMsg nameText,
            Toolbar toolbar, MessagesTextViewMsg statusText, MessagesTextViewMsg dateText, View footerDivider) {
        this.rootView = rootView;
        this.headerImage = headerImage;
        this.divider = divider;
        this.messageList = messageList;
        this.sendIcon = sendIcon;
        this.actionButton = actionButton;
        this.inputContainer = inputContainer;
        this.composerLayout = composerLayout;
        this.emptyGroup = emptyGroup;
        this.titleText = titleText;
        this.cardContainer = cardContainer;
        this.backIcon = backIcon;
        this.frameContainer = frameContainer;
        this.menuIcon = menuIcon;
        this.messageInput = messageInput;
        this.separator = separator;
        this.subtitleText = subtitleText;
        this.headerLayout = headerLayout;
        this.attachmentList = attachmentList;
        this.closeIcon = closeIcon;
        this.secondaryGroup = secondaryGroup;
        this.overlayView = overlayView;
        this.timeText = timeText;
        this.emojiIcon = emojiIcon;
        this.bottomBar = bottomBar;
        // This is a nested binding object, not a view. It is stored as given, and its own root is
        // reached through it.
        this.toolbarBinding = toolbarBinding;
        this.callIcon = callIcon;
        this.nameText = nameText;
        this.toolbar = toolbar;
        this.statusText = statusText;
        this.dateText = dateText;
        this.footerDivider = footerDivider;
    }

    /**
     * getRoot and getRootView return the same instance. getRoot keeps the ConstraintLayout type so
     * callers need no cast, while getRootView meets the ViewBinding contract as a plain View.
     */
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    public final View getRootView() {
        return rootView;
    }
}
