/*
 * Holds the three views of one language row, found once in the row layout so that binding can
 * reach them without repeated lookups; LanguageAdapter reads them through the getters.
 */
package com.selvevik.sms.messages.text.messaging.chat.languagelist;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    private TextView myTextView;
    private RadioButton radioButton;
    private CardView cardlayout;

    /**
     * Each lookup is checked for null, so a row layout missing title, radioButton or lang_layout
     * fails here when the holder is built rather than later during binding.
     */
    public LanguageViewHolder(View itemView) {
        super(itemView);
        View findViewById = itemView.findViewById(R.id.title);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.myTextView = (TextView)findViewById;
        View findViewById2 = itemView.findViewById(R.id.radioButton);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.radioButton = (RadioButton)findViewById2;
        View findViewById3 = itemView.findViewById(R.id.lang_layout);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.cardlayout = (CardView)findViewById3;
        }

    /**
     * The card whose background the adapter swaps between the selected and unselected drawables.
     */
    public final CardView getCardLayout() {
        return this.cardlayout;
        }

    public final TextView getTextView() {
        return this.myTextView;
        }

    /**
     * The adapter checks this button for the selected row and turns off its own clicks and focus.
     */
    public final RadioButton getRadioButton() {
        return this.radioButton;
        }
    }
