/*
 * Drives the search screen that home's drawer search bar opens, under Robolectric. Each test turns
 * on the horizontal drawer in shared preferences, opens home, taps the search entry and builds
 * SearchViewActivity from the intent Robolectric recorded. App loading, filtering and suggestions
 * finish asynchronously, so every check polls in a bounded loop that idles the main looper and
 * sleeps before it asserts. The static helpers lay out the result list and search it breadth-first
 * for the nested row list whose adapter has a given type, then read either the suggestion texts or
 * the first app cell from that row.
 */
package com.selvevik.sms.messages.text.messaging.chat.horizontalAppView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.selrabex.systemlauncher.databases.entity.AppLauncher;
import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.applauncher.AppDrawerAdapter;
import com.selvevik.sms.messages.text.messaging.chat.dbqueries.AppLauncherDaoImpl;
import com.selvevik.sms.messages.text.messaging.chat.fragments.AllAppsFragmentTest;
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivityTest;
import com.selvevik.sms.messages.text.messaging.chat.start.StartFlowTest;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** J11: the launcher's search screen that the horizontal drawer's search bar opens. */
@RunWith(RobolectricTestRunner.class)
public class SearchViewActivityTest {
    @Before
    public void prepareDevice() throws Exception {
        // Each test starts on a device that has finished the start flow, with the stock messaging
        // package as the default SMS app.
        StartFlowTest.startedOnDeviceWithDefaultSmsApp("com.android.messaging");
    }

