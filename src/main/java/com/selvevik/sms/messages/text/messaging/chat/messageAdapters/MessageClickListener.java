/*
 * One click listener class serving two adapters, chosen by a type tag that each constructor sets.
 * Type 0 handles a tap on a transaction message body in MessagesAdapter. Type 1 selects an option
 * in OptionAdapter. The shared fields adapter, item and extra hold different object types for each
 * tag and are cast back in onClick.
 */
package com.selvevik.sms.messages.text.messaging.chat.messageAdapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.binding2.InTransMsgItemBinding;
import com.selvevik.sms.messages.text.messaging.chat.model.Message;
import com.selvevik.sms.messages.text.messaging.chat.optiondialog.CoroutineScopeRef;
import com.selvevik.sms.messages.text.messaging.chat.optiondialog.OptionAdapter;
import com.selvevik.sms.messages.text.messaging.chat.optiondialog.OptionSelectionListener;

public final class MessageClickListener implements View.OnClickListener {
    /**
     * Decides which branch onClick takes; the casts in that branch rely on the tag matching the
     * constructor that set it.
     */
    public final int type;
    public final Object item;
    /**
     * Holds the item binding for type 0 and the selection listener for type 1.
     */
    public final Object extra;
    public final int position;
    public final RecyclerView.Adapter adapter;

    public MessageClickListener(MessagesAdapter messagesAdapter, Message message, InTransMsgItemBinding inTransMsgItemBinding, int i) {
        this.type = 0;
        this.adapter = messagesAdapter;
        this.item = message;
        this.extra = inTransMsgItemBinding;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                MessagesAdapter.onTransactionBodyClick((MessagesAdapter) this.adapter, (Message) this.item, (InTransMsgItemBinding) this.extra, this.position);
                return;
            // Covers type 1, the only other value a constructor sets.
            default:
                OptionAdapter.selectOption((OptionAdapter) this.adapter, (CoroutineScopeRef) this.item, this.position, (OptionSelectionListener) this.extra);
                return;
        }
    }

    /**
     * Option constructor: the scope reference goes into item and the selection listener into
     * extra.
     */
    public MessageClickListener(OptionAdapter optionAdapter, CoroutineScopeRef coroutineScopeRef, int i, OptionSelectionListener optionSelectionListener) {
        this.type = 1;
        this.adapter = optionAdapter;
        this.item = coroutineScopeRef;
        this.position = i;
        this.extra = optionSelectionListener;
    }
}
