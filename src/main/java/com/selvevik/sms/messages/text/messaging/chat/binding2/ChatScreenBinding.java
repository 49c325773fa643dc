/*
 * Turns the inflated chat layout into one object holding typed references to its views, so callers
 * can reach fields without repeated findViewById calls. The path is inflate, which builds the
 * layout, then bind, which looks up each required child in a fixed order. bind returns a binding
 * only when every lookup succeeds; otherwise it throws, naming the first missing id. One child is
 * not a plain view: the view under R.id.toolbarBinding is wrapped in its own SecureChatBinding, so
 * this binding nests another. All fields are final and set once by the constructor.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.selvevik.sms.messages.text.messaging.chat.R;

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

public final class ChatScreenBinding implements ViewBinding {
    /**
     * Reachable only through getRoot and getRootView. bind casts the view it received to
     * ConstraintLayout and stores it here.
     */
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

    /**
     * Unlike its sibling fields this is a nested binding rather than a View. bind builds it by
     * passing the view found under R.id.toolbarBinding to SecureChatBinding.bind.
     */
    public final SecureChatBinding toolbarBinding;

    public final AppCompatImageView callIcon;

    public final MessagesTextViewMsg nameText;

    public final Toolbar toolbar;

    public final MessagesTextViewMsg statusText;

    public final MessagesTextViewMsg dateText;

    public final View footerDivider;

    /**
     * Arguments map to fields by position. bind, the caller shown here, passes them in field
     * order; many share a type, such as the AppCompatImageView and MessagesTextViewMsg ones, so a
     * misordered call compiles and silently swaps views.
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

    @NonNull
    public static ChatScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the returned root is not in any hierarchy. The caller
        // must set it as content or add it somewhere itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater, even when attachToParent is true.
        // LayoutInflater.inflate with attach true returns the parent instead of the new layout,
        // and bind needs the layout's own root. The parent is still passed so its layout params
        // are used for the root.
        View root = inflater.inflate(R.layout.activity_messages_bubble_msg, parent, false);
        // When attachToParent is true the parent must be non-null: with a null parent, addView is
        // called on null and throws NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any view missing from the layout makes bind throw here, after the root may already have
        // been added to the parent.
        return bind(root);
    }

    /** Throws NullPointerException naming the first view that the layout lacks. */
    @NonNull
    public static ChatScreenBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. When the block is left by a break, it still
        // names the view that came back null, and that id feeds the error message.
        int id;
        // Every break jumps past the return straight to the exception code below, so the order of
        // lookups decides which missing view is reported. For example, if both sendIcon and
        // toolbar are absent, only sendIcon is named, because it is checked first and the later
        // lookups never run.
        missingId: {
            id = R.id.headerImage;
            // The generic return type is inferred from the local variable. If the id exists but
            // belongs to a view of another class, a ClassCastException is raised here instead of
            // the missing-view message.
            AppCompatImageView headerImage = ViewBindings.findChildViewById(rootView, id);
            if (headerImage == null) {
                break missingId;
            }
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            id = R.id.messageList;
            RecyclerView messageList = ViewBindings.findChildViewById(rootView, id);
            if (messageList == null) {
                break missingId;
            }
            id = R.id.sendIcon;
            AppCompatImageView sendIcon = ViewBindings.findChildViewById(rootView, id);
            if (sendIcon == null) {
                break missingId;
            }
            id = R.id.actionButton;
            AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.inputContainer;
            ConstraintLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
            if (inputContainer == null) {
                break missingId;
            }
            id = R.id.composerLayout;
            ConstraintLayout composerLayout = ViewBindings.findChildViewById(rootView, id);
            if (composerLayout == null) {
                break missingId;
            }
            id = R.id.emptyGroup;
            // Group is a ConstraintLayout helper that is itself a View in the tree, so it is found
            // by id like any other child.
            Group emptyGroup = ViewBindings.findChildViewById(rootView, id);
            if (emptyGroup == null) {
                break missingId;
            }
            id = R.id.titleText;
            MessagesTextViewMsg titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.cardContainer;
            CardView cardContainer = ViewBindings.findChildViewById(rootView, id);
            if (cardContainer == null) {
                break missingId;
            }
            id = R.id.backIcon;
            AppCompatImageView backIcon = ViewBindings.findChildViewById(rootView, id);
            if (backIcon == null) {
                break missingId;
            }
            id = R.id.frameContainer;
            FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
            if (frameContainer == null) {
                break missingId;
            }
            id = R.id.menuIcon;
            AppCompatImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
            if (menuIcon == null) {
                break missingId;
            }
            id = R.id.messageInput;
            MessagesEditTextMsg messageInput = ViewBindings.findChildViewById(rootView, id);
            if (messageInput == null) {
                break missingId;
            }
            id = R.id.separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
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
            id = R.id.attachmentList;
            RecyclerView attachmentList = ViewBindings.findChildViewById(rootView, id);
            if (attachmentList == null) {
                break missingId;
            }
            id = R.id.closeIcon;
            AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }
            id = R.id.secondaryGroup;
            Group secondaryGroup = ViewBindings.findChildViewById(rootView, id);
            if (secondaryGroup == null) {
                break missingId;
            }
            id = R.id.overlayView;
            View overlayView = ViewBindings.findChildViewById(rootView, id);
            if (overlayView == null) {
                break missingId;
            }
            id = R.id.timeText;
            MessagesTextViewMsg timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }
            id = R.id.emojiIcon;
            AppCompatImageView emojiIcon = ViewBindings.findChildViewById(rootView, id);
            if (emojiIcon == null) {
                break missingId;
            }
            id = R.id.bottomBar;
            View bottomBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }
            id = R.id.toolbarBinding;
            // The included layout's root is fetched as a plain View, because only
            // SecureChatBinding.bind knows its inner structure.
            View toolbarBindingView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarBindingView == null) {
                break missingId;
            }
            // Runs before callIcon and the lookups after it. Any exception this call raises
            // therefore surfaces before those views are checked.
            SecureChatBinding toolbarBinding = SecureChatBinding.bind(toolbarBindingView);
            id = R.id.callIcon;
            AppCompatImageView callIcon = ViewBindings.findChildViewById(rootView, id);
            if (callIcon == null) {
                break missingId;
            }
            id = R.id.nameText;
            MessagesTextViewMsg nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.statusText;
            MessagesTextViewMsg statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }
            id = R.id.dateText;
            MessagesTextViewMsg dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }
            id = R.id.footerDivider;
            View footerDivider = ViewBindings.findChildViewById(rootView, id);
            if (footerDivider == null) {
                break missingId;
            }
            // The cast requires the bound root to be a ConstraintLayout; otherwise
            // ClassCastException is thrown, and only after every lookup has succeeded.
            return new ChatScreenBinding((ConstraintLayout) rootView, headerImage, divider, messageList, sendIcon, actionButton, inputContainer, composerLayout, emptyGroup, titleText, cardContainer, backIcon, frameContainer, menuIcon, messageInput, separator, subtitleText, headerLayout, attachmentList, closeIcon, secondaryGroup, overlayView, timeText, emojiIcon, bottomBar, toolbarBinding, callIcon, nameText, toolbar, statusText, dateText, footerDivider);
        }
        // getResourceName gives the full "package:id/name" form, so the message names the exact
        // entry. An id unknown to the Resources would throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers that want to handle a layout lacking a view must catch NullPointerException. The
        // message is a fixed prefix followed by the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
