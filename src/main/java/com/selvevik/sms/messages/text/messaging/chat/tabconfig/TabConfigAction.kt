package com.selvevik.sms.messages.text.messaging.chat.tabconfig

import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.selvevik.sms.messages.text.messaging.chat.R
import com.selvevik.sms.messages.text.messaging.chat.model.AllWallpaperResponse
import com.selvevik.sms.messages.text.messaging.chat.wallPaper.activity.WallpaperStoreActivity

/**
 * Tab setup for a TabLayoutMediator; kind 14 is the wallpaper store's category tabs: each tab
 * shows custom_tabs_wallpaper with its category's tagCategory in tvTabName, the view that
 * WallpaperStoreActivity.styleTabTitle and TabStyler restyle on selection.
 */
class TabConfigAction(
    private val kind: Int,
    private val activity: WallpaperStoreActivity,
    private val categoryData: AllWallpaperResponse.WallpaperAndCategory?
) : TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val view = LayoutInflater.from(activity).inflate(R.layout.custom_tabs_wallpaper, null)
        view.findViewById<AppCompatTextView>(R.id.tvTabName)?.text =
            categoryData?.category?.getOrNull(position)?.tagCategory
        tab.customView = view
    }
}
