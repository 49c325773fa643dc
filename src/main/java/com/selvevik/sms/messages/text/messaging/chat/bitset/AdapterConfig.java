package com.selvevik.sms.messages.text.messaging.chat.bitset;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the list adapters that keep their items in an AsyncListDiffer: subclasses read
 * differ.getCurrentList() and callers hand new lists to differ.submitList.
 */
public abstract class AdapterConfig extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final AsyncListDiffer differ;

    protected AdapterConfig(DiffUtil.ItemCallback diffCallback) {
        this.differ = new AsyncListDiffer(this, diffCallback);
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }
}
