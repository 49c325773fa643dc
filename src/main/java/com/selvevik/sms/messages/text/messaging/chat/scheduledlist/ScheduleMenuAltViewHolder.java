/*
 * Gives a RecyclerView row direct access to its ScheduledMessageImageListItemMsgBinding, so
 * adapter code reaches the row's child views through getBinding instead of looking them up each
 * time.
 */
package com.selvevik.sms.messages.text.messaging.chat.scheduledlist;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.binding2.ScheduledMessageImageListItemMsgBinding;

import org.jetbrains.annotations.NotNull;

/**
 * Holds a ScheduledMessageImageListItemMsgBinding. The binding's root layout becomes this holder's item view.
 */
public final class ScheduleMenuAltViewHolder extends RecyclerView.ViewHolder {
   @NotNull
   private final ScheduledMessageImageListItemMsgBinding binding;

   public ScheduleMenuAltViewHolder(@NotNull ScheduledMessageImageListItemMsgBinding binding) {
      // The item view is fixed by the super call before the binding is stored.
      super(binding.getRootLayout());
      this.binding = binding;
   }

   @NotNull
   public final ScheduledMessageImageListItemMsgBinding getBinding() {
      return this.binding;
   }
}
