/*
 * Holds one legend row and fills it from a Triple. The first element becomes the title, and the
 * third is read as a drawable resource id for the icon. The second is passed as the format
 * argument of the aqi_ideal_range string, which becomes the subtitle.
 */
package com.selvevik.sms.messages.text.messaging.chat.forecast;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.binding2.ImageTextsBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Triple;

import org.jetbrains.annotations.NotNull;

public final class AqiLegendViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    private final ImageTextsBinding binding;

    public AqiLegendViewHolder(ImageTextsBinding binding) {
        super(binding.getRootView());
        this.binding = binding;
    }

    public final void bind(Triple aqiLegendItem) {
        Intrinsics.checkNotNullParameter(aqiLegendItem, "item");
        String label = (String) aqiLegendItem.getFirst();
        // This is the varargs array for getString, so the second element fills the string's first
        // format placeholder.
        Object[] objArr = {(String) aqiLegendItem.getSecond()};
        int intValue = ((Number) aqiLegendItem.getThird()).intValue();
        this.binding.icon.setImageResource(intValue);
        this.binding.title.setText(label);
        this.binding.subtitle.setText(this.itemView.getContext().getString(R.string.aqi_ideal_range, objArr));
    }
}
