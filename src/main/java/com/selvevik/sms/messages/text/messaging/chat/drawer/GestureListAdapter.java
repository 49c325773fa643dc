/*
 * Shows a single-choice list of gestures as radio-style rows, tracking the chosen gesture by name
 * in hint. setHint and onItemSelected both change hint and redraw all rows. onBindViewHolder
 * compares each row's name with hint to choose a selected or unselected icon. onItemSelected also
 * passes the tapped GestureModel to the constructor's callback, and getSelectedItem maps hint back
 * to a model.
 */
package com.selvevik.sms.messages.text.messaging.chat.drawer;

import com.selvevik.sms.messages.text.messaging.chat.strings.StringUtils2;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.listeners2.ClickListener;
import kotlin.jvm.functions.Function1;
import com.selvevik.sms.messages.text.messaging.chat.helpers2.ViewInflater;
import com.selvevik.sms.messages.text.messaging.chat.models.GestureModel;

import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GestureListAdapter extends RecyclerView.Adapter {
    /**
     * Null until setHint or a selection sets it. While it is null, getSelectedItem finds no match
     * unless a gesture name is itself null.
     */
    @Nullable
    private String hint;
    /**
     * The caller's list is kept by reference, not copied, so later changes to that list show up at
     * the next redraw.
     */
    private final List<GestureModel> itemList;
    private final Function1 onItemClick;

    public GestureListAdapter(List<GestureModel> list, Function1 gestureSelectionCallback) {
        Intrinsics.checkNotNullParameter(list, "itemList");
        this.itemList = list;
        this.onItemClick = gestureSelectionCallback;
    }

    @Override
    public int getItemCount() {
        return this.itemList.size();
    }

    /**
     * Every row is redrawn, because both the previously selected row and the new one need a
     * different icon.
     */
    public final void setHint(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "hint");
        this.hint = str;
        notifyDataSetChanged();
    }

    /**
     * Returns the first item whose name equals hint. If no name matches, for example when nothing
     * was selected yet, it returns null.
     */
    public final GestureModel getSelectedItem() {
        Object obj;
        Iterator<GestureModel> it = this.itemList.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (Intrinsics.areEqual(((GestureModel) obj).getGestureName(), this.hint)) {
                break;
            }
        }
        return (GestureModel) obj;
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder viewHolder, int i) {
        final GestureViewHolder gestureViewHolder = (GestureViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(gestureViewHolder, "holder");
        final GestureModel gestureModel = this.itemList.get(i);
        // Example: with rows Swipe left and Swipe right and hint Swipe right, row 1 gets
        // ic_radio_btn_select and row 0 gets ic_radio_btn_unselect. The icon is set in both
        // branches because a recycled holder otherwise keeps the icon from the row it showed
        // before.
        if (StringUtils2.equalsIgnoreCase(this.hint, gestureModel.getGestureName(), false)) {
            gestureViewHolder.getItemImage().setImageResource(R.drawable.ic_radio_btn_select);
        } else {
            gestureViewHolder.getItemImage().setImageResource(R.drawable.ic_radio_btn_unselect);
        }
        gestureViewHolder.getItemText().setText(gestureModel.getGestureName());
        // shared click handler, variant 3 selects this row's gesture
        gestureViewHolder.itemView.setOnClickListener(new ClickListener(gestureViewHolder, 3, this,
                gestureModel));
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int i) {
        // Every row uses item_dialog_list, whose ivSelect and tvTitle children GestureViewHolder
        // looks up.
        View inflate = ViewInflater.inflate(viewGroup, "parent", R.layout.item_dialog_list, viewGroup, false);
        Intrinsics.checkNotNull(inflate);
        return new GestureViewHolder(inflate);
    }

    /**
     * The tapped row's icon is set at once. The name is stored in hint before onItemClick runs, so
     * the callback already sees the new selection through getSelectedItem. notifyDataSetChanged
     * then redraws the old row as unselected.
     */
    public static void onItemSelected(GestureViewHolder gestureViewHolder, GestureListAdapter gestureListAdapter, GestureModel gestureModel) {
        gestureViewHolder.getItemImage().setImageResource(R.drawable.ic_radio_btn_select);
        gestureListAdapter.hint = gestureModel.getGestureName();
        gestureListAdapter.onItemClick.invoke(gestureModel);
        gestureListAdapter.notifyDataSetChanged();
    }
}
