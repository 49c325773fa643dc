/*
 * Provides a no-argument callback bound to FullWallpaperActivity and a kind. Kind 0 runs the
 * activity's primary action, and every other kind runs its secondary action. Either way the
 * callback returns Unit.
 */
package com.selvevik.sms.messages.text.messaging.chat.wallpaperhandlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.selvevik.sms.messages.text.messaging.chat.wallPaper.activity.FullWallpaperActivity;

public final class FullWallpaperActionHandler implements Function0 {
    public final int kind;
    public final FullWallpaperActivity activity;

    public FullWallpaperActionHandler(FullWallpaperActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        FullWallpaperActivity activity = this.activity;
        switch (kind) {
            case 0:
                FullWallpaperActivity.onPrimaryAction(activity);
                return Unit.INSTANCE;
            // Any non-zero kind lands here, including negative values such as -1.
            default:
                FullWallpaperActivity.onSecondaryAction(activity);
                return Unit.INSTANCE;
        }
    }
}