    /** Waits until the search screen's list holds apps; returns them. */
    static ArrayList<AppLauncher> listedApps(SearchViewActivity search) throws Exception {
        // At most 100 rounds, each advancing the main looper's clock by 100 ms and sleeping 50 ms
        // of real time for background threads; if no app shows up in that time, the AssertionError
        // below fails the test.
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            // The RecyclerView creates and binds its rows only during layout, so each round it is
            // measured and laid out on a 1080 by 4000 box before the adapter is read.
            search.binding.resultList.measure(0, 0);
            search.binding.resultList.layout(0, 0, 1080, 4000);
            ArrayList<AppLauncher> apps = ((AppDrawerAdapter) search.binding.resultList.getAdapter()).getLaunchers();
            // A null or empty launcher list means the load has not finished yet, so polling
            // continues.
            if (apps != null && !apps.isEmpty()) {
                return apps;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("the search screen listed no app");
    }

    @Test
    public void horizontalDrawerSearchListsTheStoredAppsAndFiltersThem() throws Exception {
        // commit() writes synchronously, so the horizontal-drawer flag is stored before home is
        // opened and reads it.
        new AppPreferences(RuntimeEnvironment.getApplication()).getSharedPreferences().edit()
                .putBoolean("is_horizontal_app_drawer", true).commit();
        AllAppsFragmentTest.installLauncherApp("com.example.notes", "Notes");
        AllAppsFragmentTest.installLauncherApp("com.example.camera", "Camera");
        HomeMsgActivity home = HomeMsgActivityTest.openHome();
        // The launcher load stores the phone's apps, which the search screen reads (off the main thread).
        AppLauncherDaoImpl dao = (AppLauncherDaoImpl) home.getAppLaunchersDao();
        // The DAO is queried on a common-pool thread through supplyAsync and the result is waited
        // for; the loop ends once at least two apps are stored, or after 100 rounds.
        for (int i = 0; i < 100 && CompletableFuture.supplyAsync(() -> (List<?>) dao.getAllApps()).get().size() < 2; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }

        home.getAllAppsFragment().searchMenu.findViewById(R.id.tv_toolbar_search).performClick();
        // Robolectric does not start the activity but records its intent, and the intent must name
        // SearchViewActivity.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(SearchViewActivity.class.getName(), next.getComponent().getClassName());

        // setup() takes the activity through create, start and resume, so its list and search
        // field exist.
        SearchViewActivity search = Robolectric.buildActivity(SearchViewActivity.class, next).setup().get();
        assertTrue(listedApps(search).stream().anyMatch(app -> app.getPackageName().equals("com.example.notes")));
        // Each listedApps call polls again but returns at once when the list already holds apps.
        assertTrue(listedApps(search).stream().anyMatch(app -> app.getPackageName().equals("com.example.camera")));
        // Before anything is typed (no suggestions stored yet), the all-apps row shows the first apps.
        assertTrue("the all-apps row is empty", AppDrawerAdapter.getLaunchersAdapter((AppDrawerAdapter) search.binding.resultList.getAdapter()).getItemCount() > 0);

        // A query that finds no app shows the empty note.
        search.binding.searchMenu.setQuery("zq");
        // Filtering is asynchronous, so this waits up to 100 rounds for the empty note to become
        // visible before the assertion below.
        for (int i = 0; i < 100 && search.binding.emptyView.getVisibility() != android.view.View.VISIBLE; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertEquals(android.view.View.VISIBLE, search.binding.emptyView.getVisibility());

        // Typing filters the all-apps row down to the matching app (two letters: no web suggestions are asked).
        search.binding.searchMenu.setQuery("no");
        // The count starts at -1 so the loop runs at least once, and any count other than 1 keeps
        // it polling.
        int shown = -1;
        for (int i = 0; i < 100 && shown != 1; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            shown = AppDrawerAdapter.getLaunchersAdapter((AppDrawerAdapter) search.binding.resultList.getAdapter()).getItemCount();
            Thread.sleep(20);
        }
        assertEquals(1, shown);
        assertEquals(android.view.View.GONE, search.binding.emptyView.getVisibility());

        // The found app shows its icon, and a tap on its cell launches it and closes the search.
        android.view.View cell = appCell(search.binding.resultList);
        // The matching entry is taken from the row adapter's own list by package, so its icon
        // drawable can be checked apart from the cell view.
        AppLauncher found = AppDrawerAdapter.getLaunchersAdapter((AppDrawerAdapter) search.binding.resultList.getAdapter()).getLaunchers().stream()
                .filter(app -> app.getPackageName().equals("com.example.notes")).findFirst().get();
        assertTrue("no icon", found.getDrawable() != null);
        cell.performClick();
        Intent launched = shadowOf(search).getNextStartedActivity();
        // The launch intent may name the app through its component or only through a package, and
        // either form is accepted.
        assertEquals("com.example.notes", launched.getComponent() != null ? launched.getComponent().getPackageName() : launched.getPackage());
        // isFinishing() is true only after the search activity has called finish, so this shows
        // the tap closed it.
        assertTrue(search.isFinishing());
    }

    /** A typed query with no web suggestion replaces the suggestions shown before it with the next search games. */
    @Test
    public void aQueryWithNoSuggestionReplacesTheShownSuggestions() throws Exception {
        // The remote config is given as properties: play_zen_game_data is JSON whose
        // searched_query_game list holds three games, each with a name and a link.
        java.util.Properties config = new java.util.Properties();
        config.setProperty("play_zen_game_data", "{\"searched_query_game\":[{\"name\":\"Chess\",\"redirection_link\":\"https://example.com/a\"},"
                + "{\"name\":\"Sudoku\",\"redirection_link\":\"https://example.com/b\"},{\"name\":\"Tetris\",\"redirection_link\":\"https://example.com/c\"}]}");
        StartFlowTest.useRemoteConfig(config);
        try {
            new AppPreferences(RuntimeEnvironment.getApplication()).getSharedPreferences().edit()
                    .putBoolean("is_horizontal_app_drawer", true).commit();
            HomeMsgActivity home = HomeMsgActivityTest.openHome();
            home.getAllAppsFragment().searchMenu.findViewById(R.id.tv_toolbar_search).performClick();
            SearchViewActivity search = Robolectric.buildActivity(SearchViewActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
            // First waits for the suggestion row to show any text, then idles one more second so
            // pending updates settle before the snapshot is taken.
            for (int i = 0; i < 100 && shownSuggestions(search.binding.resultList).isEmpty(); i++) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                Thread.sleep(20);
            }
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            String before = shownSuggestions(search.binding.resultList);
            // The check passes if either Chess or Tetris appears among the shown texts.
            assertTrue(before, before.contains("Chess") || before.contains("Tetris"));

            search.binding.searchMenu.setQuery("zqx");
            String after = before;
            // Polls until the shown texts differ from the snapshot; the assertion below needs only
            // a change, not particular names.
            for (int i = 0; i < 100 && after.equals(before); i++) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                Thread.sleep(20);
                after = shownSuggestions(search.binding.resultList);
            }
            assertTrue("still " + before, !after.equals(before));
        } finally {
            // The finally block clears the remote-config file property, so it is unset for later
            // tests even when an assertion above fails.
            System.clearProperty("firebase.remoteconfig.file");
        }
    }

    /** The names the suggestion list shows, in order (empty while none is shown). */
    static String shownSuggestions(androidx.recyclerview.widget.RecyclerView list) {
        // shownRow lays out the outer list itself; a null row leaves the queue empty, and the
        // result is an empty string.
        android.view.View row = shownRow(list, com.selvevik.sms.messages.text.messaging.chat.drawer.SearchQueryAdapter.class);
        StringBuilder names = new StringBuilder();
        java.util.ArrayDeque<android.view.View> views = new java.util.ArrayDeque<>();
        if (row != null) {
            // The row is measured and laid out on its own, so its children exist before their text
            // is read.
            row.measure(0, 0);
            row.layout(0, 0, 1080, 2000);
            views.add(row);
        }
        // Breadth-first walk: each TextView's text, subclasses included, is followed by '|'. Texts
        // at a shallower depth come first, then in child order, so two text views holding Chess
        // and Tetris give "Chess|Tetris|".
        while (!views.isEmpty()) {
            android.view.View view = views.poll();
            if (view instanceof android.widget.TextView) {
                names.append(((android.widget.TextView) view).getText()).append('|');
            }
            if (view instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) views.add(((android.view.ViewGroup) view).getChildAt(i));
            }
        }
        return names.toString();
    }

