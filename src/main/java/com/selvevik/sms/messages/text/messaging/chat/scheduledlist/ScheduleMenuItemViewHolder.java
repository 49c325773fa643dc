package com.selvevik.sms.messages.text.messaging.chat.scheduledlist;

import androidx.recyclerview.widget.RecyclerView;


import org.jetbrains.annotations.NotNull;

/**
 * Holds a ScheduleMenuItemBinding. The binding's root view becomes this holder's item view.
 */
public final class ScheduleMenuItemViewHolder extends RecyclerView.ViewHolder {
   @NotNull
   private final ScheduleMenuItemBinding binding;

   public ScheduleMenuItemViewHolder(ScheduleMenuItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
   }

   @NotNull
   public final ScheduleMenuItemBinding getBinding() {
      return this.binding;
   }
}
