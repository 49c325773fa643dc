/*
 * Holds one menu row's binding. bind sets the image from the option's icon resource and the
 * caption from its name, then installs a new ClickDispatcher carrying the adapter and that option
 * on the row's root view.
 */
package com.selvevik.sms.messages.text.messaging.chat.calllog;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.selvevik.sms.messages.text.messaging.chat.binding2.CaptionCardBinding;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.crashreport.ClickDispatcher;

import org.jetbrains.annotations.NotNull;

public final class MoreOptionViewHolder
extends RecyclerView.ViewHolder {
    /**
     * Given to each ClickDispatcher built in bind.
     */
    public final MoreOptionMenuAdapter adapter;
    @NotNull
    private final CaptionCardBinding binding;

    public MoreOptionViewHolder(MoreOptionMenuAdapter moreOptionMenuAdapter, CaptionCardBinding captionCardBinding) {
        // The binding's root becomes this holder's itemView.
        super(captionCardBinding.getRootView());
        this.adapter = moreOptionMenuAdapter;
        this.binding = captionCardBinding;
    }

    public final void bind(MoreOption moreOption) {
        Intrinsics.checkNotNullParameter(moreOption, "moreOptions");
        CaptionCardBinding testMessage = this.binding;
        ShapeableImageView shapeableImageView = testMessage.image;
        int n = moreOption.getIcon();
        shapeableImageView.setImageResource(n);
        testMessage.caption.setText((CharSequence) moreOption.getName());
        MoreOptionMenuAdapter moreOptionMenuAdapter = this.adapter;
        // A new listener on each bind replaces the previous one, so a recycled row dispatches
        // clicks for the option it now shows.
        ClickDispatcher clickDispatcher = new ClickDispatcher(20, moreOptionMenuAdapter, moreOption);
        testMessage.getRootView().setOnClickListener(clickDispatcher);
    }
}
