package com.selvevik.sms.messages.text.messaging.chat.drawer;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.crashreport.ClickDispatcher;

/**
 * One FAQ row of FaqAdapter (layout item_faq). A tap on the row toggles its entry through
 * ClickDispatcher 4, which flips the entry's expanded state and rebinds the row.
 */
public final class FaqViewHolder extends RecyclerView.ViewHolder {
    private final TextView questionTextView;
    private final TextView answerTextView;
    private final View divider;

    public FaqViewHolder(FaqAdapter adapter, View itemView) {
        super(itemView);
        this.questionTextView = itemView.findViewById(R.id.faq_question);
        this.answerTextView = itemView.findViewById(R.id.faq_answer);
        this.divider = itemView.findViewById(R.id.faq_divider);
        itemView.setOnClickListener(new ClickDispatcher(4, this, adapter));
    }

    public final TextView getQuestionTextView() {
        return this.questionTextView;
    }

    public final TextView getAnswerTextView() {
        return this.answerTextView;
    }

    public final View getDivider() {
        return this.divider;
    }
}
