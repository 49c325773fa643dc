/*
 * Renders one language row and wires its click. bind writes the country name and title and
 * recolors the title for the special id "-1", restoring the inflated colors otherwise. It then
 * swaps the background and radio icon by selection state and installs a fresh click listener
 * carrying the adapter and position.
 */
package com.selvevik.sms.messages.text.messaging.chat.languagelist2;

import android.content.res.ColorStateList;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.binding2.MessageItemBinding;
import com.selvevik.sms.messages.text.messaging.chat.format.StringFormatter;
import com.selvevik.sms.messages.text.messaging.chat.model.Language;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.spantext.CategoryClickListener;

import org.jetbrains.annotations.NotNull;

public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public final LanguageAdapter adapter;

    @NotNull
    private final MessageItemBinding binding;

    /**
     * Captured before any bind recolors the view, so a recycled holder that last showed a "-1" row
     * can return an ordinary row to its original colors.
     */
    private final ColorStateList defaultSubtitleColors;

    public LanguageViewHolder(LanguageAdapter languageAdapter, MessageItemBinding messageItemBinding) {
        super(messageItemBinding.getRootView());
        this.adapter = languageAdapter;
        this.binding = messageItemBinding;
        this.defaultSubtitleColors = messageItemBinding.secondMessage.getTextColors();
    }

    public final void bind(int i, Language language) {
        this.binding.firstMessage.setText(language.getCountryName());
        // For id "-1" and title "English" the subtitle becomes "(English)"; every other row goes
        // through StringFormatter.concat with " - ".
        this.binding.secondMessage.setText(Intrinsics.areEqual(language.getId(), "-1") ? "(" + language.getCountryTitle() + ")" : StringFormatter.concat(" - ", language.getCountryTitle()));
        if (Intrinsics.areEqual(language.getId(), "-1")) {
            this.binding.secondMessage.setTextColor(LanguageAdapter.getContext(this.adapter).getColor(R.color.contactSubtitle));
        } else {
            this.binding.secondMessage.setTextColor(this.defaultSubtitleColors);
        }
        // isSelected is compared to Boolean.TRUE, so a null value is drawn as unselected.
        if (Intrinsics.areEqual(language.isSelected(), Boolean.TRUE)) {
            this.binding.messageContainer.setBackgroundResource(R.drawable.language_bg_selected_msg);
            this.binding.avatar.setImageResource(R.drawable.lang_radio_on_msg);
        } else {
            this.binding.messageContainer.setBackgroundResource(R.drawable.language_bg_unselected_msg);
            this.binding.avatar.setImageResource(R.drawable.lang_radio_off_msg);
        }
        // A new listener on each bind keeps the captured position current when holders are
        // recycled.
        this.binding.getRootView().setOnClickListener(new CategoryClickListener(this.adapter, i, 7));
    }
}
