/*
 * Holds the views of one news hub list row. They are looked up once by id in the constructor, so
 * binding code can set the title, time, publisher and share icon without searching again.
 */
package com.selvevik.sms.messages.text.messaging.chat.ads4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.R;

/**
 * View holder for a news hub item.
 **/
public final class NewsHubViewHolder extends RecyclerView.ViewHolder {

    public final ImageView shareIcon;
    public final TextView title;
    public final TextView timeView;
    public final TextView publisherView;

    /**
     * Each findViewById returns null if the inflated row lacks that id, so the row layout needs
     * all four ids kept in fields.
     */
    public NewsHubViewHolder(View widget) {
        super(widget);
        this.title = widget.findViewById(R.id.nt_title);
        final ImageView bannerImage = widget.findViewById(R.id.nt_banner_image);
        this.shareIcon = widget.findViewById(R.id.news_hub_share_icon);
        this.timeView = widget.findViewById(R.id.news_hub_time);
        this.publisherView = widget.findViewById(R.id.publisher_);
        final ImageView circleIcon = widget.findViewById(R.id.circle_icon);

    }
}
