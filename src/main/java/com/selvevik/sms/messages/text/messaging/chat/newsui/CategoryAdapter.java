/*
 * Lists CategoryItem tiles, each showing a title and an icon, in a RecyclerView.
 * onCreateViewHolder inflates a category_view row for each holder. onBindViewHolder fills that row
 * from the item at its position and attaches a ClickDispatcher carrying the adapter and that item.
 * onCategoryClicked turns an item into a lowercased query for the NewsCallback given at
 * construction.
 */
package com.selvevik.sms.messages.text.messaging.chat.newsui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.crashreport.ClickDispatcher;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.store.MultiTargetHandler;

import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CategoryAdapter extends RecyclerView.Adapter {

    @NotNull
    private final List<CategoryItem> mData;

    @NotNull
    private final LayoutInflater mInflater;

    @Nullable
    private CategoryClickListener mClickListener;

    @NotNull
    private NewsCallback newsCallback;

    @NotNull
    private Activity activity;

    /**
     * Only the list is null-checked. The inflater is built from context, while the activity and
     * callback are stored as given, so a null callback fails only later, in onCategoryClicked.
     */
    public CategoryAdapter(Context context, FragmentActivity fragmentActivity, List list, MultiTargetHandler multiTargetHandler) {
        Intrinsics.checkNotNullParameter(list, "mData");
        this.activity = fragmentActivity;
        this.mData = list;
        this.newsCallback = multiTargetHandler;
        LayoutInflater from = LayoutInflater.from(context);
        Intrinsics.checkNotNullExpressionValue(from, "from(...)");
        this.mInflater = from;
    }

    /**
     * Reads the adapter's callback and sends it the item's title lowercased with Locale.ROOT, so
     * the query does not vary with device language: "World News" becomes "world news".
     */
    public static void onCategoryClicked(CategoryAdapter categoryAdapter, CategoryItem categoryItem) {
        NewsCallback newsCallback2 = categoryAdapter.newsCallback;
        String lowerCase = categoryItem.getTitle().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        newsCallback2.onQuerySelected(lowerCase);
    }

    public final int getItemCount() {
        return this.mData.size();
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(categoryViewHolder, "holder");
        CategoryItem categoryItem = (CategoryItem) this.mData.get(i);
        categoryViewHolder.getTitleView().setText(categoryItem.getTitle());
        categoryViewHolder.getIcon().setImageResource(categoryItem.getIconID());
        // This replaces the listener the holder set on its own view, so taps on a bound row go to
        // this ClickDispatcher. It is rebuilt on each bind because recycled holders move to other
        // items.
        categoryViewHolder.itemView.setOnClickListener(new ClickDispatcher(16, this, categoryItem));
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = this.mInflater.inflate(R.layout.category_view, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new CategoryViewHolder(this, inflate);
    }
}
