/*
 * Runs a content resolver query whose sort order can be switched off by a flag bit.
 */
package com.selvevik.sms.messages.text.messaging.chat.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SafeQuery {

    @NotNull
    private static final String TAG = "SqliteWrapper";

    public static Cursor query2(Context context, Uri uri, String[] strArr, String str, int i) {
        // Bit 0x20 marks the sort order as defaulted
        if ((i & 32) != 0) {
            str = null;
        }
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uri, "uri");
        // Selection and its arguments are always null, so every row the uri exposes is asked for.
        // For example, i = 32 also drops the sort order and leaves ordering to the provider.
        return context.getContentResolver().query(uri, strArr, null, null, str);
    }
}
