package com.selvevik.sms.messages.text.messaging.chat.wallpaper3;

import android.app.WallpaperManager;
import android.view.View;

/**
 * One listener class serves three buttons. Action 0 applies to the wallpaper, 1 to the lock
 * screen, and any other value to both screens.
 */
public final class WallpaperClickListener implements View.OnClickListener {
    public final int action;
    public final WallpaperApplier owner;
    public final WallpaperManager manager;

    /**
     * The arguments are owner, manager, then action. All three are fixed for the listener's
     * lifetime.
     */
    public WallpaperClickListener(WallpaperApplier wallPaper, WallpaperManager mManager, int i) {
        this.action = i;
        this.owner = wallPaper;
        this.manager = mManager;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (this.action) {
            case 0:
                WallpaperApplier.applyToWallpaper(this.owner, this.manager);
                return;
            case 1:
                WallpaperApplier.applyToLockScreen(this.owner, this.manager);
                return;
            default:
                WallpaperApplier.applyToBothScreens(this.owner, this.manager);
                return;
        }
    }
}
