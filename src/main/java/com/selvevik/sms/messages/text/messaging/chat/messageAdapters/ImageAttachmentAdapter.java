/*
 * Adapter that shows one thumbnail row for each image attachment in a list it holds by reference.
 * Each row is inflated from a layout, its two child views are looked up by id and wrapped in a
 * FrameImageBinding inside a ThumbnailViewHolder. Binding loads the image's URI with Glide and
 * attaches a SimClickListener that carries this adapter, the attachment and its position.
 * notifyImageRemoveClick passes those values to the onImageRemoveClick callback. removeAttachment
 * edits the same list and refreshes every row, so the positions captured in listeners are rebound.
 */
package com.selvevik.sms.messages.text.messaging.chat.messageAdapters;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.base_module.activity.MessageBaseActivity;
import com.selvevik.sms.messages.text.messaging.chat.binding2.FrameImageBinding;
import kotlin.jvm.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.helpers2.ViewInflater;
import com.selvevik.sms.messages.text.messaging.chat.siminfo.SimClickListener;
import com.selvevik.sms.messages.text.messaging.chat.model.Attachment;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class ImageAttachmentAdapter extends RecyclerView.Adapter {
    @NotNull
    private final Activity activity;
    @NotNull
    private final ArrayList<Attachment> listAttachments;
    @NotNull
    private final Function2 onImageRemoveClick;

    public ImageAttachmentAdapter(MessageBaseActivity messageBaseActivity, ArrayList arrayList, Function2 function2) {
        super();
        Intrinsics.checkNotNullParameter(messageBaseActivity, "activity");
        Intrinsics.checkNotNullParameter(arrayList, "listAttachments");
        this.activity = messageBaseActivity;
        this.listAttachments = arrayList;
        this.onImageRemoveClick = function2;
    }

    /**
     * Static entry point for the row click listener; it passes the attachment and the position
     * that were captured when the row was bound.
     */
    public static void notifyImageRemoveClick(ImageAttachmentAdapter adapter, Attachment attachment, int position) {
        adapter.onImageRemoveClick.invoke(attachment, position);
    }

    public final void removeAttachment(int i) {
        // An out-of-range index does nothing, e.g. with three items, i = 3 or i = -1 returns at
        // once.
        if (i < 0 || i >= this.listAttachments.size()) {
            return;
        }
        this.listAttachments.remove(i);
        // A full refresh rebinds the visible rows, so every click listener captures its new
        // position after the removal shifts the items.
        notifyDataSetChanged();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.listAttachments.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates the row layout against the parent; the views it needs are then looked up by id,
        // in the same way a generated binding does.
        View inflate = ViewInflater.inflate(viewGroup, "parent", R.layout.attachment_image_list_item_msg, viewGroup, false);
        // i2 tracks which id is being checked, so the exception below can name the view that is
        // missing.
        int i2 = R.id.iv_thumbnail;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.iv_thumbnail);
        if (appCompatImageView != null) {
            i2 = R.id.thumbnailBounds;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.thumbnailBounds);
            if (frameLayout != null) {
                FrameImageBinding frameImageBinding = new FrameImageBinding((FrameLayout) inflate, appCompatImageView, frameLayout);
                // Clips the thumbnail to the frame's outline so the image cannot draw past the
                // frame's shape.
                frameLayout.setClipToOutline(true);
                return new ThumbnailViewHolder(frameImageBinding);
            }
        }
        // Reached when either the thumbnail image or its bounding frame is absent from the
        // inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ThumbnailViewHolder thumbnailViewHolder = (ThumbnailViewHolder) holder;
        Object obj = this.listAttachments.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        Attachment attachment = (Attachment) obj;
        // Only Image attachments are bound; any other kind returns before an image is loaded or a
        // listener is set.
        if (!(attachment instanceof Attachment.Image)) {
            return;
        }
        FrameImageBinding binding = thumbnailViewHolder.getBinding();
        // Glide is given the application context, so the load is not tied to this activity's
        // lifecycle.
        com.bumptech.glide.Glide.with(this.activity.getApplicationContext()).as(Drawable.class).load(((Attachment.Image) attachment).getUri()).into(binding.iconImage);
        // The position i is fixed at bind time, which is why removeAttachment refreshes all rows.
        binding.getRoot().setOnClickListener(new SimClickListener(this, attachment, i));
    }
}
