/*
 * RecyclerView holder for one conversation row. It keeps the row's binding, whose root is the item
 * view, so ConversationListAdapter can set each view directly in onBindViewHolder.
 */
package com.selvevik.sms.messages.text.messaging.chat.calllog;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.binding2.ConversationListItemBinding;

import org.jetbrains.annotations.NotNull;

public final class ConversationViewHolder extends RecyclerView.ViewHolder {

     @NotNull
     private final ConversationListItemBinding binding;

     public ConversationViewHolder(@NotNull ConversationListItemBinding binding) {
          super(binding.getRoot());
          this.binding = binding;
     }

     @NotNull
     public final ConversationListItemBinding getBinding() {
          return this.binding;
     }
}
