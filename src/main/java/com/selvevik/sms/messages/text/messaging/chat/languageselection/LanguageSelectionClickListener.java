/*
 * Click listener that runs one of three actions on a LanguageSelectionActivity, picked by the mode
 * given at construction. Mode 0 closes the activity. Mode 1 hands a mode-2
 * LanguageSelectionCallback to ResultKt.runWithCallback, so a Boolean result goes on to
 * handleCallbackResult. Any other mode calls handleActionClick.
 */
package com.selvevik.sms.messages.text.messaging.chat.languageselection;

import android.view.View;

import com.selvevik.sms.messages.text.messaging.chat.cursor.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.languageselection.LanguageSelectionActivity;

public final class LanguageSelectionClickListener implements View.OnClickListener {
    public final int mode;
    public final LanguageSelectionActivity activity;

    public LanguageSelectionClickListener(LanguageSelectionActivity languageSelectionActivity, int i) {
        this.mode = i;
        this.activity = languageSelectionActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LanguageSelectionActivity languageSelectionActivity = this.activity;
        switch (this.mode) {
            case 0:
                int i = LanguageSelectionActivity.STABILITY;
                languageSelectionActivity.finish();
                return;
            case 1:
                int i2 = LanguageSelectionActivity.STABILITY;
                // The callback holds the same activity, so the Boolean result later reported to it
                // is handled by this activity.
                ResultKt.runWithCallback(languageSelectionActivity, new LanguageSelectionCallback(languageSelectionActivity, 2));
                return;
            default:
                LanguageSelectionActivity.handleActionClick(languageSelectionActivity);
                return;
        }
    }
}
