/*
 * Routes many FullWallpaperFragment callbacks through one Function1 class. The constructor fixes a
 * kind and an owning fragment. invoke casts its argument to what that kind expects, which is a
 * Result, a View or an OnBackPressedCallback, and then calls the matching fragment handler or runs
 * a refresh. Every branch returns Unit.INSTANCE, as a Kotlin function type requires.
 */
package com.selvevik.sms.messages.text.messaging.chat.wallpaper2;

import android.content.Context;
import android.view.View;

import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import com.selvevik.sms.messages.text.messaging.chat.api.Result;
import androidx.activity.OnBackPressedCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.checks.NetworkChecks;

public final class WallpaperClickAction implements Function1 {
    public final int kind;
    public final FullWallpaperFragment owner;

    public WallpaperClickAction(FullWallpaperFragment fullWallpaperFragment, int i) {
        this.kind = i;
        this.owner = fullWallpaperFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast in each branch must match how the instance was registered. For example, a kind
        // 0 instance used as a click callback would get a View and throw ClassCastException.
        switch (this.kind) {
            case 0:
                FullWallpaperFragment.handleRecommendedResult(this.owner, (Result) obj);
                return Unit.INSTANCE;
            case 1:
                FullWallpaperFragment.onShareClick(this.owner, (View) obj);
                return Unit.INSTANCE;
            case 2:
                FullWallpaperFragment.onSetWallpaperClick(this.owner, (View) obj);
                return Unit.INSTANCE;
            case 3:
                FullWallpaperFragment.onDownloadClick(this.owner, (View) obj);
                return Unit.INSTANCE;
            case 4:
                FullWallpaperFragment.onBackClick(this.owner, (View) obj);
                return Unit.INSTANCE;
            case 5:
                FullWallpaperFragment.handleBackPressed(this.owner, (OnBackPressedCallback) obj);
                return Unit.INSTANCE;
            // Retry after an empty result logs an analytics event, then shows the content view
            // again before starting a new load, without checking the network first.
            case 6:
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                AppUtils.logAnalyticsEvent(null, "wallpaper_no_data_refresh");
                FullWallpaperFragment fullWallpaperFragment = this.owner;
                fullWallpaperFragment.showContent();
                fullWallpaperFragment.startLoading();
                return Unit.INSTANCE;
            case 7:
                View view2 = (View) obj;
                Intrinsics.checkNotNullParameter(view2, "it");
                AppUtils.logAnalyticsEvent(null, "wallpaper_internet_refresh");
                FullWallpaperFragment fullWallpaperFragment2 = this.owner;
                Context context = fullWallpaperFragment2.getContext();
                // Unlike kind 6, this refresh runs only when the fragment has a context and the
                // network is reachable. Otherwise the tap is logged and nothing else happens.
                if (context != null && NetworkChecks.isAvailable(context)) {
                    fullWallpaperFragment2.showContent();
                    fullWallpaperFragment2.startLoading();
                }
                return Unit.INSTANCE;
            // Any kind not listed above, such as 8 or a negative number, opens settings.
            default:
                FullWallpaperFragment.onOpenSettingsClick(this.owner, (View) obj);
                return Unit.INSTANCE;
        }
    }
}
