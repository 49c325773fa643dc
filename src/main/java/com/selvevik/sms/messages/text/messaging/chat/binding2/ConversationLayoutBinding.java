/*
 * Binds the compose screen layout (activity_compose_msg) to typed fields for its views, including
 * two included sub-layouts that get binding objects of their own. inflate builds the view tree
 * unattached, optionally adds it to a parent by hand, then passes the root to bind. bind looks up
 * each required view by id in a fixed order and stops at the first one absent, reporting its
 * resource name. Otherwise it wraps the two included roots in CardGridBinding and
 * SecureChatBinding and hands every view, in that same order, to the constructor, which only
 * stores them.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.selvevik.sms.messages.text.messaging.chat.R;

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
 * Every field is final and set once in the constructor, so a binding keeps pointing at the views
 * of the tree it was built from; a fresh inflation needs a fresh binding.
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
     * Not a view but the binding of an included layout whose root carries R.id.inputBar; its inner
     * views are reached through this object's fields.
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

    /**
     * A ConstraintLayout Group has no children of its own; the visibility set on it is applied to
     * each view it references, so hiding the group hides those views together.
     */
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

    /**
     * A plain EditText, unlike the text fields typed MessagesTextViewMsg, so only standard
     * EditText calls are available through it.
     */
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

    /**
     * Also a Group: its visibility is pushed onto the views it references.
     */
    @NonNull
    public final Group selectionGroup;

    @NonNull
    public final View highlightView;

    /**
     * The binding of a second included layout, found by R.id.optionsInclude and wrapped by
     * SecureChatBinding.bind.
     */
    @NonNull
    public final SecureChatBinding optionsInclude;

    /**
     * A third Group, following the same visibility rule as mediaGroup and selectionGroup.
     */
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

    /**
     * The parameter order is not the field declaration order (captionText comes before emptyGroup,
     * optionsInclude after notifySwitch, recordIcon before timeText). Seven parameters share the
     * type MessagesTextViewMsg and seven share AppCompatImageView, so a call that swaps two of
     * them, say nameText and dateText, still compiles but stores each view under the other's name;
     * match every call to this list name by name.
     */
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
        // Only assignments, no checks: @NonNull is an annotation for tools, not a runtime test, so
        // a null passed here is stored as is.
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
     * Returns the root with its ConstraintLayout type, so callers need no cast for layout-specific
     * calls or for setContentView.
     */
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Returns the same object as getRoot, typed only as View.
     */
    @NonNull
    public final View getRootView() {
        return rootView;
    }


    /**
     * Shorthand for inflate(inflater, null, false): the root gets no layout params from a parent
     * and is not attached.
     */
    @NonNull
    public static ConversationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConversationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, because with true inflate would
        // return the parent instead of the layout's root, which bind needs; passing parent still
        // lets the root's layout_ attributes produce layout params.
        View root = inflater.inflate(R.layout.activity_compose_msg, parent, false);
        // Attaches by hand after inflation; this path needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first view that the layout lacks. */
    @NonNull
    public static ConversationLayoutBinding bind(@NonNull View rootView) {
        // id is set before each lookup so that, once the block is left early, it still names the
        // view not found; e.g. if the first five lookups succeed and inputBar is absent, id is
        // R.id.inputBar when the message is built.
        int id;
        // A null lookup breaks out of this labeled block at once, skipping the remaining lookups;
        // the return is the block's only other exit, so the code after it runs only for an absent
        // view.
        missingId: {
            id = R.id.frameContainer;
            // ViewBindings.findChildViewById searches below the root, not the root itself, and the
            // local's declared type decides the cast, so a view of another class under an id
            // throws ClassCastException here instead of yielding null.
            FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
            if (frameContainer == null) {
                break missingId;
            }
            id = R.id.attachButton;
            AppCompatImageView attachButton = ViewBindings.findChildViewById(rootView, id);
            if (attachButton == null) {
                break missingId;
            }
            id = R.id.dividerView;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }
            id = R.id.messageList;
            RecyclerView messageList = ViewBindings.findChildViewById(rootView, id);
            if (messageList == null) {
                break missingId;
            }
            id = R.id.bottomFrame;
            FrameLayout bottomFrame = ViewBindings.findChildViewById(rootView, id);
            if (bottomFrame == null) {
                break missingId;
            }
            id = R.id.inputBar;
            // The include's root is fetched as a plain View, because the nested binding, not this
            // lookup, reads its inner views.
            View inputBarView = ViewBindings.findChildViewById(rootView, id);
            if (inputBarView == null) {
                break missingId;
            }
            // The include is wrapped right after its lookup and before sendButton is looked up, so
            // an exception from CardGridBinding.bind leaves this method before the later views are
            // checked.
            CardGridBinding inputBar = CardGridBinding.bind(inputBarView);
            id = R.id.sendButton;
            AppCompatImageView sendButton = ViewBindings.findChildViewById(rootView, id);
            if (sendButton == null) {
                break missingId;
            }
            id = R.id.actionButton;
            AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.attachmentList;
            RecyclerView attachmentList = ViewBindings.findChildViewById(rootView, id);
            if (attachmentList == null) {
                break missingId;
            }
            id = R.id.contentLayout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.mediaGroup;
            // A Group is a View placed in the layout like any other child, so it is found by the
            // same id lookup as the real views.
            Group mediaGroup = ViewBindings.findChildViewById(rootView, id);
            if (mediaGroup == null) {
                break missingId;
            }
            id = R.id.titleText;
            MessagesTextViewMsg titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.cardPreview;
            CardView cardPreview = ViewBindings.findChildViewById(rootView, id);
            if (cardPreview == null) {
                break missingId;
            }
            id = R.id.closeIcon;
            AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }
            id = R.id.overlayFrame;
            FrameLayout overlayFrame = ViewBindings.findChildViewById(rootView, id);
            if (overlayFrame == null) {
                break missingId;
            }
            id = R.id.thumbnailImage;
            ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
            if (thumbnailImage == null) {
                break missingId;
            }
            id = R.id.avatarImage;
            ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }
            id = R.id.moreIcon;
            AppCompatImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
            if (moreIcon == null) {
                break missingId;
            }
            id = R.id.starIcon;
            AppCompatImageView starIcon = ViewBindings.findChildViewById(rootView, id);
            if (starIcon == null) {
                break missingId;
            }
            id = R.id.messageInput;
            EditText messageInput = ViewBindings.findChildViewById(rootView, id);
            if (messageInput == null) {
                break missingId;
            }
            id = R.id.separatorView;
            View separatorView = ViewBindings.findChildViewById(rootView, id);
            if (separatorView == null) {
                break missingId;
            }
            id = R.id.subtitleText;
            MessagesTextViewMsg subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.headerLayout;
            RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }
            id = R.id.footerLayout;
            RelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }
            id = R.id.suggestionList;
            RecyclerView suggestionList = ViewBindings.findChildViewById(rootView, id);
            if (suggestionList == null) {
                break missingId;
            }
            id = R.id.emojiButton;
            AppCompatImageView emojiButton = ViewBindings.findChildViewById(rootView, id);
            if (emojiButton == null) {
                break missingId;
            }
            id = R.id.selectionGroup;
            Group selectionGroup = ViewBindings.findChildViewById(rootView, id);
            if (selectionGroup == null) {
                break missingId;
            }
            id = R.id.highlightView;
            View highlightView = ViewBindings.findChildViewById(rootView, id);
            if (highlightView == null) {
                break missingId;
            }
            id = R.id.captionText;
            MessagesTextViewMsg captionText = ViewBindings.findChildViewById(rootView, id);
            if (captionText == null) {
                break missingId;
            }
            id = R.id.emptyGroup;
            Group emptyGroup = ViewBindings.findChildViewById(rootView, id);
            if (emptyGroup == null) {
                break missingId;
            }
            id = R.id.statusDot;
            View statusDot = ViewBindings.findChildViewById(rootView, id);
            if (statusDot == null) {
                break missingId;
            }
            id = R.id.notifySwitch;
            SwitchMaterial notifySwitch = ViewBindings.findChildViewById(rootView, id);
            if (notifySwitch == null) {
                break missingId;
            }
            id = R.id.optionsInclude;
            // Like inputBar, this include is fetched as a plain View and handed to its own binding
            // class.
            View optionsIncludeView = ViewBindings.findChildViewById(rootView, id);
            if (optionsIncludeView == null) {
                break missingId;
            }
            // Wrapped before recordIcon is looked up, so an exception from SecureChatBinding.bind
            // ends this method before the later views are checked.
            SecureChatBinding optionsInclude = SecureChatBinding.bind(optionsIncludeView);
            id = R.id.recordIcon;
            AppCompatImageView recordIcon = ViewBindings.findChildViewById(rootView, id);
            if (recordIcon == null) {
                break missingId;
            }
            id = R.id.timeText;
            MessagesTextViewMsg timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.nameText;
            MessagesTextViewMsg nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }
            id = R.id.dateText;
            MessagesTextViewMsg dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }
            id = R.id.countText;
            MessagesTextViewMsg countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }
            id = R.id.bottomDivider;
            View bottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (bottomDivider == null) {
                break missingId;
            }
            // The arguments follow the lookup order above, which is also the constructor's
            // parameter order; the root is cast to ConstraintLayout, so a root of another class
            // throws ClassCastException even after every lookup has passed.
            return new ConversationLayoutBinding((ConstraintLayout) rootView, frameContainer, attachButton, dividerView, messageList, bottomFrame, inputBar, sendButton, actionButton, attachmentList, contentLayout, mediaGroup, titleText, cardPreview, closeIcon, overlayFrame, thumbnailImage, avatarImage, moreIcon, starIcon, messageInput, separatorView, subtitleText, headerLayout, footerLayout, suggestionList, emojiButton, selectionGroup, highlightView, captionText, emptyGroup, statusDot, notifySwitch, optionsInclude, recordIcon, timeText, toolbar, nameText, dateText, countText, bottomDivider);
        }
        // getResourceName turns the int id into its package:type/entry name, so the message names
        // the view, e.g. ending in id/inputBar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
