package com.selvevik.sms.messages.text.messaging.chat.adcallbacks

import com.selvevik.sms.messages.text.messaging.chat.MessagesApplicationMsg

/**
 * The notification listener that the app's start (tasks4/TaskDispatcher opcode 15) sets on the push
 * SDK's builder. The SDK stand-in shows no push, so nothing calls it; it keeps the application.
 */
class PushNotificationListener(val application: MessagesApplicationMsg)
