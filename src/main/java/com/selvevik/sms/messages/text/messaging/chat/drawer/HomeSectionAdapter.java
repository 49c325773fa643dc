/*
 * Shows the app drawer's home screen as a vertical list of sections, each row's view type taken
 * from its ItemHome section type. onCreateViewHolder maps that type to a divider, alert,
 * suggestion-grid, search-results or generic section holder, and onBindViewHolder dispatches on
 * the holder's class. The holders receive this adapter and register the child adapters for the
 * suggestion row, the launcher grid and the query list through the static setters.
 * promoteLauncher, filterItems, filterLaunchers and highlightPosition then act on whichever child
 * adapters are registered, and skip any that are still null.
 */
package com.selvevik.sms.messages.text.messaging.chat.drawer;

import com.selvevik.sms.messages.text.messaging.chat.collections.ListUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.systemlauncher.databases.entity.AppLauncher;
import com.selrabex.systemlauncher.utils.HomeSectionType;
import com.selrabex.systemlauncher.views.MyGridLayoutManager;
import com.selvevik.sms.messages.text.messaging.chat.theme.ThemeConstants;
import com.selvevik.sms.messages.text.messaging.chat.binding2.AllAppsFragmentBinding;
import com.selvevik.sms.messages.text.messaging.chat.binding2.HomeNotificationBinding;
import com.selvevik.sms.messages.text.messaging.chat.binding2.HomeSectionsBinding;
import com.selvevik.sms.messages.text.messaging.chat.fragments.AllAppsFragment;
import com.selvevik.sms.messages.text.messaging.chat.drawer.listener.AllAppsListener;
import com.selvevik.sms.messages.text.messaging.chat.models.ItemHome;
import com.selvevik.sms.messages.text.messaging.chat.models.PlayzenGameModel;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.utilsMsg.SearchQueryGameListManager;
import com.selvevik.sms.messages.text.messaging.chat.views.AppDrawerDividerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import sms.app.messages.app.message.box.message.me.appcomman.models.SitePlugSuggestionItem;
import sms.app.messages.app.message.box.message.me.appcomman.models.SuggestionType;

