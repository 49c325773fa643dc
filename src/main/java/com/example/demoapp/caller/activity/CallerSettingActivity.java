/*
 * Loads five on/off settings from CallerPreference into switches, hands each row a numbered
 * SettingRowClickListener, and writes call-type changes back through applySetting, which also
 * keeps each switch in step with the stored value. The ids given to the listeners in onCreate
 * match the indices of KEYS and the cases of applySetting, so 1 to 4 are the call types and 0 is
 * the all-calls row. Turning a type off goes through showTurnOffDialog, whose listeners get the
 * same id. The two theme helpers take the activity and reach into its binding, so they work only
 * after onCreate has run.
 */
package com.example.demoapp.caller.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LifecycleOwnerKt;

import com.example.demoapp.CallerBaseActivity;
import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.caller2.CallerPreference;
import com.selvevik.sms.messages.text.messaging.chat.callersetting.ConfirmClickListener;
import com.selvevik.sms.messages.text.messaging.chat.callersetting.SettingDismissListener;
import com.selvevik.sms.messages.text.messaging.chat.callersetting.SettingRowClickListener;
import com.selvevik.sms.messages.text.messaging.chat.callersetting.ThemeModeLauncher;
import com.selvevik.sms.messages.text.messaging.chat.clickactions.ScreenClickAction;
import com.selvevik.sms.messages.text.messaging.chat.databinding2.ActivityCallerSettingBinding;
import com.selvevik.sms.messages.text.messaging.chat.databinding2.CallerDialogBinding;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The after-call settings: which calls (missed, completed, not answered, unknown numbers) open the
 * after-call screen, and the reminder notification. Turning a call type off asks twice; the screen
 * follows the caller library's theme (CallerPreference.getThemeMode).
 */
public final class CallerSettingActivity extends CallerBaseActivity {
    public static final int initMarker = 0;

    /** The preference key of each setting id; id 0 turns every call type on. */
    private static final String[] KEYS = {null, "isMissCall", "isCompletedCall", "isNoAnswerCall", "isUnKnownCall"};

    /**
     * Created in onCreate, so this and binding are null before then; applySetting and the theme
     * helpers read them without a check.
     */
    private CallerPreference preferences;
    private ActivityCallerSettingBinding binding;

    public final CallerPreference getPreferences() {
        return this.preferences;
    }

    public final ActivityCallerSettingBinding getBinding() {
        return this.binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.preferences = new CallerPreference(this);
        this.binding = ActivityCallerSettingBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        // Each stored value defaults to true, so where no value is stored yet every switch starts
        // on, the reminder included.
        this.binding.missCallSwitch.setChecked(this.preferences.getBoolean2("isMissCall", true));
        this.binding.completedCallSwitch.setChecked(this.preferences.getBoolean2("isCompletedCall", true));
        this.binding.noAnswerCallSwitch.setChecked(this.preferences.getBoolean2("isNoAnswerCall", true));
        this.binding.unknownCallSwitch.setChecked(this.preferences.getBoolean2("isUnKnownCall", true));
        this.binding.reminderSwitch.setChecked(this.preferences.getBoolean2("isNotificationForReminder", true));
        // Ids 0 to 4 match KEYS and applySetting; 5 and 6 are the reminder switch and the
        // permissions row, which have no entry in KEYS.
        this.binding.allCallsButton.setOnClickListener(new SettingRowClickListener(this, 0));
        this.binding.missCallSwitch.setOnClickListener(new SettingRowClickListener(this, 1));
        this.binding.completedCallSwitch.setOnClickListener(new SettingRowClickListener(this, 2));
        this.binding.noAnswerCallSwitch.setOnClickListener(new SettingRowClickListener(this, 3));
        this.binding.unknownCallSwitch.setOnClickListener(new SettingRowClickListener(this, 4));
        this.binding.reminderSwitch.setOnClickListener(new SettingRowClickListener(this, 5));
        this.binding.permissionsButton.setOnClickListener(new SettingRowClickListener(this, 6));
        this.binding.backButton.setOnClickListener(view -> finish());
        // Registered with this activity as lifecycle owner, so the callback is dropped when the
        // activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new ScreenClickAction(this, 2));
        // Launched last, once binding is assigned; it runs in the lifecycle scope and is cancelled
        // when the activity is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ThemeModeLauncher(this, null));
    }

    /** Stores a call type's setting (id 1 to 4; id 0 turns all four on) and shows it on its switch. */
    public final void applySetting(int settingId, boolean enabled) {
        // Id 0 ignores enabled: each of ids 1 to 4 is stored and shown as true, so applySetting(0,
        // false) still turns all four types on.
        if (settingId == 0) {
            for (int id = 1; id < KEYS.length; id++) {
                applySetting(id, true);
            }
            return;
        }
        // The key comes from KEYS by id; for example, id 3 writes isNoAnswerCall, the key onCreate
        // reads for noAnswerCallSwitch.
        this.preferences.putBoolean2(KEYS[settingId], enabled);
        switch (settingId) {
            case 1:
                this.binding.missCallSwitch.setChecked(enabled);
                break;
            case 2:
                this.binding.completedCallSwitch.setChecked(enabled);
                break;
            case 3:
                this.binding.noAnswerCallSwitch.setChecked(enabled);
                break;
            default:
                this.binding.unknownCallSwitch.setChecked(enabled);
                break;
        }
    }

    /**
     * Asks before a call type is turned off: "turn off" leads to a second confirmation, "cancel" or
     * closing the dialog keeps it on.
     */
    public final void showTurnOffDialog(int settingId) {
        CallerDialogBinding dialogBinding = CallerDialogBinding.inflate(getLayoutInflater());
        // The dialog is created before the listeners so the same object can be handed to both
        // buttons and to the dismiss listener.
        AlertDialog dialog = new AlertDialog.Builder(this).setView(dialogBinding.getRootLayout()).create();
        dialogBinding.titleText.setText(R.string.callercad_turnOffTitle);
        dialogBinding.descriptionText.setText(R.string.callercad_turnOffDescription);
        dialogBinding.positiveButton.setOnClickListener(new ConfirmClickListener(dialog, this, settingId));
        dialogBinding.negativeButton.setOnClickListener(new ConfirmClickListener(this, settingId, dialog, 0));
        // Android calls this on every dismissal, including one caused by a button, not only when
        // the user closes the dialog.
        dialog.setOnDismissListener(new SettingDismissListener(this, settingId));
        dialog.show();
    }

    /** Opens the app's system settings, where the call log, contacts and phone permissions are granted. */
    public static void onOtherOptionClick(CallerSettingActivity activity) {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The package: URI with this app's own name picks which app's details page the system
        // opens.
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        activity.startActivity(intent);
    }

    /**
     * Only the background and the title colour change here; the switches are not touched.
     */
    public static void applyLightTheme(CallerSettingActivity activity) {
        activity.binding.getRoot().setBackgroundColor(activity.getColor(R.color.callercad_screen_bg_light));
        activity.binding.titleText.setTextColor(activity.getColor(R.color.callercad_black_light));
    }

    public static void applyDarkTheme(CallerSettingActivity activity) {
        activity.binding.getRoot().setBackgroundColor(activity.getColor(R.color.callercad_screen_bg_dark));
        activity.binding.titleText.setTextColor(activity.getColor(R.color.callercad_black_dark));
    }
}
