/*
 * A drawer view that shows the device's apps either as a vertical RecyclerView driven by
 * HomeSectionAdapter or as a paged grid (AppLauncherPager with a dots indicator), picked by the
 * "is_horizontal_app_drawer" pref, which defaults to whether the device is a Samsung. App lists
 * come in through filterAndSetupApps, reloadApps or removeAppByPackage, all of which call
 * setupAdapter; it reads the label and text-size prefs and posts applyAppDrawerLayout to the UI
 * thread, which starts loadAppsAsync with a callback that fills the adapter or pager.
 * onActivityAttached must run first, because it sets the activity and the binding that every
 * getBinding() call casts. touchDownY, lastTouchCoords and ignoreTouches are shared by
 * onInterceptTouchEvent, handleGridTouch, onAppDropped, onAppRemoved and reset, so that a downward
 * swipe from the top of the list is handed to the activity.
 */
package com.selvevik.sms.messages.text.messaging.chat.fragments;

import com.selvevik.sms.messages.text.messaging.chat.collections.ListUtils;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.selrabex.systemlauncher.databases.entity.AppLauncher;
import com.selrabex.systemlauncher.databases.entity.HomeScreenGridItem;
import com.selrabex.systemlauncher.extensions.IntKt;
import com.selrabex.systemlauncher.redirection.RedirectionUtilsKt;
import com.selrabex.systemlauncher.utils.HomeSectionType;
import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.ads4.ActionInvoker;
import com.selvevik.sms.messages.text.messaging.chat.adlisteners.AdLoaderKt;
import com.selvevik.sms.messages.text.messaging.chat.adlisteners.TaskFunction;
import com.selvevik.sms.messages.text.messaging.chat.base_module.activity.MessageBaseActivity;
import com.selvevik.sms.messages.text.messaging.chat.binding2.AllAppsFragmentBinding;
import com.selvevik.sms.messages.text.messaging.chat.browser.UrlOpener;
import com.selvevik.sms.messages.text.messaging.chat.drawer.listener.AllAppsListener;
import kotlin.Pair;
import com.selvevik.sms.messages.text.messaging.chat.widgets.DisplayUtilsKt;
import com.selvevik.sms.messages.text.messaging.chat.drawer.HomeSectionAdapter;
import com.selvevik.sms.messages.text.messaging.chat.extensions.ContextColors;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.ActivityUtils;
import com.selvevik.sms.messages.text.messaging.chat.helpers.HomeGridKeys;
import com.selvevik.sms.messages.text.messaging.chat.extrafeature.AllAppsActionHandler;
import com.selvevik.sms.messages.text.messaging.chat.extrafeature.AppListConsumer;
import com.selvevik.sms.messages.text.messaging.chat.extrafeature.BaseHomeLayout;
import com.selvevik.sms.messages.text.messaging.chat.extrafeature.HomeAppListHolder;
import com.selvevik.sms.messages.text.messaging.chat.extrafeature.HomeItemsLoader;
import com.selvevik.sms.messages.text.messaging.chat.extrafeature.SearchClickHandler;
import com.selvevik.sms.messages.text.messaging.chat.extrafeature.SuggestionLaunchContinuation;
import kotlin.jvm.functions.Function1;
import kotlin.comparisons.ComparisonsKt;
import kotlinx.coroutines.BuildersKt;
import com.selvevik.sms.messages.text.messaging.chat.adlist.AppLaunchHelper;
import com.selvevik.sms.messages.text.messaging.chat.logging.AppLog;
import com.selvevik.sms.messages.text.messaging.chat.models.ItemHome;
import com.selvevik.sms.messages.text.messaging.chat.pages.AppLauncherPager;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.splashMsg.SplashMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.config.RemoteConfigHelper;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import com.selvevik.sms.messages.text.messaging.chat.dispatch2.TaskDispatcher;
import com.selvevik.sms.messages.text.messaging.chat.theme.ThemeConstants;
import com.selvevik.sms.messages.text.messaging.chat.touch.DialogTouchListener;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ExtensionsKt;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Receives the drawer callbacks from AllAppsListener (drops, taps, attach and detach, loading),
 * and intercepts touches so it can watch for a swipe down.
 */
public final class AllAppsFragment extends BaseHomeLayout implements AllAppsListener {
    /**
     * Used as the zero value for padding arguments in setupDrawerLayout.
     */
    public static final int DEFAULT_STATE = 0;
    /**
     * One-shot request to show the keyboard. setLoading reads it and clears it; it is set from
     * outside through setForceOpenKeyboard.
     */
    private boolean forceOpenKeyboard;

    /**
     * Set only while the vertical layout is active. applyAppDrawerLayout resets it and sets it to
     * null when it switches to the paged grid, so several methods do nothing in that mode.
     */
    @Nullable
    private HomeSectionAdapter homeAdapter;

    /**
     * Set only while the paged grid is active. It is created lazily in setHorizontalAppDrawerView
     * and released and set to null when the vertical layout takes over.
     */
    @Nullable
    private AppLauncherPager horizontalAppLauncher;
    /**
     * Set after an app is dropped, so that onInterceptTouchEvent swallows the rest of that
     * gesture. reset and onAppRemoved clear it.
     */
    private boolean ignoreTouches;

