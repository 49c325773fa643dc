/*
 * Shares a bitmap that Glide has loaded. The image is written to a fixed PNG file in the app cache
 * and exposed through FileProvider as a content URI. It is then sent through a chooser together
 * with a text built from a string resource and a store link for the package. After the chooser
 * starts, the fragment's download dialog is dismissed and its reference cleared. Each share
 * overwrites the same cache file.
 */
package com.selvevik.sms.messages.text.messaging.chat.wallpaper2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.core.content.FileProvider;

import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ExtensionsKt;
import kotlin.text.StringsKt;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.selvevik.sms.messages.text.messaging.chat.wallpaper3.ApplyingWallpaperDialog;

import java.io.File;
import java.io.FileOutputStream;

public final class ShareImageTarget extends CustomTarget {
    /**
     * Its activity hosts the chooser, and its download dialog is closed afterwards.
     */
    public final FullWallpaperFragment fragment;

    public ShareImageTarget(FullWallpaperFragment fullWallpaperFragment) {
        super();
        this.fragment = fullWallpaperFragment;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    // Caches the bitmap as a PNG and opens the share chooser for it
    @Override
    public final void onResourceReady(Object obj, Transition transition) {
        try {
            Bitmap bitmap = (Bitmap) obj;
            FullWallpaperFragment this$0 = this.fragment;
            // requireActivity throws IllegalStateException if the fragment is detached by the time
            // the load finishes.
            Context requireActivity = this$0.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
            File file = new File(requireActivity.getCacheDir(), "images");
            // The result is ignored; if the directory cannot be made, the FileOutputStream below
            // throws.
            file.mkdirs();
            // The name is fixed, so each share replaces the previous image instead of filling the
            // cache.
            File file2 = new File(file, "shared_image.png");
            FileOutputStream fileOutputStream = new FileOutputStream(file2);
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            } catch (Throwable e) {
                ExtensionsKt.closeWithSuppressed(fileOutputStream, e);
                throw e;
            }
            ExtensionsKt.closeWithSuppressed(fileOutputStream, null);
            // The authority must match a provider declared for the app, and the cache images
            // folder must be among its paths; otherwise getUriForFile throws
            // IllegalArgumentException.
            Uri uriForFile = FileProvider.getUriForFile(requireActivity, "com.selvevik.sms.messages.text.messaging.chat.provider", file2);
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("image/*");
            intent.putExtra("android.intent.extra.STREAM", uriForFile);
            // trimIndent strips the leading and trailing newlines and the indentation, so the link
            // is appended directly after the share_text string.
            intent.putExtra("android.intent.extra.TEXT",
                    new StringBuilder(requireActivity.getResources().getString(R.string.share_text)).
                            append(StringsKt.trimIndent("\n            https://play.google.com/store/apps/details?id=" + requireActivity.getPackageName() + "\n            ")).toString());
            // Without FLAG_GRANT_READ_URI_PERMISSION the receiving app cannot open
            // the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uriForFile, requireActivity.getContentResolver().getType(uriForFile));
            requireActivity.startActivity(Intent.createChooser(intent, "Share via"));
            // The dialog closes only after the chooser has launched; an exception above skips this
            // and leaves the dialog open.
            ApplyingWallpaperDialog downloadDialog = FullWallpaperFragment.getDownloadDialog(this$0);
            if (downloadDialog != null) {
                downloadDialog.dismissApplying();
            }
            FullWallpaperFragment.clearDownloadDialog(this$0);
        } catch (Throwable th) {
            // Checked IOExceptions from the file stream leave unwrapped through rethrow.
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
