/*
 * Binds an AppLauncher entry to an ApplicationPreviewView row, drawing its drawable and title and
 * attaching click and long-click handlers that share the adapter and launcher.
 */
package com.selvevik.sms.messages.text.messaging.chat.drawer

import androidx.recyclerview.widget.RecyclerView
import com.selrabex.systemlauncher.databases.entity.AppLauncher
import com.selvevik.sms.messages.text.messaging.chat.crashreport.ClickDispatcher
import com.selvevik.sms.messages.text.messaging.chat.views.ApplicationPreviewView

class AppLauncherViewHolder(val adapter: LauncherListAdapter, private val applicationPreview: ApplicationPreviewView) :
    RecyclerView.ViewHolder(applicationPreview) {
    /**
     * Runs on every bind, so a recycled holder has its listeners replaced for the new launcher.
     */
    fun bind(launcher: AppLauncher) {
        // iconSize comes from the adapter and is the same for every row, and the last flag is the
        // inverse of adapter.isHidden.
        applicationPreview.renderingUi(
            launcher.drawable,
            launcher.title,
            adapter.iconSize,
            !adapter.isHidden
        )
        itemView.setOnClickListener(ClickDispatcher(9, adapter, launcher))
        itemView.isHapticFeedbackEnabled = false
        // The long-click listener receives this holder too, not only the adapter and launcher.
        itemView.setOnLongClickListener(
            LauncherLongClickListener(
                this,
                0,
                adapter,
                launcher
            )
        )
    }
}
