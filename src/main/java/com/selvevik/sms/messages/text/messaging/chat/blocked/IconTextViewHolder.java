/*
 * Plain RecyclerView holder that keeps an icon-and-text row binding and uses its root view as the
 * item view, so adapters can reach the row's views through getBinding without lookups.
 */
package com.selvevik.sms.messages.text.messaging.chat.blocked;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.binding2.IconTextFrameRowBinding;

import org.jetbrains.annotations.NotNull;

public final class IconTextViewHolder extends RecyclerView.ViewHolder {

     @NotNull
     private final IconTextFrameRowBinding binding;

     public IconTextViewHolder(@NotNull IconTextFrameRowBinding binding) {
          super(binding.getRootView());
          this.binding = binding;
     }

     @NotNull
     public final IconTextFrameRowBinding getBinding() {
          return this.binding;
     }
}
