/*
 * Feeds a RecyclerView with images for one scheduled message's attachments. Each entry is a URI
 * string that Glide loads into the row's image view. The owner must call setScheduledPartsList and
 * then notifyDataSetChanged, because the setter alone does not refresh the list. Rows are built
 * from the scheduled_message_image_list_item_msg layout, whose thumbnail view is required.
 */
package com.selvevik.sms.messages.text.messaging.chat.scheduledlist;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.binding2.ScheduledMessageImageListItemMsgBinding;
import com.bumptech.glide.RequestManager;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.utils.UiUtils;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class ImagePartsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty, so the adapter shows zero rows until a list is set.
     */
    @NotNull
    private ArrayList<String> scheduledPartsList = new ArrayList<>();

    /**
     * Replaces the reference without copying or notifying. The caller passes a fresh copy and
     * notifies afterwards.
     */
    public final void setScheduledPartsList(@NotNull ArrayList<String> arrayList) {
        this.scheduledPartsList = arrayList;
    }

    @Override
    public final int getItemCount() {
        return this.scheduledPartsList.size();
    }

    @Override
    public final void onBindViewHolder(@NotNull RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        String str = this.scheduledPartsList.get(i);
        Intrinsics.checkNotNullExpressionValue(str, "get(...)");
        View view = ((ScheduleMenuAltViewHolder) viewHolder).getBinding().image;
        RequestManager glide = Glide.with(view);
        // Each entry must parse as a URI. Glide receives the parsed Uri and decodes it as a
        // Drawable.
        Uri parse = Uri.parse(str);
        glide.as(Drawable.class).load(parse).into(((ScheduleMenuAltViewHolder) viewHolder).getBinding().image);
    }

    @NotNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View viewInflateLayout = UiUtils.inflate(viewGroup, R.layout.scheduled_message_image_list_item_msg, viewGroup, false);
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(viewInflateLayout, R.id.thumbnail);
        if (appCompatImageView != null) {
            ScheduledMessageImageListItemMsgBinding frameImageBinding2 = new ScheduledMessageImageListItemMsgBinding((FrameLayout) viewInflateLayout, appCompatImageView);
            return new ScheduleMenuAltViewHolder(frameImageBinding2);
        }
        // Reached when the inflated layout lacks R.id.thumbnail. The resource name goes into the
        // exception message.
        String strConcat = "Missing required view with ID: ".concat(viewInflateLayout.getResources().getResourceName(R.id.thumbnail));
        throw new NullPointerException(strConcat);
    }
}
