/*
 * Robolectric tests that walk the launcher settings screens. The path goes from the settings icon
 * in home's app-drawer search bar to the launcher settings, through the drawer-style screen, and
 * into the gesture screen and its action picker dialog. Each step clicks a view by id, takes the
 * intent the screen recorded, and builds the next activity from that intent. The tests idle the
 * main looper so work posted by clicks runs, then check both the PreferenceStore values and the
 * text the screen shows. Shown text is compared through SettingGestureActivity.label, which turns
 * a stored action name into its label.
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.launcherSettingMsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.prefs2.PreferenceStore;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivityTest;
import com.selvevik.sms.messages.text.messaging.chat.start.StartFlowTest;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** J10: launcher settings from the drawer's search bar, then the gesture settings that home reads. */
@RunWith(RobolectricTestRunner.class)
public class SettingGestureActivityTest {
    @Before
    public void prepareDevice() throws Exception {
        // Every test starts from the device state this StartFlowTest helper builds for the given
        // package, so no test depends on another's leftovers.
        StartFlowTest.startedOnDeviceWithDefaultSmsApp("com.android.messaging");
    }

    @Test
    public void drawerSettingsOpenGestureSettingsThatStoreTheChosenAction() throws Exception {
        HomeMsgActivity home = HomeMsgActivityTest.openHome();
        // Under Robolectric the click only records the started intent and launches nothing, so the
        // next line takes that intent from the activity's shadow.
        home.getAllAppsFragment().searchMenu.findViewById(R.id.iv_setting).performClick();
        Intent settings = shadowOf(home).getNextStartedActivity();
        assertEquals(LauncherSettingsActivity.class.getName(), settings.getComponent().getClassName());
        // The default of false means an intent without the fromSearch extra fails here, not just
        // one where it is false.
        assertTrue(settings.getBooleanExtra("fromSearch", false));

        // Building from the recorded intent passes its extras, fromSearch included, on to the
        // settings screen.
        LauncherSettingsActivity launcherSettings = Robolectric.buildActivity(LauncherSettingsActivity.class, settings).setup().get();
        // The app-drawer row leads to the drawer settings, whose style row opens the drawer-style screen; Apply keeps the choice.
        launcherSettings.findViewById(R.id.txt_launcher_app_drawer).performClick();
        // getNextStartedActivity removes the intent it returns, so each row click must be followed
        // by exactly one such read, in click order.
        Intent drawer = shadowOf(launcherSettings).getNextStartedActivity();
        SettingAppDrawerActivity drawerSettings = Robolectric.buildActivity(SettingAppDrawerActivity.class, drawer).setup().get();
        android.view.View styleRow = drawerSettings.findViewById(R.id.txt_drawer_style);
        // performClick also works on hidden views, so this check is what proves the row is visible
        // and labelled before it is clicked.
        assertTrue(styleRow.isShown() && ((TextView) styleRow).getText().length() > 0);
        styleRow.performClick();
        Intent style = shadowOf(drawerSettings).getNextStartedActivity();
        assertEquals(SettingAppDrawerStyleActivity.class.getName(), style.getComponent().getClassName());
        SettingAppDrawerStyleActivity styleScreen = Robolectric.buildActivity(SettingAppDrawerStyleActivity.class, style).setup().get();
        // Vertical is chosen first and then horizontal, so the flag must go false and then true;
        // this proves Apply stores each choice and not a fixed value.
        styleScreen.findViewById(R.id.txt_drawer_vertical).performClick();
        styleScreen.findViewById(R.id.txt_drawer_apply).performClick();
        // Idling lets any work Apply posted run before the store is read.
        ShadowLooper.idleMainLooper();
        assertTrue(!styleScreen.getStore().getBoolean3("is_horizontal_app_drawer"));
        styleScreen.findViewById(R.id.txt_drawer_horizontal).performClick();
        styleScreen.findViewById(R.id.txt_drawer_apply).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(styleScreen.getStore().getBoolean3("is_horizontal_app_drawer"));

        launcherSettings.findViewById(R.id.txt_launcher_gestures).performClick();
        Intent gestures = shadowOf(launcherSettings).getNextStartedActivity();
        assertEquals(SettingGestureActivity.class.getName(), gestures.getComponent().getClassName());

        SettingGestureActivity gestureSettings = Robolectric.buildActivity(SettingGestureActivity.class, gestures).setup().get();
        gestureSettings.findViewById(R.id.row_double_tap).performClick();
        // Idling one second of looper time also runs tasks posted with a delay, so the picker
        // dialog is up before it is fetched.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView list = picker.findViewById(R.id.rvDialog);
        // Until the list is measured and laid out, the RecyclerView has no view holders and
        // findViewHolderForAdapterPosition returns null. The 1000 x 3000 box is large enough to
        // bind at least the third row, which is position 2.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        picker.findViewById(R.id.tv_select).performClick();
        ShadowLooper.idleMainLooper();

        // A fresh PreferenceStore reads the same stored data. The empty default makes a missing
        // DOUBLE_TAP key fail the next check.
        String chosen = new PreferenceStore(gestureSettings).getString("DOUBLE_TAP", "");
        assertTrue(chosen, !chosen.isEmpty() && !chosen.equals("NONE"));
        // The row must now show the label of the stored action, so Select has to both store the
        // action and refresh the screen.
        assertEquals(SettingGestureActivity.label(chosen), ((TextView) gestureSettings.findViewById(R.id.txt_double_tap_value)).getText().toString());
    }

