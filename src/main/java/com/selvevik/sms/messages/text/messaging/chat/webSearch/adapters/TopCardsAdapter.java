/*
 * Displays a list of TopCardModel entries as image cards, creating a TopCardViewHolder per row
 * from item_top_card and binding it with both the card and its position. The holder reads
 * cardsList through access$getCardsList to spot the last position, and invokes onCardClick through
 * access$getOnCardClick when a card is tapped.
 */
package com.selvevik.sms.messages.text.messaging.chat.webSearch.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.binding2.ImageAvatarBinding;
import com.selvevik.sms.messages.text.messaging.chat.helpers2.ViewInflater;
import com.selvevik.sms.messages.text.messaging.chat.models2.TopCardModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.selvevik.sms.messages.text.messaging.chat.webSearch.callbacks.WebSearchActionHandler;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class TopCardsAdapter extends RecyclerView.Adapter {
    @NotNull
    private List<TopCardModel> cardsList;
    @NotNull
    private final Function1 onCardClick;

    public TopCardsAdapter(List<TopCardModel> cardsList, Function1<? super TopCardModel, Unit> onCardClick) {
        this.cardsList = cardsList;
        this.onCardClick = onCardClick;
    }

    public static final List access$getCardsList(TopCardsAdapter topCardsAdapter) {
        return topCardsAdapter.cardsList;
    }

    public static final Function1 access$getOnCardClick(TopCardsAdapter topCardsAdapter) {
        return topCardsAdapter.onCardClick;
    }

    @Override
    public final int getItemCount() {
        return this.cardsList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        TopCardViewHolder viewHolder = (TopCardViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // Positions past the end of the list are skipped instead of throwing.
        if (i < this.cardsList.size()) {
            viewHolder.bind(this.cardsList.get(i), i);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View inflate = ViewInflater.inflate(parent, "parent", R.layout.item_top_card, parent, false);
        // A null result from ViewInflater.inflate ends creation with an exception naming rootView.
        if (inflate == null) {
            throw new NullPointerException("rootView");
        }
        // The inflated root must itself be an AppCompatImageView; it is passed as both the
        // binding's root and its image.
        AppCompatImageView appCompatImageView = (AppCompatImageView) inflate;
        return new TopCardViewHolder(this, new ImageAvatarBinding(appCompatImageView, appCompatImageView));
    }
}
