package com.selvevik.sms.messages.text.messaging.chat.adcallbacks

import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity

/**
 * The notification listener that the home screen's push SDK start (MireTixInitCoroutine) sets on
 * the SDK's builder. The SDK stand-in shows no push, so nothing calls it; it keeps the screen.
 */
class MireTixNotificationCallback(val activity: HomeMsgActivity)
