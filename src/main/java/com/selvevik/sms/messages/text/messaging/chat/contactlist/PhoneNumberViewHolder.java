/*
 * Gives a RecyclerView row backed by a RadioPreferenceBinding: the binding's root becomes the item
 * view, and PhoneNumberAdapter reads the radio, title and summary views through getBinding.
 */
package com.selvevik.sms.messages.text.messaging.chat.contactlist;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.binding2.RadioPreferenceBinding;

import org.jetbrains.annotations.NotNull;

public final class PhoneNumberViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    private final RadioPreferenceBinding binding;

    public PhoneNumberViewHolder(@NotNull RadioPreferenceBinding radioPreferenceBinding) {
        super(radioPreferenceBinding.getRootView());
        this.binding = radioPreferenceBinding;
    }

    @NotNull
    public final RadioPreferenceBinding getBinding() {
        return this.binding;
    }
}
