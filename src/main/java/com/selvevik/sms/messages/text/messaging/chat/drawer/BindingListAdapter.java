/*
 * Lists search engine items using view binding, keeping the data in the superclass differ so list
 * updates are diffed with SearchEngineDiff. Rows are built by the bindingInflater function and
 * filled by the SearchEngineAction passed to the constructor, which receives the item, its binding
 * and its position.
 */
package com.selvevik.sms.messages.text.messaging.chat.drawer;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.ItemSearchEngineBindingInflater;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.SearchEngineAction;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.SearchEngineDiff;
import com.selvevik.sms.messages.text.messaging.chat.bitset.AdapterConfig;
import androidx.recyclerview.widget.DiffUtil;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;

public final class BindingListAdapter extends AdapterConfig {
    private final Function3 bind;
    private final Function3 bindingInflater;
    private final DiffUtil.ItemCallback diffCallback;

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder viewHolder, int i) {
        BindingHolder bindingHolder = (BindingHolder) viewHolder;
        Intrinsics.checkNotNullParameter(bindingHolder, "holder");
        // The item comes from the differ's current list, so it matches the last list the differ
        // applied. The position is boxed because the Function3 takes objects.
        this.bind.invoke(this.differ.getCurrentList().get(i), bindingHolder.getBinding(), Integer.valueOf(i));
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Function3 function3 = this.bindingInflater;
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        Intrinsics.checkNotNullExpressionValue(from, "from(...)");
        // The function gets the inflater, the parent and Boolean.FALSE, the usual view-binding
        // arguments for a row that RecyclerView attaches itself.
        return new BindingHolder((ViewBinding) function3.invoke(from, viewGroup, Boolean.FALSE));
    }

    public BindingListAdapter(SearchEngineAction searchEngineAction) {
        // The same SearchEngineDiff instance is passed to the superclass and stored in
        // diffCallback.
        super(SearchEngineDiff.INSTANCE);
        DiffUtil.ItemCallback objectDiffCallback = SearchEngineDiff.INSTANCE;
        Function3 function32 = ItemSearchEngineBindingInflater.INFLATOR;
        this.bindingInflater = function32;
        this.bind = searchEngineAction;
        this.diffCallback = objectDiffCallback;
    }
}
