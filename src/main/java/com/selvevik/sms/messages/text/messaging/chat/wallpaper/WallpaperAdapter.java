/*
 * RecyclerView adapter showing the wallpapers in an AsyncListDiffer's current list, one
 * item_wallpaper row per entry. onCreateViewHolder inflates and binds each row by hand and hands
 * it to WallpaperViewHolder, which loads the preview image and sets a click action using this
 * adapter. Item count and binding both read differ.getCurrentList(), so new data has to be
 * submitted through the differ for rows to change.
 */
package com.selvevik.sms.messages.text.messaging.chat.wallpaper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.model.AllWallpaperResponse;
import androidx.recyclerview.widget.AsyncListDiffer;
import com.selvevik.sms.messages.text.messaging.chat.binding2.ShapedImageItemBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;

import org.jetbrains.annotations.NotNull;

public final class WallpaperAdapter extends RecyclerView.Adapter {
    /** The list the adapter shows, diffed with WallpaperDiffCallback as new pages are submitted. */
    public final AsyncListDiffer differ = new AsyncListDiffer(this, WallpaperDiffCallback.INSTANCE);


    @NotNull
    private final Function3 itemClickListener;
    @NotNull
    private final Context mContext;

    /**
     * The activity serves as the context for image loading; the three-argument listener is only
     * stored here and exposed through getItemClickListener.
     */
    public WallpaperAdapter(FragmentActivity fragmentActivity, Function3 function3) {
        this.itemClickListener = function3;
        this.mContext = fragmentActivity;
    }

    public final Function3 getItemClickListener() {
        return this.itemClickListener;
    }

    public final Context getContext() {
        return this.mContext;
    }

    @Override
    public final int getItemCount() {
        return differ.getCurrentList().size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        WallpaperViewHolder wallpaperViewHolder = (WallpaperViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(wallpaperViewHolder, "holder");
        // Elements are cast to Wallpaper on binding, and a null element makes the non-null check
        // throw.
        Object obj = differ.getCurrentList().get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        wallpaperViewHolder.bind(i, (AllWallpaperResponse.WallpaperAndCategory.Wallpaper) obj);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_wallpaper, viewGroup, false);
        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.ivWallpaper);
        // The container is looked up only to confirm it exists; a layout lacking clImageContainer
        // or ivWallpaper fails at once with that view's resource name.
        if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clImageContainer)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.clImageContainer)));
        }
        if (shapeableImageView != null) {
            // The inflated root has to be a ConstraintLayout for this cast to succeed.
            return new WallpaperViewHolder(this, new ShapedImageItemBinding((ConstraintLayout) view, shapeableImageView));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ivWallpaper)));
    }
}
