/*
 * Holds one app cell for AppLauncherAdapter. bindLauncher draws the entry's icon and title with
 * the adapter's current text size and label flag, then wires click and long-click listeners to
 * that entry.
 */
package com.selvevik.sms.messages.text.messaging.chat.applauncher

import androidx.recyclerview.widget.RecyclerView
import com.selrabex.systemlauncher.databases.entity.AppLauncher
import com.selvevik.sms.messages.text.messaging.chat.conversation.ActionDispatcher
import com.selvevik.sms.messages.text.messaging.chat.cursor.setOnClickAction
import com.selvevik.sms.messages.text.messaging.chat.drawer.LauncherLongClickListener
import com.selvevik.sms.messages.text.messaging.chat.views.ApplicationPreviewView

class AppPreviewViewHolder(
    val adapter: AppLauncherAdapter,
    private val applicationPreview: ApplicationPreviewView
) : RecyclerView.ViewHolder(applicationPreview) {

    fun bindLauncher(launcher: AppLauncher) {
        // The settings are read from the adapter on each bind, so a rebind picks up changes.
        applicationPreview.renderingUi(
            launcher.drawable,
            launcher.title,
            AppLauncherAdapter.getTextSize(adapter),
            AppLauncherAdapter.isShowLabel(adapter)
        )
        itemView.setOnClickAction(
            ActionDispatcher(8, adapter, launcher)
        )
        // This turns off the view's built-in haptic feedback for the long press handled below.
        itemView.isHapticFeedbackEnabled = false
        itemView.setOnLongClickListener(
            LauncherLongClickListener(this, 1, adapter, launcher)
        )
    }
}
