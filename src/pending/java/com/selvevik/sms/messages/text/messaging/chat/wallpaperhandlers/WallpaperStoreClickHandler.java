/*
 * Provides a one-argument callback for WallpaperStoreActivity that dispatches on a fixed kind.
 * Kinds 0 and 1 each log their own refresh event, then call prepareRefresh followed by
 * loadContent. Kind 2 passes the clicked View to onViewClick, and every other kind treats the
 * argument as a StoreItem.
 */
package com.selvevik.sms.messages.text.messaging.chat.wallpaperhandlers;

import android.view.View;

import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.selvevik.sms.messages.text.messaging.chat.storeitems.StoreItem;
import com.selvevik.sms.messages.text.messaging.chat.wallPaper.activity.WallpaperStoreActivity;

public final class WallpaperStoreClickHandler implements Function1 {
    public final int kind;
    public final WallpaperStoreActivity activity;

    public WallpaperStoreClickHandler(WallpaperStoreActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object it) {
        Unit unit = Unit.INSTANCE;
        WallpaperStoreActivity activity = this.activity;
        switch (kind) {
            case 0: {
                View it2 = (View) it;
                int code = WallpaperStoreActivity.REFRESH_CODE;
                // A null view throws here, before the event is logged or any refresh starts.
                Intrinsics.checkNotNullParameter(it2, "it");
                AppUtils.logEvent(null, "wallpaper_no_data_refresh");
                // In both refresh cases prepareRefresh is called before loadContent.
                activity.prepareRefresh();
                activity.loadContent();
                return unit;
            }
            case 1: {
                View it3 = (View) it;
                int code = WallpaperStoreActivity.REFRESH_CODE;
                Intrinsics.checkNotNullParameter(it3, "it");
                AppUtils.logEvent(null, "wallpaper_internet_refresh");
                activity.prepareRefresh();
                activity.loadContent();
                return unit;
            }
            case 2:
                // An argument that is not a View throws ClassCastException; a null argument is
                // passed on unchanged.
                WallpaperStoreActivity.onViewClick(activity, (View) it);
                return unit;
            default:
                // Any kind outside 0 to 2, such as 3 or -1, arrives here, and its argument must be
                // a StoreItem.
                WallpaperStoreActivity.handleStoreItem(activity, (StoreItem) it);
                return unit;
        }
    }
}
