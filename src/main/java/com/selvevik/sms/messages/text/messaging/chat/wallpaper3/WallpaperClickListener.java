/*
 * Click listener that applies a wallpaper through the owning WallpaperChoiceDialog with the given
 * WallpaperManager. The integer passed at construction picks the home screen, the lock screen or
 * both, so one class serves three buttons.
 */
package com.selvevik.sms.messages.text.messaging.chat.wallpaper3;

import android.app.WallpaperManager;
import android.view.View;

public final class WallpaperClickListener implements View.OnClickListener {
    public final int action;
    public final WallpaperChoiceDialog owner;
    public final WallpaperManager manager;

    public WallpaperClickListener(WallpaperChoiceDialog wallPaper, WallpaperManager mManager, int i) {
        this.action = i;
        this.owner = wallPaper;
        this.manager = mManager;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        // 0 applies to the home screen and 1 to the lock screen. Any other value applies to both,
        // so an unexpected code falls through to applying both.
        switch (this.action) {
            case 0:
                WallpaperChoiceDialog.applyHomeScreen(this.owner, this.manager);
                return;
            case 1:
                WallpaperChoiceDialog.applyLockScreen(this.owner, this.manager);
                return;
            default:
                WallpaperChoiceDialog.applyBoth(this.owner, this.manager);
                return;
        }
    }
}
