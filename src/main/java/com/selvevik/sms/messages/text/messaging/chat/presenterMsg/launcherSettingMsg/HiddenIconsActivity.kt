/*
 * Manages the launcher apps hidden from the drawer. onCreate builds a HeaderListBinding over the
 * layout, a four-column grid backed by HiddenIconsAdapter, and HiddenIconsAction callbacks for
 * back, save, system back and three adapter events, then starts HiddenIconsLaunchLambda on
 * AppScopes' main scope to load the list. The binding, the adapter and the show/hide functions are
 * shared with those callbacks through the public fields and the companion accessors. The DAO comes
 * from dbAction, which must already be filled by injection (Hilt_HiddenIconsActivity.inject) when
 * onCreate casts it.
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.launcherSettingMsg

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.recyclerview.widget.GridLayoutManager
import com.selrabex.systemlauncher.databases.entity.AppLauncher
import com.selvevik.sms.messages.text.messaging.chat.R
import com.selvevik.sms.messages.text.messaging.chat.binding2.HeaderListBinding
import com.selvevik.sms.messages.text.messaging.chat.dbqueries.AppLauncherDaoImpl
import com.selvevik.sms.messages.text.messaging.chat.dbqueries.DbAction
import com.selvevik.sms.messages.text.messaging.chat.drawer.HiddenIconsAdapter
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences
import com.selvevik.sms.messages.text.messaging.chat.settingcallbacks.HiddenIconsAction
import com.selvevik.sms.messages.text.messaging.chat.settingcallbacks.HiddenIconsLaunchLambda
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes
import kotlinx.coroutines.launch

/**
 * Hidden apps: lists the launcher entries that are hidden from the drawer (loaded with their icons
 * by settingcallbacks.AppIconLoader); tapping apps selects them and the save button shows them
 * again (settingcallbacks.HiddenSelectionSaver); a long press opens the app.
 */
class HiddenIconsActivity : Hilt_HiddenIconsActivity() {

    @JvmField
    var attachmentCache: AppPreferences? = null

    /**
     * The injected data source; onCreate needs it to be an AppLauncherDaoImpl.
     */
    @JvmField
    var dbAction: DbAction? = null

    lateinit var appLaunchersDao: AppLauncherDaoImpl

    /**
     * Null until onCreate; the show/hide functions use safe calls, so before that they do nothing.
     */
    private var binding: HeaderListBinding? = null
    var hiddenAppsAdapter: HiddenIconsAdapter? = null
    /**
     * Wraps the same adapter object as hiddenAppsAdapter and is handed out by getAdapterConfig.
     */
    private var adapterConfig: AdapterConfig? = null

    /** The list's adapter, once the screen is built. */
    class AdapterConfig(@JvmField val adapter: HiddenIconsAdapter)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hidden_icons)
        /**
         * Unchecked cast: a null dbAction or a DbAction of another class throws here and the
         * screen is never built.
         */
        appLaunchersDao = dbAction as AppLauncherDaoImpl
        val binding = HeaderListBinding(
            findViewById<ConstraintLayout>(R.id.root_hidden_icons)!!,
            findViewById<AppCompatImageView>(R.id.iv_hidden_back)!!,
            findViewById<AppCompatImageView>(R.id.iv_hidden_save)!!,
            findViewById<RecyclerView>(R.id.rv_hidden_icons)!!,
            findViewById<AppCompatTextView>(R.id.txt_hidden_empty)!!,
            findViewById<TextView>(R.id.txt_hidden_title)!!
        )
        this.binding = binding
        /**
         * The adapter gets three HiddenIconsAction callbacks bound to this activity, told apart
         * only by their codes.
         */
        val adapter = HiddenIconsAdapter(this, HiddenIconsAction(this, 4), HiddenIconsAction(this, 3), HiddenIconsAction(this, 5))
        hiddenAppsAdapter = adapter
        adapterConfig = AdapterConfig(adapter)
        /**
         * Four icons per row.
         */
        binding.itemList.layoutManager = GridLayoutManager(this, 4)
        binding.itemList.adapter = adapter

        val back = HiddenIconsAction(this, 1)
        val save = HiddenIconsAction(this, 0)
        binding.leftIcon.setOnClickListener { back.invoke(it) }
        binding.rightIcon.setOnClickListener { save.invoke(it) }
        /**
         * As in the other settings screens, the lambda's receiver is the callback, so the activity
         * is named explicitly.
         */
        onBackPressedDispatcher.addCallback(this) { HiddenIconsAction(this@HiddenIconsActivity, 2).invoke(this) }

        /**
         * Loading runs as a coroutine on AppScopes' main scope; the lambda receives this activity
         * and the coroutine scope.
         */
        AppScopes.getMainScope().launch { HiddenIconsLaunchLambda(this@HiddenIconsActivity, null).invoke(this, null) }
    }

    /** Before a load: no list, no save button. */
    fun prepareLoading() {
        // Hides the title and the save icon until the load decides which state to show.
        binding?.headerText?.visibility = View.GONE
        binding?.rightIcon?.visibility = View.GONE
    }

    /** No app is selected: nothing to save. */
    fun showEmptyState() {
        binding?.rightIcon?.visibility = View.GONE
    }

    /** Some apps are selected: they can be shown again. */
    fun showList() {
        binding?.rightIcon?.visibility = View.VISIBLE
    }

    companion object {
        const val ID = 0
        const val STATE_FLAGS = 0

        @JvmStatic
        fun accessBinding(activity: HiddenIconsActivity): HeaderListBinding? = activity.binding

        @JvmStatic
        fun getAdapterConfig(activity: HiddenIconsActivity): AdapterConfig? = activity.adapterConfig

        @JvmStatic
        fun handleBackPressed(activity: HiddenIconsActivity, callback: OnBackPressedCallback) {
            // Disabling the callback first means a further back press during finishing goes to the
            // next handler rather than back into this one.
            callback.isEnabled = false
            activity.finish()
        }

        /** A tap selects or unselects the app. */
        @JvmStatic
        fun handleAppClick(activity: HiddenIconsActivity, app: AppLauncher) {
            // A no-op if the adapter has not been built yet.
            activity.hiddenAppsAdapter?.toggleSelection(app)
        }
    }
}
