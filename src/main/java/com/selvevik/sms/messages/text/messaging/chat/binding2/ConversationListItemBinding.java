/*
 * Binds one row of a conversation list: a group avatar, title, snippet, date, the flSim frame with
 * its sim and simIndex views, pinned, selected and unread markers, and the tvOTP text. The static
 * inflate method inflates the row layout, looks up each required child by id in a set order, and
 * only then calls the constructor, which just stores the views. If any lookup comes back null, the
 * method stops there and throws, so a binding is never returned with a view missing. Callers then
 * use the public final fields, and getRoot to get the row's ConstraintLayout.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.GroupAvatarViewMsg;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConversationListItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final GroupAvatarViewMsg avatars;

    @NonNull
    public final MessagesTextViewMsg date;

    @NonNull
    public final FrameLayout flSim;

    @NonNull
    public final AppCompatImageView icSelected;

    @NonNull
    public final AppCompatImageView pinned;

    @NonNull
    public final AppCompatImageView sim;

    @NonNull
    public final MessagesTextViewMsg simIndex;

    @NonNull
    public final MessagesTextViewMsg snippet;

    @NonNull
    public final MessagesTextViewMsg title;

    @NonNull
    public final MessagesTextViewMsg tvOTP;

    @NonNull
    public final AppCompatImageView unreadIcon;

    @NonNull
    public final AppCompatTextView tvUnread;

    /**
     * Arguments are positional. The sixth, unreadIcon, is where inflate passes the view found
     * under iv_unread, and four image views sit in a row (icSelected, unreadIcon, pinned, sim), so
     * an ordering mistake compiles silently.
     */
    public ConversationListItemBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull GroupAvatarViewMsg avatars, @NonNull MessagesTextViewMsg date,
                                       @NonNull FrameLayout flSim, @NonNull AppCompatImageView icSelected,
                                       @NonNull AppCompatImageView unreadIcon,
                                       @NonNull AppCompatImageView pinned, @NonNull AppCompatImageView sim,
                                       @NonNull MessagesTextViewMsg simIndex, @NonNull MessagesTextViewMsg snippet,
                                       @NonNull MessagesTextViewMsg title, @NonNull MessagesTextViewMsg tvOTP,
                                       @NonNull AppCompatTextView tvUnread) {
        this.rootView = rootView;
        this.avatars = avatars;
        this.date = date;
        this.flSim = flSim;
        this.icSelected = icSelected;
        this.unreadIcon = unreadIcon;
        this.pinned = pinned;
        this.sim = sim;
        this.simIndex = simIndex;
        this.snippet = snippet;
        this.title = title;
        this.tvOTP = tvOTP;
        this.tvUnread = tvUnread;
    }

    /**
     * Returning ConstraintLayout narrows ViewBinding's View getRoot, so callers can use layout
     * methods without a cast.
     */
    @NonNull
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * parent may be null. It is given to the inflater only so the root's layout parameters can be
     * resolved. Because attachToRoot is false, the returned root is not added to parent, and
     * placing it is left to the caller.
     */
    @NonNull
    public static ConversationListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent) {
        View root = inflater.inflate(R.layout.conversation_list_item_msg, parent, false);
        // id always holds the id most recently looked up, so when the chain falls through, it
        // names the first view that was absent. For example, if date is missing, id is still
        // R.id.date when the throw is reached.
        int id;
        id = R.id.avatars;
        // Each cast assumes the layout declares that id with this view class. A mismatch throws
        // ClassCastException here instead of the missing-view exception below.
        GroupAvatarViewMsg avatars = (GroupAvatarViewMsg) ViewBindings.findChildViewById(root, id);
        // The nested checks run the lookups in order and stop at the first null, so later ids are
        // never searched once one is absent.
        if (avatars != null) {
            id = R.id.cl_conv_list;
            ConstraintLayout clConvList = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
            if (clConvList != null) {
                id = R.id.cl_unread;
                ConstraintLayout clUnread = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
                if (clUnread != null) {
                    id = R.id.date;
                    MessagesTextViewMsg date = (MessagesTextViewMsg) ViewBindings.findChildViewById(root, id);
                    if (date != null) {
                        id = R.id.flSim;
                        FrameLayout flSim = (FrameLayout) ViewBindings.findChildViewById(root, id);
                        if (flSim != null) {
                            id = R.id.ic_selected;
                            AppCompatImageView icSelected = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
                            if (icSelected != null) {
                                id = R.id.iv_unread;
                                AppCompatImageView ivUnread = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
                                if (ivUnread != null) {
                                    id = R.id.pinned;
                                    AppCompatImageView pinned = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
                                    if (pinned != null) {
                                        id = R.id.sim;
                                        AppCompatImageView sim = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
                                        if (sim != null) {
                                            id = R.id.simIndex;
                                            MessagesTextViewMsg simIndex = (MessagesTextViewMsg) ViewBindings.findChildViewById(root, id);
                                            if (simIndex != null) {
                                                id = R.id.snippet;
                                                MessagesTextViewMsg snippet = (MessagesTextViewMsg) ViewBindings.findChildViewById(root, id);
                                                if (snippet != null) {
                                                    id = R.id.title;
                                                    MessagesTextViewMsg title = (MessagesTextViewMsg) ViewBindings.findChildViewById(root, id);
                                                    if (title != null) {
                                                        id = R.id.tvOTP;
                                                        MessagesTextViewMsg tvOTP = (MessagesTextViewMsg) ViewBindings.findChildViewById(root, id);
                                                        if (tvOTP != null) {
                                                            id = R.id.tv_unread;
                                                            AppCompatTextView tvUnread = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
                                                            if (tvUnread != null) {
                                                                // Reached only when every lookup succeeded. The root
                                                                // cast assumes the layout's top element is a
                                                                // ConstraintLayout, and ivUnread fills the
                                                                // unreadIcon slot.
                                                                return new ConversationListItemBinding((ConstraintLayout) root, avatars,
                                                                    date, flSim, icSelected, ivUnread, pinned, sim, simIndex, snippet,
                                                                    title, tvOTP, tvUnread);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into its package:type/entry form so the message is
        // readable, for instance a name ending in id/date.
        String missingId = root.getResources().getResourceName(id);
        // Throws NullPointerException rather than returning null, so a layout that lacks a
        // required view fails at inflation, not later when a field is used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
