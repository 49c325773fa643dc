/*
 * Holds one wallpaper row and fills it in bind: it shows the image, loads the wallpaper's big
 * preview into it with Glide using the adapter's context, with a placeholder drawable until the
 * load finishes, and puts a click action on the row root that carries the adapter, the position
 * and the code 4.
 */
package com.selvevik.sms.messages.text.messaging.chat.wallpaper;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.clicks.PositionClickAction;
import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.model.AllWallpaperResponse;
import com.bumptech.glide.RequestBuilder;
import com.selvevik.sms.messages.text.messaging.chat.binding2.ShapedImageItemBinding;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ExtensionsKt;

import org.jetbrains.annotations.NotNull;

public final class WallpaperViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    private final ShapedImageItemBinding adapterBinding;
    public final WallpaperAdapter adapter;

    public WallpaperViewHolder(WallpaperAdapter wallpaperAdapter, ShapedImageItemBinding shapedImageItemBinding) {
        super(shapedImageItemBinding.getRootView());
        this.adapter = wallpaperAdapter;
        this.adapterBinding = shapedImageItemBinding;
    }

    /**
     * Called from WallpaperAdapter.onBindViewHolder with the row's position and its wallpaper from
     * the differ's current list.
     */
    public final void bind(int i, AllWallpaperResponse.WallpaperAndCategory.Wallpaper wallpaper) {
        ShapedImageItemBinding shapedImageItemBinding = this.adapterBinding;
        // Visibility 0 is View.VISIBLE, set on every bind whatever the row's earlier state.
        shapedImageItemBinding.image.setVisibility(0);
        WallpaperAdapter wallpaperAdapter = this.adapter;
        ((RequestBuilder) com.bumptech.glide.Glide.with(wallpaperAdapter.getContext()).load(wallpaper.getWallPaperBigPreview()).placeholder(R.drawable.ic_wallpaper_placeholder)).into(shapedImageItemBinding.image);
        ConstraintLayout root = shapedImageItemBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // The click action keeps the position passed to this bind, not a live adapter position.
        ExtensionsKt.setOnClickAction(root, new PositionClickAction(wallpaperAdapter, i, 4));
    }
}
