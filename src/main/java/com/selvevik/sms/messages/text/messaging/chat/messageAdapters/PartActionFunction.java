/*
 * Three-argument callback that a MessagesAdapter hands out per message and view holder. When it is
 * invoked with a part, a view or binding, and a flag, it calls a static MessagesAdapter method
 * with the stored message and holder placed before them.
 */
package com.selvevik.sms.messages.text.messaging.chat.messageAdapters;

import androidx.appcompat.widget.AppCompatImageView;

import com.selvevik.sms.messages.text.messaging.chat.binding2.TrialBannerBinding;
import com.selvevik.sms.messages.text.messaging.chat.model.Message;
import com.selvevik.sms.messages.text.messaging.chat.model.MmsPart;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

// Forwards a clicked MMS part to one of two MessagesAdapter handlers, chosen by kind.
public final class PartActionFunction implements Function3 {
    /**
     * 0 routes to onMmsBindingClick, and any other value routes to onMmsPartClick.
     */
    public final int kind;
    public final MessagesAdapter owner;
    public final Message message;
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder holder;

    public PartActionFunction(MessagesAdapter messagesAdapter, Message message, androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, int i) {
        this.kind = i;
        owner = messagesAdapter;
        this.message = message;
        holder = viewHolder;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (kind) {
            case 0: {
                // The casts must match what the caller passes: here p2 must be a
                // TrialBannerBinding, or a ClassCastException is thrown.
                MessagesAdapter.onMmsBindingClick(owner, message, holder, (MmsPart) p1, (TrialBannerBinding) p2, (Boolean) p3);
                return Unit.INSTANCE;
            }
            default: {
                // In this branch p2 must be an AppCompatImageView instead.
                MessagesAdapter.onMmsPartClick(owner, message, holder, (MmsPart) p1, (AppCompatImageView) p2, (Boolean) p3);
                return Unit.INSTANCE;
            }
        }
    }
}
