@file:JvmName("Decode")

package com.selvevik.sms.messages.text.messaging.chat.encoding

/**
 * Stand-in for the app's decoding of hidden config values: the encoding is not rebuilt, so a value
 * passes through as given (remote config supplies plain values here).
 */
fun decode(value: String): String = value
