/*
 * Provides a no-argument callback that is bound to a WallpaperStoreActivity and an integer kind.
 * In this switch every kind runs the default branch, which stores 0 as the previous ad show time,
 * finishes the activity and returns Unit.
 */
package com.selvevik.sms.messages.text.messaging.chat.wallpaperhandlers;

import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.selvevik.sms.messages.text.messaging.chat.wallPaper.activity.WallpaperStoreActivity;

public final class WallpaperStoreActionHandler implements Function0 {
    public final int kind;
    public final WallpaperStoreActivity activity;

    public WallpaperStoreActionHandler(WallpaperStoreActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        WallpaperStoreActivity activity = this.activity;
        // The kind is fixed when the handler is constructed.
        switch (kind) {
            // Kinds 0 and 1 (store-screen actions the activity holds under no name) are in
            // WallpaperStoreActionHandlerLibraryCases: nothing creates them.
            default:
                // The timestamp is reset before finish is called.
                AppUtils.setPreviousAdShowTimeMillis(0L);
                activity.finish();
                return Unit.INSTANCE;
        }
    }
}
