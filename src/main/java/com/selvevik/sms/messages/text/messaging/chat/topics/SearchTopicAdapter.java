/*
 * Shows a list of ProcessedText topics in a RecyclerView, each row built from
 * item_search_topic_sub with a title and a Glide-loaded image. onCreateViewHolder inflates the row
 * and checks that each required child view exists. onBindViewHolder fills the row and hides its
 * shimmer placeholder. A CategoryClickListener on each row holds this adapter and the row
 * position, and dispatchItemClick passes a position on to the listener given to the constructor.
 * addItem replaces the whole list and redraws every row.
 */
package com.selvevik.sms.messages.text.messaging.chat.topics;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.binding.ItemSearchTopicSubBinding;
import com.selvevik.sms.messages.text.messaging.chat.listeners5.ItemClickHandler;
import com.selvevik.sms.messages.text.messaging.chat.model.ProcessedText;
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.search.view.activity.NewsSearchActivity;
import com.selvevik.sms.messages.text.messaging.chat.helpers2.ViewInflater;
import com.selvevik.sms.messages.text.messaging.chat.newsui.TopicSelectionListener;
import com.selvevik.sms.messages.text.messaging.chat.spantext.CategoryClickListener;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class SearchTopicAdapter extends RecyclerView.Adapter {

    @NotNull
    private final Context context;

    @NotNull
    private final ArrayList<ProcessedText> itemsList;

    @NotNull
    private TopicSelectionListener onItemClicked;

    /**
     * The list is kept by reference, not copied, so the clear and addAll in addItem also change
     * the caller's list object.
     */
    public SearchTopicAdapter(NewsSearchActivity context, ArrayList itemsList, ItemClickHandler onItemClicked) {
        this.context = context;
        this.itemsList = itemsList;
        this.onItemClicked = onItemClicked;
    }

    /**
     * Static entry point that forwards a row position to the listener stored at construction.
     */
    public static void dispatchItemClick(SearchTopicAdapter adapter, int position) {
        adapter.onItemClicked.onItemClicked(position);
    }

    /**
     * Replaces rather than appends: the list is cleared first, so passing an empty list empties
     * the adapter. notifyDataSetChanged then rebinds every visible row because no finer change is
     * reported.
     */
    public void addItem(ArrayList<ProcessedText> arrayList){
        itemsList.clear();
        itemsList.addAll(arrayList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return itemsList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SearchTopicViewHolder holder2 = (SearchTopicViewHolder) holder;
        ProcessedText item = itemsList.get(position);
        ProcessedText topicItem = (ProcessedText) item;
        ItemSearchTopicSubBinding shimmerItemBinding = holder2.getBinding();
        shimmerItemBinding.titleText.setText(topicItem.getTitle());
        // The image is requested asynchronously, so it can appear after the title has been set.
        Glide.with(context).load(topicItem.getImageUrl()).into(shimmerItemBinding.icon);
        // The shimmer is hidden on every bind, so a recycled row never keeps showing it once data
        // is bound.
        holder2.getBinding().shimmerView.setVisibility(View.GONE);
        // A new listener is made on each bind and captures the current position. Because addItem
        // rebinds all rows, the captured positions stay in step with the list. The 5 is passed
        // through to CategoryClickListener unchanged.
        holder2.itemView.setOnClickListener(new CategoryClickListener(this, position, 5));
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row to the parent itself.
        View inflate = ViewInflater.inflate(parent, "parent", R.layout.item_search_topic_sub,parent, false);
        // missingId always holds the id of the view being looked up, so the exception below names
        // the first view that is absent.
        int missingId = R.id.divider;
        // Each lookup runs only after the previous one succeeded. The first null ends the chain
        // and falls through to the throw.
        View divider = ViewBindings.findChildViewById(inflate, R.id.divider);
        if (divider != null) {
            missingId = R.id.image;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.image);
            if (appCompatImageView != null) {
                missingId = R.id.image_layout;
                CardView  cardView = (CardView) ViewBindings.findChildViewById(inflate, R.id.image_layout);
                if (cardView != null) {
                    // image_layout_shimmer, image_shimmer and main_layout must exist, but they are
                    // not stored in the binding.
                    missingId = R.id.image_layout_shimmer;
                    CardView  cardView2 = (CardView) ViewBindings.findChildViewById(inflate, R.id.image_layout_shimmer);
                    if (cardView2 != null) {
                        missingId = R.id.image_shimmer;
                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.image_shimmer);
                        if (appCompatImageView2 != null) {
                            missingId = R.id.main_layout;
                            RelativeLayout  relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.main_layout);
                            if (relativeLayout != null) {
                                missingId = R.id.shimmer_layout;
                                ShimmerFrameLayout  shimmerFrameLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(inflate, R.id.shimmer_layout);
                                if (shimmerFrameLayout != null) {
                                    missingId = R.id.title;
                                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.title);
                                    if (appCompatTextView != null) {
                                        // The cast assumes the layout's root is a
                                        // LinearLayoutCompat. Only the root, divider, image,
                                        // shimmer layout and title are kept.
                                        ItemSearchTopicSubBinding itemSearchTopicSubBinding2 = new ItemSearchTopicSubBinding(
                                                (LinearLayoutCompat) inflate, divider, appCompatImageView, shimmerFrameLayout, appCompatTextView);
                                        return new SearchTopicViewHolder(itemSearchTopicSubBinding2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if the image view is absent,
        // missingId is R.id.image and its resource name appears in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));

    }


}
