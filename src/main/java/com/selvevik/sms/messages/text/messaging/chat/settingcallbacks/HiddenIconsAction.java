/*
 * Backs the hidden icons screen with one Function1 callback per index fixed at construction.
 * Depending on the index, the argument is a View, an OnBackPressedCallback, an AppLauncher row or
 * an Integer count. Clicks can save the hidden selection on a background coroutine, launch an app
 * through the activity's DAO, or switch between the empty state and the list.
 */
package com.selvevik.sms.messages.text.messaging.chat.settingcallbacks;

import android.view.View;

import com.selrabex.systemlauncher.databases.entity.AppLauncher;
import com.selvevik.sms.messages.text.messaging.chat.adlist.AppLaunchHelper;
import androidx.activity.OnBackPressedCallback;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.dbqueries.DbAction;
import kotlin.jvm.functions.Function1;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.launcherSettingMsg.HiddenIconsActivity;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class HiddenIconsAction implements Function1 {
    public final int action;
    public final HiddenIconsActivity activity;

    public HiddenIconsAction(HiddenIconsActivity hiddenIconsActivity, int i) {
        this.action = i;
        this.activity = hiddenIconsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        HiddenIconsActivity hiddenIconsActivity = this.activity;
        switch (this.action) {
            case 0: {
                View view = (View) obj;
                int id = HiddenIconsActivity.ID;
                Intrinsics.checkNotNullParameter(view, "it");
                // Dereferencing the activity here makes a null reference fail on the click's
                // thread before any coroutine is launched.
                hiddenIconsActivity.getClass();
                // The save runs on the background scope and the click returns at once. The
                // returned Job is dropped, so nothing here waits for the save or cancels it.
                BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> HiddenSelectionSaverKt.HiddenSelectionSaver(hiddenIconsActivity, continuation));
                return unit;
            }
            case 1: {
                View view = (View) obj;
                int id = HiddenIconsActivity.ID;
                Intrinsics.checkNotNullParameter(view, "it");
                hiddenIconsActivity.getOnBackPressedDispatcher().onBackPressed();
                return unit;
            }
            case 2:
                HiddenIconsActivity.handleBackPressed(hiddenIconsActivity, (OnBackPressedCallback) obj);
                return unit;
            case 3: {
                AppLauncher appLauncher = (AppLauncher) obj;
                int id = HiddenIconsActivity.ID;
                Intrinsics.checkNotNullParameter(appLauncher, "appItem");
                String packageName = appLauncher.getPackageName();
                String activityName = appLauncher.getActivityName();
                DbAction dbAction = hiddenIconsActivity.appLaunchersDao;
                // The DAO field is set outside this class. If it is still null, Kotlin's
                // uninitialized-property exception naming appLaunchersDao is thrown and no app is
                // launched.
                if (dbAction == null) {
                    Intrinsics.throwUninitializedProperty("appLaunchersDao");
                    throw null;
                }
                // The package and activity names come straight from the clicked row and are
                // passed, together with the DAO, to the launch helper.
                AppLaunchHelper.launchPackage(hiddenIconsActivity, packageName, activityName, dbAction);
                return unit;
            }
            case 4:
                HiddenIconsActivity.handleAppClick(hiddenIconsActivity, (AppLauncher) obj);
                return unit;
            default: {
                // Any index above 4 treats the argument as an Integer, and a null argument fails
                // on unboxing. Only exactly 0 shows the empty state, so a count of 3, or even -1,
                // shows the list.
                int intValue = ((Integer) obj).intValue();
                int id = HiddenIconsActivity.ID;
                if (intValue == 0) {
                    hiddenIconsActivity.showEmptyState();
                } else {
                    hiddenIconsActivity.showList();
                }
                return unit;
            }
        }
    }
}