    /**
     * Position of the last ACTION_DOWN or of the last move that was not handed off. It gives the
     * horizontal distance of each move and is the reference point while ignoreTouches is set.
     */
    @NotNull
    private Pair<Float, Float> lastTouchCoords = new Pair<>(Float.valueOf(0.0f), Float.valueOf(0.0f));
    /**
     * Armed by the browser branch of onAppRemoved when the remote config flag is on.
     * showPendingOpenAd reads it and clears it.
     */
    private boolean isNeedToShowOpenAd;
    /**
     * Mirrors whether the last search query passed AppLog.isValid; it is exposed through the
     * static accessor below.
     */
    private boolean isSearchModeEnabled;
    /**
     * Y of the ACTION_DOWN that started the current gesture, or -1 when no gesture is being
     * tracked. Up, cancel, hand-off and reset all set it back to -1.
     */
    private int touchDownY = -1;

    public AllAppsFragment(@NotNull Context context, @NotNull AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Gives the new list to the vertical adapter and ignores it in grid mode, where homeAdapter is
     * null. It does exactly the same as updateHomeItems.
     */
    public static void refreshHomeItems(AllAppsFragment allAppsFragment, ArrayList it) {
        HomeSectionAdapter adapter = allAppsFragment.homeAdapter;
        if (adapter != null) {
            adapter.setDataList(it);
        }
    }

    /**
     * Same as refreshHomeItems: it replaces the adapter's data, or does nothing when there is no
     * adapter.
     */
    public static void updateHomeItems(AllAppsFragment allAppsFragment, ArrayList it) {
        HomeSectionAdapter adapter = allAppsFragment.homeAdapter;
        if (adapter != null) {
            adapter.setDataList(it);
        }
    }

    /**
     * Static accessor, so code outside the instance can read the private search flag.
     */
    public static final boolean isSearchModeEnabled(AllAppsFragment fragment) {
        return fragment.isSearchModeEnabled;
    }

    /**
     * Turns a launcher into a home-grid item for dropItemAt. It carries only the launcher's
     * package, activity name, title and drawable; every other constructor argument is a constant
     * literal that does not depend on the launcher.
     */
    public static HomeScreenGridItem toGridItem(AppLauncher appLauncher) {
        return new HomeScreenGridItem(null, -1, -1, -1, -1, 0, appLauncher.getPackageName(), appLauncher.getActivityName(), appLauncher.getTitle(), 0, "", -1, "", null, false, null, appLauncher.getDrawable(), null, 1, 1);
    }

    /**
     * Callback path for the grid. It finds the first APP_LAUNCHER section among the loaded items
     * and binds its launchers to the pager, passing on the text size and both flags. It does
     * nothing if no section matches, the list is empty or null, or the pager has already been
     * released.
     */
    public static void updateHorizontalLauncher(float drawerTextSize, AllAppsFragment this$0, ArrayList it, boolean z, boolean z2) {
        Object obj;
        ArrayList<AppLauncher> launchers;
        Iterator iterator = it.iterator();
        // Linear search that stops at the first match. If the iterator runs out, obj is left null,
        // which the null checks below rely on.
        while (true) {
            if (!iterator.hasNext()) {
                obj = null;
                break;
            } else {
                obj = iterator.next();
                if (((ItemHome) obj).getSectionType() == HomeSectionType.APP_LAUNCHER) {
                    break;
                }
            }
        }

        ItemHome itemHome = (ItemHome) obj;
        if (itemHome != null) {
            launchers = itemHome.getLaunchers();
        } else {
            launchers = null;
        }

        if (launchers != null && !launchers.isEmpty()) {
            AppLauncherPager appLauncherPager = this$0.horizontalAppLauncher;
            if (appLauncherPager != null) {
                appLauncherPager.bindAllApps(drawerTextSize, this$0, launchers, z, z2);
            }
        }
    }

    /**
     * Runs for touches on the grid. It only clears the gesture start and never consumes or records
     * an event.
     */
    public static void handleGridTouch(AllAppsFragment this$0, MotionEvent event) {
        // Gesture ended (up or cancel): forget the swipe start position
        if (event.getActionMasked() == 1 || event.getActionMasked() == 3) {
            this$0.touchDownY = -1;
        }
    }

    /**
     * Runs on the UI thread through setupAdapter. It publishes the list to HomeAppListHolder
     * first, then builds one of the two layouts and tears down the other. With no activity the
     * pref comparison gives null rather than TRUE, so the vertical branch is taken.
     */
    public static void applyAppDrawerLayout(ArrayList filteredApps, AllAppsFragment this$0, float drawerTextSize, boolean disableLabel) {
        HomeAppListHolder.setHomeAppList(filteredApps);
        MessageBaseActivity activity = this$0.getActivity();
        if (Objects.equals(activity != null ? Boolean.valueOf(activity.getAppPrefs().getBooleanWithDefault("is_horizontal_app_drawer", DisplayUtilsKt.isSamsungDevice())) : null, Boolean.TRUE)) {
            // The grid is treated as changed when no pager exists yet or its size differs from
            // ThemeConstants. For example, a pager with 4 columns against a drawer column count of
            // 5 gives true, which later makes setHorizontalAppDrawerView refresh the grid config.
            boolean isGridLayoutChanged = (this$0.horizontalAppLauncher == null || this$0.horizontalAppLauncher.getColumnCount() != ThemeConstants.getDrawerColumnCount() || this$0.horizontalAppLauncher.getRowCount() != ThemeConstants.getDrawerRawCount()) ? true : false;
            this$0.setHorizontalAppDrawerView(isGridLayoutChanged);
            this$0.loadAppsAsync(true, filteredApps, new AppListConsumer(this$0, isGridLayoutChanged, drawerTextSize, disableLabel));
            // When switching from the list to the grid, the adapter is reset, detached and set to
            // null, so that a later switch back builds a new one. Both paths return here, which
            // skips the vertical setup below.
            if (((AllAppsFragmentBinding) this$0.getBinding()).appsRecycler.getAdapter() != null) {
                HomeSectionAdapter homeSectionAdapter = this$0.homeAdapter;
                if (homeSectionAdapter != null) {
                    homeSectionAdapter.reset();
                }
                ((AllAppsFragmentBinding) this$0.getBinding()).appsRecycler.setAdapter(null);
                this$0.homeAdapter = null;
                return;
            }
            return;
        }
        // Visibility 0 is VISIBLE. The default-launcher banner is only shown with the grid, so it
        // is hidden here.
        if (((AllAppsFragmentBinding) this$0.getBinding()).setDefaultLayout.getVisibility() == 0) {
            ((AllAppsFragmentBinding) this$0.getBinding()).setDefaultLayout.setVisibility(View.GONE);
        }
        this$0.setAppDrawerViewVisibility(false);
        // The adapter is created only once and reused. The first load and later loads pass
        // AllAppsActionHandler with different mode numbers, so the callback can tell a fresh
        // adapter from an existing one.
        if (((AllAppsFragmentBinding) this$0.getBinding()).appsRecycler.getAdapter() == null) {
            HomeMsgActivity activity3 = this$0.getActivity();
            Objects.requireNonNull(activity3);
            AllAppsFragmentBinding binding = (AllAppsFragmentBinding) this$0.getBinding();
            this$0.homeAdapter = new HomeSectionAdapter(activity3, binding, this$0);
            ((AllAppsFragmentBinding) this$0.getBinding()).appsRecycler.setAdapter(this$0.homeAdapter);
            this$0.loadAppsAsync(false, filteredApps, new AllAppsActionHandler(this$0, 1));
        } else {
            this$0.loadAppsAsync(false, filteredApps, new AllAppsActionHandler(this$0, 2));
        }
        // Frees the pager and empties its frame, so that the next switch to the grid rebuilds it
        // from scratch in setHorizontalAppDrawerView.
        if (this$0.horizontalAppLauncher != null) {
            this$0.horizontalAppLauncher.release();
            ((AllAppsFragmentBinding) this$0.getBinding()).launcherFrame.removeAllViews();
            this$0.horizontalAppLauncher = null;
        }
    }

    /**
     * Search-text handler. It stops tracking any gesture, records whether the query is valid,
     * filters the adapter and then calls reloadApps, which sends the adapter's current launchers
     * back through setupAdapter.
     */
    public static void applySearchQuery(AllAppsFragment this$0, String it) {
        this$0.touchDownY = -1;
        this$0.isSearchModeEnabled = AppLog.isValid(it);
        HomeSectionAdapter adapter = this$0.homeAdapter;
        if (adapter != null) {
            adapter.filterItems(it);
        }
        this$0.reloadApps();
    }

    /**
     * Visibility 0 is VISIBLE. The list and the grid are exclusive: the grid frame and its dots
     * are shown together, and the RecyclerView takes their place otherwise.
     */
    private final void setAppDrawerViewVisibility(boolean isHorizontal) {
        View view = ((AllAppsFragmentBinding) getBinding()).appsRecycler;
        view.setVisibility(isHorizontal ? View.GONE : 0);
        View view2 = ((AllAppsFragmentBinding) getBinding()).launcherFrame;
        view2.setVisibility(isHorizontal ? 0 : View.GONE);
        View view3 = ((AllAppsFragmentBinding) getBinding()).dotIndicator;
        view3.setVisibility(isHorizontal ? 0 : View.GONE);
    }

    /**
     * Builds the pager only on first use, fills the frame with it and hooks up the dots. It then
     * updates the default-launcher banner and refreshes the grid only when the size or the banner
     * changed.
     */
    private final void setHorizontalAppDrawerView(boolean isGridLayoutChanged) {
        boolean isDefaultChanged = false;
        if (this.horizontalAppLauncher == null) {
            setAppDrawerViewVisibility(true);
            ((AllAppsFragmentBinding) getBinding()).launcherFrame.removeAllViews();
            HomeMsgActivity activity = getActivity();
            Objects.requireNonNull(activity);
            this.horizontalAppLauncher = new AppLauncherPager(activity, null);
            ((AllAppsFragmentBinding) getBinding()).launcherFrame.addView(this.horizontalAppLauncher, new RelativeLayout.LayoutParams(-1, -1));
            AppLauncherPager appLauncherPager = this.horizontalAppLauncher;
            if (appLauncherPager != null) {
                ViewPager2 viewPager = appLauncherPager.getViewPager();
                if (viewPager != null) {
                    Context context = getContext();
                    // The selected dot uses the contrast color of the theme accent, and the other
                    // dots use the same color at alpha 0.5.
                    int themeAccentColor = IntKt.contrastColor(ContextColors.getThemeAccentColor(context));
                    int dotColor = IntKt.withAlpha(0.5f, themeAccentColor);
                    ((AllAppsFragmentBinding) getBinding()).dotIndicator.setDotsColor(dotColor);
                    ((AllAppsFragmentBinding) getBinding()).dotIndicator.setSelectedDotColor(themeAccentColor);
                    DotsIndicator dotIndicator = ((AllAppsFragmentBinding) getBinding()).dotIndicator;
                    // The dots library attaches the indicator to the pager (its own ViewPager2 attacher).
                    dotIndicator.setViewPager2(viewPager);
                }
            }
        }
        HomeMsgActivity activity2 = getActivity();
        // Null when there is no activity. In that case neither banner branch below runs and
        // isDefaultChanged stays false.
        Boolean defaultLauncherState = activity2 != null ? Boolean.valueOf(ActivityUtils.isDefaultHomeApp(activity2)) : null;
        // The banner is filled in and its click handler set only when it is not already visible,
        // so repeat calls do no extra work. When this app is the default home app, the second
        // branch hides it and marks a change on every call.
        if (Objects.equals(defaultLauncherState, false) && ((AllAppsFragmentBinding) getBinding()).setDefaultLayout.getVisibility() != 0) {
            ((AllAppsFragmentBinding) getBinding()).setDefaultLayout.setVisibility(0);
            TextView textView = ((AllAppsFragmentBinding) getBinding()).titleText;
            Locale locale = Locale.getDefault();
            String string = getResources().getString(R.string.home_default_app_suggestion);
            // Puts the app name into the suggestion format string using the default locale. The
            // one-element array is the varargs list.
            String format = String.format(locale, string, Arrays.copyOf(new Object[]{getResources().getString(R.string.app_name)}, 1));
            textView.setText(format);
            ((AllAppsFragmentBinding) getBinding()).iconView.setBackgroundResource(R.mipmap.ic_m_launcher);
            ExtensionsKt.setOnClickAction(((AllAppsFragmentBinding) getBinding()).setDefaultLayout, new AllAppsActionHandler(this, 0));
            isDefaultChanged = true;
        } else if (Objects.equals(defaultLauncherState, true)) {
            ((AllAppsFragmentBinding) getBinding()).setDefaultLayout.setVisibility(8);
            ((AllAppsFragmentBinding) getBinding()).iconView.setBackgroundResource(0);
            isDefaultChanged = true;
        }
        // refreshGridConfig and addLayoutListener run only when the grid size or the banner state
        // changed, so a plain reload leaves the pager's layout alone.
        if (isGridLayoutChanged || isDefaultChanged) {
            AppLauncherPager appLauncherPager2 = this.horizontalAppLauncher;
            if (appLauncherPager2 != null) {
                appLauncherPager2.refreshGridConfig();
            }
            AppLauncherPager appLauncherPager3 = this.horizontalAppLauncher;
            if (appLauncherPager3 != null) {
                appLauncherPager3.addLayoutListener();
            }
        }
    }

    /**
     * Reads the label-hiding pref and the drawer text size on the caller's thread, with defaults
     * false and 12.0f, then hands the work to the UI thread. With no activity nothing is posted
     * and the list is dropped.
     */
    private final void setupAdapter(ArrayList<AppLauncher> filteredApps) {
        MessageBaseActivity activity = getActivity();
        boolean disableLabel = activity != null ? activity.getAppPrefs().getBoolean3("is_drawer_label_hide") : false;
        MessageBaseActivity activity2 = getActivity();
        float drawerTextSize = activity2 != null ? activity2.getAppPrefs().getFloat2("drawer_text_size", 12.0f) : 12.0f;
        Activity activity3 = getActivity();
        if (activity3 != null) {
            // runOnUiThread runs the lambda at once when already on the UI thread, and otherwise
            // queues it, so the caller may be on any thread.
            activity3.runOnUiThread(() -> applyAppDrawerLayout(filteredApps, this, drawerTextSize, disableLabel));
        }
    }

    /**
     * Must come before any other method that uses getBinding(). It binds this view, installs the
     * list's touch listener and sets the initial list-or-grid visibility from the same pref and
     * default as applyAppDrawerLayout. The dots are left as they are until a layout is applied.
     */
    @Override
    public final void onActivityAttached(@NotNull HomeMsgActivity activity) {
        setActivity(activity);
        setBinding(AllAppsFragmentBinding.bind(this));
        ((AllAppsFragmentBinding) getBinding()).appsRecycler.setOnTouchListener(new DialogTouchListener(this, 2));
        boolean isHorizontal = activity.getAppPrefs().getBooleanWithDefault("is_horizontal_app_drawer", DisplayUtilsKt.isSamsungDevice());
        ((AllAppsFragmentBinding) getBinding()).appsRecycler.setVisibility(isHorizontal ? 8 : 0);
        ((AllAppsFragmentBinding) getBinding()).launcherFrame.setVisibility(isHorizontal ? 0 : 8);
    }

    /**
     * A package that AppLaunchHelper marks as restricted is handed to a main-scope coroutine
     * (SuggestionLaunchContinuation) with the drop point. Any other package is placed on the home
     * grid at once. In both cases the rest of the gesture is swallowed and the search bar closes.
     */
    @Override
    public final void onAppDropped(float x, float y, @NotNull AppLauncher appLauncher) {
        HomeMsgActivity activity = getActivity();
        if (activity != null && AppLaunchHelper.isRestrictedPopupPackage(activity, appLauncher.getPackageName())) {
            BuildersKt.launch(AppScopes.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuggestionLaunchContinuation(this, appLauncher, x, y, null));
        } else {
            HomeMsgActivity activity2 = getActivity();
            if (activity2 != null) {
                activity2.dropItemAt(x, y, toGridItem(appLauncher), true);
            }
        }
        this.ignoreTouches = true;
        ((AllAppsFragmentBinding) getBinding()).searchMenu.closeSearch();
    }

    /**
     * Falls back to an empty list when there is no adapter, as in grid mode, or the adapter has no
     * launchers, so setupAdapter always gets a non-null list.
     */
    public final void reloadApps() {
        ArrayList<AppLauncher> currentList;

        HomeSectionAdapter homeAdapter = this.homeAdapter;
        if (homeAdapter == null || (currentList = homeAdapter.getLaunchers()) == null) {
            currentList = new ArrayList<>();
        }

        setupAdapter(currentList);
    }

    /** Takes an uninstalled package's apps out of the drawer's list. */
    public final void removeAppByPackage(String packageName) {
        HomeSectionAdapter homeAdapter = this.homeAdapter;
        if (homeAdapter == null || homeAdapter.getLaunchers() == null) {
            return;
        }
        ArrayList<AppLauncher> kept = new ArrayList<>();
        for (AppLauncher launcher : homeAdapter.getLaunchers()) {
            if (!Objects.equals(launcher.getPackageName(), packageName)) {
                kept.add(launcher);
            }
        }
        setupAdapter(kept);
    }

    /** Forgets the gesture's start, so the next touch starts a new one. */
    public final void reset() {
        this.touchDownY = -1;
        this.ignoreTouches = false;
    }

    /**
     * Shows the ad at most once for each arming. The flag is cleared even when it was not set, so
     * a second call does nothing.
     */
    public final void showPendingOpenAd() {
        if (isNeedToShowOpenAd) {
            HomeMsgActivity activity = getActivity();
            Objects.requireNonNull(activity);
            AdLoaderKt.showGameAppOpenAd(activity, new ActionInvoker(11));
        }
        this.isNeedToShowOpenAd = false;
    }

    /**
     * Sorts with compareBy on two key functions, so launchers with equal first keys are ordered by
     * the second key. The sorted copy goes through setupAdapter.
     */
    public final void filterAndSetupApps(ArrayList<AppLauncher> appLaunchers) {
        setupAdapter(ListUtils.toArrayList(ListUtils.sortedWith(appLaunchers,
                ComparisonsKt.compareBy(new TaskFunction(17), new TaskFunction(18)))));
    }

    /**
     * Tap handler that picks one branch by package. The contact and settings packages and this
     * app's own package open SplashMsgActivity with a redirect key. The browser package opens a
     * URL and may arm an open ad. Any other package is promoted in the adapter and launched. Each
     * special branch returns early.
     */
    @Override
    public final void onAppRemoved(@NotNull AppLauncher appLauncher) {
        String packageName = appLauncher.getPackageName();
        HomeMsgActivity activity = getActivity();
        if (Objects.equals(packageName, activity != null ? HomeGridKeys.getContactPackage(activity) : null)) {
            Context activity2 = getActivity();
            if (activity2 != null) {
                Intent intent = new Intent(activity2, SplashMsgActivity.class);
                HomeMsgActivity activity3 = getActivity();
                Objects.requireNonNull(activity3);
                String string = getResources().getString(R.string.key_redirect_contact);
                // markAsApplicationRedirect returns the intent it is given, so the "isFromOwnApp"
                // extra is set on the same intent that is started next.
                RedirectionUtilsKt.markAsApplicationRedirect(activity3, intent, string).putExtra("isFromOwnApp", true);
                activity2.startActivity(intent, null);
                return;
            }
            return;
        }
        HomeMsgActivity activity4 = getActivity();
        if (Objects.equals(packageName, activity4 != null ? HomeGridKeys.getSettingsPackage(activity4) : null)) {
            Context activity5 = getActivity();
            if (activity5 != null) {
                Intent intent2 = new Intent(activity5, SplashMsgActivity.class);
                HomeMsgActivity activity6 = getActivity();
                Objects.requireNonNull(activity6);
                String string2 = getResources().getString(R.string.key_redirect_launcher_setting);
                RedirectionUtilsKt.markAsApplicationRedirect(activity6, intent2, string2).putExtra("isFromOwnApp", true);
                activity5.startActivity(intent2, null);
                return;
            }
            return;
        }
        HomeMsgActivity activity7 = getActivity();
        if (Objects.equals(packageName, activity7 != null ? HomeGridKeys.getBrowserPackage(activity7) : null)) {
            HomeMsgActivity activity8 = getActivity();
            if (activity8 != null) {
                // The launcher's activity name is passed to UrlOpener as the URL to open.
                UrlOpener.openUrl(activity8, appLauncher.getActivityName());
            }
            // The ad is only loaded here. showPendingOpenAd shows it later, once it sees the flag.
            if (RemoteConfigHelper.getBooleanConfig("is_show_open_ad_on_game_click")) {
                this.isNeedToShowOpenAd = true;
                HomeMsgActivity activity9 = getActivity();
                Objects.requireNonNull(activity9);
                AdLoaderKt.loadAllAppOpenAds(activity9);
                return;
            }
            return;
        }
        Context activity10 = getActivity();
        if (Objects.equals(packageName, String.valueOf(activity10 != null ? activity10.getPackageName() : null))) {
            // Resets the touch state and closes the drawer (runWithOptionalDelay(true)) before
            // redirecting, so the next gesture starts fresh.
            this.ignoreTouches = false;
            this.touchDownY = -1;
            HomeMsgActivity activity11 = getActivity();
            if (activity11 != null) {
                activity11.runWithOptionalDelay(true);
            }
            Context activity12 = getActivity();
            if (activity12 != null) {
                Intent intent3 = new Intent(activity12, SplashMsgActivity.class);
                HomeMsgActivity activity13 = getActivity();
                Objects.requireNonNull(activity13);
                String string3 = getResources().getString(R.string.key_redirect_message);
                RedirectionUtilsKt.markAsApplicationRedirect(activity13, intent3, string3).putExtra("isFromOwnApp", true);
                activity12.startActivity(intent3, null);
                return;
            }
            return;
        }
        String packageName2 = appLauncher.getPackageName();
        HomeMsgActivity activity14 = getActivity();
        if (!Objects.equals(packageName2, activity14 != null ? HomeGridKeys.getBrowserPackage(activity14) : null)) {
            // Only launchers outside the browser package are passed to promoteLauncher before
            // launch. Nothing happens in grid mode, where homeAdapter is null.
            HomeSectionAdapter adapter = this.homeAdapter;
            if (adapter != null) {
                adapter.promoteLauncher(appLauncher);
            }
        }
        HomeMsgActivity activity15 = getActivity();
        if (activity15 != null) {
            String packageName3 = appLauncher.getPackageName();
            String activityName = appLauncher.getActivityName();
            HomeMsgActivity activity16 = getActivity();
            Objects.requireNonNull(activity16);
            // Launches the package and activity, passing the activity's launcher DAO to the
            // helper.
            AppLaunchHelper.launchPackage(activity15, packageName3, activityName, activity16.getAppLaunchersDao());
        }
        MessageBaseActivity activity17 = getActivity();
        // Closing the drawer after launch is opt-in; the default is false.
        if (activity17 != null && activity17.getAppPrefs().getBooleanWithDefault("close_drawer_on_app_startup", false)) {
            HomeMsgActivity activity18 = getActivity();
            if (activity18 != null) {
                activity18.runWithOptionalDelay(true);
            }
        }
        // Clears the touch state after a normal launch, including any swallowing left over from a
        // drop.
        this.ignoreTouches = false;
        this.touchDownY = -1;
    }

    /**
     * Filters both the list and the grid, whichever exists. A query that fails AppLog.isValid is
     * ignored, so the current filter stays in place.
     */
    public final void filterApps(String query) {
        if (AppLog.isValid(query)) {
            HomeSectionAdapter homeSectionAdapter = this.homeAdapter;
            if (homeSectionAdapter != null) {
                homeSectionAdapter.filterLaunchers(String.valueOf(query));
            }
            AppLauncherPager appLauncherPager = this.horizontalAppLauncher;
            if (appLauncherPager != null) {
                appLauncherPager.filterItems(String.valueOf(query));
            }
        }
    }

    /**
     * Goes back to the first page and redraws the dots to match. It does nothing in list mode.
     */
    public final void refreshHorizontalLauncher() {
        AppLauncherPager appLauncherPager = this.horizontalAppLauncher;
        if (appLauncherPager != null) {
            appLauncherPager.resetToFirstPage();
            ((AllAppsFragmentBinding) getBinding()).dotIndicator.refreshDots();
        }
    }

    /**
     * Applies insets, background and search-bar setup. It returns at once without an activity. It
     * only sets padding, colors and listeners, so it can run again after a pref changes.
     */
    public final void setupDrawerLayout() {
        int navigationBarInset;
        if (getActivity() == null) {
            return;
        }

        HomeMsgActivity activity = getActivity();
        Objects.requireNonNull(activity);
        boolean hasBottomNavigationBar = DisplayUtilsKt.hasBottomNavigationBar(activity);
        // Only a bottom navigation bar adds bottom padding. Otherwise the inset stays 0.
        if (hasBottomNavigationBar) {
            HomeMsgActivity activity2 = getActivity();
            Objects.requireNonNull(activity2);
            navigationBarInset = DisplayUtilsKt.getBottomNavigationOffset(activity2);
        } else {
            HomeMsgActivity activity3 = getActivity();
            Objects.requireNonNull(activity3);
            boolean hasSideNavigationBar = DisplayUtilsKt.hasSideNavigationBar(activity3);
            navigationBarInset = 0;
        }

        int defaultMode = ThemeConstants.DEFAULT_MODE;
        // From API 34 (UPSIDE_DOWN_CAKE) the inset comes from getNavigationBarInset instead of the
        // bottom-bar offset above. In both branches the dots' bottom padding is the inset plus
        // toDp(20); for example, an inset of 48 and a toDp result of 60 give 108.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            View view = ((AllAppsFragmentBinding) getBinding()).appsRecycler;
            int dimension = (int) getResources().getDimension(R.dimen.medium_margin);
            HomeMsgActivity activity4 = getActivity();
            Objects.requireNonNull(activity4);
            int i8 = DisplayUtilsKt.getNavigationBarInset(activity4);
            view.setPadding(0, 0, dimension, i8);
            View view2 = ((AllAppsFragmentBinding) getBinding()).dotIndicator;
            HomeMsgActivity activity5 = getActivity();
            Objects.requireNonNull(activity5);
            int i9 = DisplayUtilsKt.getNavigationBarInset(activity5);
            int i10 = DEFAULT_STATE;
            HomeMsgActivity activity6 = getActivity();
            Objects.requireNonNull(activity6);
            int dp = i9 + IntKt.toDp(20, (Context) activity6);
            view2.setPadding(0, 0, i10, dp);
        } else {
            View view3 = ((AllAppsFragmentBinding) getBinding()).appsRecycler;
            int dimension2 = (int) getResources().getDimension(R.dimen.medium_margin);
            view3.setPadding(0, 0, dimension2, navigationBarInset);
            View view4 = ((AllAppsFragmentBinding) getBinding()).dotIndicator;
            int i11 = DEFAULT_STATE;
            HomeMsgActivity activity8 = getActivity();
            Objects.requireNonNull(activity8);
            int dp2 = navigationBarInset + IntKt.toDp(20, (Context) activity8);
            view4.setPadding(0, 0, i11, dp2);
        }

        HomeMsgActivity activity6 = getActivity();
        // Top padding equals the status bar height so the drawer starts below it, or 0 without an
        // activity.
        setPadding(DEFAULT_STATE, activity6 != null ? DisplayUtilsKt.getStatusBarHeight(activity6) : 0, DEFAULT_STATE, DEFAULT_STATE);
        Context activity9 = getActivity();
        // -1 marks that no color is available. The theme default is used first, then the stored
        // pref overrides it (a stored -1 is white). Without an activity the accent color is used,
        // with the same bg_opacity alpha.
        int i12 = -1;
        if (activity9 != null) {
            i12 = activity9.getColor(R.color.drawer_bg_color);
        }

        MessageBaseActivity activity10 = getActivity();
        if (activity10 != null) {
            i12 = activity10.getAppPrefs().getIntWithDefault(i12, "drawer_background_color");
        }

        // bg_opacity defaults to 1.0, which gives a fully opaque background.
        float opacity = 1.0f;
        MessageBaseActivity activity11 = getActivity();
        if (activity11 != null) {
            opacity = activity11.getAppPrefs().getFloat2("bg_opacity", 1.0f);
        }
        if (i12 != -1 || activity10 != null) {
            int color = IntKt.withAlpha(opacity, i12);
            ColorDrawable colorDrawable = new ColorDrawable(color);
            setBackground(colorDrawable);
        } else {
            Context context = getContext();
            int themeAccentColor = ContextColors.getThemeAccentColor(context);
            int alphaColor = IntKt.withAlpha(opacity, themeAccentColor);
            ColorDrawable colorDrawable2 = new ColorDrawable(alphaColor);
            setBackground(colorDrawable2);
        }

        // Gives the adapter the theme's selected color for highlighting. It does nothing in grid
        // mode.
        HomeSectionAdapter homeSectionAdapter = this.homeAdapter;
        if (homeSectionAdapter != null) {
            Context context2 = getContext();
            homeSectionAdapter.highlightPosition(ContextColors.getSelectedColor(context2));
        }

        AppBarLayout appBarLayout = ((AllAppsFragmentBinding) getBinding()).searchMenu;
        MessageBaseActivity activity12 = getActivity();
        // The search bar shows when gs_search_enabled is true (the default) and is hidden when
        // there is no activity.
        boolean isSearchEnabled = activity12 != null && activity12.getAppPrefs().getBooleanWithDefault("gs_search_enabled", true);
        appBarLayout.setVisibility(isSearchEnabled ? 0 : 8);
        ((AllAppsFragmentBinding) getBinding()).searchMenu.setupMenu();
        ((AllAppsFragmentBinding) getBinding()).searchMenu.applyTheme();
        ((AllAppsFragmentBinding) getBinding()).searchMenu.setOnSearchTextChangedListener(new AllAppsActionHandler(this, 3));
        ((AllAppsFragmentBinding) getBinding()).searchMenu.setOnVoiceInputClicked(new AllAppsActionHandler(this, 4));
        ((AllAppsFragmentBinding) getBinding()).searchMenu.setOnSettingClickListener(new SearchClickHandler(this, 0));
        ((AllAppsFragmentBinding) getBinding()).searchMenu.setOnSearchClickListener(new ActionInvoker(10));
        ((AllAppsFragmentBinding) getBinding()).searchMenu.setOnSearchTextViewClicked(new SearchClickHandler(this, 1));
    }

