/*
 * Shows hidden launcher apps in a grid and tracks a multi-selection of them. The activity supplies
 * three callbacks: one for app click, one for app long click and one for the selection count, and
 * holders read the adapter's fields through its static accessors. setSelectionMode and
 * toggleSelection change selectedApps and then post the payload "selection_changed" or
 * "selection_mode_changed". The three-argument onBindViewHolder answers these payloads by updating
 * only each row's selected state. getSelectedPackageNames reads the selection back in list order.
 */
package com.selvevik.sms.messages.text.messaging.chat.drawer;

import com.selvevik.sms.messages.text.messaging.chat.collections.ListUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.systemlauncher.databases.entity.AppLauncher;
import com.selrabex.systemlauncher.views.MySquareImageView;
import com.selvevik.sms.messages.text.messaging.chat.R;
import androidx.recyclerview.widget.ListAdapter;
import com.selvevik.sms.messages.text.messaging.chat.binding2.ItemHiddenIconBinding;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.launcherSettingMsg.HiddenIconsActivity;
import com.selvevik.sms.messages.text.messaging.chat.settingcallbacks.HiddenIconsAction;
import androidx.viewbinding.ViewBindings;
import com.selvevik.sms.messages.text.messaging.chat.widgets.DisplayUtilsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class HiddenIconsAdapter extends ListAdapter {
    @NotNull
    private final AppCompatActivity activity;
    @NotNull
    private final Function1 onAppClick;
    @NotNull
    private final Function1 onAppLongClick;
    @NotNull
    private final Function1 onSelectionChanged;
    /**
     * True while multi-select is active; hidden-icon long clicks do nothing while it is set.
     */
    private boolean isSelectionMode;
    /**
     * Stores AppLauncher objects rather than positions, so every membership check relies on
     * AppLauncher equality.
     */
    @NotNull
    private final List<AppLauncher> selectedApps = new ArrayList();
    /**
     * Padding in pixels, computed once in the constructor from the screen width and the column
     * count.
     */
    private int iconPadding;

    public HiddenIconsAdapter(HiddenIconsActivity activity, HiddenIconsAction onAppClick,
                              HiddenIconsAction onAppLongClick,
                              HiddenIconsAction onSelectionChanged) {
        super(new DiffCallback(0));
        this.activity = activity;
        this.onAppClick = onAppClick;
        this.onAppLongClick = onAppLongClick;
        this.onSelectionChanged = onSelectionChanged;
        int index;
        // Orientation 1 is portrait, which uses the stored column count; any other orientation
        // adds 3 columns. For a 1080 px wide screen and 4 columns, portrait gives 1080 / 4 = 270,
        // and the padding is (int) 29.7 = 29.
        if (activity.getResources().getConfiguration().orientation == 1) {
            index = new AppPreferences(this.activity).getIntWithDefault(4, "vertical_drawer_column_count");
        } else {
            index = 3 + new AppPreferences(this.activity).getIntWithDefault(4, "vertical_drawer_column_count");
        }
        // Holds the width of one column in pixels, not a count of columns.
        int columnCount = DisplayUtilsKt.getRealScreenSize(activity).x / index;
        this.iconPadding = (int) (0.11f * columnCount);
    }

    public static final List getSelectedApps(HiddenIconsAdapter adapter) {
        return adapter.selectedApps;
    }

    public static final Function1 getOnAppLongClick(HiddenIconsAdapter adapter) {
        return adapter.onAppLongClick;
    }

    public static final AppCompatActivity getActivity(HiddenIconsAdapter adapter) {
        return adapter.activity;
    }

    public static final boolean isInSelectionMode(HiddenIconsAdapter adapter) {
        return adapter.isSelectionMode;
    }

    public static final int getIconPadding(HiddenIconsAdapter adapter) {
        return adapter.iconPadding;
    }

    public static final Function1 getOnAppClick(HiddenIconsAdapter adapter) {
        return adapter.onAppClick;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((AppIconViewHolder) holder, position);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        AppIconViewHolder AppLauncherViewHolder2 = (AppIconViewHolder) holder;
        if (payloads.isEmpty()) {
            bindItem(AppLauncherViewHolder2, position);
            return;
        }
        AppLauncher item = (AppLauncher) getCurrentList().get(
                position);
        Object firstOrNull = ListUtils.firstOrNull(payloads);
        if (!Objects.equals(firstOrNull, "selection_changed") && !Objects.equals(firstOrNull, "selection_mode_changed")) {
            bindItem(AppLauncherViewHolder2, position);
            return;
        }
        // Only the selected flag is touched here, so a selection change does not reload the icon
        // through Glide.
        AppLauncherViewHolder2.getBinding().layout.setSelected(this.selectedApps.contains(item));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int n) {
        View inflate = this.activity.getLayoutInflater().inflate(R.layout.item_hidden_icon, parent, false);
        int n2 = R.id.hidden_icon;
        MySquareImageView squareImageView = (MySquareImageView) ViewBindings.findChildViewById(inflate, R.id.hidden_icon);
        if (squareImageView != null) {
            RelativeLayout relativeLayout = (RelativeLayout) inflate;
            TextView label = (TextView) ViewBindings.findChildViewById(inflate, R.id.hidden_icon_label);
            if (label != null) {
                // The inflated RelativeLayout is passed both as the binding's root and as its
                // layout field, so setSelected on layout highlights the whole cell.
                ItemHiddenIconBinding binding = new ItemHiddenIconBinding(relativeLayout, squareImageView,
                        relativeLayout, label);
                return new AppIconViewHolder(this, binding);
            }
            n2 = R.id.hidden_icon_label;
        }
        String s;
        s = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(n2));
        throw new NullPointerException(s);
    }

    /**
     * Turning selection off clears the set and redraws every row. Turning it on from off redraws
     * every row with the mode payload. Turning it on while it is already on does nothing.
     */
    public final void setSelectionMode(boolean z) {
        boolean z2 = this.isSelectionMode;
        this.isSelectionMode = z;
        if (!z) {
            this.selectedApps.clear();
            int itemCount = getItemCount();
            for (int i = 0; i < itemCount; i++) {
                // Every row is notified, not only the ones that were selected, because the set has
                // already been cleared and no longer says which rows those were.
                notifyItemChanged(i, "selection_changed");
            }
            return;
        }

        if (!z2) {
            int itemCount = getItemCount();

            for (int i = 0; i < itemCount; i++) {
                notifyItemChanged(i, "selection_mode_changed");
            }
        }
    }

    /**
     * Items not in the current list are ignored, and no callback fires for them. Otherwise
     * membership flips, only that row is redrawn, and onSelectionChanged gets the new count: with
     * 2 selected, adding one reports 3.
     */
    public final void toggleSelection(AppLauncher imageItem) {
        int listData = getCurrentList().indexOf(imageItem);
        if (listData == -1) {
            return;
        }
        if (this.selectedApps.contains(imageItem)) {
            this.selectedApps.remove(imageItem);
        } else {
            this.selectedApps.add(imageItem);
        }
        notifyItemChanged(listData, "selection_changed");
        this.onSelectionChanged.invoke(this.selectedApps.size());
    }

    public final void bindItem(AppIconViewHolder AppLauncherViewHolder2, int i) {
        Object obj2 = getCurrentList().get(i);
        AppLauncherViewHolder2.bind((AppLauncher) obj2);
    }

    public final int getSelectedCount() {
        return this.selectedApps.size();
    }

    /**
     * Walks the current list rather than selectedApps, so names come out in display order and
     * selected apps no longer in the list are left out. If two items share a package name, that
     * name appears twice.
     */
    public final List getSelectedPackageNames() {
        Iterable currentList = getCurrentList();
        Collection arrayList = new ArrayList();
        Iterator it = currentList.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (this.selectedApps.contains((AppLauncher) next)) {
                arrayList.add(next);
            }
        }

        Iterable selectedItems = arrayList;
        // Pre-sized to the number of selected items found by the first loop.
        Collection packageNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(selectedItems, 10));

        Iterator it2 = selectedItems.iterator();

        while (it2.hasNext()) {
            Object appLauncher = it2.next();

            String packageName = ((AppLauncher) appLauncher).getPackageName();
            packageNames.add(packageName);
        }

        return ListUtils.unmodifiableList((List) packageNames);
    }

}
