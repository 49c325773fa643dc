/*
 * Feeds a list of suggestion items into a RecyclerView, creating SearchHistoryViewHolder rows from
 * the item_web_search_history layout and binding each row to the item at its position. The
 * activity supplies the layout inflater. Through access$getActivity it also serves rows and their
 * click listeners for colour lookup and as the query target. The callback, read through
 * access$getCallback, receives an item when its whole row is tapped. setDataList replaces the list
 * and redraws every row.
 */
package com.selvevik.sms.messages.text.messaging.chat.webSearch.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.binding2.ImageTextItemBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.web_search.WebSearchActivity;
import androidx.viewbinding.ViewBindings;
import com.selvevik.sms.messages.text.messaging.chat.webSearch.callbacks.WebSearchActionHandler;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import sms.app.messages.app.message.box.message.me.appcomman.models.SitePlugSuggestionItem;

public final class SearchHistoryAdapter extends RecyclerView.Adapter {
    @NotNull
    private final AppCompatActivity activity;
    @NotNull
    private Function1 callback;
    @NotNull
    private ArrayList<SitePlugSuggestionItem> mDataList;

    public SearchHistoryAdapter(WebSearchActivity activity, ArrayList<SitePlugSuggestionItem> mDataList, WebSearchActionHandler callback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(mDataList, "mDataList");
        this.activity = activity;
        this.mDataList = mDataList;
        this.callback = callback;
    }

    public static final AppCompatActivity access$getActivity(SearchHistoryAdapter searchHistoryAdapter) {
        return searchHistoryAdapter.activity;
    }

    public static final Function1 access$getCallback(SearchHistoryAdapter searchHistoryAdapter) {
        return searchHistoryAdapter.callback;
    }

    @Override
    public final int getItemCount() {
        return this.mDataList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // onCreateViewHolder only creates SearchHistoryViewHolder, so any other holder type is
        // rejected with an exception.
        if (holder instanceof SearchHistoryViewHolder) {
            ((SearchHistoryViewHolder) holder).bind(this.mDataList.get(i));
            return;
        }
        throw new UnsupportedOperationException("View Holder " + holder + " type not supported.");
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = this.activity.getLayoutInflater().inflate(R.layout.item_web_search_history, parent, false);
        // i2 is updated before each lookup so that, if one fails, the exception names the first
        // missing ID; for example, a layout without tv_title fails with that resource name after
        // both images were found.
        int i2 = R.id.iv_apply;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.iv_apply);
        if (appCompatImageView != null) {
            i2 = R.id.iv_search_history;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.iv_search_history);
            if (appCompatImageView2 != null) {
                i2 = R.id.tv_title;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tv_title);
                if (appCompatTextView != null) {
                    // The binding is built only after every required child is found; the root is
                    // cast to ConstraintLayout, so the layout's root must be one.
                    return new SearchHistoryViewHolder(this, new ImageTextItemBinding((ConstraintLayout) inflate, appCompatImageView, appCompatImageView2, appCompatTextView));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    public final void setDataList(ArrayList<SitePlugSuggestionItem> mDataList) {
        Intrinsics.checkNotNullParameter(mDataList, "mDataList");
        this.mDataList = mDataList;
        // Rebinds every row, since no per-item change is computed.
        notifyDataSetChanged();
    }
}
