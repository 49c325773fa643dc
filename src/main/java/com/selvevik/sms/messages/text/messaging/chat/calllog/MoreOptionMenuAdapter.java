/*
 * Lists MoreOption rows in a RecyclerView. onCreateViewHolder inflates call_more_option_list_item,
 * looks up its icon and title views into a CaptionCardBinding, and wraps it in a
 * MoreOptionViewHolder. onBindViewHolder hands the option at that position to the holder's bind.
 * The click callback is held here and exposed through a static accessor.
 */
package com.selvevik.sms.messages.text.messaging.chat.calllog;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.binding2.CaptionCardBinding;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg;
import kotlin.jvm.functions.Function1;
import com.selvevik.sms.messages.text.messaging.chat.utils.UiUtils;
import androidx.viewbinding.ViewBindings;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class MoreOptionMenuAdapter
extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @NotNull
    private final List<MoreOption> optionList;
    @NotNull
    private final Function1 onItemClick;

    public MoreOptionMenuAdapter(List list, CallEndOptionClickListener function1) {
        this.optionList = list;
        this.onItemClick = function1;
    }

    /**
     * Lets code outside the class read the click callback.
     */
    public static final Function1 getOnItemClick(MoreOptionMenuAdapter adapter) {
        return adapter.onItemClick;
    }

    @Override
    public final int getItemCount() {
        return this.optionList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int n) {
        // Only MoreOptionViewHolder instances come from onCreateViewHolder, so this cast holds.
        MoreOptionViewHolder moreOptionViewHolder = (MoreOptionViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(moreOptionViewHolder, "holder");
        MoreOption testCondition = this.optionList.get(n);
        moreOptionViewHolder.bind(testCondition);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int n) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = (View) UiUtils.inflate(parent, R.layout.call_more_option_list_item, parent, false);
        // Tracks which lookup failed, icon first and then title, so the exception names the
        // missing view.
        int missingId = R.id.icon;
        ShapeableImageView icon = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.icon);
        if (icon != null) {
            missingId = R.id.title;
            MessagesTextViewMsg title = (MessagesTextViewMsg) ViewBindings.findChildViewById(view, R.id.title);
            if (title != null) {
                CaptionCardBinding captionCardBinding = new CaptionCardBinding((MaterialCardView) view, icon, title);
                return new MoreOptionViewHolder(this, captionCardBinding);
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
