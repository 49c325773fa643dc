package com.selvevik.sms.messages.text.messaging.chat.models

/**
 * One row of the gesture settings dialog: the action's name, shown in the list and compared with
 * the saved choice to mark the selected row.
 */
data class GestureModel(val gestureName: String)
