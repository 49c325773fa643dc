/*
 * Tells a list differ whether two items match, for one of two item types chosen by the kind given
 * at construction, so one class serves both app launcher lists and carousel ad lists.
 */
package com.selvevik.sms.messages.text.messaging.chat.drawer;

import com.selrabex.systemlauncher.databases.entity.AppLauncher;
import androidx.recyclerview.widget.DiffUtil.ItemCallback;
import com.selvevik.sms.messages.text.messaging.chat.carousel.CarouselAdModel;
import kotlin.jvm.internal.Intrinsics;

public final class DiffCallback extends ItemCallback {
    // 0 compares AppLauncher items, any other value compares CarouselAdModel items
    public final int kind;

    public DiffCallback(int kind) {
        this.kind = kind;
    }

    /**
     * For kind 0, two launchers have the same content when their package names are equal, with
     * nulls tolerated; for any other kind, two ad models match when their unique ids are equal by
     * ==.
     */
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        switch (this.kind) {
            case 0:
                AppLauncher appLauncher = (AppLauncher) oldItem;
                AppLauncher appLauncher2 = (AppLauncher) newItem;
                return Intrinsics.areEqual(appLauncher.getPackageName(), appLauncher2.getPackageName());
            default:
                CarouselAdModel carouselAdModel = (CarouselAdModel) oldItem;
                CarouselAdModel carouselAdModel2 = (CarouselAdModel) newItem;
                return carouselAdModel.getUniqueId() == carouselAdModel2.getUniqueId();
        }
    }

    /**
     * Identity is judged by each type's own equals, so the result depends on how AppLauncher and
     * CarouselAdModel define equality.
     */
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch (this.kind) {
            case 0:
                return ((AppLauncher) oldItem).equals((AppLauncher) newItem);
            default:
                return ((CarouselAdModel) oldItem).equals((CarouselAdModel) newItem);
        }
    }
}
