/*
 * Lists search suggestions, one row per SitePlugSuggestionItem, each drawn by a
 * SearchSuggestionViewHolder. setSuggestions swaps in a new list and redraws everything. Each
 * holder gets this adapter and reaches the activity and stored callback through the static
 * getters.
 */
package com.selvevik.sms.messages.text.messaging.chat.drawer;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import kotlin.jvm.functions.Function1;
import com.selvevik.sms.messages.text.messaging.chat.binding2.IconTextBinding;
import com.selvevik.sms.messages.text.messaging.chat.helpers2.ViewInflater;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import sms.app.messages.app.message.box.message.me.appcomman.models.SitePlugSuggestionItem;

public final class SearchQueryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @NotNull
    private final Activity activity;
    /**
     * Stored but not called here; getCallback exposes it to code that holds the adapter.
     */
    @NotNull
    private Function1 callback;
    @NotNull
    private ArrayList<SitePlugSuggestionItem> mSuggestions;

    public SearchQueryAdapter(Activity activity, Function1 callback) {
        this.activity = activity;
        this.callback = callback;
        this.mSuggestions = new ArrayList<>();
    }

    public static final Activity getActivity(SearchQueryAdapter adapter) {
        return adapter.activity;
    }

    public static final Function1 getCallback(SearchQueryAdapter adapter) {
        return adapter.callback;
    }

    /**
     * Keeps the given list reference instead of copying it, then redraws all rows.
     */
    public final void setSuggestions(ArrayList<SitePlugSuggestionItem> arrayList) {
        this.mSuggestions = arrayList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.mSuggestions.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        if (holder instanceof SearchSuggestionViewHolder) {
            ((SearchSuggestionViewHolder) holder).bind(this.mSuggestions.get(i));
        }
    }
    /**
     * Inflates item_launcher_query and looks up its two child views one by one. Only when both are
     * found does it wrap them in an IconTextBinding for a new holder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = ViewInflater.inflate(viewGroup, "parent", R.layout.item_launcher_query, viewGroup, false);
        // id of the view being looked up, reported if it is missing
        int missingId = R.id.iv_search;
        AppCompatImageView ivSearch = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_search);
        if (ivSearch != null) {
            // missingId is moved forward before each lookup, so the exception below names the
            // first view that was not found.
            missingId = R.id.tv_suggestion;
            AppCompatTextView tvSuggestion = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_suggestion);
            if (tvSuggestion != null) {
                IconTextBinding binding = new IconTextBinding((ConstraintLayout) view, ivSearch, tvSuggestion);
                return new SearchSuggestionViewHolder(this, binding);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // A missing view means the layout does not match the binding, so creation fails with the
        // view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
