/*
 * Abstract contract: subclasses build the launch Intent from an input and parse the returned
 * result code and Intent.
 */
package com.selvevik.sms.messages.text.messaging.chat.window;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public abstract class ActivityResultContract {
    /**
     * Rejects a null context, otherwise returns null unless a subclass overrides it.
     */
    public SerializableBox buildResult(Context context, Object input) {
        Intrinsics.checkNotNullParameter(context, "context");
        return null;
    }

    public abstract Intent createIntent(Context context, Object input);

    public abstract Object parseResult(int resultCode, Intent intent);
}
