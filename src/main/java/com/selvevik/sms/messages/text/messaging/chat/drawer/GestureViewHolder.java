/*
 * Holds one gesture row's radio icon and title, found once when the holder is built so each bind
 * reuses them.
 */
package com.selvevik.sms.messages.text.messaging.chat.drawer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.R;

import org.jetbrains.annotations.NotNull;

public final class GestureViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    private final ImageView itemImage;
    @NotNull
    private final TextView itemText;

    public GestureViewHolder(@NotNull View view) {
        super(view);
        // Each lookup is checked and throws NullPointerException if the layout lacks ivSelect or
        // tvTitle, so no holder exists with missing views. The casts assume those ids refer to an
        // ImageView and a TextView.
        View findViewById = view.findViewById(R.id.ivSelect);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.itemImage = (ImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.tvTitle);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.itemText = (TextView) findViewById2;
    }

    @NotNull
    public final ImageView getItemImage() {
        return this.itemImage;
    }

    @NotNull
    public final TextView getItemText() {
        return this.itemText;
    }
}
