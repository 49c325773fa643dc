/*
 * Holds a non-null context and, on each notifyDatasetChanged call, passes a new empty Intent and
 * the dataset-changed action string to ListUtils.sendBroadcast.
 */
package com.selvevik.sms.messages.text.messaging.chat.notifier;

import com.selvevik.sms.messages.text.messaging.chat.collections.ListUtils;
import android.content.Context;
import android.content.Intent;

import com.selvevik.sms.messages.text.messaging.chat.backup.BackupRepository;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DatasetChangeNotifier implements BackupRepository {
    @NotNull
    private final Context context;

    public DatasetChangeNotifier(Context context) {
        // A null context fails here, at construction, rather than later when a broadcast is sent.
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final void notifyDatasetChanged() {
        ListUtils.sendBroadcast(this.context, new Intent(),
                "com.selvevik.sms.messages.text.messaging.chat.intent.action.ACTION_NOTIFY_DATASET_CHANGED");
    }
}
