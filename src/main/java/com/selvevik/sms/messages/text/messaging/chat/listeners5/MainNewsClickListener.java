/*
 * One click listener class serves several views of MainNewsActivity, and the id passed at
 * construction picks the action each click runs.
 */
package com.selvevik.sms.messages.text.messaging.chat.listeners5;

import android.content.Intent;
import android.view.View;

import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.languageselection.LanguageSelectionActivity;
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.search.view.activity.MainNewsActivity;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ResultKt;

public final class MainNewsClickListener implements View.OnClickListener {
    public final MainNewsActivity activity;
    /**
     * The id is fixed for the listener's lifetime, and the clicked view passed to onClick is
     * ignored.
     */
    public final int id;

    public MainNewsClickListener(MainNewsActivity mainNewsActivity, int i) {
        this.id = i;
        this.activity = mainNewsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.id;
        MainNewsActivity mainNewsActivity = this.activity;
        // Id 0 hands a MainNewsActionHandler with id 1 to runWithCallback, 1 runs the activity's
        // hide-banner lambda, and 2 asks the back navigator to go back.
        switch (i) {
            case 0:
                int i2 = MainNewsActivity.REQUEST_CODE;
                ResultKt.runWithCallback(mainNewsActivity, new MainNewsActionHandler(mainNewsActivity, 1));
                return;
            case 1:
                MainNewsActivity.hideBanner$lambda$15(mainNewsActivity);
                return;
            case 2:
                int i3 = MainNewsActivity.REQUEST_CODE;
                mainNewsActivity.getBackNavigator().navigateBack();
                return;
            // Every other id, such as 3 or -1, opens LanguageSelectionActivity with an explicit
            // intent started from this activity.
            default:
                int i4 = MainNewsActivity.REQUEST_CODE;
                mainNewsActivity.startActivity(new Intent(mainNewsActivity, (Class<?>) LanguageSelectionActivity.class));
                return;
        }
    }
}