    /**
     * The load runs in AppScopes.getMainScope(). The boolean selects horizontal loading, and
     * callback receives the result.
     */
    public final void loadAppsAsync(boolean z, ArrayList<AppLauncher> arrayList, Function1 callback) {
        BuildersKt.launch(AppScopes.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HomeItemsLoader(this, arrayList, z, callback, null));
    }

    /**
     * Closes the search bar whenever the drawer is detached.
     */
    @Override
    public final void onDetached() {
        ((AllAppsFragmentBinding) getBinding()).searchMenu.closeSearch();
    }

    /**
     * Posts TaskDispatcher mode 11 on the main looper after 250 ms. This happens when the
     * auto_open_keyboard pref is on (default false) or when forceOpenKeyboard was set. In both
     * cases the flag is cleared, so a forced request is used only once.
     */
    @Override
    public final void setLoading(boolean isSearchReady) {
        MessageBaseActivity activity;
        boolean isAutoOpenEnabled;
        MessageBaseActivity activity2 = getActivity();
        if (activity2 != null) {
            activity = activity2;
        } else {
            activity = null;
        }
        if (activity != null) {
            isAutoOpenEnabled = activity2.getAppPrefs().getBooleanWithDefault("auto_open_keyboard", false);
        } else {
            isAutoOpenEnabled = false;
        }

        if (!isAutoOpenEnabled) {
            if (this.forceOpenKeyboard) {
                this.forceOpenKeyboard = false;
                new Handler(Looper.getMainLooper()).postDelayed(new TaskDispatcher(this, 11), 250L);
                return;
            }
            return;
        }
        this.forceOpenKeyboard = false;

        new Handler(Looper.getMainLooper()).postDelayed(new TaskDispatcher(this, 11), 250L);
    }

