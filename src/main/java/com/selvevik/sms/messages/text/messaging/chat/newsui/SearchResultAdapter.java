/*
 * Lists search results, each a ProcessedText, showing its title and a thumbnail loaded from its
 * image URL. The adapter keeps one list that updateData refills in place. Each bind sets the title
 * and asks ThumbnailLoader for a 300 by 300 image, passing the activity, the coroutine scope
 * supplied at construction, and a CallbackDispatcher built around the holder being bound. No
 * listener is set on bind, so taps are left to SearchResultViewHolder.
 */
package com.selvevik.sms.messages.text.messaging.chat.newsui;

import android.app.Activity;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.CallbackDispatcher;
import com.selvevik.sms.messages.text.messaging.chat.imageflow.ThumbnailLoader;
import com.selvevik.sms.messages.text.messaging.chat.model.ProcessedText;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SearchResultAdapter extends RecyclerView.Adapter {

    @NotNull
    private final ArrayList<ProcessedText> mData;

    @NotNull
    private final LifecycleCoroutineScope lifeCycleScope;

    @NotNull
    private final LayoutInflater mInflater;

    @Nullable
    private SearchClickListener mClickListener;

    @NotNull
    private NewsCallback newsCallback;

    @NotNull
    private final ThumbnailLoader dataStore;

    @NotNull
    private Activity activity;

    /**
     * The loader and scope are null-checked but the list is not. The list object itself becomes
     * the adapter's data, so updateData later clears and refills the caller's list too.
     */
    public SearchResultAdapter(FragmentActivity fragmentActivity, ArrayList arrayList,
                               NewsCallback newsCallback, ThumbnailLoader thumbnailLoader, LifecycleCoroutineScope lifecycleCoroutineScope) {
        Intrinsics.checkNotNullParameter(thumbnailLoader, "dataStore");
        Intrinsics.checkNotNullParameter(lifecycleCoroutineScope, "lifeCycleScope");


        this.activity = fragmentActivity;
        this.mData = arrayList;
        this.newsCallback = newsCallback;
        this.dataStore = thumbnailLoader;
        this.lifeCycleScope = lifecycleCoroutineScope;
        LayoutInflater from = LayoutInflater.from(fragmentActivity);
        Intrinsics.checkNotNullExpressionValue(from, "from(...)");
        this.mInflater = from;
    }

    /**
     * Copies the entries into the existing list, then redraws every row with notifyDataSetChanged;
     * an empty list leaves no rows.
     */
    public final void updateData(ArrayList list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.mData.clear();
        this.mData.addAll(list);
        notifyDataSetChanged();
    }

    public final int getItemCount() {
        return this.mData.size();
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SearchResultViewHolder searchResultViewHolder = (SearchResultViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(searchResultViewHolder, "holder");
        Object obj = this.mData.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        ProcessedText processedText = (ProcessedText) obj;
        searchResultViewHolder.getTitleView().setText(processedText.getTitle());
        String imageUrl = processedText.getImageUrl();
        // A new request starts on every bind, including rebinds of recycled holders. The requested
        // size stays 300 by 300 whatever the row's own size.
        ThumbnailLoader.loadThumbnail(this.activity, imageUrl, this.lifeCycleScope, new Size(300, 300), new CallbackDispatcher(searchResultViewHolder, 10));
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated against the parent without attaching, so RecyclerView adds the row itself.
        View inflate = this.mInflater.inflate(R.layout.custom_search_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new SearchResultViewHolder(this, inflate);
    }
}
