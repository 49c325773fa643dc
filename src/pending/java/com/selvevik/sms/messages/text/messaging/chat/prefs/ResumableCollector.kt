package com.selvevik.sms.messages.text.messaging.chat.prefs

import com.selvevik.sms.messages.text.messaging.chat.maps.MapUtils

/**
 * Copies the current values of this store into a new [LoadedValue], lets [collector]
 * work on it and returns that copy.
 */
internal suspend fun PreferenceStore.resumableCollect(
    collector: suspend (LoadedValue) -> Unit
): LoadedValue {
    val loadedValue = LoadedValue(
        values = MapUtils.copyOf(this.snapshot()),
        consuming = false
    )
    // The collector runs to completion before the copy is returned, so the caller sees whatever it
    // did to that copy.
    collector(loadedValue)
    return loadedValue
}