    public final boolean getForceOpenKeyboard() {
        return this.forceOpenKeyboard;
    }

    public final boolean getIgnoreTouches() {
        return this.ignoreTouches;
    }

    public final int getTouchDownY() {
        return this.touchDownY;
    }

    /**
     * Sees touches before the children. Swallowing after a drop comes first, then ACTION_DOWN (0)
     * records the start, UP (1) and CANCEL (3) forget it, and MOVE (2) checks for a swipe down.
     * Other actions pass through. Returning true takes the gesture away from the list.
     */
    @Override
    public final boolean onInterceptTouchEvent(@Nullable MotionEvent event) {
        boolean isSwipeDown;
        boolean isMostlyVertical;
        boolean isBeyondThreshold;
        if (event == null) {
            return super.onInterceptTouchEvent(event);
        }
        // Events at exactly the last recorded point pass through, and any event elsewhere is
        // intercepted while ignoreTouches is set.
        if (this.ignoreTouches && (lastTouchCoords.getFirst().floatValue() != event.getX() || lastTouchCoords.getSecond().floatValue() != event.getY())) {
            this.touchDownY = -1;
            return true;
        }

        int actionMasked = event.getActionMasked();
        if (actionMasked != 0) {
            if (actionMasked != 1) {
                if (actionMasked != 2) {
                    if (actionMasked != 3) {
                        return false;
                    }
                    this.touchDownY = -1;
                    return false;
                }
                int i = this.touchDownY;
                if (i != -1) {
                    // The distance is the start Y minus the current Y, so it is negative when the
                    // finger moves down. For example, a start at 300, a move to 450 and a sideways
                    // drift of 40 give -150: that is a swipe down, 150 > 80 is mostly vertical,
                    // and 150 > 100 is past the threshold.
                    int y = i - ((int) event.getY());
                    // lastTouchCoords is updated on each move that is not handed off, so xDiff
                    // measures sideways drift since the previous move, not since ACTION_DOWN.
                    float xDiff = Math.abs(lastTouchCoords.getFirst().floatValue() - event.getX());
                    // A scroll offset of 0 means the list is at its top, so a pull down there
                    // cannot be a scroll inside the list.
                    boolean isAtTop = ((AllAppsFragmentBinding) getBinding()).appsRecycler.computeVerticalScrollOffset() == 0 ? true : false;
                    if (y < -100) {
                        isSwipeDown = true;
                    } else {
                        isSwipeDown = false;
                    }
                    if (Math.abs(y) > 2 * xDiff) {
                        isMostlyVertical = true;
                    } else {
                        isMostlyVertical = false;
                    }
                    if (Math.abs(y) > 100 || xDiff > 100.0f) {
                        isBeyondThreshold = true;
                    } else {
                        isBeyondThreshold = false;
                    }

                    // A downward swipe starting at the top of the list hands the gesture to the activity
                    if (isSwipeDown && isAtTop && isMostlyVertical && isBeyondThreshold) {
                        HomeMsgActivity activity = getActivity();
                        if (activity != null) {
                            // The activity gets the original start Y, and tracking stops so the
                            // gesture is not handed off twice.
                            activity.onAllAppsTouchDown(this.touchDownY);
                        }
                        this.touchDownY = -1;
                        return true;
                    }
                }
                this.lastTouchCoords = new Pair<>(Float.valueOf(event.getX()), Float.valueOf(event.getY()));
                return false;
            }
            this.touchDownY = -1;
            return false;
        } else {
            this.touchDownY = (int) event.getY();
            this.lastTouchCoords = new Pair<>(Float.valueOf(event.getX()), Float.valueOf(event.getY()));
            return false;
        }
    }

    /**
     * A true value makes the next setLoading post the keyboard task even when the auto-open pref
     * is off.
     */
    public final void setForceOpenKeyboard(boolean z) {
        this.forceOpenKeyboard = z;
    }

    /**
     * Set to true, it makes onInterceptTouchEvent swallow events away from the last recorded point
     * until it is cleared.
     */
    public final void setIgnoreTouches(boolean z) {
        this.ignoreTouches = z;
    }

    /**
     * -1 means no tracked gesture, and onInterceptTouchEvent then skips the swipe check on move.
     */
    public final void setTouchDownY(int i) {
        this.touchDownY = i;
    }
}
