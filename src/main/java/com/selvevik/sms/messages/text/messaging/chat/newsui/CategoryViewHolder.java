/*
 * Holds one category row's title and icon views, looked up once so CategoryAdapter can fill them
 * on each bind.
 */
package com.selvevik.sms.messages.text.messaging.chat.newsui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CategoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final CategoryAdapter adapter;

    @NotNull
    private final ImageView icon;

    @NotNull
    private TextView titleView;

    /**
     * Both lookups fail fast if the inflated layout lacks R.id.title or R.id.icon. The click
     * listener set here is replaced when CategoryAdapter binds the row.
     */
    public CategoryViewHolder(CategoryAdapter categoryAdapter, View view) {
        super(view);
        this.adapter = categoryAdapter;
        View findViewById = view.findViewById(R.id.title);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.titleView = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.icon);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.icon = (ImageView) findViewById2;
        view.setOnClickListener(this);
    }

    public final ImageView getIcon() {
        return icon;
    }

    public final TextView getTitleView() {
        return titleView;
    }

    /**
     * Rejects a null view and does not route the tap anywhere further, since CategoryAdapter
     * installs its own listener when it binds.
     */
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        adapter.getClass();
    }
}
