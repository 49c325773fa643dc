/*
 * Turns the outgoing message row layout into one object holding its views. inflate builds the
 * layout without attaching it and looks up ten child ids in a fixed order. The first missing id
 * makes it throw a NullPointerException that names that id. Otherwise the root and eight children
 * go to the constructor and are kept in final fields. The inflated root is also stored as
 * container.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import androidx.viewbinding.ViewBinding;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg;
import androidx.viewbinding.ViewBindings;

public final class OutMsgItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the RecyclerView with id attachments.
     */
    public final RecyclerView attachments;

    public final MessagesTextViewMsg body;

    /**
     * Holds the ProgressBar with id cancel. The image with id cancelIcon next to it must exist but
     * is not kept.
     */
    public final ProgressBar cancel;

    /**
     * Points to the same object as rootView. inflate casts the inflated root into this field
     * instead of looking up a child.
     */
    public final ConstraintLayout container;

    public final FrameLayout simFrame;

    public final AppCompatImageView starIcon;

    public final MessagesTextViewMsg simIndex;

    public final MessagesTextViewMsg status;

    public final MessagesTextViewMsg timestamp;

    public OutMsgItemBinding(
    @NonNull
    ConstraintLayout rootView,
    RecyclerView attachments,
    MessagesTextViewMsg body,
    ProgressBar cancel,
    ConstraintLayout container,
    FrameLayout simFrame,
    AppCompatImageView starIcon,
    MessagesTextViewMsg simIndex,
    MessagesTextViewMsg status,
    MessagesTextViewMsg timestamp
    ) {
        this.rootView = rootView;
        this.attachments = attachments;
        this.body = body;
        this.cancel = cancel;
        this.container = container;
        this.simFrame = simFrame;
        this.starIcon = starIcon;
        this.simIndex = simIndex;
        this.status = status;
        this.timestamp = timestamp;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public View getRootView() {
        return rootView;
    }

    /**
     * Passes false for attachToRoot, so the caller adds the returned root to a parent itself.
     * Lookups stop at the first absent id.
     */
    @NonNull
    public static OutMsgItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.message_list_item_out_msg, parent, false);

        // Every required child must be present; otherwise the missing id is reported.
        int id;
        // id is set before each lookup, so a break leaves it holding the first missing view in
        // this order. Code after the block runs only through a break.
        missingId: {
            id = R.id.attachments;
            RecyclerView attachments = ViewBindings.findChildViewById(rootView, R.id.attachments);
            if (attachments == null) {
                break missingId;
            }

            id = R.id.body;
            MessagesTextViewMsg body = ViewBindings.findChildViewById(rootView, R.id.body);
            if (body == null) {
                break missingId;
            }

            id = R.id.cancel;
            ProgressBar cancel = ViewBindings.findChildViewById(rootView, R.id.cancel);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.cancelIcon;
            AppCompatImageView cancelIcon = ViewBindings.findChildViewById(rootView, R.id.cancelIcon);
            if (cancelIcon == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if the layout's root is not a
            // ConstraintLayout. This check comes before the flSim lookup.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.flSim;
            FrameLayout simFrame = ViewBindings.findChildViewById(rootView, R.id.flSim);
            if (simFrame == null) {
                break missingId;
            }

            id = R.id.ivStar;
            AppCompatImageView starIcon = ViewBindings.findChildViewById(rootView, R.id.ivStar);
            if (starIcon == null) {
                break missingId;
            }

            // The image with id sim is required here but has no field.
            id = R.id.sim;
            AppCompatImageView sim = ViewBindings.findChildViewById(rootView, R.id.sim);
            if (sim == null) {
                break missingId;
            }

            id = R.id.simIndex;
            MessagesTextViewMsg simIndex = ViewBindings.findChildViewById(rootView, R.id.simIndex);
            if (simIndex == null) {
                break missingId;
            }

            id = R.id.status;
            MessagesTextViewMsg status = ViewBindings.findChildViewById(rootView, R.id.status);
            if (status == null) {
                break missingId;
            }

            id = R.id.timestamp;
            MessagesTextViewMsg timestamp = ViewBindings.findChildViewById(rootView, R.id.timestamp);
            if (timestamp == null) {
                break missingId;
            }

            // rootView is cast again for the first argument, so rootView and container get the
            // same instance. status, simIndex, timestamp and body share a type, so their order
            // must match the constructor.
            return new OutMsgItemBinding((ConstraintLayout) rootView, attachments, body, cancel,
                    container, simFrame, starIcon, simIndex, status, timestamp);
        }
        // Gives the full resource name, in the form package:id/name, of the first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
