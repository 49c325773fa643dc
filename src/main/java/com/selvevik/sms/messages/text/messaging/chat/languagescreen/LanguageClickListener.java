/*
 * Click listener for the language screen whose type, fixed at construction, picks the action. Type
 * 0 calls the activity's onBackClicked, and any other type calls applyLanguage(true). The clicked
 * view itself is ignored.
 */
package com.selvevik.sms.messages.text.messaging.chat.languagescreen;

import android.view.View;

import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.localeMsg.activityMsg.AppLanguageMsgActivity;

public final class LanguageClickListener implements View.OnClickListener {
    public final int type;
    public final AppLanguageMsgActivity activity;

    public LanguageClickListener(AppLanguageMsgActivity appLanguageMsgActivity, int i) {
        this.type = i;
        this.activity = appLanguageMsgActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AppLanguageMsgActivity appLanguageMsgActivity = this.activity;
        switch (this.type) {
            case 0:
                AppLanguageMsgActivity.onBackClicked(appLanguageMsgActivity);
                return;
            // Every nonzero type, including negatives, applies the language.
            default:
                int i = AppLanguageMsgActivity.classInitMarker;
                appLanguageMsgActivity.applyLanguage(true);
                return;
        }
    }
}
