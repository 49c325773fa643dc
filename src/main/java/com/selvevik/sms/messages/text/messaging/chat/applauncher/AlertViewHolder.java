/*
 * Shows one alert row in the drawer list. Its title invites the user to make this app the default,
 * and tapping the row asks the hosting screen for the home role through HomeActionHandler action
 * 2.
 */
package com.selvevik.sms.messages.text.messaging.chat.applauncher;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.binding2.HomeNotificationBinding;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ExtensionsKt;

import java.util.Arrays;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public final class AlertViewHolder extends RecyclerView.ViewHolder {
    public final AppDrawerAdapter adapter;
    @NotNull
    private final HomeNotificationBinding binding;

    public AlertViewHolder(AppDrawerAdapter adapter, HomeNotificationBinding homeNotificationBinding) {
        super(homeNotificationBinding.getRootView());
        this.adapter = adapter;
        this.binding = homeNotificationBinding;
    }

    /**
     * Reads the text color and the activity from the owning adapter on each bind, so the title
     * uses the color the adapter captured when it was built.
     */
    public final void bindAlert() {
        AppDrawerAdapter this_with = this.adapter;
        HomeNotificationBinding homeNotificationBinding = this.binding;
        homeNotificationBinding.title.setTextColor(AppDrawerAdapter.getTextColor(this_with));
        String defaultAppSuggestion = AppDrawerAdapter.getActivity(this_with).getResources().getString(R.string.home_default_app_suggestion);
        // The suggestion string is a format pattern whose single argument is the app name, filled
        // in using the device's default locale.
        homeNotificationBinding.title.setText(String.format(Locale.getDefault(), defaultAppSuggestion, Arrays.copyOf(new Object[]{AppDrawerAdapter.getActivity(this_with).getResources().getString(R.string.app_name)}, 1)));
        homeNotificationBinding.icon.setBackgroundResource(R.mipmap.ic_m_launcher);
        View itemView = this.itemView;
        // Action 2 falls to HomeActionHandler's default branch, which acts only when the activity
        // is a HomeMsgActivity.
        ExtensionsKt.setOnClickAction(itemView, new HomeActionHandler(this_with, 2));
    }
}
