/*
 * Drives a sectioned drawer list in which each ItemHome in mDataList becomes one row, and the
 * row's view type is its section type's value. onCreateViewHolder maps that value to a divider,
 * alert, suggestion, search-query or grid holder. The holders and HomeActionHandler reach this
 * adapter's private state through the static accessors, which let them install and share the
 * nested launcher, query and suggestion adapters. Text color, label hiding and text size are read
 * once at construction, so a changed preference needs a new adapter. promoteSuggestion and
 * refreshSitePlugItems rewrite the shared suggestion and game lists in place.
 */
package com.selvevik.sms.messages.text.messaging.chat.applauncher;

import com.selvevik.sms.messages.text.messaging.chat.collections.ListUtils;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.systemlauncher.databases.entity.AppLauncher;
import com.selrabex.systemlauncher.utils.HomeSectionType;
import com.selrabex.systemlauncher.views.MyGridLayoutManager;
import com.selvevik.sms.messages.text.messaging.chat.binding2.HomeNotificationBinding;
import com.selvevik.sms.messages.text.messaging.chat.binding2.HomeSectionsBinding;
import com.selvevik.sms.messages.text.messaging.chat.extensions.ColorUtils;
import com.selvevik.sms.messages.text.messaging.chat.drawer.LauncherListAdapter;
import com.selvevik.sms.messages.text.messaging.chat.drawer.SearchQueryAdapter;
import com.selvevik.sms.messages.text.messaging.chat.horizontalAppView.SearchViewActivity;
import com.selvevik.sms.messages.text.messaging.chat.drawer.listener.AllAppsListener;
import com.selvevik.sms.messages.text.messaging.chat.models.ItemHome;
import com.selvevik.sms.messages.text.messaging.chat.models.PlayzenGameModel;
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences;
import com.selvevik.sms.messages.text.messaging.chat.theme.ThemeConstants;
import com.selvevik.sms.messages.text.messaging.chat.utilsMsg.SearchQueryGameListManager;
import com.selvevik.sms.messages.text.messaging.chat.views.AppDrawerDividerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import sms.app.messages.app.message.box.message.me.appcomman.models.SitePlugSuggestionItem;
import sms.app.messages.app.message.box.message.me.appcomman.models.SuggestionType;

public final class AppDrawerAdapter extends RecyclerView.Adapter {
    /**
     * Set from outside through setLaunchersAdapter. While it is null, getLaunchers returns null
     * and filterApps does nothing.
     */
    @Nullable
    private AppLauncherAdapter launchersAdapter;
    @Nullable
    private SearchQueryAdapter queryAdapter;
    /**
     * Created by the first SuggestionViewHolder bind and reused by later binds, so
     * promoteSuggestion edits the same list that is on screen.
     */
    @Nullable
    private LauncherListAdapter suggestionAdapter;
    @NotNull
    private final Activity activity;
    @NotNull
    private final AllAppsListener allAppsListener;
    /**
     * Captured once from ColorUtils in the constructor; AlertViewHolder reads it on every bind.
     */
    private int textColor;
    /**
     * One entry per row. Its order and section types decide both the item count and each row's
     * view type.
     */
    @NotNull
    private ArrayList<ItemHome> mDataList;
    /**
     * Starts as an empty list, and setData replaces it only with a non-empty list.
     */
    @Nullable
    private ArrayList<AppLauncher> mSuggestionDataList;
    private final boolean isDrawerLabelHide;
    private final float drawerTextSize;
    /**
     * A reused buffer that refreshSitePlugItems refills. Callers get this same list back, not a
     * copy.
     */
    @NotNull
    private ArrayList<SitePlugSuggestionItem> sitePlugSuggestionItem;

    /**
     * Both parameters are the search activity. One serves as the context and the other as the
     * listener handed on to suggestion adapters. Drawer text size falls back to 12 when the
     * preference is unset. The game list is loaded here, before any refreshSitePlugItems call asks
     * for games.
     */
    public AppDrawerAdapter(@NotNull SearchViewActivity appActivity, @NotNull SearchViewActivity allAppsListener) {
        this.activity = appActivity;
        this.allAppsListener = allAppsListener;
        this.textColor = ColorUtils.getTextColor(appActivity);
        this.mDataList = new ArrayList<>();
        this.mSuggestionDataList = new ArrayList<>();
        this.isDrawerLabelHide = new AppPreferences(appActivity).getBoolean3("is_drawer_label_hide");
        this.drawerTextSize = new AppPreferences(appActivity).getFloat2("drawer_text_size", 12.0f);
        SearchQueryGameListManager.INSTANCE.loadGamesFromConfig();
        this.sitePlugSuggestionItem = new ArrayList<>();
    }

