/*
 * Shows one card image in a card list and sets its start and end margins from its position, so the
 * first and last cards get wider outer gaps than the spacing between cards. A tap on the card
 * hands the card model to the adapter's onCardClick function.
 */
package com.selvevik.sms.messages.text.messaging.chat.webSearch.adapters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.binding2.ImageAvatarBinding;
import com.selvevik.sms.messages.text.messaging.chat.models2.TopCardModel;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class TopCardViewHolder extends RecyclerView.ViewHolder {
    public final TopCardsAdapter adapter;
    @NotNull
    private final ImageAvatarBinding binding;

    public TopCardViewHolder(TopCardsAdapter topCardsAdapter, ImageAvatarBinding imageAvatarBinding) {
        super(imageAvatarBinding.getRootView());
        this.adapter = topCardsAdapter;
        this.binding = imageAvatarBinding;
    }

    public final void bind(TopCardModel card, int i) {
        Intrinsics.checkNotNullParameter(card, "card");
        ImageAvatarBinding imageAvatarBinding = this.binding;
        imageAvatarBinding.image.setImageResource(card.getBackgroundDrawable());
        ViewGroup.LayoutParams layoutParams = imageAvatarBinding.getRootView().getLayoutParams();
        // Margins are changed only when the root's layout params support them; otherwise the image
        // is still set and the click listener still attached.
        ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
        if (marginLayoutParams != null) {
            int dimensionPixelSize = imageAvatarBinding.getRootView().getContext().getResources().getDimensionPixelSize(R.dimen._4sdp);
            int dimensionPixelSize2 = imageAvatarBinding.getRootView().getContext().getResources().getDimensionPixelSize(R.dimen._12sdp);
            int dimensionPixelSize3 = imageAvatarBinding.getRootView().getContext().getResources().getDimensionPixelSize(R.dimen._12sdp);
            // For a list of three cards, index 0 gets start _12sdp and end _4sdp, index 1 gets
            // _4sdp on both sides, and index 2 gets start _4sdp and end _12sdp. With a single
            // card, index 0 matches this first branch, so its end margin stays _4sdp.
            if (i == 0) {
                marginLayoutParams.setMarginStart(dimensionPixelSize2);
                marginLayoutParams.setMarginEnd(dimensionPixelSize);
            } else if (i == TopCardsAdapter.access$getCardsList(adapter).size() - 1) {
                marginLayoutParams.setMarginStart(dimensionPixelSize);
                marginLayoutParams.setMarginEnd(dimensionPixelSize3);
            } else {
                marginLayoutParams.setMarginStart(dimensionPixelSize);
                marginLayoutParams.setMarginEnd(dimensionPixelSize);
            }
            // Assigning the params back is what makes the view apply the new margins.
            imageAvatarBinding.getRootView().setLayoutParams(marginLayoutParams);
        }
        imageAvatarBinding.getRootView().setOnClickListener(view -> TopCardsAdapter.access$getOnCardClick(this.adapter).invoke(card));
    }
}
