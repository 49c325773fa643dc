package com.selvevik.sms.messages.text.messaging.chat.horizontalAppView

import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import com.selrabex.systemlauncher.databases.entity.AppLauncher
import com.selrabex.systemlauncher.views.MySearchMenu
import com.selvevik.sms.messages.text.messaging.chat.R
import com.selvevik.sms.messages.text.messaging.chat.adlist.AppLaunchHelper
import com.selvevik.sms.messages.text.messaging.chat.strings.StringUtils2
import com.selvevik.sms.messages.text.messaging.chat.widgets.loadAppIcon
import com.selvevik.sms.messages.text.messaging.chat.applauncher.AppDrawerAdapter
import com.selvevik.sms.messages.text.messaging.chat.binding2.SearchScreenBinding
import com.selvevik.sms.messages.text.messaging.chat.dbqueries.AppLauncherDaoImpl
import com.selvevik.sms.messages.text.messaging.chat.dbqueries.DbAction
import com.selvevik.sms.messages.text.messaging.chat.drawer.listener.AllAppsListener
import com.selvevik.sms.messages.text.messaging.chat.homesuggestions.HomeSuggestionsLoader
import com.selvevik.sms.messages.text.messaging.chat.homesuggestions.SearchViewCallback
import com.selvevik.sms.messages.text.messaging.chat.models.ItemHome
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes
import kotlinx.coroutines.launch

/**
 * The launcher's search screen, opened from the home and drawer search bars: with no query it
 * lists the suggested (recently used) apps, all apps and the games row; typing filters the apps
 * and adds a row that searches the typed text.
 */
class SearchViewActivity : Hilt_SearchViewActivity(), AllAppsListener {

    @JvmField
    var attachmentCache: AppPreferences? = null

    @JvmField
    var dbAction: DbAction? = null

    lateinit var appLaunchersDao: AppLauncherDaoImpl
    lateinit var binding: SearchScreenBinding
    private lateinit var appPrefs: AppPreferences
    private lateinit var drawerAdapter: AppDrawerAdapter
    private var allApps = ArrayList<AppLauncher>()

    fun getAppPrefs(): AppPreferences = appPrefs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_view)
        appPrefs = attachmentCache ?: AppPreferences(this)
        appLaunchersDao = dbAction as AppLauncherDaoImpl
        binding = SearchScreenBinding(
            findViewById(R.id.root_search_view),
            findViewById(R.id.rv_search_view),
            findViewById(R.id.txt_search_view_empty),
            findViewById(R.id.search_view_menu)
        )
        drawerAdapter = AppDrawerAdapter(this, this)
        binding.resultList.layoutManager = AppDrawerAdapter.createLayoutManager(drawerAdapter)
        binding.resultList.adapter = drawerAdapter
        val onQuery = SearchViewCallback(this, 0)
        binding.searchMenu.onSearchTextChangedListener = { onQuery.invoke(it) }
        // The menu's text, focus and button handling, as the drawer sets up its own search bar.
        binding.searchMenu.setupMenu()
        binding.searchMenu.openSearch()
        // A spoken query comes in the extra that AllAppsActionHandler names by R.string.search_query.
        intent.getStringExtra(getString(R.string.search_query))?.let { binding.searchMenu.setQuery(it) }
        loadApps()
    }

    /** Reads the drawer's apps in the background, then builds the sections for the current query. */
    private fun loadApps() {
        AppScopes.getBackgroundScope().launch {
            @Suppress("UNCHECKED_CAST")
            val apps = ArrayList(appLaunchersDao.getAllApps() as List<AppLauncher>)
            // The rows keep their icon as a bitmap; the cells draw the drawable, as in the drawer.
            apps.forEach { app -> app.drawable = app.appIcon?.let { BitmapDrawable(resources, it) } ?: loadAppIcon(this@SearchViewActivity, app.packageName) }
            allApps = apps
            buildSections(binding.searchMenu.getCurrentQuery())
        }
    }

    private suspend fun buildSections(query: String) {
        val onLoaded = SearchViewCallback(this, 2)
        HomeSuggestionsLoader.load(this, query.isEmpty(), allApps) { onLoaded.invoke(it) }
    }

    override fun onAppDropped(x: Float, y: Float, dropApp: AppLauncher) {
        finish()
    }

    /** A found app's cell was tapped (ActionDispatcher case 8): it is launched and the search closes, as in the drawer. */
    override fun onAppRemoved(removedApp: AppLauncher) {
        AppLaunchHelper.launchPackage(this, removedApp.packageName, removedApp.activityName, appLaunchersDao)
        finish()
    }

    companion object {
        const val DEFAULT_MODE = 0
        const val CLASS_INIT = 0

        @JvmStatic
        fun onQueryChanged(activity: SearchViewActivity, query: String) {
            AppScopes.getBackgroundScope().launch { activity.buildSections(query) }
        }

        /** The sections are built: they replace the list, and the apps are filtered by the query. */
        @JvmStatic
        fun onListLoaded(activity: SearchViewActivity, items: ArrayList<ItemHome>) {
            activity.drawerAdapter.setData(items, null)
            val query = activity.binding.searchMenu.getCurrentQuery()
            if (query.isNotEmpty()) activity.drawerAdapter.filterApps(query)
            // The note counts the apps found (the sections themselves are always there).
            onListUpdated(activity, ArrayList(activity.allApps.filter { query.isEmpty() || StringUtils2.contains(it.title, query, true) }))
        }

        /** Shows the empty note when no app is found. */
        @JvmStatic
        fun onListUpdated(activity: SearchViewActivity, items: ArrayList<*>) {
            activity.binding.emptyView.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        }

        @JvmStatic
        fun showSearchResults(activity: SearchViewActivity, results: ArrayList<Any>) {
            onListUpdated(activity, results)
        }

        @JvmStatic
        fun onSearchMenuClicked(activity: SearchViewActivity, menu: MySearchMenu, view: View) {
            menu.openSearch()
        }
    }
}
