/*
 * Binds one TopicItem row. It sets the label, loads the image with Glide, shows the divider only
 * when this row's position equals the adapter's selected position, and attaches a click listener
 * that carries the adapter and the position.
 */
package com.selvevik.sms.messages.text.messaging.chat.topics;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selvevik.sms.messages.text.messaging.chat.binding.ItemImageTextBinding;
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.newsreel.models.TopicItem;
import com.selvevik.sms.messages.text.messaging.chat.spantext.CategoryClickListener;

import org.jetbrains.annotations.NotNull;

public final class TopicImageViewHolder extends RecyclerView.ViewHolder {
    public final TopicImageAdapter adapter;
    @NotNull
    private final ItemImageTextBinding binding;

    public TopicImageViewHolder(TopicImageAdapter adapter, ItemImageTextBinding itemImageTextBinding) {
        super(itemImageTextBinding.getRoot());
        this.adapter = adapter;
        this.binding = itemImageTextBinding;
    }


    public final void bind(TopicItem item, int position) {
        ItemImageTextBinding binding = this.binding;
        binding.titleText.setText(item.getLabel());
        Glide.with(itemView.getContext()).load(item.getImageUrl()).into(binding.icon);

        // With selectedPosition 2, only the third row passes this check. INVISIBLE rather than
        // GONE keeps the line's space, so row size does not change with selection.
        if (position == TopicImageAdapter.getSelectedPosition(adapter)) {
            binding.divider.setVisibility(View.VISIBLE);
        } else {
            binding.divider.setVisibility(View.INVISIBLE);
        }

        // The position is captured at bind time. After items shift, a row must be rebound before
        // its taps report the right index. The 4 is passed through unchanged.
        this.itemView.setOnClickListener(new CategoryClickListener(adapter, position, 4));
    }
}
