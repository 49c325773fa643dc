package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import androidx.viewbinding.ViewBinding;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesEditTextMsg;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.contactMsg.scrollerMsg.IndexFastScrollRecyclerView;

/**
 * Holds the views of the contact picker screen. The fields are final and are set once in the
 * constructor.
 */
public final class ContactPickerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final ConstraintLayout searchBar;

    @NonNull
    public final ConstraintLayout listContainer;

    @NonNull
    public final IndexFastScrollRecyclerView contactList;

    @NonNull
    public final View dividerView;

    @NonNull
    public final FrameLayout overlayFrame;

    @NonNull
    public final AppCompatImageView clearIcon;

    @NonNull
    public final AppCompatImageView searchIcon;

    /**
     * avatarOne to avatarThree share one type, so argument position alone decides which field gets
     * which view.
     */
    @NonNull
    public final ShapeableImageView avatarOne;

    @NonNull
    public final ShapeableImageView avatarTwo;

    @NonNull
    public final ShapeableImageView avatarThree;

    @NonNull
    public final MessagesEditTextMsg queryInput;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final MessagesTextViewMsg emptyText;

    public ContactPickerBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout frameContainer, @NonNull AppCompatImageView backButton,
            @NonNull ConstraintLayout searchBar, @NonNull ConstraintLayout listContainer,
            @NonNull IndexFastScrollRecyclerView contactList,
            @NonNull View dividerView, @NonNull FrameLayout overlayFrame,
            @NonNull AppCompatImageView clearIcon, @NonNull AppCompatImageView searchIcon,
            @NonNull ShapeableImageView avatarOne,
            @NonNull ShapeableImageView avatarTwo,
            @NonNull ShapeableImageView avatarThree,
            @NonNull MessagesEditTextMsg queryInput,
            @NonNull Toolbar toolbar,
            @NonNull MessagesTextViewMsg emptyText) {
        this.rootView = rootView;
        this.frameContainer = frameContainer;
        this.backButton = backButton;
        this.searchBar = searchBar;
        this.listContainer = listContainer;
        this.contactList = contactList;
        this.dividerView = dividerView;
        this.overlayFrame = overlayFrame;
        this.clearIcon = clearIcon;
        this.searchIcon = searchIcon;
        this.avatarOne = avatarOne;
        this.avatarTwo = avatarTwo;
        this.avatarThree = avatarThree;
        this.queryInput = queryInput;
        this.toolbar=toolbar;
        this.emptyText=emptyText;
    }

    /**
     * Same object as getRootView, typed as ConstraintLayout.
     */
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public final View getRootView() {
        return rootView;
    }

}
