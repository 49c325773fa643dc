package com.selvevik.sms.messages.text.messaging.chat.gamezone

import android.content.Context
import com.selvevik.sms.messages.text.messaging.chat.adlist.AppLaunchHelper

/**
 * Whether the app lists (the drawer's and the search screen's suggestion rows) may hold the game
 * entry: the remote game config's show_at_app_list switch, for a live context.
 */
fun isPlayzenEnabled(context: Context?): Boolean =
    context != null && AppLaunchHelper.loadPlayzenGame().showAtAppList