    /** The first cell of the all-apps row (laid out first). */
    static android.view.View appCell(androidx.recyclerview.widget.RecyclerView list) {
        android.view.View row = shownRow(list, com.selvevik.sms.messages.text.messaging.chat.applauncher.AppLauncherAdapter.class);
        // Fails with an AssertionError when no app row is found or the row has no laid-out child.
        if (row == null || ((android.view.ViewGroup) row).getChildCount() == 0) {
            throw new AssertionError("no app cell shown");
        }
        // The first child in layout order, which after a fresh layout is the leftmost cell.
        return ((android.view.ViewGroup) row).getChildAt(0);
    }

    /** The nested list inside the laid-out result list whose adapter is of the given type, or null. */
    static android.view.View shownRow(androidx.recyclerview.widget.RecyclerView list, Class<?> adapterType) {
        // Laying out the outer list makes it create its nested rows, so they can be found below.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        java.util.ArrayDeque<android.view.View> views = new java.util.ArrayDeque<>(List.of(list));
        while (!views.isEmpty()) {
            android.view.View view = views.poll();
            // The walk starts with the outer list itself. isInstance also accepts subclasses of
            // the adapter type, and a null adapter never matches.
            if (view instanceof androidx.recyclerview.widget.RecyclerView && adapterType.isInstance(((androidx.recyclerview.widget.RecyclerView) view).getAdapter())) {
                return view;
            }
            if (view instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) views.add(((android.view.ViewGroup) view).getChildAt(i));
            }
        }
        return null;
    }
}
