/*
 * Wraps a ThemeModeMsgActivity callback as a no-argument Kotlin function, with the action code
 * deciding which callback runs, so one class can stand for several callbacks.
 */
package com.selvevik.sms.messages.text.messaging.chat.thememode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.thememodeMsg.ThemeModeMsgActivity;

public final class ThemeModeAction implements Function0 {
    // Selects which activity callback this instance runs; any other value finishes the activity
    public final int action;
    public final ThemeModeMsgActivity activity;

    public ThemeModeAction(ThemeModeMsgActivity themeModeMsgActivity, int i) {
        this.action = i;
        this.activity = themeModeMsgActivity;
    }

    @Override
    public final Object invoke() {
        // Codes 0 to 3 map in order to refreshViews, updateSelection, applyPendingMode and
        // closeDialog; every branch returns Unit.
        switch (this.action) {
            case 0:
                ThemeModeMsgActivity.refreshViews(this.activity);
                return Unit.INSTANCE;
            case 1:
                ThemeModeMsgActivity.updateSelection(this.activity);
                return Unit.INSTANCE;
            case 2:
                ThemeModeMsgActivity.applyPendingMode(this.activity);
                return Unit.INSTANCE;
            case 3:
                ThemeModeMsgActivity.closeDialog(this.activity);
                return Unit.INSTANCE;
            default:
                this.activity.finish();
                return Unit.INSTANCE;
        }
    }
}
