/*
 * Drives the main launcher settings screen as a Kotlin Function1, with the index fixed at
 * construction deciding both the argument type and the branch. Most branches log a named analytics
 * event and then start a sub-settings activity for gestures, home screen, app drawer or search.
 * One branch opens a game's redirection link, and the others handle back navigation. Logging comes
 * before navigation, so the event is recorded even if the start that follows fails.
 */
package com.selvevik.sms.messages.text.messaging.chat.settingcallbacks;

import android.content.Intent;
import android.view.View;

import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import androidx.activity.OnBackPressedCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.selvevik.sms.messages.text.messaging.chat.models.PlayzenGameModel;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.launcherSettingMsg.GsSearchSettingActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.launcherSettingMsg.LauncherSettingsActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.launcherSettingMsg.SettingAppDrawerActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.launcherSettingMsg.SettingGestureActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.launcherSettingMsg.SettingHomeScreenActivity;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.browser.UrlOpener;

public final class LauncherSettingsClickAction implements Function1 {
    public final int action;
    public final LauncherSettingsActivity activity;

    public LauncherSettingsClickAction(LauncherSettingsActivity launcherSettingsActivity, int i) {
        this.action = i;
        this.activity = launcherSettingsActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        LauncherSettingsActivity launcherSettingsActivity = this.activity;
        switch (this.action) {
            case 0: {
                View view = (View) obj;
                int id = LauncherSettingsActivity.ID;
                Intrinsics.checkNotNullParameter(view, "it");
                // Only the event name differs between branches, and the first argument is null in
                // each.
                AppUtils.logAnalyticsEvent(null, "sett_gestures");
                // Starts the gesture settings screen with null launch options, and this activity
                // is not finished.
                launcherSettingsActivity.startActivity(new Intent(launcherSettingsActivity, SettingGestureActivity.class), null);
                return unit;
            }
            case 1: {
                // This is the only branch whose argument is a game model rather than a View or a
                // back callback.
                PlayzenGameModel.GameModel gameModel = (PlayzenGameModel.GameModel) obj;
                int id = LauncherSettingsActivity.ID;
                Intrinsics.checkNotNullParameter(gameModel, "it");
                AppUtils.logAnalyticsEvent(null, "play_games");
                // The link is taken from the model as is and handed to the URL opener, with this
                // activity as context.
                UrlOpener.openUrl(launcherSettingsActivity, gameModel.getRedirectionLink());
                return unit;
            }
            case 2:
                // Back callback handling is delegated to the activity's static helper, which
                // receives the callback itself.
                LauncherSettingsActivity.handleBackPressed(launcherSettingsActivity, (OnBackPressedCallback) obj);
                return unit;
            case 3: {
                View view = (View) obj;
                int id = LauncherSettingsActivity.ID;
                Intrinsics.checkNotNullParameter(view, "it");
                // A back tap goes through the dispatcher, so any callback registered with it, such
                // as one built on case 2, handles the press.
                launcherSettingsActivity.getOnBackPressedDispatcher().onBackPressed();
                return unit;
            }
            case 4: {
                View view = (View) obj;
                int id = LauncherSettingsActivity.ID;
                Intrinsics.checkNotNullParameter(view, "it");
                AppUtils.logAnalyticsEvent(null, "sett_home_screen");
                launcherSettingsActivity.startActivity(new Intent(launcherSettingsActivity, SettingHomeScreenActivity.class), null);
                return unit;
            }
            case 5: {
                View view = (View) obj;
                int id = LauncherSettingsActivity.ID;
                Intrinsics.checkNotNullParameter(view, "it");
                AppUtils.logAnalyticsEvent(null, "sett_app_drawer");
                launcherSettingsActivity.startActivity(new Intent(launcherSettingsActivity, SettingAppDrawerActivity.class), null);
                return unit;
            }
            default: {
                View view = (View) obj;
                int id = LauncherSettingsActivity.ID;
                Intrinsics.checkNotNullParameter(view, "it");
                // Every index outside 0 to 5 lands here and opens the search settings screen.
                AppUtils.logAnalyticsEvent(null, "sett_search_settings");
                launcherSettingsActivity.startActivity(new Intent(launcherSettingsActivity, GsSearchSettingActivity.class), null);
                return unit;
            }
        }
    }
}
