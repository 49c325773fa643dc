/*
 * Feeds a RecyclerView of app entries and supplies the fast-scroller popup text for each position.
 * The full list lives in launchers, while filteredLaunchers holds what is shown: titles matching
 * filterQuery when a query is set, otherwise the suggestion list or, if that is null or empty,
 * four entries from launchers via ListUtils.take. setFilterQuery and updateItems recompute
 * filteredLaunchers through applyFilter before calling notifyDataSetChanged, so item count and
 * binding read the same list. updateItems uses wereFreshIconsLoaded to choose between patching the
 * current list in place and replacing it.
 */
package com.selvevik.sms.messages.text.messaging.chat.applauncher;

import com.selvevik.sms.messages.text.messaging.chat.collections.ListUtils;
import com.selvevik.sms.messages.text.messaging.chat.strings.StringUtils2;
import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.systemlauncher.databases.entity.AppLauncher;
import com.selrabex.systemlauncher.utils.HomeSectionType;
import com.selvevik.sms.messages.text.messaging.chat.drawer.listener.AllAppsListener;
import com.selvevik.sms.messages.text.messaging.chat.extensions.ColorUtils;
import com.selvevik.sms.messages.text.messaging.chat.helpers.HomeGridKeys;
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences;
import com.selvevik.sms.messages.text.messaging.chat.theme.ThemeConstants;
import com.selvevik.sms.messages.text.messaging.chat.views.ApplicationPreviewView;
import com.selvevik.sms.messages.text.messaging.chat.widgets.DisplayUtilsKt;
import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AppLauncherAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements RecyclerViewFastScroller.OnPopupTextUpdate {
    @NotNull
    private final Activity activity;
    @Nullable
    private final AllAppsListener allAppsListener;
    private float textSize;
    private boolean isShowLabel;
    private int iconPadding;
    private int textColor;
    @NotNull
    private List<AppLauncher> filteredLaunchers;
    @Nullable
    private ArrayList<AppLauncher> suggestionLaunchers;
    @Nullable
    private String filterQuery;
    @NotNull
    private ArrayList<AppLauncher> launchers;
    @NotNull
    private final HomeSectionType homeSectionType;
    /**
     * Starts false, so the first updateItems call replaces the list. It is set back to false when
     * text size or label setting changes or any entry lacks a drawable, which forces a rebuild in
     * that same call.
     */
    private boolean wereFreshIconsLoaded;

    public AppLauncherAdapter(
        @NotNull Activity activity,
        @NotNull ArrayList<AppLauncher> launchers,
        @Nullable ArrayList<AppLauncher> suggestionLaunchers,
        @NotNull HomeSectionType homeSectionType,
        @Nullable AllAppsListener allAppsListener
    ) {
        super();
        this.activity = activity;
        this.homeSectionType = homeSectionType;
        this.allAppsListener = allAppsListener;

        this.textSize = 12.0f;
        this.textColor = ColorUtils.getTextColor(activity);
        // filterQuery starts null, so this follows the same no-query rule as applyFilter.
        this.filteredLaunchers = suggestionLaunchers != null && !suggestionLaunchers.isEmpty() ?
            suggestionLaunchers : ListUtils.take(launchers, 4);
        this.suggestionLaunchers = suggestionLaunchers;
        this.launchers = launchers;

        // The stored drawer_text_size value replaces the 12f set above; 12f is also the fallback
        // when nothing is stored.
        this.textSize = new AppPreferences(activity).getFloat2("drawer_text_size", 12.0f);

        // Padding is a fixed share of one column's width; for example, a 1080 px wide screen with
        // 5 columns gives 216 * 0.11 = 23.76, cast down to 23.
        this.iconPadding = (int) (DisplayUtilsKt.getRealScreenSize(activity).x / ThemeConstants.getDrawerColumnCount() * 0.11f);
    }

    /**
     * These static accessors expose private fields to code outside the class; getContext returns
     * the same activity as getActivity.
     */
    public static final boolean isShowLabel(AppLauncherAdapter appLauncherAdapter) {
        return appLauncherAdapter.isShowLabel;
    }

    public static final Activity getActivity(AppLauncherAdapter appLauncherAdapter) {
        return appLauncherAdapter.activity;
    }

    public static final AllAppsListener getAllAppsListener(AppLauncherAdapter appLauncherAdapter) {
        return appLauncherAdapter.allAppsListener;
    }

    public static final Activity getContext(AppLauncherAdapter appLauncherAdapter) {
        return appLauncherAdapter.activity;
    }

    public static final float getTextSize(AppLauncherAdapter appLauncherAdapter) {
        return appLauncherAdapter.textSize;
    }

    @NotNull
    public final ArrayList<AppLauncher> getLaunchers() {
        return launchers;
    }

    public final void applyFilter() {
        String query = this.filterQuery;
        if (query != null && query.length() != 0) {
            List<AppLauncher> filteredAppsList = new ArrayList<>();
            for (AppLauncher item : launchers) {
                // Launchers are tested in their stored order with StringUtils2.contains and its
                // flag set to true, so matches keep that order; no match leaves zero rows.
                if (StringUtils2.contains(item.getTitle(), filterQuery, true)) {
                    filteredAppsList.add(item);
                }
            }
            filteredLaunchers = filteredAppsList;
        } else {
            // A null or empty query falls back to suggestions, or to four entries from launchers
            // when there are none.
            List<AppLauncher> suggestions = suggestionLaunchers;
            if (suggestions == null || suggestions.isEmpty()) {
                suggestions = ListUtils.take(launchers, 4);
            }
            filteredLaunchers = suggestions;
        }
    }

    public final void setFilterQuery(@Nullable String query) {
        // Objects.equals skips the refresh when both values are null or equal; a change from null
        // to an empty string still refreshes although both show the suggestions.
        if (!Objects.equals(this.filterQuery, query)) {
            this.filterQuery = query;
            applyFilter();
            notifyDataSetChanged();
        }
    }

    public final void updateItems(
        @NotNull ArrayList<AppLauncher> appList,
        @Nullable ArrayList<AppLauncher> suggestionItems,
        float drawerTextSize,
        boolean isDrawerLabelHide
    ) {
        this.suggestionLaunchers = suggestionItems;
        // Icons must be reloaded when the text size or label setting changed or an icon is missing.
        if (this.textSize == drawerTextSize && this.isShowLabel == isDrawerLabelHide) {
            Iterator<AppLauncher> it = this.launchers.iterator();
            while (it.hasNext()) {
                if (it.next().getDrawable() == null) {
                    this.wereFreshIconsLoaded = false;
                    break;
                }
            }
        } else {
            this.wereFreshIconsLoaded = false;
        }
        this.textSize = drawerTextSize;
        this.isShowLabel = isDrawerLabelHide;
        // Replacement happens when the sizes differ or fresh icons are not marked loaded; for
        // example, 30 current entries against a 31-entry appList always rebuilds. With equal sizes
        // and fresh icons, only a SUGGESTION section changes anything.
        if (this.launchers.size() == appList.size() && this.wereFreshIconsLoaded) {
            // With an unchanged list only the default app entry of the suggestions is replaced in place.
            if (this.homeSectionType == HomeSectionType.SUGGESTION) {
                String defaultPackage = HomeGridKeys.getDefaultPackageName(activity);
                AppLauncher newSuggestionApp = null;
                Iterator<AppLauncher> appIterator = appList.iterator();
                while (appIterator.hasNext()) {
                    AppLauncher item = appIterator.next();
                    if (Objects.equals(item.getPackageName(), defaultPackage)) {
                        newSuggestionApp = item;
                        break;
                    }
                }
                Iterator<AppLauncher> launcherIterator = this.launchers.iterator();
                // Finds the position of the default package in launchers; for entries [A, B,
                // default] the loop ends with index 2, and an exhausted iterator yields -1.
                int index = 0;
                while (true) {
                    if (!launcherIterator.hasNext()) {
                        index = -1;
                        break;
                    } else if (Objects.equals(launcherIterator.next().getPackageName(), defaultPackage)) {
                        break;
                    } else {
                        index++;
                    }
                }
                if (newSuggestionApp != null && index != -1) {
                    AppLauncher currentApp = this.launchers.get(index);
                    // Same entry with the same title means nothing visible changed, so the method
                    // returns without notifying.
                    if (currentApp.equals(newSuggestionApp) && Objects.equals(currentApp.getTitle(), newSuggestionApp.getTitle())) {
                        return;
                    }
                    this.launchers.set(index, newSuggestionApp);
                    applyFilter();
                    notifyDataSetChanged();
                }
            }
        } else {
            // A new ArrayList is built so later changes to the caller's appList do not reach
            // launchers.
            this.launchers = new ArrayList<>(appList);
            applyFilter();
            notifyDataSetChanged();
            this.wereFreshIconsLoaded = true;
        }
    }

    @Override
    public int getItemCount() {
        return filteredLaunchers.size();
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof AppPreviewViewHolder) {
            ((AppPreviewViewHolder) viewHolder).bindLauncher(filteredLaunchers.get(position));
        }
    }

    @Override
    @NotNull
    public CharSequence onChange(int position) {
        // An out-of-range position or an entry without bubble text gives the fast scroller an
        // empty string.
        AppLauncher appLauncher = ListUtils.getOrNull(position, filteredLaunchers);
        String bubbleText = appLauncher != null ? appLauncher.getBubbleText() : null;
        return bubbleText != null ? bubbleText : "";
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int i) {
        // The view type is ignored: every row is an ApplicationPreviewView wrapped in an
        // AppPreviewViewHolder that receives this adapter.
        ApplicationPreviewView applicationPreviewView = new ApplicationPreviewView(activity, null);
        return new AppPreviewViewHolder(this, applicationPreviewView);
    }
}
