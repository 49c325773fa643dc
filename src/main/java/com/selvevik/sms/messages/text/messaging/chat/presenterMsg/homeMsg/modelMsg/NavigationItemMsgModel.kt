/*
 * Holds one navigation item's icon, title and integer settings, all mutable with defaults, where
 * only isArrowType starts at 1.
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.modelMsg

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
data class NavigationItemMsgModel(
    var menuIcon: Int = 0,
    var title: String = "",
    var type: Int = 0,
    var isVip: Int = 0,
    var isArrowType: Int = 1,
    var isMessageType: Int = 0,
    var isShowRedDot: Int = 0
)
