/*
 * Stores the exit dialog's settings in the private "ExitDialog" SharedPreferences file: a text
 * size level, the filled and empty star drawables, a system-font flag, and three colors. Each
 * setter opens the file, writes a single key and calls commit(), which writes to disk on the
 * calling thread before returning. isSystemFont reads its flag back and defaults to false.
 * CustomTextViewStyler reads "exitTextSize" and "isSystemFont" from the same file, so these key
 * strings must match in both places.
 */
package com.selvevik.sms.messages.text.messaging.chat.exitdialog;

import android.content.Context;
import android.content.SharedPreferences;

import com.selvevik.sms.messages.text.messaging.chat.R;

import org.jetbrains.annotations.NotNull;

public final class ExitDialogPrefs {
    @NotNull
    private final Context context;

    public ExitDialogPrefs(Context context2) {
        this.context = context2;
    }

    /**
     * Stores a size level rather than a pixel size. CustomTextViewStyler maps levels 0 to 3 to
     * sizes, and any other value gets that style's fallback size.
     */
    public final void setExitTextSize(int i) {
        Context context2 = this.context;
        SharedPreferences sharedPreferences = context2.getSharedPreferences("ExitDialog", 0);
        if (sharedPreferences != null) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putInt("exitTextSize", i);
            // The boolean result of commit() is ignored, so a failed write goes unnoticed.
            edit.commit();
        }
    }

    /**
     * Takes no argument and always stores the same drawable resource id, so the key holds an id
     * and not a flag.
     */
    public final void setSelectedStarIcon() {
        Context context2 = this.context;
        SharedPreferences sharedPreferences = context2.getSharedPreferences("ExitDialog", 0);
        if (sharedPreferences != null) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putInt("ratingBarSelected", R.drawable.ic_fill_star_msg);
            edit.commit();
        }
    }

    public final void setUnselectedStarIcon() {
        Context context2 = this.context;
        SharedPreferences sharedPreferences = context2.getSharedPreferences("ExitDialog", 0);
        if (sharedPreferences != null) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            // Like the selected icon, this stores a fixed resource id under its own key.
            edit.putInt("ratingBarUnSelected", R.drawable.ic_unfill_star_msg);
            edit.commit();
        }
    }

    /** Whether the exit dialog uses the system font, as last stored (false before any). */
    public final boolean isSystemFont() {
        return this.context.getSharedPreferences("ExitDialog", 0).getBoolean("isSystemFont", false);
    }

    public final void setSystemFont(boolean z) {
        Context context2 = this.context;
        SharedPreferences sharedPreferences = context2.getSharedPreferences("ExitDialog", 0);
        if (sharedPreferences != null) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putBoolean("isSystemFont", z);
            edit.commit();
        }
    }

    public final void setPrimaryColor(int color) {
        putColor("primaryColor", color);
    }

    public final void setSecondaryColor(int color) {
        putColor("secondaryColor", color);
    }

    public final void setBackgroundColor(int color) {
        putColor("backgroundColor", color);
    }

    /**
     * Shared by the three color setters. Each call writes one int key and commits it at once.
     */
    private void putColor(String key, int color) {
        SharedPreferences sharedPreferences = this.context.getSharedPreferences("ExitDialog", 0);
        if (sharedPreferences != null) {
            sharedPreferences.edit().putInt(key, color).commit();
        }
    }
}
