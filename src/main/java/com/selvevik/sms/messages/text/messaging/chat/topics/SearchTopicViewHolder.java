/*
 * Row holder for SearchTopicAdapter. It gives the binding's root to RecyclerView as the item view
 * and keeps the binding, so the adapter can reach the title, icon and shimmer views when it binds
 * data.
 */
package com.selvevik.sms.messages.text.messaging.chat.topics;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.binding.ItemSearchTopicSubBinding;

import org.jetbrains.annotations.NotNull;

public final class SearchTopicViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    private final ItemSearchTopicSubBinding binding;

    public SearchTopicViewHolder(ItemSearchTopicSubBinding itemSearchTopicSubBinding2) {
        super(itemSearchTopicSubBinding2.getRoot());
        this.binding = itemSearchTopicSubBinding2;
    }

    public final ItemSearchTopicSubBinding getBinding() {
        return binding;
    }
}
