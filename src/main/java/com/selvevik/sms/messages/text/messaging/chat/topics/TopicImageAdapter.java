/*
 * Shows TopicItem entries as image-and-label rows in a RecyclerView and tracks a single selected
 * position. onCreateViewHolder inflates item_topic_image and checks its child views, and
 * TopicImageViewHolder.bind fills each row, marking the row whose index equals the selection. The
 * static accessors let code outside the class read the listener and read or change the selection.
 * The selection starts at 0, so the first row is marked until something else is chosen.
 */
package com.selvevik.sms.messages.text.messaging.chat.topics;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.binding.ItemImageTextBinding;
import com.selvevik.sms.messages.text.messaging.chat.listeners5.ItemClickHandler;
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.newsreel.models.TopicItem;
import com.selvevik.sms.messages.text.messaging.chat.newsui.TopicSelectionListener;
import com.selvevik.sms.messages.text.messaging.chat.utils.UiUtils;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class TopicImageAdapter extends RecyclerView.Adapter {
    @NotNull
    private final ArrayList<TopicItem> itemsList;

    @NotNull
    private TopicSelectionListener onItemClicked;
    /**
     * Index of the marked row. Defaults to 0 and is compared against each row's position in bind.
     */
    private int selectedPosition;

    public TopicImageAdapter(ArrayList itemsList, ItemClickHandler onItemClicked) {
        this.itemsList = itemsList;
        this.onItemClicked = onItemClicked;
    }

    /**
     * Static accessors take the adapter explicitly so that other classes can reach these private
     * fields.
     */
    public static final TopicSelectionListener getOnItemClicked(TopicImageAdapter adapter) {
        return adapter.onItemClicked;
    }

    public static final int getSelectedPosition(TopicImageAdapter adapter) {
        return adapter.selectedPosition;
    }

    /**
     * Only stores the value. Rows keep their current divider state until they are rebound, for
     * example through a notify call.
     */
    public static final void setSelectedPosition(TopicImageAdapter adapter, int position) {
        adapter.selectedPosition = position;
    }

    /**
     * Appends a single item without checking for duplicates, then rebinds every row.
     */
    public void addItem(TopicItem TopicItem) {
        itemsList.add(TopicItem);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return itemsList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TopicImageViewHolder holder2 = (TopicImageViewHolder) holder;
        Object item = itemsList.get(position);
        holder2.bind((TopicItem) item, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false; RecyclerView adds the inflated row to the parent itself.
        View inflate = UiUtils.inflateView(parent, R.layout.item_topic_image, parent, false);
        // missingId follows each lookup, so the exception names the first required view that is
        // absent.
        int missingId = R.id.blueLine;
        View blueLine = ViewBindings.findChildViewById(inflate, R.id.blueLine);
        if (blueLine != null) {
            // The root is cast to LinearLayoutCompat because the binding requires that type.
            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) inflate;
            missingId = R.id.topicImg;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.topicImg);
            if (appCompatImageView != null) {
                missingId = R.id.topicText;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.topicText);
                if (appCompatTextView != null) {
                    ItemImageTextBinding ItemImageTextBinding = new ItemImageTextBinding(linearLayoutCompat, blueLine, appCompatImageView, appCompatTextView);
                    return new TopicImageViewHolder(this, ItemImageTextBinding);
                }
            }
        }
        // Reached only when blueLine, topicImg or topicText is missing; the message gives that
        // view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));

    }
}
