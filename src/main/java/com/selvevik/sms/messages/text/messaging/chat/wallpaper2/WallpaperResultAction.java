/*
 * Serves as both an activity-result callback and a window-insets listener, with the target held as
 * an Object and cast for each use. When an activity result arrives, its contents are ignored and
 * the target fragment rechecks the network. If the network is available, the fragment shows its
 * content and reloads. Inset handling is passed on to ContactDetailActivity.
 */
package com.selvevik.sms.messages.text.messaging.chat.wallpaper2;

import android.content.Context;
import android.view.View;

import androidx.activity.result.ActivityResult;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.conversationinfoMsg.activityMsg.ContactDetailActivity;
import com.selvevik.sms.messages.text.messaging.chat.checks.NetworkChecks;

public final class WallpaperResultAction implements ActivityResultCallback,
        OnApplyWindowInsetsListener {
    public final int kind;
    /**
     * Its runtime type must match the use: ContactDetailActivity for insets, or the fragment type
     * that kind selects for results.
     */
    public final Object target;

    public WallpaperResultAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * target is cast to ContactDetailActivity whatever the kind is, so only instances built with
     * that activity can serve as insets listeners.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return ContactDetailActivity.applyWindowInsets((ContactDetailActivity) this.target, view, windowInsetsCompat);
    }

    @Override
    public void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        // Kind 0 expects a AllWallpaperFragment target, and any other kind expects a
        // FullWallpaperFragment.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(activityResult, "<unused var>");
                AllWallpaperFragment wallpaperFragment = (AllWallpaperFragment) this.target;
                Context requireContext = wallpaperFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                // If the network is still unavailable on return, the fragment is left as it was.
                // requireContext throws if the fragment is detached when the result arrives.
                if (NetworkChecks.isAvailable(requireContext)) {
                    wallpaperFragment.showWallpapers();
                    wallpaperFragment.loadWallpapers();
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(activityResult, "<unused var>");
                FullWallpaperFragment fullWallpaperFragment = (FullWallpaperFragment) this.target;
                Context requireContext2 = fullWallpaperFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                if (NetworkChecks.isAvailable(requireContext2)) {
                    fullWallpaperFragment.showContent();
                    fullWallpaperFragment.startLoading();
                    return;
                }
                return;
        }
    }
}
