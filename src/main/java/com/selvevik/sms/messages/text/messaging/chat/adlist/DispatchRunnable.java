/*
 * Runs one of several UI actions when posted, chosen by a selector fixed at construction. Some
 * branches launch the home-app hint or guide screen. Others call a static helper on the payload
 * activity or view. One checks a wallpaper grid's scroll position and fetches the next page. The
 * payload stays an Object until run casts it, so the selector and payload must be paired correctly
 * when the task is created, even though any error shows up only when it runs.
 */
package com.selvevik.sms.messages.text.messaging.chat.adlist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selvevik.sms.messages.text.messaging.chat.apis.WallPaperViewModel;
import com.selvevik.sms.messages.text.messaging.chat.binding2.ProgressListBinding;
import com.selvevik.sms.messages.text.messaging.chat.backup3.FunctionDispatcher;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.checks.NetworkChecks;
import com.selvevik.sms.messages.text.messaging.chat.model.AllWallpaperResponse;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.permissionguideMsg.GuideMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.permissionguideMsg.LauncherPermissionActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.permissionguideMsg.SetHomeAppHintActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.scheduleMsg.activityMsg.ScheduleMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.splashMsg.SetAsDefaultScreenMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.toolsMsg.AppPromotionActivity;
import com.selvevik.sms.messages.text.messaging.chat.wallpaper2.AllWallpaperFragment;
import com.selvevik.sms.messages.text.messaging.chat.weather.view.SunMoonPathView;

import java.util.ArrayList;
import java.util.Collections;

/**
 * One Runnable serves many posted tasks. type selects the branch, and payload must be the class
 * that branch casts to, or run throws ClassCastException. Any type other than 0 and 3–8 does nothing here (the
 * library cases are in DispatchRunnableLibraryCases).
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Set once in the constructor, so a given instance always takes the same branch each time it
     * runs.
     */
    public final int type;
    public final Object payload;

    /**
     * Argument order is payload first, then selector.
     */
    public DispatchRunnable(Object obj, int i) {
        this.type = i;
        this.payload = obj;
    }

    @Override
    public final void run() {
        Object obj = this.payload;
        switch (this.type) {
            // The library cases (1, 2: the emoji keyboard's category loading; 9 to 18, default) are in DispatchRunnableLibraryCases; nothing in the app creates them.
            case 0:
                Activity context = (Activity) obj;
                Intent intent = new Intent(context, (Class<?>) SetHomeAppHintActivity.class);
                // FLAG_ACTIVITY_NEW_TASK starts the hint screen as the root of a new task, or
                // brings a matching existing task forward.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The intent is built before this check. The launch happens only for a non-null
                // activity; otherwise the task ends without doing anything.
                if (context != null) {
                    context.startActivity(intent);
                    return;
                }
                return;
            case 3:
                int i2 = LauncherPermissionActivity.LAUNCHER_TYPE;
                // Same launch as case 0, but the payload must be a LauncherPermissionActivity and
                // there is no null check before starting.
                Context context2 = (LauncherPermissionActivity) obj;
                Intent intent2 = new Intent(context2, (Class<?>) SetHomeAppHintActivity.class);
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context2.startActivity(intent2);
                return;
            case 4:
                SetAsDefaultScreenMsgActivity.showMainLayout((SetAsDefaultScreenMsgActivity) obj);
                return;
            case 5:
                AppPromotionActivity.openPromotion((AppPromotionActivity) obj);
                return;
            case 6:
                Activity activity = (ScheduleMsgActivity) obj;
                int i3 = ScheduleMsgActivity.SCHEDULE_REQUEST;
                FunctionDispatcher functionDispatcher = new FunctionDispatcher(26);
                Intent intent3 = new Intent(activity, (Class<?>) GuideMsgActivity.class);
                // The intent is handed to FunctionDispatcher with selector 26 before launch.
                // Whatever it applies lands on the intent that starts GuideMsgActivity, so this
                // call must stay ahead of startActivity.
                functionDispatcher.invoke(intent3);
                // A null options bundle means the default launch behaviour.
                activity.startActivity(intent3, null);
                return;
            case 7:
                AllWallpaperFragment wallpaperListFragment = (AllWallpaperFragment) obj;
                // The layout manager is read three times, and each read falls back to 0 when the
                // fragment has none.
                LinearLayoutManager gridLayoutManager = AllWallpaperFragment.getGridLayoutManager(wallpaperListFragment);
                int itemCount = gridLayoutManager != null ? gridLayoutManager.getItemCount() : 0;
                LinearLayoutManager gridLayoutManager2 = AllWallpaperFragment.getGridLayoutManager(wallpaperListFragment);
                int findLastCompletelyVisibleItemPosition = gridLayoutManager2 != null ? gridLayoutManager2.findLastCompletelyVisibleItemPosition() : 0;
                LinearLayoutManager gridLayoutManager3 = AllWallpaperFragment.getGridLayoutManager(wallpaperListFragment);
                int findFirstCompletelyVisibleItemPosition = gridLayoutManager3 != null ? gridLayoutManager3.findFirstCompletelyVisibleItemPosition() : 0;
                Context context3 = wallpaperListFragment.getContext();
                // With no context or no network, the spinner is hidden (8 is View.GONE) and the
                // loading flag is cleared, so a later scroll can retry.
                if (!(context3 != null && NetworkChecks.isAvailable(context3))) {
                    ProgressListBinding binding = AllWallpaperFragment.getBinding(wallpaperListFragment);
                    if (binding != null) {
                        binding.progress.setVisibility(8);
                    }
                    AllWallpaperFragment.setDataLoading(wallpaperListFragment, false);
                    return;
                }
                // Load the next page once the last item is fully visible
                if (!AllWallpaperFragment.isDataLoading(wallpaperListFragment) && itemCount - 1 <= findLastCompletelyVisibleItemPosition && findFirstCompletelyVisibleItemPosition >= 0) {
                    // The flag is raised before the fetch, so further scroll events do not start a
                    // second request for the same page while this one is pending.
                    AllWallpaperFragment.setDataLoading(wallpaperListFragment, true);
                    AllWallpaperFragment.setPageIndex(wallpaperListFragment, AllWallpaperFragment.getPageIndex(wallpaperListFragment) + 1);
                    AllWallpaperResponse.WallpaperAndCategory.Category categoryData = AllWallpaperFragment.getCategoryData(wallpaperListFragment);
                    if (categoryData != null) {
                        String id = categoryData.getId();
                        if (id != null) {
                            ProgressListBinding binding2 = AllWallpaperFragment.getBinding(wallpaperListFragment);
                            if (binding2 != null) {
                                // 0 is View.VISIBLE, which shows the spinner while the next page
                                // is requested.
                                binding2.progress.setVisibility(0);
                            }
                            WallPaperViewModel viewModel = wallpaperListFragment.getViewModel();
                            FragmentActivity requireActivity = wallpaperListFragment.requireActivity();
                            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                            // The page index is read after the increment, so a grid on page 2
                            // requests page 3 here.
                            viewModel.fetchWallpapersFromActivity(requireActivity, id, AllWallpaperFragment.getPageIndex(wallpaperListFragment));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 8:
                // Starts the view's sun and moon time animation through its static helper.
                SunMoonPathView.startTimesAnimation((SunMoonPathView) obj);
                return;
            default:
                return;
        }
    }
}
