/*
 * Shows a list of question-and-answer items, binding each to a FaqViewHolder made from the
 * item_faq layout. Expansion state lives on each FaqItem and is read only at bind time, so
 * whatever changes an item's flag must have that row rebound before the answer, divider and arrow
 * follow.
 */
package com.selvevik.sms.messages.text.messaging.chat.drawer;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.helpers2.ViewInflater;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class FaqAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @NotNull
    private final List<FaqItem> faqList;

    public FaqAdapter(ArrayList faqList) {
        this.faqList = faqList;
    }

    /**
     * Static accessor that returns the adapter's own list rather than a copy, so edits made
     * through it change what the adapter shows.
     */
    public static final List getFaqList(FaqAdapter adapter) {
        return adapter.faqList;
    }

    @Override
    public final int getItemCount() {
        return this.faqList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        FaqViewHolder faqViewHolder = (FaqViewHolder) holder;
        FaqItem faqItem = this.faqList.get(position);
        faqViewHolder.getQuestionTextView().setText(faqItem.getQuestion());
        faqViewHolder.getAnswerTextView().setText(faqItem.getAnswer());
        // 0 and 8 are View.VISIBLE and View.GONE, so a collapsed item hides its answer and divider
        // and frees their space.
        faqViewHolder.getAnswerTextView().setVisibility(faqItem.isExpanded() ? 0 : 8);
        faqViewHolder.getDivider().setVisibility(faqItem.isExpanded() ? 0 : 8);
        // The arrow sits at the right end of the question text, pointing up when expanded and down
        // when collapsed.
        faqViewHolder.getQuestionTextView().setCompoundDrawablesWithIntrinsicBounds(0, 0, faqItem.isExpanded() ? R.drawable.ic_arrow_up_msg : R.drawable.ic_arrow_down_msg, 0);
    }

    @Override
    @NotNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int viewType) {
        View inflate = ViewInflater.inflate(viewGroup, "parent", R.layout.item_faq, viewGroup, false);
        Intrinsics.checkNotNull(inflate);
        return new FaqViewHolder(this, inflate);
    }
}
