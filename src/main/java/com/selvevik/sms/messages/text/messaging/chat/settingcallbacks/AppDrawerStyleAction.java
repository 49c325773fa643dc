/*
 * Serves as one Kotlin Function1 callback for the app drawer style settings screen, with the index
 * fixed at construction selecting what invoke does. Depending on the index, the argument is taken
 * as a clicked View, an OnBackPressedCallback or a GridOption, and an argument of the wrong type
 * fails with ClassCastException. Grid choices are written to ThemeConstants or to the activity's
 * store, and the activity then refreshes to show them.
 */
package com.selvevik.sms.messages.text.messaging.chat.settingcallbacks;

import android.view.View;

import androidx.activity.OnBackPressedCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.launcherSettingMsg.SettingAppDrawerStyleActivity;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.theme.ThemeConstants;
import com.selvevik.sms.messages.text.messaging.chat.browser.GridOption;

public final class AppDrawerStyleAction implements Function1 {
    /**
     * Fixed per instance. Indexes 0 to 7 each pick a branch, and every other value, negative ones
     * included, runs the default home grid branch.
     */
    public final int action;
    public final SettingAppDrawerStyleActivity activity;

    public AppDrawerStyleAction(SettingAppDrawerStyleActivity settingAppDrawerStyleActivity, int i) {
        this.action = i;
        this.activity = settingAppDrawerStyleActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        SettingAppDrawerStyleActivity settingAppDrawerStyleActivity = this.activity;
        switch (this.action) {
            case 0: {
                View view = (View) obj;
                int id = SettingAppDrawerStyleActivity.ID;
                // A null view throws here, before the drawer flag changes. Case 1 follows the same
                // steps but disables the drawer.
                Intrinsics.checkNotNullParameter(view, "it");
                settingAppDrawerStyleActivity.setDrawerEnabled(true);
                return unit;
            }
            case 1: {
                View view = (View) obj;
                int id = SettingAppDrawerStyleActivity.ID;
                Intrinsics.checkNotNullParameter(view, "it");
                settingAppDrawerStyleActivity.setDrawerEnabled(false);
                return unit;
            }
            case 2:
                SettingAppDrawerStyleActivity.onSelectClick(settingAppDrawerStyleActivity, (View) obj);
                return unit;
            case 3:
                SettingAppDrawerStyleActivity.onApplyClick(settingAppDrawerStyleActivity, (View) obj);
                return unit;
            case 4: {
                View view = (View) obj;
                int id = SettingAppDrawerStyleActivity.ID;
                Intrinsics.checkNotNullParameter(view, "it");
                // The press goes through the back dispatcher instead of finishing directly, so
                // registered callbacks, such as one running case 5, handle it.
                settingAppDrawerStyleActivity.getOnBackPressedDispatcher().onBackPressed();
                return unit;
            }
            case 5: {
                OnBackPressedCallback backPressedCallback = (OnBackPressedCallback) obj;
                int id = SettingAppDrawerStyleActivity.ID;
                // Runs as the body of a back-press callback. The callback is only null-checked,
                // and then the activity is finished.
                Intrinsics.checkNotNullParameter(backPressedCallback, "$this$addCallback");
                settingAppDrawerStyleActivity.finish();
                return unit;
            }
            case 6: {
                GridOption gridOption = (GridOption) obj;
                int id = SettingAppDrawerStyleActivity.ID;
                Intrinsics.checkNotNullParameter(gridOption, "selectedOption");
                // The column count comes from the option's second component and the row count from
                // its third. Refresh comes after both writes, so the redraw sees the new pair.
                ThemeConstants.setDrawerColumnCount(gridOption.component2());
                ThemeConstants.setDrawerRawCount(gridOption.component3());
                settingAppDrawerStyleActivity.refresh();
                return unit;
            }
            case 7: {
                GridOption gridOption = (GridOption) obj;
                int id = SettingAppDrawerStyleActivity.ID;
                Intrinsics.checkNotNullParameter(gridOption, "selectedOption");
                // Only the column count is saved here, under vertical_drawer_column_count in the
                // activity's store. putInt2 takes the value first and the key second, and the
                // option's third component is ignored.
                settingAppDrawerStyleActivity.getStore().putInt2(gridOption.component2(), "vertical_drawer_column_count");
                settingAppDrawerStyleActivity.refresh();
                return unit;
            }
            default: {
                GridOption gridOption = (GridOption) obj;
                int id = SettingAppDrawerStyleActivity.ID;
                Intrinsics.checkNotNullParameter(gridOption, "selectedOption");
                // Same steps as case 6, but for the home grid: the second component sets the
                // columns and the third sets the rows, then the screen refreshes.
                ThemeConstants.setHomeColumnCount(gridOption.component2());
                ThemeConstants.setHomeRawCount(gridOption.component3());
                settingAppDrawerStyleActivity.refresh();
                return unit;
            }
        }
    }
}
