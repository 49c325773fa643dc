/*
 * Binds one recipient row in a group conversation: under a ConstraintLayout root it finds an
 * avatar, name and number text, a divider, call and message icons, and an info container. There is
 * only bind, so the row must already be inflated. bind checks the seven children in field order,
 * throws at the first one missing, and otherwise builds the binding through the private
 * constructor.
 */
package com.selvevik.sms.messages.text.messaging.chat.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.AvatarViewMsg;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg;

/** Binding for conversation_recipient_group_list_item_msg: the views its callers use, found by id. */
public final class ConversationRecipientGroupListItemMsgBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AvatarViewMsg avatar;

    @NonNull
    public final MessagesTextViewMsg name;

    @NonNull
    public final MessagesTextViewMsg number;

    /**
     * Typed as plain View, so any view class under the divider1 id is accepted.
     */
    @NonNull
    public final View divider1;

    @NonNull
    public final AppCompatImageView ivCall;

    @NonNull
    public final AppCompatImageView ivMessage;

    @NonNull
    public final LinearLayout llConvInfo;

    /**
     * name and number share a type, as do ivCall and ivMessage, so swapping either pair in the
     * arguments compiles and silently wires the wrong views.
     */
    private ConversationRecipientGroupListItemMsgBinding(@NonNull ConstraintLayout rootView, @NonNull AvatarViewMsg avatar, @NonNull MessagesTextViewMsg name, @NonNull MessagesTextViewMsg number, @NonNull View divider1, @NonNull AppCompatImageView ivCall, @NonNull AppCompatImageView ivMessage, @NonNull LinearLayout llConvInfo) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.name = name;
        this.number = number;
        this.divider1 = divider1;
        this.ivCall = ivCall;
        this.ivMessage = ivMessage;
        this.llConvInfo = llConvInfo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** Throws NullPointerException naming the first view that the layout lacks. */
    @NonNull
    public static ConversationRecipientGroupListItemMsgBinding bind(@NonNull View rootView) {
        int id;
        // A break skips the return and lands on the throw; id holds the last id tried, which is
        // the one that was missing.
        missingId: {
            id = R.id.avatar;
            AvatarViewMsg avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }
            id = R.id.name;
            // The lookup's result type comes from this assignment, so a view of another class
            // under the name id throws ClassCastException here instead of being reported as
            // missing.
            MessagesTextViewMsg name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }
            id = R.id.number;
            MessagesTextViewMsg number = ViewBindings.findChildViewById(rootView, id);
            if (number == null) {
                break missingId;
            }
            id = R.id.divider1;
            // Typed as View, so this assignment can't fail a cast; the only failure for this id is
            // the view being absent.
            View divider1 = ViewBindings.findChildViewById(rootView, id);
            if (divider1 == null) {
                break missingId;
            }
            id = R.id.ivCall;
            AppCompatImageView ivCall = ViewBindings.findChildViewById(rootView, id);
            if (ivCall == null) {
                break missingId;
            }
            id = R.id.ivMessage;
            AppCompatImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
            if (ivMessage == null) {
                break missingId;
            }
            id = R.id.llConvInfo;
            LinearLayout llConvInfo = ViewBindings.findChildViewById(rootView, id);
            if (llConvInfo == null) {
                break missingId;
            }
            // Runs only with all seven views found; a root that is not a ConstraintLayout throws
            // ClassCastException here.
            return new ConversationRecipientGroupListItemMsgBinding((ConstraintLayout) rootView, avatar, name, number, divider1, ivCall, ivMessage, llConvInfo);
        }
        // Gives the full name in package:type/entry form for the message, such as one ending in
        // id/llConvInfo.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
