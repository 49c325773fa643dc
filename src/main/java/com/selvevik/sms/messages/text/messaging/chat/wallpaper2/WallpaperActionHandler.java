/*
 * Routes several callbacks of AllWallpaperFragment through one Function1 class. The int type,
 * fixed at construction, picks the branch in invoke, so the same class can back click listeners
 * and a LiveData observer. Each branch works on the captured fragment and returns Unit.
 */
package com.selvevik.sms.messages.text.messaging.chat.wallpaper2;

import android.content.Context;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.api.Result;
import com.selvevik.sms.messages.text.messaging.chat.checks.NetworkChecks;

public final class WallpaperActionHandler implements Function1 {
    /**
     * Selector for the switch in invoke; it is never range-checked, so any unexpected value takes
     * the default branch.
     */
    public final int type;
    public final AllWallpaperFragment fragment;

    public WallpaperActionHandler(AllWallpaperFragment wallpaperFragment, int i) {
        this.type = i;
        this.fragment = wallpaperFragment;
    }

    // type 0 and 1 reload the list, 2 forwards a view click, any other value delivers an observed response
    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0: {
                View it = (View) obj;
                // A null view throws NullPointerException before anything is logged.
                Intrinsics.checkNotNullParameter(it, "it");
                AppUtils.logAnalyticsEvent(null, "wallpaper_no_data_refresh");
                AllWallpaperFragment this$0 = this.fragment;
                // Unlike type 1, this reloads without checking the network first.
                this$0.showWallpapers();
                this$0.loadWallpapers();
                return Unit.INSTANCE;
            }
            case 1: {
                View it = (View) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                AppUtils.logAnalyticsEvent(null, "wallpaper_internet_refresh");
                AllWallpaperFragment this$02 = this.fragment;
                Context requireContext = this$02.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                // With no network the tap is logged but nothing else happens, so the no-internet
                // state stays on screen.
                if (NetworkChecks.isAvailable(requireContext)) {
                    this$02.showWallpapers();
                    this$02.loadWallpapers();
                }
                return Unit.INSTANCE;
            }
            case 2:
                // The fragment's static helper takes the fragment explicitly along with the
                // clicked view.
                AllWallpaperFragment.onOpenSettingsClick(this.fragment, (View) obj);
                return Unit.INSTANCE;
            default:
                // Every type other than 0, 1 or 2 lands here, and any argument that is not a
                // Result throws ClassCastException.
                AllWallpaperFragment.handleResponse(this.fragment, (Result) obj);
                return Unit.INSTANCE;
        }
    }
}
