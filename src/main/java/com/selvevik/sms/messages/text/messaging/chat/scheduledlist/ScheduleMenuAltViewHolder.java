package com.selvevik.sms.messages.text.messaging.chat.scheduledlist;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.binding2.FrameImageBinding2;

import org.jetbrains.annotations.NotNull;

/**
 * Holds a FrameImageBinding2. The binding's root layout becomes this holder's item view.
 */
public final class ScheduleMenuAltViewHolder extends RecyclerView.ViewHolder {
   @NotNull
   private final FrameImageBinding2 binding;

   public ScheduleMenuAltViewHolder(@NotNull FrameImageBinding2 binding) {
      super(binding.getRootLayout());
      this.binding = binding;
   }

   @NotNull
   public final FrameImageBinding2 getBinding() {
      return this.binding;
   }
}
