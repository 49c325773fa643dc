/*
 * Holds a row's GroupInfoBinding and registers its root view with RecyclerView, so
 * onBindViewHolder can reach the row's child views without looking them up again.
 */
package com.selvevik.sms.messages.text.messaging.chat.searchlist;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.binding2.GroupInfoBinding;

import org.jetbrains.annotations.NotNull;

public final class SearchResultViewHolder extends RecyclerView.ViewHolder {
   @NotNull
   private final GroupInfoBinding binding;

   public SearchResultViewHolder(GroupInfoBinding binding) {
      super(binding.getRootView());
      this.binding = binding;
   }

   @NotNull
   public final GroupInfoBinding getBinding() {
      return this.binding;
   }
}