    /** Reset drops the stored choices: tap-and-hold goes back to the home popup, every other gesture to none. */
    @Test
    public void resetBringsBackEachGesturesDefault() {
        // The values are written before the activity is built, so the screen reads them when it is
        // created.
        PreferenceStore store = new PreferenceStore(org.robolectric.RuntimeEnvironment.getApplication());
        store.putString("TAP_AND_HOLD", "NONE");
        store.putString("SWIPE_UP", "OPEN_APP_DRAWER");
        SettingGestureActivity gestureSettings = Robolectric.buildActivity(SettingGestureActivity.class).setup().get();
        // This shows the screen displays stored choices before reset is pressed, so the checks
        // after reset cannot pass just because nothing was ever loaded.
        assertEquals(SettingGestureActivity.label("OPEN_APP_DRAWER"), ((TextView) gestureSettings.findViewById(R.id.txt_swipe_up_value)).getText().toString());

        gestureSettings.findViewById(R.id.txt_gesture_reset).performClick();
        // Tap-and-hold had NONE stored, so getting the popup label back shows that reset restores
        // each gesture's own default and not a blank value.
        assertEquals(SettingGestureActivity.label("OPEN_HOME_SCREEN_POPUP"), ((TextView) gestureSettings.findViewById(R.id.txt_tap_and_hold_value)).getText().toString());
        assertEquals(SettingGestureActivity.label("NONE"), ((TextView) gestureSettings.findViewById(R.id.txt_swipe_up_value)).getText().toString());
        // The default here is NONE, so this passes whether reset writes NONE or removes the
        // SWIPE_UP key.
        assertEquals("NONE", new PreferenceStore(gestureSettings).getString("SWIPE_UP", "NONE"));
    }

    /** J10: a picker closed with Cancel and shown again marks the given action, and Select confirms it. */
    @Test
    public void aPickerShownAgainAfterCancelStillConfirmsTheMarkedAction() {
        SettingGestureActivity gestureSettings = Robolectric.buildActivity(SettingGestureActivity.class).setup().get();
        java.util.List<com.selvevik.sms.messages.text.messaging.chat.models.GestureModel> items = java.util.Arrays.asList(
                new com.selvevik.sms.messages.text.messaging.chat.models.GestureModel("NONE"),
                new com.selvevik.sms.messages.text.messaging.chat.models.GestureModel("OPEN_APP_DRAWER"));
        // The dialog is built directly, not through the row click, so both showings work on one
        // dialog instance.
        com.selvevik.sms.messages.text.messaging.chat.adcallbacks.GestureSettingDialog picker =
                new com.selvevik.sms.messages.text.messaging.chat.adcallbacks.GestureSettingDialog(gestureSettings, "Double tap", items, null);
        java.util.List<Object> chosen = new java.util.ArrayList<>();
        // The callback adds every model it is given to chosen, so the list records how many times,
        // and with what, the picker reported a choice.
        com.selvevik.sms.messages.text.messaging.chat.billing2.AdCallbackAdapter listener =
                new com.selvevik.sms.messages.text.messaging.chat.billing2.AdCallbackAdapter(model -> chosen.add(model));
        // The first showing marks NONE and is closed with Cancel. The second showing marks
        // OPEN_APP_DRAWER and is confirmed with Select.
        picker.showDialog("Double tap", "NONE", listener);
        picker.findViewById(R.id.tv_cancel).performClick();
        ShadowLooper.idleMainLooper();

        picker.showDialog("Double tap", "OPEN_APP_DRAWER", listener);
        picker.findViewById(R.id.tv_select).performClick();
        ShadowLooper.idleMainLooper();
        // Exactly one entry, and it must be the second model: Cancel reported nothing, and Select
        // after the second showing used the action marked then, not the earlier one.
        assertEquals(java.util.Collections.singletonList(items.get(1)), chosen);
    }

    /** J10: Select with no row tapped keeps the picker open and asks for a choice. */
    @Test
    public void selectWithNoRowTappedAsksForAChoice() {
        SettingGestureActivity gestureSettings = Robolectric.buildActivity(SettingGestureActivity.class).setup().get();
        // The picker is opened from the row but no list row is tapped, so no action is marked when
        // Select is pressed.
        gestureSettings.findViewById(R.id.row_double_tap).performClick();
        ShadowLooper.idleMainLooper();
        Dialog picker = ShadowDialog.getLatestDialog();
        picker.findViewById(R.id.tv_select).performClick();
        ShadowLooper.idleMainLooper();
        // Select without a marked row must leave the dialog showing and give the "Please select an
        // item" toast instead of closing.
        assertTrue(picker.isShowing());
        assertEquals("Please select an item", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
