/*
 * Shows the language choices in a RecyclerView and keeps at most one row marked as selected.
 * selectedPosition is -1 until a row is picked, and binding compares each position with it to set
 * the radio button, the selected states and the card background. Each row's click listener is a
 * ClickDispatcher built with this adapter and the holder. onItemClicked moves the selection,
 * redraws the old and new rows, and passes the chosen item to the language selection activity
 * reached through the listener's target.
 */
package com.selvevik.sms.messages.text.messaging.chat.languagelist;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.languageselection.LanguageSelectionActivity;
import com.selvevik.sms.messages.text.messaging.chat.backup3.LanguageItem;
import com.selvevik.sms.messages.text.messaging.chat.store.MultiTargetHandler;
import com.selvevik.sms.messages.text.messaging.chat.crashreport.ClickDispatcher;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class LanguageAdapter extends RecyclerView.Adapter {
    private final LayoutInflater mInflater;
    /**
     * Backing list; getItemCount and onBindViewHolder both index into it, so positions refer to
     * this list.
     */
    private final ArrayList<LanguageItem> mData;
    /**
     * -1 means no row is selected; any other value is an index into the list.
     */
    private int selectedPosition;
    private final LanguageItemListener itemSelected;

    public LanguageAdapter(LanguageSelectionActivity context, ArrayList<LanguageItem> data, MultiTargetHandler itemSelectedListener) {
        super();
        Intrinsics.checkNotNullParameter(data, "mData");
        this.mData = data;
        this.itemSelected = itemSelectedListener;
        this.selectedPosition = -1;
        LayoutInflater from = LayoutInflater.from(context);
        Intrinsics.checkNotNullExpressionValue(from, "from(...)");
        this.mInflater = from;
        }

    @NotNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int v) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = this.mInflater.inflate(R.layout.custom_language_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new LanguageViewHolder(inflate);
        }

    /**
     * Only stores the index; the caller must notify the adapter so the rows are rebound.
     */
    public final void setSelectedPosition(int i) {
        this.selectedPosition = i;
        }

    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        LanguageViewHolder languageViewHolder = (LanguageViewHolder)holder;
        Object obj = this.mData.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        LanguageItem languageItem = (LanguageItem)obj;
        languageViewHolder.getTextView().setText(languageItem.getTitle());
        // The radio button takes neither clicks nor focus, so taps reach the row's click listener
        // instead.
        languageViewHolder.getRadioButton().setClickable(false);
        languageViewHolder.getRadioButton().setFocusable(false);
        languageViewHolder.getRadioButton().setChecked(this.selectedPosition == position);
        // Marking both the row and its text as selected lets state-based styling follow the
        // selection.
        languageViewHolder.itemView.setSelected(this.selectedPosition == position);
        languageViewHolder.getTextView().setSelected(this.selectedPosition == position);
        if (this.selectedPosition == position) {
            languageViewHolder.getCardLayout().setBackground(languageViewHolder.itemView.getContext().getDrawable(R.drawable.lang_select_bg));
        } else {
            languageViewHolder.getCardLayout().setBackground(languageViewHolder.itemView.getContext().getDrawable(R.drawable.lang_unselcet_bg));
        }
        // Each bind attaches a new listener, replacing the one left from the row's previous
        // position.
        languageViewHolder.itemView.setOnClickListener(new ClickDispatcher(14, this, languageViewHolder));
        }

    public int getItemCount() {
        return this.mData.size();
        }

    // Handles a click on a language row and forwards the selection to the activity
    public static void onItemClicked(LanguageAdapter this$0, LanguageViewHolder holder) {
        Log.e("TAG", "onBindViewHolder: ClickedTextView");
        // Redraws the previously selected row first, if there is one, so its radio button and
        // background are cleared.
        int position = this$0.selectedPosition;
        if (position >= 0) {
            this$0.notifyItemChanged(position);
        }
        // Reads the row's current adapter position, which is -1 when the holder has no position;
        // in that case the else branch below runs and nothing is forwarded.
        this$0.selectedPosition = holder.getAdapterPosition();
        Log.e("TAG", "onBindViewHolder: " + holder.getAdapterPosition());
        this$0.notifyItemChanged(this$0.selectedPosition);
        LanguageItemListener languageItemListener = this$0.itemSelected;
        int i = this$0.selectedPosition;
        // The listener is cast to MultiTargetHandler to reach its target, which must be the
        // LanguageSelectionActivity.
        MultiTargetHandler handler = (MultiTargetHandler) languageItemListener;
        if (i >= 0) {
            LanguageAdapter adapter;
            RecyclerView.Adapter adapter2;
            LanguageSelectionActivity languageActivity = (LanguageSelectionActivity) handler.target;
            // The index is checked against the activity's own language list, not this adapter's
            // data. Example: when the selection moves from row 2 to row 5, rows 2 and 5 are
            // rebound, item 5 is selected in the activity, and the activity's adapter gets
            // position 5 and a full refresh.
            if (i < languageActivity.getLanguages().size()) {
                Object obj = languageActivity.getLanguages().get(i);
                Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                LanguageSelectionActivity.selectLanguage(languageActivity, (LanguageItem) obj);
                adapter = LanguageSelectionActivity.getLanguageAdapter(languageActivity);
                if (adapter != null) {
                    adapter.setSelectedPosition(i);
                }
                adapter2 = LanguageSelectionActivity.getLanguageAdapter(languageActivity);
                if (adapter2 != null) {
                    adapter2.notifyDataSetChanged();
                }
            }
        } else {
            handler.getClass();
        }
    }
}