public final class HomeSectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @NotNull
    private final HomeMsgActivity activity;
    @NotNull
    private final AllAppsFragmentBinding mBinding;
    /**
     * One entry per row, whose section type decides the view type. setDataList and reset replace
     * it as a whole rather than editing it.
     */
    @NotNull
    private ArrayList<ItemHome> mDataList;
    @NotNull
    private final AllAppsListener allAppsListener;
    /**
     * Child adapter for the suggestion row. It stays null until a holder registers it through
     * setSuggestionAdapter, and reset clears it again.
     */
    @Nullable
    private LauncherListAdapter suggestionAdapter;
    /**
     * Reused buffer that buildPlayzenSuggestions clears and refills, so every caller gets back the
     * same list object.
     */
    @NotNull
    private ArrayList<SitePlugSuggestionItem> sitePlugSuggestionItem;
    @Nullable
    private SearchQueryAdapter queryAdapter;
    @Nullable
    private LauncherListAdapter launchersAdapter;


    /**
     * Games are loaded from config once here, before buildPlayzenSuggestions asks
     * SearchQueryGameListManager for the next two games.
     */
    public HomeSectionAdapter(HomeMsgActivity activity, AllAppsFragmentBinding binding, AllAppsFragment allAppsListener) {
        this.activity = activity;
        this.mBinding = binding;
        this.allAppsListener = allAppsListener;
        this.mDataList = new ArrayList<>();

        SearchQueryGameListManager.INSTANCE.loadGamesFromConfig();

        this.sitePlugSuggestionItem = new ArrayList<>();
    }

    /**
     * The static accessors and setters take the adapter as an argument, which lets the holders
     * built in onCreateViewHolder read and register the child adapters.
     */
    public static final LauncherListAdapter getLaunchersAdapter(HomeSectionAdapter adapter) {
        return adapter.launchersAdapter;
    }

    /**
     * The column count is read from app preferences on each call, so a changed count applies to
     * the next manager created.
     */
    public static final MyGridLayoutManager createGridLayoutManager(HomeSectionAdapter adapter) {
        return new MyGridLayoutManager(adapter.activity,
                adapter.activity.getAppPrefs().getIntWithDefault(ThemeConstants.getVerticalDrawerColumnCount(), "vertical_drawer_column_count"));
    }

    // Rebuilds the Playzen game suggestions, each new game placed at the front
    public static final ArrayList buildPlayzenSuggestions(HomeSectionAdapter adapter) {
        adapter.sitePlugSuggestionItem.clear();
        // Inserting each game at index 0 reverses the order: games G1 then G2 give the list [G2,
        // G1].
        for (PlayzenGameModel.GameModel model : SearchQueryGameListManager.INSTANCE.getNextTwoGames()) {
            adapter.sitePlugSuggestionItem.add(0,
                    new SitePlugSuggestionItem(model.getName(), model.getIcon(), model.getRedirectionLink(), null, null,
                    null, null, null, SuggestionType.PLAY_ZEN, 0L));
        }
        return adapter.sitePlugSuggestionItem;
    }

    public static final void setSuggestionAdapter(HomeSectionAdapter adapter, LauncherListAdapter suggestionAdapter) {
        adapter.suggestionAdapter = suggestionAdapter;
    }

    public static final void setQueryAdapter(HomeSectionAdapter adapter, SearchQueryAdapter queryAdapter) {
        adapter.queryAdapter = queryAdapter;
    }

    public static final SearchQueryAdapter getQueryAdapter(HomeSectionAdapter adapter) {
        return adapter.queryAdapter;
    }

    public static final void setLaunchersAdapter(HomeSectionAdapter adapter, LauncherListAdapter launchersAdapter) {
        adapter.launchersAdapter = launchersAdapter;
    }

    public static final HomeMsgActivity getActivity(HomeSectionAdapter adapter) {
        return adapter.activity;
    }

    public static final LauncherListAdapter getSuggestionAdapter(HomeSectionAdapter adapter) {
        return adapter.suggestionAdapter;
    }

    public static final AllAppsListener getAllAppsListener(HomeSectionAdapter adapter) {
        return adapter.allAppsListener;
    }

    /**
     * Moves appLauncher to the front of the suggestion row and keeps the row's length. If a
     * launcher with the same package name is already there, that entry is dropped; otherwise one
     * entry near the end is dropped. Nothing happens while suggestionAdapter is null.
     */
    public final void promoteLauncher(AppLauncher appLauncher) {
        LauncherListAdapter launcherListAdapter = this.suggestionAdapter;
        ArrayList<AppLauncher> dataList = launcherListAdapter != null ? launcherListAdapter.getDataList() : null;
        if (dataList != null) {
            // The edit is made on a copy, and the child adapter only receives it through
            // setDataList once the row has been rebuilt.
            ArrayList<AppLauncher> list = new ArrayList<>(dataList);
            // Linear search by package name, with Objects.equals so a null package name matches
            // another null. i ends as the match's index, or -1 when there is no match.
            Iterator<AppLauncher> it = list.iterator();
            int i = 0;
            while (true) {
                if (!it.hasNext()) {
                    i = -1;
                    break;
                } else if (Objects.equals(it.next().getPackageName(), appLauncher.getPackageName())) {
                    break;
                } else {
                    i++;
                }
            }
            // With "show_pz_at_app_drawer" on (the default), the entry dropped is the one before
            // the last two. For example, if ListUtils.size gives 5, slot 3 goes. With the setting
            // off it is the one before the last, slot 4.
            int size = activity.getAppPrefs().getBooleanWithDefault("show_pz_at_app_drawer", true) ? ListUtils.size(list) - 2 : ListUtils.size(list) - 1;
            if (i != -1) {
                size = i;
            }
            // An empty row gives a negative slot here, so nothing is moved and the row is only redrawn.
            if (size < 0 || size >= list.size()) {
                LauncherListAdapter launcherListAdapter2 = this.suggestionAdapter;
                if (launcherListAdapter2 != null) {
                    launcherListAdapter2.notifyDataSetChanged();
                    return;
                }
                return;
            }
            // Example with row [A,B,C,D,E]: promoting C (index 2) gives [C,A,B,D,E]. Promoting a
            // new X with the setting on gives [X,A,B,C,E].
            list.remove(size);
            list.add(0, appLauncher);
            LauncherListAdapter launcherListAdapter3 = this.suggestionAdapter;
            if (launcherListAdapter3 != null) {
                launcherListAdapter3.setDataList(list);
            }
            LauncherListAdapter launcherListAdapter4 = this.suggestionAdapter;
            if (launcherListAdapter4 != null) {
                launcherListAdapter4.notifyDataSetChanged();
            }
        }
    }
    /**
     * Returns null when no launcher grid adapter has been registered.
     */
    public final ArrayList<AppLauncher> getLaunchers() {
        LauncherListAdapter launcherListAdapter = this.launchersAdapter;
        if (launcherListAdapter != null) {
            return launcherListAdapter.getDataList();
        }
        return null;
    }

    /**
     * Empties the rows and forgets all three child adapters without notifying the RecyclerView.
     * The holders registered afterwards supply new child adapters.
     */
    public final void reset() {
        this.mDataList = new ArrayList<>();
        this.launchersAdapter = null;
        this.queryAdapter = null;
        this.suggestionAdapter = null;
    }

    /**
     * Keeps the caller's list reference and redraws every row.
     */
    public final void setDataList(ArrayList<ItemHome> arrayList) {
        this.mDataList = arrayList;
        notifyDataSetChanged();
    }

    /**
     * Passes the same query to the suggestion row and the launcher grid, using their filter
     * method.
     */
    public final void filterItems(String str) {
        LauncherListAdapter launcherListAdapter = this.suggestionAdapter;
        if (launcherListAdapter != null) {
            launcherListAdapter.filter(str);
        }
        LauncherListAdapter launcherListAdapter2 = this.launchersAdapter;
        if (launcherListAdapter2 != null) {
            launcherListAdapter2.filter(str);
        }
    }

    /**
     * Affects only the launcher grid, and goes through applyQuery instead of filter.
     */
    public final void filterLaunchers(String str) {
        LauncherListAdapter launcherListAdapter = this.launchersAdapter;
        if (launcherListAdapter != null) {
            launcherListAdapter.applyQuery(str);
        }
    }

    /**
     * The same highlight colour is passed to both child adapters, whichever of them is set.
     */
    public final void highlightPosition(int i) {
        LauncherListAdapter launcherListAdapter = this.suggestionAdapter;
        if (launcherListAdapter != null) {
            launcherListAdapter.highlight(i);
        }
        LauncherListAdapter launcherListAdapter2 = this.launchersAdapter;
        if (launcherListAdapter2 != null) {
            launcherListAdapter2.highlight(i);
        }
    }

    @Override
    public int getItemCount() {
        return this.mDataList.size();
    }

    /**
     * Each row's view type is the int value of its section type, and onCreateViewHolder compares
     * against those same values.
     */
    @Override
    public int getItemViewType(int i) {
        return this.mDataList.get(i).getSectionType().getToValue();
    }

    /**
     * DefaultAppViewHolder is bound without its row item. The other holders get the ItemHome at
     * this position.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        if (holder instanceof DefaultAppViewHolder) {
            ((DefaultAppViewHolder) holder).bindDefaultApp();
        } else if (holder instanceof LauncherGridViewHolder) {
            ((LauncherGridViewHolder) holder).bindLaunchers(this.mDataList.get(i));
        } else if (holder instanceof SearchResultsViewHolder) {
            ((SearchResultsViewHolder) holder).bindSearchResults(this.mDataList.get(i));
        } else if (holder instanceof HomeSectionViewHolder) {
            ((HomeSectionViewHolder) holder).bind(this.mDataList.get(i));
        } else if (holder instanceof DividerViewHolder) {
            // dividers have nothing to bind
        }
    }

    /**
     * DIVIDER and ALERT rows get their own views. Every other type inflates HomeSectionsBinding:
     * SUGGESTION gets a grid holder, SEARCH_QUERY gets a results holder, and any remaining type
     * falls back to HomeSectionViewHolder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (i == HomeSectionType.DIVIDER.getToValue()) {
            return new DividerViewHolder(new AppDrawerDividerView(activity, null, 2, null));
        }
        if (i == HomeSectionType.ALERT.getToValue()) {
            return new DefaultAppViewHolder(this, HomeNotificationBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
        }
        HomeSectionsBinding inflate = HomeSectionsBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        return i == HomeSectionType.SUGGESTION.getToValue() ? new LauncherGridViewHolder(this, inflate) : i == HomeSectionType.SEARCH_QUERY.getToValue() ? new SearchResultsViewHolder(this, inflate) : new HomeSectionViewHolder(this, inflate);
    }
}