    public static final AppLauncherAdapter getLaunchersAdapter(AppDrawerAdapter adapter) {
        return adapter.launchersAdapter;
    }

    /**
     * Builds a fresh grid on each call, using the column count current at that moment.
     */
    public static final MyGridLayoutManager createLayoutManager(AppDrawerAdapter adapter) {
        return new MyGridLayoutManager(adapter.activity, ThemeConstants.getDrawerColumnCount());
    }

    /**
     * Clears and refills the shared list, inserting each game at index 0, which reverses the
     * order: games A then B give [B, A]. HomeActionHandler then prepends these one at a time,
     * which restores A, B in front of the other suggestions.
     */
    public static final ArrayList refreshSitePlugItems(AppDrawerAdapter adapter) {
        adapter.sitePlugSuggestionItem.clear();
        for (PlayzenGameModel.GameModel model : SearchQueryGameListManager.INSTANCE.getNextTwoGames()) {
            adapter.sitePlugSuggestionItem.add(0,
                    new SitePlugSuggestionItem(model.getName(), model.getIcon(), model.getRedirectionLink(), null, null,
                    null, null, null, SuggestionType.PLAY_ZEN, 0L));
        }
        return adapter.sitePlugSuggestionItem;
    }

    public static final void setLaunchersAdapter(AppDrawerAdapter adapter, AppLauncherAdapter launchersAdapter) {
        adapter.launchersAdapter = launchersAdapter;
    }

    public static final void setQueryAdapter(AppDrawerAdapter adapter, SearchQueryAdapter queryAdapter) {
        adapter.queryAdapter = queryAdapter;
    }

    public static final void setSuggestionAdapter(AppDrawerAdapter adapter, LauncherListAdapter suggestionAdapter) {
        adapter.suggestionAdapter = suggestionAdapter;
    }

    public static final int getTextColor(AppDrawerAdapter adapter) {
        return adapter.textColor;
    }

    public static final ArrayList getSuggestionDataList(AppDrawerAdapter adapter) {
        return adapter.mSuggestionDataList;
    }

    public static final LauncherListAdapter getSuggestionAdapter(AppDrawerAdapter adapter) {
        return adapter.suggestionAdapter;
    }

    public static final Activity getActivity(AppDrawerAdapter adapter) {
        return adapter.activity;
    }

    public static final SearchQueryAdapter getQueryAdapter(AppDrawerAdapter adapter) {
        return adapter.queryAdapter;
    }

    public static final AllAppsListener getAllAppsListener(AppDrawerAdapter adapter) {
        return adapter.allAppsListener;
    }

    @Nullable
    public final ArrayList<AppLauncher> getLaunchers() {
        // Returns null until a launcher adapter has been installed.
        AppLauncherAdapter appLauncherAdapter = this.launchersAdapter;
        if (appLauncherAdapter != null) {
            return appLauncherAdapter.getLaunchers();
        }
        return null;
    }

