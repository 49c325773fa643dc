package com.selvevik.sms.messages.text.messaging.chat.drawer

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selrabex.systemlauncher.databases.entity.AppLauncher
import com.selrabex.systemlauncher.extensions.IntKt
import com.selrabex.systemlauncher.utils.HomeSectionType
import com.selvevik.sms.messages.text.messaging.chat.drawer.listener.AllAppsListener
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences
import com.selvevik.sms.messages.text.messaging.chat.views.ApplicationPreviewView
import java.util.Locale

/**
 * One row of the app drawer's sections (suggestions or all apps): the apps as icon previews with
 * their labels, in the label size and visibility that the drawer settings store. A query narrows
 * the shown apps by title; a tap hands the app to [allAppsListener] (AppLauncherViewHolder).
 */
class LauncherListAdapter(
    private val context: Context,
    launchers: List<AppLauncher>?,
    val sectionType: HomeSectionType,
    private val allAppsListener: AllAppsListener?
) : RecyclerView.Adapter<AppLauncherViewHolder>() {

    /** All the row's apps, whatever the query. */
    var dataList: ArrayList<AppLauncher> = ArrayList(launchers.orEmpty())
        set(value) {
            field = value
            applyQuery(query)
        }

    private var shown: List<AppLauncher> = dataList
    private var query = ""
    private var highlightColor = android.graphics.Color.TRANSPARENT

    /** The labels' text size, in dp. */
    var iconSize: Float = AppPreferences(context).getFloat2("drawer_text_size", 12.0f)
        private set

    /** Whether the labels are hidden. */
    var isHidden: Boolean = AppPreferences(context).getBoolean3("is_drawer_label_hide")
        private set

    /** New apps and label settings for the row. */
    fun submitLaunchers(launchers: List<AppLauncher>?, textSize: Float, labelHidden: Boolean) {
        iconSize = textSize
        isHidden = labelHidden
        dataList = ArrayList(launchers.orEmpty())
    }

    fun updateItems(launchers: List<AppLauncher>?, textSize: Float, labelHidden: Boolean) =
        submitLaunchers(launchers, textSize, labelHidden)

    /** Shows only the apps whose title contains [query] (case and accents ignored). */
    fun applyQuery(query: String?) {
        this.query = query.orEmpty()
        val key = normalize(this.query)
        shown = if (key.isEmpty()) dataList else dataList.filter { normalize(it.title).contains(key) }
        notifyDataSetChanged()
    }

    fun filter(query: String?) = applyQuery(query)

    /**
     * The colour that marks the search's top match (the first shown app while a query is set);
     * AllAppsFragment hands in ContextColors.getSelectedColor through HomeSectionAdapter.
     */
    fun highlight(color: Int) {
        highlightColor = color
        if (shown.isNotEmpty()) notifyItemChanged(0)
    }

    private fun normalize(text: String): String =
        java.text.Normalizer.normalize(text, java.text.Normalizer.Form.NFD)
            .replace(Regex("\\p{Mn}+"), "").lowercase(Locale.ROOT)

    override fun getItemCount(): Int = shown.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppLauncherViewHolder =
        AppLauncherViewHolder(this, ApplicationPreviewView(parent.context))

    override fun onBindViewHolder(holder: AppLauncherViewHolder, position: Int) {
        holder.bind(shown[position])
        val top = position == 0 && query.isNotEmpty()
        holder.itemView.isActivated = top
        holder.itemView.setBackgroundColor(if (top) IntKt.withAlpha(0.2f, highlightColor) else android.graphics.Color.TRANSPARENT)
    }

    companion object {
        @JvmStatic
        fun getContext(adapter: LauncherListAdapter): Context = adapter.context

        @JvmStatic
        fun getAllAppsListener(adapter: LauncherListAdapter): AllAppsListener? = adapter.allAppsListener
    }
}
