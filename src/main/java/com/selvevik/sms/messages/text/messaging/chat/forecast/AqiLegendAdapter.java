/*
 * RecyclerView adapter that shows a list of Triple items as legend rows. onCreateViewHolder
 * inflates item_aqi_legend, checks for its three children and wraps them in an ImageTextsBinding
 * held by an AqiLegendViewHolder. onBindViewHolder hands the Triple at the row's position to that
 * holder's bind method. The list is stored as given and is not copied, so the row count is its
 * current size.
 */
package com.selvevik.sms.messages.text.messaging.chat.forecast;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.binding2.ImageTextsBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Triple;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class AqiLegendAdapter extends RecyclerView.Adapter {
    /**
     * Each Triple must hold a String, a String and a Number in that order, because
     * AqiLegendViewHolder.bind casts them so; other element types fail with ClassCastException at
     * bind time.
     */
    @NotNull
    private final List<Triple> items;

    public AqiLegendAdapter(List<Triple> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast works because onCreateViewHolder only ever returns AqiLegendViewHolder
        // instances.
        AqiLegendViewHolder holder = (AqiLegendViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(this.items.get(i));
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false: parent supplies layout params, but RecyclerView attaches the row
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_aqi_legend, parent, false);
        // Each required child is looked up in turn; missingId names the first one not found.
        int missingId = R.id.imgQuality;
        AppCompatImageView imgQuality = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imgQuality);
        if (imgQuality != null) {
            missingId = R.id.label;
            AppCompatTextView label = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.label);
            if (label != null) {
                missingId = R.id.range;
                AppCompatTextView range = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.range);
                if (range != null) {
                    // The cast assumes the inflated root is a ConstraintLayout.
                    ConstraintLayout layout = (ConstraintLayout) view;
                    ImageTextsBinding binding = new ImageTextsBinding(layout, imgQuality, label, range);
                    return new AqiLegendViewHolder(binding);
                }
            }
        }
        // Reached when any lookup returns null. For example, if label is absent, missingId was
        // last set to R.id.label, so the message carries that view's full resource name.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
