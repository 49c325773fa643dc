/*
 * Receives a decoded wallpaper bitmap from Glide and uses imageTitle to choose what to do with it.
 * An empty title opens the set-wallpaper dialog on the fragment. Any other title starts an
 * ImageSaveCoroutine on the app's background scope, which is given the save path and the title as
 * display name.
 */
package com.selvevik.sms.messages.text.messaging.chat.wallpaper2;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class WallpaperTarget extends CustomTarget {
    /**
     * Works both as the selector and as the gallery display name: empty means apply, anything else
     * means save under this name.
     */
    public final String imageTitle;
    public final FullWallpaperFragment fragment;
    /**
     * Passed only to showSetWallpaperDialog.
     */
    public final String saveName;
    /**
     * File path that the save coroutine writes the JPEG to.
     */
    public final String saveTitle;

    public WallpaperTarget(
            String str,
            FullWallpaperFragment fullWallpaperFragment,
            String str2,
            String str3) {
        super();
        this.imageTitle = str;
        this.fragment = fullWallpaperFragment;
        this.saveName = str2;
        this.saveTitle = str3;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    // An empty title means the wallpaper is applied; otherwise the bitmap is saved in the background
    @Override
    public final void onResourceReady(Object obj, Transition transition) {
        Bitmap fileOutputStream = (Bitmap) obj;
        // areEqual accepts null without throwing; a null title does not equal the empty string, so
        // it takes the save branch.
        if (Intrinsics.areEqual(this.imageTitle, "")) {
            this.fragment.showSetWallpaperDialog(fileOutputStream, this.saveName);
            return;
        }
        // Compressing and writing the file run off the main thread; the coroutine returns to the
        // main thread only for its final dialog and toast step.
        BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ImageSaveCoroutine(this.fragment, this.saveTitle, fileOutputStream, this.imageTitle, null));
    }
}
