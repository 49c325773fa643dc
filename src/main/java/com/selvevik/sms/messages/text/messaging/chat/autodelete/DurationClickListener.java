/*
 * Turns a tap on one of the dialog's preset rows into a selectDays call with a day count chosen by
 * index.
 */
package com.selvevik.sms.messages.text.messaging.chat.autodelete;

import android.view.View;

public final class DurationClickListener implements View.OnClickListener {
    public final int index;
    public final AutoDeleteDialog dialog;

    public DurationClickListener(AutoDeleteDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Index 0 maps to 1 day, 1 to 7 and 2 to 30; every other index, not just 3, selects 365
        // days.
        switch (index) {
            case 0 -> dialog.selectDays(1);
            case 1 -> dialog.selectDays(7);
            case 2 -> dialog.selectDays(30);
            default -> dialog.selectDays(365);
        }
    }
}
