/*
 * Binds one recipient row by holding its root ConstraintLayout and twelve child views, each looked
 * up by id inside the root passed to bind. The constructor is private, so bind is the only way to
 * build a binding. bind fetches the views in a fixed order and either returns a binding with all
 * twelve set or throws on the first view it cannot find. getRoot hands back the same root view
 * that bind was given.
 */
package com.selvevik.sms.messages.text.messaging.chat.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.AvatarViewMsg;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg;

/** Binding for conversation_recipient_list_item_msg: the views its callers use, found by id. */
public final class ConversationRecipientListItemMsgBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AvatarViewMsg avatar;

    @NonNull
    public final MessagesTextViewMsg name;

    @NonNull
    public final MessagesTextViewMsg tvBlock;

    @NonNull
    public final MaterialCardView cvCall;

    @NonNull
    public final LinearLayout llMessage;

    @NonNull
    public final MaterialCardView cvMessage;

    @NonNull
    public final MaterialCardView cvAddEdit;

    @NonNull
    public final MaterialCardView cvBlock;

    @NonNull
    public final AppCompatImageView ivAdd;

    @NonNull
    public final MessagesTextViewMsg tvAdd;

    @NonNull
    public final AppCompatImageView ivEdit;

    @NonNull
    public final MessagesTextViewMsg tvEdit;

    private ConversationRecipientListItemMsgBinding(@NonNull ConstraintLayout rootView, @NonNull AvatarViewMsg avatar, @NonNull MessagesTextViewMsg name, @NonNull MessagesTextViewMsg tvBlock, @NonNull MaterialCardView cvCall, @NonNull LinearLayout llMessage, @NonNull MaterialCardView cvMessage, @NonNull MaterialCardView cvAddEdit, @NonNull MaterialCardView cvBlock, @NonNull AppCompatImageView ivAdd, @NonNull MessagesTextViewMsg tvAdd, @NonNull AppCompatImageView ivEdit, @NonNull MessagesTextViewMsg tvEdit) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.name = name;
        this.tvBlock = tvBlock;
        this.cvCall = cvCall;
        this.llMessage = llMessage;
        this.cvMessage = cvMessage;
        this.cvAddEdit = cvAddEdit;
        this.cvBlock = cvBlock;
        this.ivAdd = ivAdd;
        this.tvAdd = tvAdd;
        this.ivEdit = ivEdit;
        this.tvEdit = tvEdit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** Throws NullPointerException naming the first view that the layout lacks. */
    @NonNull
    public static ConversationRecipientListItemMsgBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup last tried, so when a lookup fails and the code breaks out,
        // it still names the view that was missing.
        int id;
        // The labeled block lets any failed lookup jump with break to the error path below. A run
        // with no misses returns from inside the block, so the code after it runs only when a view
        // is missing.
        missingId: {
            // The lookup order decides which id the error reports: if both avatar and name are
            // missing, only avatar's id is named.
            id = R.id.avatar;
            AvatarViewMsg avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }
            id = R.id.name;
            MessagesTextViewMsg name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }
            id = R.id.tvBlock;
            MessagesTextViewMsg tvBlock = ViewBindings.findChildViewById(rootView, id);
            if (tvBlock == null) {
                break missingId;
            }
            id = R.id.cvCall;
            MaterialCardView cvCall = ViewBindings.findChildViewById(rootView, id);
            if (cvCall == null) {
                break missingId;
            }
            id = R.id.llMessage;
            LinearLayout llMessage = ViewBindings.findChildViewById(rootView, id);
            if (llMessage == null) {
                break missingId;
            }
            id = R.id.cvMessage;
            MaterialCardView cvMessage = ViewBindings.findChildViewById(rootView, id);
            if (cvMessage == null) {
                break missingId;
            }
            id = R.id.cvAddEdit;
            MaterialCardView cvAddEdit = ViewBindings.findChildViewById(rootView, id);
            if (cvAddEdit == null) {
                break missingId;
            }
            id = R.id.cvBlock;
            MaterialCardView cvBlock = ViewBindings.findChildViewById(rootView, id);
            if (cvBlock == null) {
                break missingId;
            }
            id = R.id.ivAdd;
            AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }
            id = R.id.tvAdd;
            MessagesTextViewMsg tvAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvAdd == null) {
                break missingId;
            }
            id = R.id.ivEdit;
            AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
            if (ivEdit == null) {
                break missingId;
            }
            id = R.id.tvEdit;
            MessagesTextViewMsg tvEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvEdit == null) {
                break missingId;
            }
            // rootView is cast to ConstraintLayout without a check, so a root of any other type
            // throws ClassCastException here instead of the NullPointerException below.
            return new ConversationRecipientListItemMsgBinding((ConstraintLayout) rootView, avatar, name, tvBlock, cvCall, llMessage, cvMessage, cvAddEdit, cvBlock, ivAdd, tvAdd, ivEdit, tvEdit);
        }
        // getResourceName turns the numeric id into its full "package:type/entry" name, so the
        // message names the view instead of showing a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
