/*
 * Handles a tap from the all-apps fragment's search bar as a no-argument Kotlin function. invoke
 * logs an analytics event and then either starts the launcher settings screen or, only when the
 * horizontal app drawer preference is on, starts the search view screen. The mode given to the
 * constructor picks the branch. The fragment supplies the Context; when it has no activity, the
 * event is still logged but no screen starts.
 */
package com.selvevik.sms.messages.text.messaging.chat.extrafeature;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import com.selvevik.sms.messages.text.messaging.chat.adlist.ConfigFlags;
import com.selvevik.sms.messages.text.messaging.chat.base_module.activity.MessageBaseActivity;
import com.selvevik.sms.messages.text.messaging.chat.widgets.DisplayUtilsKt;
import com.selvevik.sms.messages.text.messaging.chat.fragments.AllAppsFragment;
import kotlin.jvm.functions.Function0;
import com.selvevik.sms.messages.text.messaging.chat.horizontalAppView.SearchViewActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.launcherSettingMsg.LauncherSettingsActivity;
import kotlin.Unit;

public final class SearchClickHandler implements Function0 {
    // 0 opens the launcher settings, anything else opens the search screen
    public final int mode;
    public final AllAppsFragment fragment;

    public SearchClickHandler(AllAppsFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    /**
     * Both branches return Unit.INSTANCE, because Function0 needs an Object result.
     */
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                int i = AllAppsFragment.DEFAULT_STATE;
                AppUtils.logAnalyticsEvent(null, "launcher_drawer_search_settings");
                // The config-change flag is reset before the settings screen is started.
                ConfigFlags.setConfigChange(false);
                Context context = this.fragment.getActivity();
                // getActivity() is null when the fragment is not attached to an activity, and then
                // no intent is sent.
                if (context != null) {
                    Intent intent = new Intent(context, LauncherSettingsActivity.class);
                    intent.putExtra("fromSearch", true);
                    // A null options bundle starts the activity with no extra launch options.
                    context.startActivity(intent, null);
                }
                return unit;
            default:
                int i2 = AllAppsFragment.DEFAULT_STATE;
                AppUtils.logAnalyticsEvent(null, "launcher_drawer_search");
                MessageBaseActivity activity = this.fragment.getActivity();
                // A detached fragment yields null, and areEqual(null, TRUE) is false, so nothing
                // opens. An unset pref falls back to DisplayUtilsKt.isSamsungDevice(), as in AllAppsActionHandler.
                Boolean isHorizontal = activity != null
                        ? Boolean.valueOf(activity.getAppPrefs().getBooleanWithDefault("is_horizontal_app_drawer",
                                DisplayUtilsKt.isSamsungDevice()))
                        : null;
                if (Intrinsics.areEqual(isHorizontal, Boolean.TRUE)) {
                    // The activity is read again here instead of reusing activity, so it gets its
                    // own null check before startActivity.
                    Context context2 = this.fragment.getActivity();
                    if (context2 != null) {
                        context2.startActivity(new Intent(context2, SearchViewActivity.class),
                                null);
                    }
                }
                return unit;
        }
    }
}
