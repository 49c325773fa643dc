/*
 * Wires the confirm and cancel buttons of the caller-setting dialogs to
 * CallerSettingActivity.applySetting, with the action code choosing what a click does. Codes 0 and
 * 2 pass true and code 1 passes false; each of these then dismisses the dialog it holds. Code 3,
 * and any other value, closes the current dialog and opens a second confirmation dialog. That
 * dialog's buttons are new instances of this class with codes 1 and 2, so the two-step flow is
 * built entirely from this one listener.
 */
package com.selvevik.sms.messages.text.messaging.chat.callersetting;

import androidx.appcompat.app.AlertDialog;
import android.view.View;

import com.example.demoapp.caller.activity.CallerSettingActivity;
import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.databinding2.CallerDialogBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick; values other than 0, 1 and 2 fall into the default
     * branch.
     */
    public final int action;
    public final CallerSettingActivity activity;
    public final AlertDialog dialog;
    public final int settingId;

    /**
     * The setting id comes second and the action code comes last, which is the reverse of the
     * other constructor's parameter order.
     */
    public ConfirmClickListener(CallerSettingActivity callerSettingActivity, int i, AlertDialog appDialog, int i2) {
        this.action = i2;
        this.activity = callerSettingActivity;
        this.settingId = i;
        this.dialog = appDialog;
    }

    /**
     * Fixes the action at 3, so a click always reaches the default branch and opens the
     * confirmation dialog.
     */
    public ConfirmClickListener(AlertDialog appDialog, CallerSettingActivity callerSettingActivity, int i) {
        this.action = 3;
        this.dialog = appDialog;
        this.activity = callerSettingActivity;
        this.settingId = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                int i = CallerSettingActivity.initMarker;
                this.activity.applySetting(this.settingId, true);
                this.dialog.dismiss();
                return;
            // This is the only branch that passes false, and it is reached from the positive
            // button of the confirmation dialog.
            case 1:
                int i2 = CallerSettingActivity.initMarker;
                this.activity.applySetting(this.settingId, false);
                this.dialog.dismiss();
                return;
            case 2:
                int i3 = CallerSettingActivity.initMarker;
                this.activity.applySetting(this.settingId, true);
                this.dialog.dismiss();
                return;
            // The outer dialog is dismissed before the new one is built, so the two dialogs are
            // never shown together.
            default:
                int i4 = CallerSettingActivity.initMarker;
                this.dialog.dismiss();
                CallerDialogBinding inflate = CallerDialogBinding.inflate(this.activity.getLayoutInflater());
                AlertDialog create = new AlertDialog.Builder(this.activity).setView(inflate.getRootLayout()).create();
                Intrinsics.checkNotNullExpressionValue(create, "create(...)");
                int i5 = this.settingId;
                CallerSettingActivity callerSettingActivity = this.activity;
                inflate.titleText.setText(callerSettingActivity.getResources().getString(R.string.callercad_confirmDialogTitle));
                inflate.descriptionText.setText(callerSettingActivity.getResources().getString(R.string.callercad_confirmDialogDescription));
                // Positive means code 1, so the setting is applied with false; negative means code
                // 2, so it is applied with true. Both close the new dialog, because the listeners
                // hold that dialog.
                inflate.positiveButton.setOnClickListener(new ConfirmClickListener(callerSettingActivity, i5, create, 1));
                inflate.negativeButton.setOnClickListener(new ConfirmClickListener(callerSettingActivity, i5, create, 2));
                create.show();
                return;
        }
    }
}
