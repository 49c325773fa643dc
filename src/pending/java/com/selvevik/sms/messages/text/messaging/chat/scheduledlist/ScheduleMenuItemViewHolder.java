package com.selvevik.sms.messages.text.messaging.chat.scheduledlist;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.binding2.GroupChatBinding;

import org.jetbrains.annotations.NotNull;

/**
 * Holds a GroupChatBinding. The binding's root view becomes this holder's item view.
 */
public final class ScheduleMenuItemViewHolder extends RecyclerView.ViewHolder {
   @NotNull
   private final GroupChatBinding binding;

   public ScheduleMenuItemViewHolder(GroupChatBinding binding) {
      super(binding.getRootView());
      this.binding = binding;
   }

   @NotNull
   public final GroupChatBinding getBinding() {
      return this.binding;
   }
}
