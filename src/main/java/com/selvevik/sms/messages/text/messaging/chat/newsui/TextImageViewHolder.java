/*
 * Caches a text view and an image view for one TopicAdapter row, both found inside itemView, and
 * keeps the row view itself as binding.
 */
package com.selvevik.sms.messages.text.messaging.chat.newsui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class TextImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final TopicAdapter adapter;

    @NotNull
    private final View binding;

    @NotNull
    private final ImageView imageView;

    @NotNull
    private TextView titleView;


    /**
     * itemView is the view passed to super, so the lookups search that same row. A layout without
     * R.id.textView or R.id.imageView fails here rather than on bind.
     */
    public TextImageViewHolder(TopicAdapter topicAdapter, View view) {
        super(view);
        this.adapter = topicAdapter;
        this.binding = view;
        View findViewById = this.itemView.findViewById(R.id.textView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.titleView = (TextView) findViewById;
        View findViewById2 = this.itemView.findViewById(R.id.imageView);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.imageView = (ImageView) findViewById2;
        this.itemView.setOnClickListener(this);
    }

    public final ImageView getImageView() {
        return imageView;
    }

    public final TextView getTitleView() {
        return titleView;
    }


    /**
     * Handles taps once the constructor registers it as the row's listener. It rejects a null view
     * and otherwise only reads the adapter's class.
     */
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.adapter.getClass();
    }
}
