/*
 * Fills a single home row's title and makes the row clickable. The title comes from the
 * home_default_app_suggestion string resource, formatted with the app_name string. The title is
 * coloured black_color, and taps go to a ClickDispatcher built with the owning HomeSectionAdapter
 * and the code 10.
 */
package com.selvevik.sms.messages.text.messaging.chat.drawer;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.binding2.HomeNotificationBinding;
import com.selvevik.sms.messages.text.messaging.chat.listeners2.ClickDispatcher;

import java.util.Arrays;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public final class DefaultAppViewHolder extends RecyclerView.ViewHolder {
    /**
     * The owner supplies the activity used for resources and colours, and it is also the target
     * that the click dispatcher receives.
     */
    public final HomeSectionAdapter owner;

    @NotNull
    private final HomeNotificationBinding binding;

    public DefaultAppViewHolder(HomeSectionAdapter owner, HomeNotificationBinding binding) {
        super(binding.getRoot());
        this.owner = owner;
        this.binding = binding;
    }

    public final void bindDefaultApp() {
        HomeNotificationBinding binding = this.binding;
        TextView textView = binding.title;
        Locale locale = Locale.getDefault();
        String string = HomeSectionAdapter.getActivity(this.owner).getResources().getString(R.string.home_default_app_suggestion);
        Object[] objArr = new Object[1];
        objArr[0] = HomeSectionAdapter.getActivity(this.owner).getResources().getString(R.string.app_name);
        // The suggestion string is expected to hold one format placeholder, which the app name
        // fills; the default locale decides locale-sensitive formatting.
        textView.setText(String.format(locale, string, Arrays.copyOf(objArr, objArr.length)));
        TextView textView2 = binding.title;
        int color = HomeSectionAdapter.getActivity(this.owner).getColor(R.color.black_color);
        textView2.setTextColor(color);
        // This runs on every bind, so a recycled holder drops whatever listener it had before.
        this.itemView.setOnClickListener(new ClickDispatcher(this.owner, 10));
    }
}
