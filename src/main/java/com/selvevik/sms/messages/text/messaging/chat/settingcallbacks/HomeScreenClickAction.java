/*
 * Handles two click targets on the home screen settings activity as a Kotlin Function1 that
 * receives the clicked View. Index 0 forwards to the back dispatcher, and any other index opens
 * the hidden icons screen.
 */
package com.selvevik.sms.messages.text.messaging.chat.settingcallbacks;

import android.content.Intent;
import android.view.View;

import com.selvevik.sms.messages.text.messaging.chat.backup3.FunctionDispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.launcherSettingMsg.HiddenIconsActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.launcherSettingMsg.SettingHomeScreenActivity;
import kotlin.jvm.internal.Intrinsics;

public final class HomeScreenClickAction implements Function1 {
    public final int action;
    public final SettingHomeScreenActivity activity;

    public HomeScreenClickAction(SettingHomeScreenActivity settingHomeScreenActivity, int i) {
        this.action = i;
        this.activity = settingHomeScreenActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        SettingHomeScreenActivity settingHomeScreenActivity = this.activity;
        int i = this.action;
        // The cast happens before the switch, so both branches need a View, and a non-View
        // argument fails here.
        View view = (View) obj;
        switch (i) {
            case 0: {
                int id = SettingHomeScreenActivity.ID;
                Intrinsics.checkNotNullParameter(view, "it");
                // Going through the dispatcher lets registered back callbacks run instead of
                // finishing the activity directly.
                settingHomeScreenActivity.getOnBackPressedDispatcher().onBackPressed();
                return unit;
            }
            default: {
                int id = SettingHomeScreenActivity.ID;
                Intrinsics.checkNotNullParameter(view, "it");
                FunctionDispatcher functionDispatcher = new FunctionDispatcher(13);
                Intent intent = new Intent(settingHomeScreenActivity, HiddenIconsActivity.class);
                // The intent is handed to the dispatcher before startActivity, so any extras or
                // flags it sets apply to this launch. Passing null options starts the activity
                // with default launch behaviour.
                functionDispatcher.invoke(intent);
                settingHomeScreenActivity.startActivity(intent, null);
                return unit;
            }
        }
    }
}
