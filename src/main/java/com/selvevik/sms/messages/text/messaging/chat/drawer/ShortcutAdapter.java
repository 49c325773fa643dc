/*
 * Shows app shortcuts as rows with a label and an icon, and passes each tap to a caller-supplied
 * function. A bind picks the long label, falling back to the short one. It asks LauncherApps for
 * the shortcut icon at the system display density and redraws it as a square bitmap iconSize
 * pixels on a side. Taps go through ClickDispatcher, which holds the adapter and the shortcut and
 * reaches the listener through the static onShortcutClick. The shortcut list is kept as passed, so
 * the caller's list decides the count and positions, and this adapter never notifies itself of
 * changes.
 */
package com.selvevik.sms.messages.text.messaging.chat.drawer;

import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.binding2.IconTitleDividerBinding;
import kotlin.jvm.functions.Function1;
import com.selvevik.sms.messages.text.messaging.chat.crashreport.ClickDispatcher;
import com.selvevik.sms.messages.text.messaging.chat.helpers2.ViewInflater;
import androidx.core.graphics.drawable.DrawableKt;
import androidx.viewbinding.ViewBindings;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ShortcutAdapter extends RecyclerView.Adapter {
    @NotNull
    private final List<ShortcutInfo> shortcuts;
    @NotNull
    private final LauncherApps launcherApps;
    /**
     * Edge length in pixels for both width and height of each drawn icon.
     */
    private final int iconSize;
    @NotNull
    private final Function1 listener;

    public ShortcutAdapter(List shortcuts, LauncherApps launcherApps, int iconSize, Function1 listener) {
        this.shortcuts = shortcuts;
        this.launcherApps = launcherApps;
        this.iconSize = iconSize;
        this.listener = listener;
    }

    /**
     * Static bridge so the click dispatcher can reach the private listener.
     */
    public static void onShortcutClick(ShortcutAdapter adapter, ShortcutInfo shortcut) {
        adapter.listener.invoke(shortcut);
    }

    @Override
    public final int getItemCount() {
        return this.shortcuts.size();
    }

    @Override
    public final void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        ShortcutViewHolder shortcutViewHolder = (ShortcutViewHolder) holder;
        final ShortcutInfo shortcut = this.shortcuts.get(position);
        TextView textView = shortcutViewHolder.getBinding().title;
        CharSequence longLabel = shortcut.getLongLabel();
        // If both labels are null, null is set and the TextView shows empty.
        if (longLabel == null) {
            longLabel = shortcut.getShortLabel();
        }
        textView.setText(longLabel);
        LauncherApps launcherApps = this.launcherApps;
        // The system resources' density is used rather than the context's, so the icon variant
        // matches the screen density.
        int densityDpi = Resources.getSystem().getDisplayMetrics().densityDpi;
        Drawable drawableLoadIcon = launcherApps.getShortcutIconDrawable(shortcut, densityDpi);
        // With iconSize 48, the icon is drawn into a 48×48 bitmap, whatever its own size; without
        // a drawable, bitmap is null.
        Bitmap bitmap = drawableLoadIcon != null ? DrawableKt.toBitmap(drawableLoadIcon,
                this.iconSize, this.iconSize, null) : null;
        if (bitmap != null) {
            // Stamping the screen density stops the bitmap from being rescaled again when the
            // ImageView draws it.
            bitmap.setDensity(Resources.getSystem().getDisplayMetrics().densityDpi);
        } else {
            bitmap = null;
        }
        // A null bitmap clears the icon, so a recycled row does not keep the previous shortcut's
        // image.
        shortcutViewHolder.getBinding().icon.setImageBitmap(bitmap);
        // A new dispatcher per bind ties the tap to the shortcut now at this position.
        shortcutViewHolder.getBinding().getRoot().setOnClickListener(new ClickDispatcher(10, this, shortcut));
    }

    @NotNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, "parent", R.layout.item_shortcut, parent, false);
        // Tracks the view that is looked up, so a missing one can be reported by name
        int missingId = R.id.ivShortcutIcon;
        AppCompatImageView ivShortcutIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivShortcutIcon);
        if (ivShortcutIcon != null) {
            // The root must be a ConstraintLayout for the binding; the cast fails otherwise.
            ConstraintLayout root = (ConstraintLayout) view;
            missingId = R.id.tvShortcutLabel;
            AppCompatTextView tvShortcutLabel = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvShortcutLabel);
            if (tvShortcutLabel != null) {
                missingId = R.id.viewDivider;
                View viewDivider = ViewBindings.findChildViewById(view, R.id.viewDivider);
                if (viewDivider != null) {
                    IconTitleDividerBinding itemViewBinding = new IconTitleDividerBinding(root, ivShortcutIcon,
                            tvShortcutLabel, viewDivider);
                    return new ShortcutViewHolder(itemViewBinding);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
