/*
 * One Function1 class serves four callbacks of GsSearchSettingActivity, chosen by the action
 * number fixed at construction. invoke casts its argument to the type that action expects and
 * returns Unit in every branch. Actions 0 and 1 handle back navigation in place, and 2 and 3
 * forward to the activity's static handlers.
 */
package com.selvevik.sms.messages.text.messaging.chat.settingcallbacks;

import android.view.View;

import androidx.activity.OnBackPressedCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.launcherSettingMsg.GsSearchSettingActivity;
import kotlin.jvm.internal.Intrinsics;

import sms.app.messages.app.message.box.message.me.appcomman.models.SearchEngine;

/**
 * The search settings screen's one-argument callbacks (back press, back button, search row, engine
 * picked in SearchEngineDialog); SearchSettingAction holds its no-argument ones.
 */
public final class SearchSettingHandler implements Function1 {
    /**
     * Selects the branch in invoke: 0 for the back callback, 1 for the back-button view, 2 for the
     * search row and any other value for an engine. An argument of the wrong type for its action
     * fails with ClassCastException.
     */
    public final int action;
    public final GsSearchSettingActivity activity;

    public SearchSettingHandler(GsSearchSettingActivity gsSearchSettingActivity, int i) {
        this.action = i;
        this.activity = gsSearchSettingActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        GsSearchSettingActivity gsSearchSettingActivity = this.activity;
        switch (this.action) {
            case 0: {
                OnBackPressedCallback backPressedCallback = (OnBackPressedCallback) obj;
                int id = GsSearchSettingActivity.ID;
                Intrinsics.checkNotNullParameter(backPressedCallback, "$this$addCallback");
                // This callback is the back handling itself, so it closes the screen directly.
                gsSearchSettingActivity.finish();
                return unit;
            }
            case 1: {
                View view = (View) obj;
                int id = GsSearchSettingActivity.ID;
                Intrinsics.checkNotNullParameter(view, "it");
                // Going through the dispatcher makes the button behave like a system back press,
                // so any registered back callback handles it.
                gsSearchSettingActivity.getOnBackPressedDispatcher().onBackPressed();
                return unit;
            }
            case 2:
                GsSearchSettingActivity.onSearchClick(gsSearchSettingActivity, (View) obj);
                return unit;
            // Every action other than 0 to 2 lands here, so its argument must be a SearchEngine.
            default:
                GsSearchSettingActivity.onEngineSelected(gsSearchSettingActivity, (SearchEngine) obj);
                return unit;
        }
    }
}
