package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import androidx.viewbinding.ViewBinding;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg;

/**
 * Holds the views of one conversation screen. Every field is final, so the set of views is fixed
 * once built, though each view itself stays mutable.
 */
public final class ConversationLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final AppCompatImageView attachButton;

    @NonNull
    public final View dividerView;

    @NonNull
    public final RecyclerView messageList;

    @NonNull
    public final FrameLayout bottomFrame;

    /**
     * Typed as a binding class, not a View, so the views inside it are reached through this
     * object.
     */
    @NonNull
    public final CardGridBinding inputBar;

    @NonNull
    public final AppCompatImageView sendButton;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final RecyclerView attachmentList;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final Group mediaGroup;

    @NonNull
    public final MessagesTextViewMsg titleText;

    @NonNull
    public final CardView cardPreview;

    @NonNull
    public final AppCompatImageView closeIcon;

    @NonNull
    public final FrameLayout overlayFrame;

    @NonNull
    public final ImageView thumbnailImage;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final AppCompatImageView moreIcon;

    @NonNull
    public final AppCompatImageView starIcon;

    @NonNull
    public final EditText messageInput;

    @NonNull
    public final View separatorView;

    @NonNull
    public final MessagesTextViewMsg subtitleText;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final RelativeLayout footerLayout;

    @NonNull
    public final RecyclerView suggestionList;

    @NonNull
    public final AppCompatImageView emojiButton;

    @NonNull
    public final Group selectionGroup;

    @NonNull
    public final View highlightView;

    /**
     * Like inputBar, this is a nested binding rather than a single view.
     */
    @NonNull
    public final SecureChatBinding optionsInclude;

    @NonNull
    public final Group emptyGroup;

    @NonNull
    public final MessagesTextViewMsg captionText;

    @NonNull
    public final View statusDot;

    @NonNull
    public final SwitchMaterial notifySwitch;

    @NonNull
    public final MessagesTextViewMsg timeText;

    @NonNull
    public final AppCompatImageView recordIcon;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final MessagesTextViewMsg nameText;

    @NonNull
    public final MessagesTextViewMsg dateText;

    @NonNull
    public final MessagesTextViewMsg countText;

    @NonNull
    public final View bottomDivider;

    public ConversationLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout frameContainer, @NonNull AppCompatImageView attachButton,
            @NonNull View dividerView, @NonNull RecyclerView messageList,
            @NonNull FrameLayout bottomFrame, @NonNull CardGridBinding inputBar,
            @NonNull AppCompatImageView sendButton, @NonNull AppCompatButton actionButton,
            @NonNull RecyclerView attachmentList, @NonNull ConstraintLayout contentLayout,
            @NonNull Group mediaGroup, @NonNull MessagesTextViewMsg titleText,
            @NonNull CardView cardPreview, @NonNull AppCompatImageView closeIcon,
            @NonNull FrameLayout overlayFrame, @NonNull ImageView thumbnailImage, @NonNull ImageView avatarImage,
            @NonNull AppCompatImageView moreIcon, @NonNull AppCompatImageView starIcon,
            @NonNull EditText messageInput, @NonNull View separatorView,
            @NonNull MessagesTextViewMsg subtitleText,
            @NonNull RelativeLayout headerLayout,
            @NonNull RelativeLayout footerLayout,
            @NonNull RecyclerView suggestionList,
            @NonNull AppCompatImageView emojiButton,
            @NonNull Group selectionGroup,
            @NonNull View highlightView,
            @NonNull MessagesTextViewMsg captionText,
            @NonNull Group emptyGroup,
            @NonNull View statusDot,
            @NonNull SwitchMaterial notifySwitch,
            @NonNull SecureChatBinding optionsInclude,
            @NonNull AppCompatImageView recordIcon, @NonNull MessagesTextViewMsg timeText,
            @NonNull Toolbar toolbar,
            @NonNull MessagesTextViewMsg nameText,
            @NonNull MessagesTextViewMsg dateText,
            @NonNull MessagesTextViewMsg countText,
            @NonNull View bottomDivider) {
        // Each argument is stored as is. No view is looked up or checked here.
        this.rootView = rootView;
        this.frameContainer = frameContainer;
        this.attachButton = attachButton;
        this.dividerView = dividerView;
        this.messageList = messageList;
        this.bottomFrame = bottomFrame;
        this.inputBar = inputBar;
        this.sendButton = sendButton;
        this.actionButton = actionButton;
        this.attachmentList = attachmentList;
        this.contentLayout = contentLayout;
        this.mediaGroup = mediaGroup;
        this.titleText = titleText;
        this.cardPreview = cardPreview;
        this.closeIcon = closeIcon;
        this.overlayFrame = overlayFrame;
        this.thumbnailImage = thumbnailImage;
        this.avatarImage = avatarImage;
        this.moreIcon = moreIcon;
        this.starIcon = starIcon;
        this.messageInput = messageInput;
        this.separatorView = separatorView;
        this.subtitleText = subtitleText;
        this.headerLayout=headerLayout;
        this.footerLayout=footerLayout;
        this.suggestionList=suggestionList;
        this.emojiButton=emojiButton;
        this.selectionGroup=selectionGroup;
        this.highlightView=highlightView;
        this.optionsInclude=optionsInclude;
        this.emptyGroup=emptyGroup;
        this.captionText=captionText;
        this.statusDot=statusDot;
        this.notifySwitch=notifySwitch;
        this.recordIcon=recordIcon;
        this.timeText=timeText;
        this.toolbar=toolbar;
        this.nameText=nameText;
        this.dateText=dateText;
        this.countText=countText;
        this.bottomDivider=bottomDivider;
    }

    /**
     * Returns the same object as getRootView, but typed as ConstraintLayout so callers need no
     * cast.
     */
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Satisfies ViewBinding with the same root, widened to View.
     */
    @NonNull
    public final View getRootView() {
        return rootView;
    }

}
