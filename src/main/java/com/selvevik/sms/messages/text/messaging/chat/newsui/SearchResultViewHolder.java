/*
 * Caches the title and image views of one search result row so SearchResultAdapter can fill them
 * without repeated lookups.
 */
package com.selvevik.sms.messages.text.messaging.chat.newsui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SearchResultViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final SearchResultAdapter adapter;

    @NotNull
    private final ImageView imageView;

    @NotNull
    private TextView titleView;

    /**
     * Lookups fail fast if the layout lacks R.id.title or R.id.imageView. The holder registers
     * itself as the row's click listener, and SearchResultAdapter does not replace it.
     */
    public SearchResultViewHolder(SearchResultAdapter searchResultAdapter, View view) {
        super(view);
        this.adapter = searchResultAdapter;
        View findViewById = view.findViewById(R.id.title);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.titleView = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.imageView);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.imageView = (ImageView) findViewById2;
        view.setOnClickListener(this);
    }

    public final ImageView getImageView() {
        return imageView;
    }

    public final TextView getTitleView() {
        return titleView;
    }

    /**
     * Receives taps on the row. It rejects a null view, reads the adapter's class, and calls no
     * other adapter or callback method.
     */
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        adapter.getClass();
    }
}
