package com.selvevik.sms.messages.text.messaging.chat.wallpaperhandlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.selvevik.sms.messages.text.messaging.chat.wallPaper.activity.WallpaperStoreActivity;

/**
 * The kinds of WallpaperStoreActionHandler that run store-screen actions WallpaperStoreActivity
 * holds under no name (onPrimaryAction, onSecondaryAction). Nothing in the app creates them (its
 * only caller, ScreenClickAction, makes kind 2); they stay out of the build (README, "Classes that
 * stay out"). WallpaperStoreActionHandler keeps the closing kind.
 */
public final class WallpaperStoreActionHandlerLibraryCases implements Function0 {
    public final int kind;
    public final WallpaperStoreActivity activity;

    public WallpaperStoreActionHandlerLibraryCases(WallpaperStoreActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        WallpaperStoreActivity activity = this.activity;
        switch (kind) {
            case 0:
                WallpaperStoreActivity.onPrimaryAction(activity);
                return Unit.INSTANCE;
            case 1:
                WallpaperStoreActivity.onSecondaryAction(activity);
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