    /**
     * The row list is always replaced, but a null or empty suggestion list leaves the previous
     * suggestions in place. notifyDataSetChanged rebinds every row, including the suggestion
     * holder that pushes launchers into the shared adapter.
     */
    public final void setData(@NotNull ArrayList arrayList, @Nullable ArrayList arrayList2) {
        this.mDataList = arrayList;
        if (arrayList2 != null && !arrayList2.isEmpty()) {
            this.mSuggestionDataList = arrayList2;
        }
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.mDataList.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // The section type's value is the view type key that onCreateViewHolder matches against.
        return this.mDataList.get(position).getSectionType().getToValue();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch goes by holder class, not by view type. Divider rows have nothing to bind.
        if (holder instanceof AlertViewHolder) {
            ((AlertViewHolder) holder).bindAlert();
        } else if (holder instanceof SuggestionViewHolder) {
            SuggestionViewHolder suggestionViewHolder = (SuggestionViewHolder) holder;
            ItemHome itemHome = this.mDataList.get(position);
            suggestionViewHolder.bind(itemHome);
        } else if (holder instanceof HomeSectionViewHolder) {
            HomeSectionViewHolder homeSectionViewHolder = (HomeSectionViewHolder) holder;
            ItemHome itemHome2 = this.mDataList.get(position);
            homeSectionViewHolder.bind(itemHome2);
        } else if (holder instanceof GridSectionViewHolder) {
            GridSectionViewHolder gridSectionViewHolder = (GridSectionViewHolder) holder;
            ItemHome itemHome3 = this.mDataList.get(position);
            gridSectionViewHolder.bind(itemHome3);
        } else if (holder instanceof DividerViewHolder) {
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Divider and alert rows each get a view of their own.
        if (viewType == HomeSectionType.DIVIDER.getToValue()) {
            return new DividerViewHolder(new AppDrawerDividerView(this.activity, null, 2, null));
        }
        if (viewType == HomeSectionType.ALERT.getToValue()) {
            HomeNotificationBinding inflate = HomeNotificationBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            return new AlertViewHolder(this, inflate);
        }
        // Every remaining type shares the sections layout. A value that is neither SUGGESTION nor
        // SEARCH_QUERY, including an unknown one, becomes a grid section.
        HomeSectionsBinding inflate2 = HomeSectionsBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        if (viewType == HomeSectionType.SUGGESTION.getToValue()) {
            return new SuggestionViewHolder(this, inflate2);
        }
        if (viewType == HomeSectionType.SEARCH_QUERY.getToValue()) {
            return new HomeSectionViewHolder(this, inflate2);
        }
        return new GridSectionViewHolder(this, inflate2);
    }

    /**
     * Forwards the query to the launcher adapter only; the rows of this adapter are not rebuilt.
     */
    public final void filterApps(@NotNull String query) {
        AppLauncherAdapter appLauncherAdapter = this.launchersAdapter;
        if (appLauncherAdapter != null) {
            appLauncherAdapter.setFilterQuery(query);
        }
    }

    /**
     * Moves the given launcher to the front of the suggestion row without changing the row's
     * length. It works on a copy of the suggestion adapter's list and then hands the copy back.
     * With no adapter or an empty list, nothing happens.
     */
    public final void promoteSuggestion(@NotNull AppLauncher appLauncher) {
        LauncherListAdapter launcherListAdapter = this.suggestionAdapter;
        Collection list = null;
        if (launcherListAdapter != null) {
            list = launcherListAdapter.getDataList();
        }
        if (list != null && !list.isEmpty()) {
            ArrayList arrayList = new ArrayList(list);
            Iterator it = arrayList.iterator();
            // Finds the first entry with the same package name, where Objects.equals treats two
            // null names as equal. i ends as -1 when nothing matches.
            int i = 0;
            while (true) {
                if (!it.hasNext()) {
                    i = -1;
                    break;
                } else if (Objects.equals(((AppLauncher) it.next()).getPackageName(), appLauncher.getPackageName())) {
                    break;
                } else {
                    i++;
                }
            }
            // With no match, the entry to evict is one before ListUtils.getLastIndex, or that
            // index itself when show_pz_at_app_drawer is off, so the last slot is spared only
            // while that preference is on. If getLastIndex gives 4 for five entries, slot 3 goes
            // with the preference on and slot 4 with it off.
            int lastIndex = ListUtils.getLastIndex(arrayList) - 1;
            if (!new AppPreferences(this.activity).getBooleanWithDefault("show_pz_at_app_drawer", true)) {
                lastIndex++;
            }
            // A found index wins. -1 is turned into null so that the eviction slot above is used
            // instead.
            Integer valueOf = Integer.valueOf(i);
            if (!(valueOf.intValue() != -1)) {
                valueOf = null;
            }
            int intValue = valueOf != null ? valueOf.intValue() : lastIndex;
            // Example: launchers [A, B, C] with a match on C become [C, A, B]. An index outside
            // the list, such as a negative eviction slot, leaves the list unchanged and only
            // redraws it.
            if (intValue >= 0 && intValue < arrayList.size()) {
                arrayList.remove(intValue);
                arrayList.add(0, appLauncher);
                LauncherListAdapter launcherListAdapter2 = this.suggestionAdapter;
                if (launcherListAdapter2 != null) {
                    launcherListAdapter2.setDataList(arrayList);
                }
                LauncherListAdapter launcherListAdapter3 = this.suggestionAdapter;
                if (launcherListAdapter3 != null) {
                    launcherListAdapter3.notifyDataSetChanged();
                    return;
                }
                return;
            }
            LauncherListAdapter launcherListAdapter4 = this.suggestionAdapter;
            if (launcherListAdapter4 != null) {
                launcherListAdapter4.notifyDataSetChanged();
            }
        }
    }

    public final float getDrawerTextSize() {
        return this.drawerTextSize;
    }

    public final boolean isDrawerLabelHide() {
        return this.isDrawerLabelHide;
    }
}
