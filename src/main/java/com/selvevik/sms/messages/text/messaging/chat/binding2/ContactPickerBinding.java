/*
 * Binds the contact picker layout (activity_contact_picker_msg) to typed fields so callers reach
 * its views without their own lookups. A caller either calls inflate, which builds the view tree
 * and passes its root to bind, or calls bind on a tree it already has. bind looks up each required
 * child by id in a fixed order and builds the binding only once every one is found. The
 * constructor stores each view once, and also stores the search bar, the list container and the
 * clear icon a second time under other names, so those names share one view object.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.selvevik.sms.messages.text.messaging.chat.R;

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
 * Holds references only: the constructor just assigns fields, so all state lives in the view tree
 * these fields point at, and a new inflation needs a new binding.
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

    /**
     * bind fetches this by R.id.contactList, and the local's declared type fixes the cast, so a
     * view of another class under that id fails with ClassCastException rather than being stored.
     */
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

    /** The clear icon under the name the search watcher reads. */
    @NonNull
    public final AppCompatImageView clearButton;

    /**
     * The two panes of the picker under the names their callers read: the contacts pane
     * (searchBar, also clContacts and titleLayout) and the dialer pane (listContainer, also
     * clDialer and searchLayout). The dialer action (conversation.ActionDispatcher 18) hides the
     * first and shows the second; back (contactmsg.ContactMsgStep) does the reverse.
     */
    @NonNull
    public final ConstraintLayout clContacts;
    /**
     * titleLayout, clContacts and searchBar hold the same object, so comparing any two with == is
     * true, and hiding one hides all three.
     */
    @NonNull
    public final ConstraintLayout titleLayout;
    @NonNull
    public final ConstraintLayout clDialer;
    @NonNull
    public final ConstraintLayout searchLayout;

    /**
     * The constructor stores its arguments without checking them, so nothing here confirms the
     * views come from rootView's tree; bind is the factory that finds all of them inside rootView
     * before calling it.
     */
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
        // Assigns searchBar to two more fields, so a change made through clContacts or
        // titleLayout, such as setVisibility(View.GONE), is seen through searchBar too.
        this.clContacts = searchBar;
        this.titleLayout = searchBar;
        this.listContainer = listContainer;
        // Likewise clDialer and searchLayout are the listContainer view under other names, not
        // separate views.
        this.clDialer = listContainer;
        this.searchLayout = listContainer;
        this.contactList = contactList;
        this.dividerView = dividerView;
        this.overlayFrame = overlayFrame;
        this.clearIcon = clearIcon;
        // clearButton is the clearIcon view, and a View keeps a single OnClickListener, so a
        // listener set through one name replaces one set through the other.
        this.clearButton = clearIcon;
        this.searchIcon = searchIcon;
        this.avatarOne = avatarOne;
        this.avatarTwo = avatarTwo;
        this.avatarThree = avatarThree;
        this.queryInput = queryInput;
        this.toolbar=toolbar;
        this.emptyText=emptyText;
    }

    /**
     * Returns the root with its ConstraintLayout type, so callers can use layout-specific calls or
     * pass it to setContentView without a cast.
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
     * Shorthand for inflate(inflater, null, false): with no parent, the root's layout_ attributes
     * produce no layout params and the tree is attached nowhere.
     */
    @NonNull
    public static ContactPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContactPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, because inflate with true returns
        // the parent rather than the new root, and bind needs the layout's own root; the parent is
        // still passed so the root's layout_ attributes yield layout params.
        View root = inflater.inflate(R.layout.activity_contact_picker_msg, parent, false);
        // Attaching is done by hand after inflation, which requires parent to be non-null in this
        // case.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first view that the layout lacks. */
    @NonNull
    public static ContactPickerBinding bind(@NonNull View rootView) {
        // id always holds the id currently being looked up, so that when the block is left early
        // it names the absent view; e.g. if frameContainer and backButton are found but searchBar
        // is not, id is R.id.searchBar when the message is built.
        int id;
        // The first null lookup breaks out of this labeled block and skips every later lookup; the
        // only other way out is the return, so the code after the block runs only when a view was
        // not found.
        missingId: {
            id = R.id.frameContainer;
            // ViewBindings.findChildViewById searches the root's children and their descendants
            // but not the root itself, returning null when nothing matches.
            FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
            if (frameContainer == null) {
                break missingId;
            }
            id = R.id.backButton;
            AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.searchBar;
            ConstraintLayout searchBar = ViewBindings.findChildViewById(rootView, id);
            if (searchBar == null) {
                break missingId;
            }
            id = R.id.listContainer;
            ConstraintLayout listContainer = ViewBindings.findChildViewById(rootView, id);
            if (listContainer == null) {
                break missingId;
            }
            id = R.id.contactList;
            IndexFastScrollRecyclerView contactList = ViewBindings.findChildViewById(rootView, id);
            if (contactList == null) {
                break missingId;
            }
            id = R.id.dividerView;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }
            id = R.id.overlayFrame;
            FrameLayout overlayFrame = ViewBindings.findChildViewById(rootView, id);
            if (overlayFrame == null) {
                break missingId;
            }
            id = R.id.clearIcon;
            AppCompatImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
            if (clearIcon == null) {
                break missingId;
            }
            id = R.id.searchIcon;
            AppCompatImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
            if (searchIcon == null) {
                break missingId;
            }
            id = R.id.avatarOne;
            ShapeableImageView avatarOne = ViewBindings.findChildViewById(rootView, id);
            if (avatarOne == null) {
                break missingId;
            }
            id = R.id.avatarTwo;
            ShapeableImageView avatarTwo = ViewBindings.findChildViewById(rootView, id);
            if (avatarTwo == null) {
                break missingId;
            }
            id = R.id.avatarThree;
            ShapeableImageView avatarThree = ViewBindings.findChildViewById(rootView, id);
            if (avatarThree == null) {
                break missingId;
            }
            id = R.id.queryInput;
            MessagesEditTextMsg queryInput = ViewBindings.findChildViewById(rootView, id);
            if (queryInput == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.emptyText;
            MessagesTextViewMsg emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout, so calling bind on a tree whose root is
            // another class throws ClassCastException even after every lookup has passed.
            return new ContactPickerBinding((ConstraintLayout) rootView, frameContainer, backButton, searchBar, listContainer, contactList, dividerView, overlayFrame, clearIcon, searchIcon, avatarOne, avatarTwo, avatarThree, queryInput, toolbar, emptyText);
        }
        // getResourceName turns the int id into its full package:type/entry name, so the message
        // ends in something like id/searchBar rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
