package com.facebook.ads;

import android.app.Dialog;


import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.permissionguideMsg.GuideMsgActivity;


// Runnable that performs one of several actions on its target, selected by id.
public final class eyd3OXAZgV implements Runnable {

    /**
     * Selects which case run() performs.
     */
    public final int OooOo0;
    /**
     * Target of the action. Each case casts it to its own type, so a mismatched id and target
     * throw ClassCastException.
     */
    public final Object OooOo0O;

    public eyd3OXAZgV(Object obj, int i) {
        this.OooOo0 = i;
        this.OooOo0O = obj;
    }

    @Override
    public final void run() {
        switch (this.OooOo0) {
            // The library cases (0 to 23, 25, 26, 28 and the delayed load) are in eyd3OXAZgVLibraryCases;
            // nothing in the app creates them. So is case 24, a toast through a service.ServiceMessageNotifier
            // that the tree doesn't hold; nothing creates it either.
            case 27:
                GuideMsgActivity guideMsgActivity = (GuideMsgActivity) this.OooOo0O;
                // Each dialog is dismissed independently, and the ones that are null are skipped.
                Dialog guideDialog = GuideMsgActivity.guideAnimeDialogOf(guideMsgActivity);
                if (guideDialog != null) {
                    guideDialog.dismiss();
                }
                Dialog permissionDialog = GuideMsgActivity.scheduleAlarmPermDialogOf(guideMsgActivity);
                if (permissionDialog != null) {
                    permissionDialog.dismiss();
                }
                Dialog settingsDialog = GuideMsgActivity.bubbleGuideAnimeDialogOf(guideMsgActivity);
                if (settingsDialog != null) {
                    settingsDialog.dismiss();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
