/*
 * Click handler for a game or quiz entry on the launcher settings screen. Kind 0 always treats the
 * entry as a quiz; any other kind asks the model whether it is a quiz and opens either its quiz
 * link or the Playzen game link. Every branch logs an analytics event before deciding whether to
 * open anything.
 */
package com.selvevik.sms.messages.text.messaging.chat.settingcallbacks;

import android.view.View;

import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import com.selvevik.sms.messages.text.messaging.chat.browser.UrlOpener;
import com.selvevik.sms.messages.text.messaging.chat.models.PlayzenGameModel;
import com.selvevik.sms.messages.text.messaging.chat.featureMsg.playzen.PlayzenApp;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.launcherSettingMsg.LauncherSettingsActivity;

public final class GameClickListener implements View.OnClickListener {
    public final int kind;
    public final LauncherSettingsActivity activity;
    public final PlayzenGameModel.ShowAtSettingGame game;

    public GameClickListener(PlayzenGameModel.ShowAtSettingGame game, LauncherSettingsActivity launcherSettingsActivity, int i) {
        this.kind = i;
        this.game = game;
        this.activity = launcherSettingsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        LauncherSettingsActivity launcherSettingsActivity = this.activity;
        PlayzenGameModel.ShowAtSettingGame showAtSettingGame = this.game;
        switch (i) {
            case 0:
                int i2 = LauncherSettingsActivity.STATE_FLAGS;
                AppUtils.logAnalyticsEvent(null, "play_quiz");
                // An empty quiz URL leaves the click with no visible effect, although the
                // play_quiz event has already been logged.
                if (showAtSettingGame.getQuizRedirectionUrl().length() > 0) {
                    UrlOpener.openUrl(launcherSettingsActivity, showAtSettingGame.getQuizRedirectionUrl());
                    return;
                }
                return;
            default:
                int i3 = LauncherSettingsActivity.STATE_FLAGS;
                // Here the model decides between quiz and game, whereas kind 0 skips this check.
                if (showAtSettingGame.isQuiz()) {
                    AppUtils.logAnalyticsEvent(null, "play_quiz");
                    if (showAtSettingGame.getQuizRedirectionUrl().length() > 0) {
                        UrlOpener.openUrl(launcherSettingsActivity, showAtSettingGame.getQuizRedirectionUrl());
                        return;
                    }
                    return;
                }
                AppUtils.logAnalyticsEvent(null, "play_games");
                // A non-quiz entry ignores the model's URL and opens the redirection link of the
                // game that PlayzenApp loads for this activity.
                UrlOpener.openUrl(launcherSettingsActivity, PlayzenApp.Companion.getInstance().loadGame(launcherSettingsActivity).getRedirectionLink());
                return;
        }
    }
}
