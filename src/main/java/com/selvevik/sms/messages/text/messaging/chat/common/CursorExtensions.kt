package com.selvevik.sms.messages.text.messaging.chat.common

import android.database.Cursor

/** Every row of the cursor through mapper, from the first row on; the cursor is left open. */
fun <T> Cursor.map(mapper: (Cursor) -> T): List<T> {
    val rows = ArrayList<T>(count)
    if (moveToFirst()) {
        do {
            rows.add(mapper(this))
        } while (moveToNext())
    }
    return rows
}
