/*
 * One long-click listener class covers several cases, chosen by the type code, and the three
 * Object fields are cast differently in each case. Types 0 to 2 hold a launcher view holder, its
 * adapter and an AppLauncher. For these, the listener finds the item on screen, picks an anchor x,
 * gives long-press feedback, and reports the anchor, the item's top y and the app through the
 * adapter's AllAppsListener.onAppDropped. Type 3 and every other code hold an AdController, an
 * MmsPart and a view object, and they forward to the matching AdController handler. Every case
 * returns true, so the long press is consumed and no click follows it.
 */
package com.selvevik.sms.messages.text.messaging.chat.drawer;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.systemlauncher.databases.entity.AppLauncher;
import com.selvevik.sms.messages.text.messaging.chat.applauncher.AppLauncherAdapter;
import com.selvevik.sms.messages.text.messaging.chat.applauncher.AppPagesAdapter;
import com.selvevik.sms.messages.text.messaging.chat.applauncher.AppPreviewViewHolder;
import com.selvevik.sms.messages.text.messaging.chat.applauncher.AppPageViewHolder;
import com.selvevik.sms.messages.text.messaging.chat.drawer.listener.AllAppsListener;
import com.selvevik.sms.messages.text.messaging.chat.binding2.TrialBannerBinding;
import com.selvevik.sms.messages.text.messaging.chat.widgets.DisplayUtilsKt;
import com.selvevik.sms.messages.text.messaging.chat.extensions.LongPressFeedback;
import com.selvevik.sms.messages.text.messaging.chat.messageAdapters.AdController;
import com.selvevik.sms.messages.text.messaging.chat.messageAdapters.SimpleViewHolder;
import com.selvevik.sms.messages.text.messaging.chat.model.MmsPart;

public final class LauncherLongClickListener implements View.OnLongClickListener {
    /**
     * The type decides which classes first, second and third must be; if the objects don't match
     * the code, a ClassCastException is thrown at long-press time.
     */
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The constructor takes first before type, which differs from the order in which the fields
     * are listed.
     */
    public LauncherLongClickListener(Object first, int type, Object second, Object third) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (type) {
            case 0:
                {
                    // After getLocationOnScreen, location[0] and location[1] hold the item's
                    // top-left x and y in screen pixels.
                    int[] location = new int[2];
                    RecyclerView.ViewHolder holder = (AppLauncherViewHolder) this.first;
                    holder.itemView.getLocationOnScreen(location);
                    int left = location[0];
                    int right = holder.itemView.getWidth() + left;
                    LauncherListAdapter adapter = (LauncherListAdapter) second;
                    int anchorX;
                    // Anchor a quarter of the item width in from the side nearer the screen centre
                    if (right < DisplayUtilsKt.getScreenSize(LauncherListAdapter.getContext(adapter)).x / 2) {
                        // The test uses the item's right edge, so an item that straddles the
                        // centre counts as right-side. For example, on a 1080px screen (centre
                        // 540), an item at x=100 with width 200 has its right edge at 300, so the
                        // anchor is 100+50=150. An item at x=800 with width 200 has its right edge
                        // at 1000, so the anchor is 800+200-50=950.
                        int start = location[0];
                        anchorX = holder.itemView.getWidth() / 4 + start;
                    } else {
                        int start = location[0];
                        anchorX = holder.itemView.getWidth() + start - holder.itemView.getWidth() / 4;
                    }
                    View itemView = holder.itemView;
                    // Feedback comes before the listener lookup, so it is given even when no
                    // listener is set.
                    LongPressFeedback.perform(itemView);
                    AllAppsListener listener = LauncherListAdapter.getAllAppsListener(adapter);
                    if (listener != null) {
                        // The y passed is the item's top edge; unlike x, it is not adjusted.
                        listener.onAppDropped(anchorX, location[1], (AppLauncher) third);
                    }
                    return true;
                }
            case 1:
                {
                    int[] location = new int[2];
                    // This case follows the same steps as case 0, for a preview holder inside an
                    // AppLauncherAdapter.
                    RecyclerView.ViewHolder holder = (AppPreviewViewHolder) this.first;
                    holder.itemView.getLocationOnScreen(location);
                    int left = location[0];
                    int right = holder.itemView.getWidth() + left;
                    AppLauncherAdapter adapter = (AppLauncherAdapter) second;
                    int anchorX;
                    if (right < DisplayUtilsKt.getScreenSize(AppLauncherAdapter.getContext(adapter)).x / 2) {
                        int start = location[0];
                        anchorX = holder.itemView.getWidth() / 4 + start;
                    } else {
                        int start = location[0];
                        anchorX = holder.itemView.getWidth() + start - holder.itemView.getWidth() / 4;
                    }
                    View itemView = holder.itemView;
                    LongPressFeedback.perform(itemView);
                    AllAppsListener listener = AppLauncherAdapter.getAllAppsListener(adapter);
                    if (listener != null) {
                        listener.onAppDropped(anchorX, location[1], (AppLauncher) third);
                    }
                    return true;
                }
            case 2:
                {
                    int[] location = new int[2];
                    // This case follows the same steps again, for a page holder inside an
                    // AppPagesAdapter.
                    RecyclerView.ViewHolder holder = (AppPageViewHolder) this.first;
                    holder.itemView.getLocationOnScreen(location);
                    int left = location[0];
                    int right = holder.itemView.getWidth() + left;
                    AppPagesAdapter adapter = (AppPagesAdapter) second;
                    int anchorX;
                    if (right < DisplayUtilsKt.getScreenSize(AppPagesAdapter.getContext(adapter)).x / 2) {
                        int start = location[0];
                        anchorX = holder.itemView.getWidth() / 4 + start;
                    } else {
                        int start = location[0];
                        anchorX = holder.itemView.getWidth() + start - holder.itemView.getWidth() / 4;
                    }
                    View itemView = holder.itemView;
                    LongPressFeedback.perform(itemView);
                    AllAppsListener listener = AppPagesAdapter.getAllAppsListener(adapter);
                    if (listener != null) {
                        listener.onAppDropped(anchorX, location[1], (AppLauncher) third);
                    }
                    return true;
                }
            case 3:
                {
                    // Type 3 expects second to be the MmsPart and third to be the trial banner's
                    // binding.
                    MmsPart part = (MmsPart) second;
                    TrialBannerBinding bannerBinding = (TrialBannerBinding) third;
                    AdController.onTrialBannerLongClick((AdController) this.first, part, bannerBinding);
                    return true;
                }
            default:
                {
                    // Every code other than 0 to 3 ends up here and is treated as a message long
                    // press, with third cast to a SimpleViewHolder.
                    MmsPart part = (MmsPart) second;
                    SimpleViewHolder viewHolder = (SimpleViewHolder) third;
                    AdController.onMessageLongClick((AdController) this.first, part, viewHolder);
                    return true;
                }
        }
    }
}
