/*
 * Holds the binding of one phone-number row, so the adapter can reach the row's views when it
 * binds a number.
 */
package com.selvevik.sms.messages.text.messaging.chat.conversationinfo;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.binding2.ButtonRowBinding;

/** One phone-number row of PhoneNumberAdapter: its binding. */
public final class PhoneNumberViewHolder extends RecyclerView.ViewHolder {
    private final ButtonRowBinding binding;

    public PhoneNumberViewHolder(ButtonRowBinding binding) {
        // The binding's root becomes the row's item view.
        super(binding.getRoot());
        this.binding = binding;
    }

    public final ButtonRowBinding getBinding() {
        return binding;
    }
}
