/*
 * Keeps a CardView root together with the RecyclerView and title label that belong to it, all as
 * final fields. Code can fill the list and caption through these fields and attach the card
 * through getRoot.
 */
package com.selvevik.sms.messages.text.messaging.chat.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.common.utilities.feedback.custom.CustomTextView;
import androidx.viewbinding.ViewBinding;

public final class ListCardBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;
    public final RecyclerView list;
    public final CustomTextView titleText;

    public ListCardBinding(CardView rootView,
                           RecyclerView list,
                           CustomTextView titleText) {
        this.rootView = rootView;
        this.list = list;
        this.titleText = titleText;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

}
