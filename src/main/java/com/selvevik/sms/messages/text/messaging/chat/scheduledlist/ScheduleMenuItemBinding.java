/*
 * Holds the views of one scheduled-message row, so an adapter reads them by field instead of
 * looking them up on each bind. The constructor only stores the references it is given, and
 * getRoot returns the ConstraintLayout that serves as the binding's root.
 */
package com.selvevik.sms.messages.text.messaging.chat.scheduledlist;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.GroupAvatarViewMsg;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg;

/** Binding for scheduled_message_list_item_msg: the views its callers use; the caller finds them and builds it. */
public final class ScheduleMenuItemBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot, unlike the public child views.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView attachments;

    @NonNull
    public final GroupAvatarViewMsg avatars;

    @NonNull
    public final MessagesTextViewMsg body;

    @NonNull
    public final MessagesTextViewMsg date;

    @NonNull
    public final MessagesTextViewMsg recipients;

    /**
     * Typed as plain View, so callers can change only its generic properties such as visibility.
     */
    @NonNull
    public final View scheduledSeparator;

    /**
     * Stores each argument unchanged. The fields are final, so a binding keeps the same views for
     * its whole life.
     */
    public ScheduleMenuItemBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView attachments, @NonNull GroupAvatarViewMsg avatars, @NonNull MessagesTextViewMsg body, @NonNull MessagesTextViewMsg date, @NonNull MessagesTextViewMsg recipients, @NonNull View scheduledSeparator) {
        this.rootView = rootView;
        this.attachments = attachments;
        this.avatars = avatars;
        this.body = body;
        this.date = date;
        this.recipients = recipients;
        this.scheduledSeparator = scheduledSeparator;
    }

    /**
     * Meets ViewBinding with the narrower ConstraintLayout type, so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
