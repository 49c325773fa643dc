/*
 * Binds one selectable option row: its label text, a radio icon that shows selected or unselected,
 * and a click listener that carries the owning OptionsAdapter and this option.
 */
package com.selvevik.sms.messages.text.messaging.chat.drawer;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.binding2.ImageTextBinding;
import com.selvevik.sms.messages.text.messaging.chat.crashreport.ClickDispatcher;
import com.selvevik.sms.messages.text.messaging.chat.browser.GridOption;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class OptionHolder extends RecyclerView.ViewHolder {
    @NotNull
    private final ImageTextBinding binding;
    /**
     * The adapter that created this holder; it is passed to every click listener together with the
     * option being bound.
     */
    public final OptionsAdapter owner;

    public OptionHolder(OptionsAdapter optionsAdapter, ImageTextBinding imageTextBinding) {
        super(imageTextBinding.getRootView());
        this.owner = optionsAdapter;
        this.binding = imageTextBinding;
    }

    public final void bind(GridOption gridOption) {
        Intrinsics.checkNotNullParameter(gridOption, "option");
        ImageTextBinding imageTextBinding = this.binding;
        imageTextBinding.label.setText(gridOption.getDisplayText());
        // The icon follows only the option's isSelected flag, so a change of selection appears
        // only after the row is rebound.
        if (gridOption.isSelected()) {
            imageTextBinding.icon.setImageResource(R.drawable.ic_radio_selected);
        } else {
            imageTextBinding.icon.setImageResource(R.drawable.ic_radio_unselected);
        }
        imageTextBinding.getRootView().setOnClickListener(new ClickDispatcher(6, this.owner, gridOption));
    }
}
