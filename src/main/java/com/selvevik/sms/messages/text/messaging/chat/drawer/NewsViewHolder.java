/*
 * Binds one ProcessedText to a news card row of a RecyclerView through the adapter that created
 * the holder. bind first sets the card border from the adapter's ad flag. It then hides the card
 * if the item has no title or image URL. Otherwise it fills in the text, a relative time label and
 * the Glide-loaded image, attaches click actions, and shows the card. The ad flag, activity, time
 * formatter and callbacks are all reached through the adapter's static accessors.
 */
package com.selvevik.sms.messages.text.messaging.chat.drawer;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.binding2.TrendNewsItemBinding;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ExtensionsKt;
import com.bumptech.glide.RequestBuilder;
import com.selvevik.sms.messages.text.messaging.chat.imageloading.ImageLoadOptions;
import com.selvevik.sms.messages.text.messaging.chat.model.ProcessedText;

import org.jetbrains.annotations.NotNull;

public final class NewsViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    private final TrendNewsItemBinding binding;
    public final NewsAdapter host;

    public NewsViewHolder(NewsAdapter newsItemAdapter, TrendNewsItemBinding cardItemBinding2) {
        super(cardItemBinding2.getCard());
        this.host = newsItemAdapter;
        this.binding = cardItemBinding2;
    }

    public final void bind(ProcessedText processedText) {
        NewsAdapter newsItemAdapter = this.host;
        // Only the stroke width depends on the ad flag: it is 1 when ads are shown and 0
        // otherwise, with the same border color in both cases.
        if (NewsAdapter.getShowAds(newsItemAdapter)) {
            this.binding.card.setStrokeColor(NewsAdapter.getActivity(newsItemAdapter).getColor(R.color.news_border));
            this.binding.card.setStrokeWidth(1);
        } else {
            this.binding.card.setStrokeColor(NewsAdapter.getActivity(newsItemAdapter).getColor(R.color.news_border));
            this.binding.card.setStrokeWidth(0);
        }
        TrendNewsItemBinding cardItemBinding2 = this.binding;
        try {
            // An item missing its title or image URL hides the whole card and returns before the
            // text, image and click actions are set.
            if (processedText.getTitle() == null || processedText.getImageUrl() == null) {
                cardItemBinding2.card.setVisibility(View.GONE);
                return;
            }
            TextView textView = cardItemBinding2.cardText;
            AppCompatImageView appCompatImageView = cardItemBinding2.cardImage;

            textView.setText(processedText.getTitle());
            cardItemBinding2.cardTitle.setText(NewsAdapter.getTimeAgo(newsItemAdapter, String.valueOf(processedText.getCreatedAt())));
            // Image loading failures must not keep the card from being shown
            try {
                ((RequestBuilder) com.bumptech.glide.Glide.with(appCompatImageView).load(processedText.getImageUrl())
                        .apply(ImageLoadOptions.DEFAULT))
                        .into(appCompatImageView);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The icon uses index 0, which leads to the card-click callback; the image and text
            // use indexes 1 and 2, which both lead to the news-click callback.
            ExtensionsKt.setOnClickAction(cardItemBinding2.cardIcon, new ItemClickAction(newsItemAdapter, processedText, 0));
            ExtensionsKt.setOnClickAction(appCompatImageView, new ItemClickAction(newsItemAdapter, processedText, 1));
            ExtensionsKt.setOnClickAction(cardItemBinding2.cardText, new ItemClickAction(newsItemAdapter, processedText, 2));
            cardItemBinding2.card.setVisibility(View.VISIBLE);
        } catch (Exception e2) {
            // Any exception before the last step is logged, and the card keeps whatever visibility
            // it had before.
            e2.printStackTrace();
        }
    }
}
