/*
 * Lists ProcessedText items, each showing a title and an image, in custom_topic_news_item rows.
 * Binding makes the row visible, loads the image with Glide, attaches an IndexedClickListener
 * holding the adapter and the position, and hides the divider under the last row.
 * notifyItemClicked is a static entry point that forwards a position to the TopicSelectionListener
 * given at construction.
 */
package com.selvevik.sms.messages.text.messaging.chat.newsui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.listeners5.ItemClickHandler;
import com.selvevik.sms.messages.text.messaging.chat.model.ProcessedText;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TopicNewsAdapter extends RecyclerView.Adapter {

    @Nullable
    private final Context context;

    @NotNull
    private final ArrayList<ProcessedText> mData;

    @NotNull
    private final LayoutInflater mInflater;

    @Nullable
    private TopicClickListener mClickListener;

    @NotNull
    private TopicSelectionListener onItemClicked;

    /**
     * The list is null-checked but context is not; a null context is accepted here and makes every
     * bind throw. The passed list is kept as the data, not copied.
     */
    public TopicNewsAdapter(Context context, ArrayList arrayList, ItemClickHandler itemClickHandler) {
        Intrinsics.checkNotNullParameter(arrayList, "mData");
        this.context = context;
        this.mData = arrayList;
        this.onItemClicked = itemClickHandler;
        LayoutInflater from = LayoutInflater.from(context);
        Intrinsics.checkNotNullExpressionValue(from, "from(...)");
        this.mInflater = from;
    }

    public static void notifyItemClicked(TopicNewsAdapter topicNewsAdapter, int i) {
        topicNewsAdapter.onItemClicked.onItemClicked(i);
    }

    /**
     * Refills the shared list in place and redraws every row, so the caller's list changes too.
     */
    public final void updateData(ArrayList arrayList) {
        this.mData.clear();
        this.mData.addAll(arrayList);
        notifyDataSetChanged();
    }

    public final int getItemCount() {
        return this.mData.size();
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        TopicNewsViewHolder topicNewsViewHolder = (TopicNewsViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(topicNewsViewHolder, "holder");
        Object obj = this.mData.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        ProcessedText processedText = (ProcessedText) obj;
        topicNewsViewHolder.getMainLayout().setVisibility(View.VISIBLE);
        topicNewsViewHolder.getTitleView().setText(processedText.getTitle());
        Context context = this.context;
        Intrinsics.checkNotNull(context);
        com.bumptech.glide.Glide.with(context).load(processedText.getImageUrl()).into(topicNewsViewHolder.getImageView());
        // The position is captured at bind time, and this listener replaces the one the holder
        // registered on itself.
        topicNewsViewHolder.itemView.setOnClickListener(new com.selvevik.sms.messages.text.messaging.chat.spantext.IndexedClickListener(this, i, 3));
        // Recycled holders keep their old visibility, so both branches are needed. With 5 items,
        // only position 4 sets the divider to INVISIBLE, which keeps its space, and every other
        // row is reset to VISIBLE.
        if (i == this.mData.size() - 1) {
            topicNewsViewHolder.getDivider().setVisibility(4);
        } else {
            topicNewsViewHolder.getDivider().setVisibility(View.VISIBLE);
        }
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = this.mInflater.inflate(R.layout.custom_topic_news_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new TopicNewsViewHolder(this, inflate);
    }
}
