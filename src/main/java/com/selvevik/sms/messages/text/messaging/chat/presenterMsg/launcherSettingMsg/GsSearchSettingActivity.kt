/*
 * Shows and changes the launcher's web search engine. onCreate builds the screen, wires the back
 * arrow, the engine row and system back to SearchSettingHandler instances, then calls showEngine
 * to put the stored engine's display name into the row. The companion's static functions are what
 * those handlers reach. onEngineSelected writes the new name under the same key and calls
 * showEngine again. All of them read prefs, so none may run before onCreate has set it.
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.launcherSettingMsg

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import com.selvevik.sms.messages.text.messaging.chat.R
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.SearchEngineDialog
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences
import com.selvevik.sms.messages.text.messaging.chat.settingcallbacks.SearchSettingHandler
import sms.app.messages.app.message.box.message.me.appcomman.models.SearchEngine

/**
 * Search settings: the web search engine ("selected_search_engine", an engine name) that the
 * launcher search sends typed queries to (search.SearchEngineLauncher).
 */
class GsSearchSettingActivity : AppCompatActivity() {

    /**
     * Set in onCreate; every companion function that touches it depends on onCreate having run
     * first.
     */
    private lateinit var prefs: AppPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gs_search_setting)
        prefs = AppPreferences(this)
        val back = SearchSettingHandler(this, 1)
        val pick = SearchSettingHandler(this, 2)
        findViewById<View>(R.id.iv_search_setting_back)!!.setOnClickListener { back.invoke(it) }
        findViewById<View>(R.id.txt_search_engine)!!.setOnClickListener { pick.invoke(it) }
        // Inside this lambda the receiver is the OnBackPressedCallback, so the activity has to be
        // named explicitly and the handler is given the callback as its argument.
        onBackPressedDispatcher.addCallback(this) { SearchSettingHandler(this@GsSearchSettingActivity, 0).invoke(this) }
        showEngine()
    }

    private fun showEngine() {
        // Falls back to GOOGLE's name when nothing is stored or the read gives null; valueOf
        // throws IllegalArgumentException for any stored text that is not an exact constant name.
        val engine = SearchEngine.valueOf(prefs.getString2(ENGINE_KEY, SearchEngine.GOOGLE.name) ?: SearchEngine.GOOGLE.name)
        findViewById<TextView>(R.id.txt_search_engine)!!.text = getString(R.string.search_engine_label, engine.displayName)
    }

    companion object {
        const val ID = 0
        private const val ENGINE_KEY = "selected_search_engine"

        /** Opens the engine list. */
        @JvmStatic
        fun runPrimaryAction(activity: GsSearchSettingActivity) {
            SearchEngineDialog(activity, activity.prefs, SearchSettingHandler(activity, 3)).show()
        }

        /** Leaves the settings. */
        @JvmStatic
        fun runSecondaryAction(activity: GsSearchSettingActivity) = activity.finish()

        /**
         * The view is ignored; a tap on the search row opens the same engine list as
         * runPrimaryAction.
         */
        @JvmStatic
        fun onSearchClick(activity: GsSearchSettingActivity, view: View) = runPrimaryAction(activity)

        /** Stores the chosen engine and shows it. */
        @JvmStatic
        fun onEngineSelected(activity: GsSearchSettingActivity, engine: SearchEngine) {
            // Stores the enum's name rather than its display name, because showEngine reads it
            // back with valueOf.
            activity.prefs.putString2(ENGINE_KEY, engine.name)
            activity.showEngine()
        }
    }
}
