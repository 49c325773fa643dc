/*
 * Holds the views of one topic news row: title, image, main layout, shimmer placeholder and
 * divider, all found once in the constructor. TopicNewsAdapter reads them through the getters on
 * each bind to set the text, load the image, show the main layout and toggle the divider. The
 * shimmer layout has no getter and is not touched after lookup.
 */
package com.selvevik.sms.messages.text.messaging.chat.newsui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class TopicNewsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final TopicNewsAdapter adapter;

    @NotNull
    private TextView titleView;

    @NotNull
    private final ShimmerFrameLayout shimmerLayout;

    @NotNull
    private final RelativeLayout mainLayout;

    @NotNull
    private final View divider;

    @NotNull
    private final ImageView imageView;

    /**
     * Each of the five lookups fails fast if the layout lacks the id, and a view of the wrong type
     * throws ClassCastException. The holder registers itself for clicks until TopicNewsAdapter's
     * bind replaces that listener.
     */
    public TopicNewsViewHolder(TopicNewsAdapter topicNewsAdapter, View view) {
        super(view);
        this.adapter = topicNewsAdapter;
        View findViewById = view.findViewById(R.id.title);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.titleView = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.image);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.imageView = (ImageView) findViewById2;
        View findViewById3 = view.findViewById(R.id.main_layout);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.mainLayout = (RelativeLayout) findViewById3;
        View findViewById4 = view.findViewById(R.id.shimmer_layout);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.shimmerLayout = (ShimmerFrameLayout) findViewById4;
        View findViewById5 = view.findViewById(R.id.divider);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.divider = findViewById5;
        view.setOnClickListener(this);
    }

    public final TextView getTitleView() {
        return titleView;
    }

    public final View getDivider() {
        return divider;
    }

    public final ImageView getImageView() {
        return imageView;
    }

    public final RelativeLayout getMainLayout() {
        return mainLayout;
    }

    /**
     * Reached only if the adapter's listener is absent. It rejects a null view and calls nothing
     * else on the adapter.
     */
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        adapter.getClass();
    }
}
