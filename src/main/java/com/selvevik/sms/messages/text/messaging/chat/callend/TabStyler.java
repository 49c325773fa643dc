/*
 * Tab listener that restyles tabs for one of two screens, chosen by styleId. For styleId 0 the
 * activity is treated as CallEndActivity, and only the tabIcon image inside a tab's custom view is
 * tinted: black when selected and app_color_blue when unselected. Any other styleId treats the
 * activity as WallpaperStoreActivity and sets each tab's title font and colour plus its
 * background. Selected and reselected wallpaper tabs get transArrowColor on a transparent
 * background, while unselected ones get wallpaper_tab_blue on bg_wallpaper_tab_selection. The
 * activity is cast inside each callback, so a styleId that does not match the activity type fails
 * with ClassCastException when a tab event arrives.
 */
package com.selvevik.sms.messages.text.messaging.chat.callend;

import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import androidx.core.content.res.ResourcesCompat;
import com.google.android.material.tabs.TabLayout;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.callerSdkMsg.CallEndActivity;
import com.selvevik.sms.messages.text.messaging.chat.wallPaper.activity.WallpaperStoreActivity;

public final class TabStyler implements TabLayout.OnTabSelectedListener {
    /**
     * 0 selects call-end icon tinting; every other value selects wallpaper title styling.
     */
    public final int styleId;
    public final AppCompatActivity activity;

    public TabStyler(AppCompatActivity appCompatActivity, int i2) {
        this.styleId = i2;
        this.activity = appCompatActivity;
    }

    /**
     * Intentional no-op, used so that reselecting a call-end tab leaves its tint as it is.
     */
    private final void applyNone(TabLayout.Tab tabHolder) {
    }

    @Override // TabLayout.OnTabSelectedListener
    public final void onTabReselected(TabLayout.Tab tabHolder) {
        // Reselecting a call-end tab changes nothing. A wallpaper tab keeps the same title colour
        // and transparent background as onTabSelected.
        switch (this.styleId) {
            case 0:
                applyNone(tabHolder);
                break;
            default:
                // Cast at event time; this holds only when the listener was built with a
                // WallpaperStoreActivity.
                WallpaperStoreActivity wallpaperStoreActivity = (WallpaperStoreActivity) this.activity;
                WallpaperStoreActivity.styleTabTitle(wallpaperStoreActivity, tabHolder, ResourcesCompat.getFont(wallpaperStoreActivity, R.font.font_inter_semi_bold), wallpaperStoreActivity.getColor(R.color.transArrowColor));
                // The tab or its view may be null; in that case the title is still styled but the
                // background is left alone.
                if (tabHolder != null && tabHolder.view != null) {
                    tabHolder.view.setBackground(wallpaperStoreActivity.getResources().getDrawable(android.R.color.transparent, null));
                    break;
                }
                break;
        }
    }

    @Override // TabLayout.OnTabSelectedListener
    public final void onTabSelected(TabLayout.Tab tabHolder) {
        View customView;
        int i2 = this.styleId;
        AppCompatActivity appCompatActivity = this.activity;
        switch (i2) {
            case 0:
                // Tabs with no custom view, or with no tabIcon view in it, give null here and get
                // no tint.
                ImageView imageView = (tabHolder == null || (customView = tabHolder.getCustomView()) == null) ? null : (AppCompatImageView) customView.findViewById(R.id.tabIcon);
                if (imageView != null) {
                    // SRC_IN replaces the icon's colours with black and keeps its alpha, so the
                    // icon's shape stays the same.
                    imageView.setColorFilter(((CallEndActivity) appCompatActivity).getColor(R.color.black_color), PorterDuff.Mode.SRC_IN);
                    break;
                }
                break;
            default:
                WallpaperStoreActivity wallpaperStoreActivity = (WallpaperStoreActivity) appCompatActivity;
                // The selected title uses the same font as every other state; only its colour
                // changes to transArrowColor.
                WallpaperStoreActivity.styleTabTitle(wallpaperStoreActivity, tabHolder, ResourcesCompat.getFont(wallpaperStoreActivity, R.font.font_inter_semi_bold), wallpaperStoreActivity.getColor(R.color.transArrowColor));
                if (tabHolder != null && tabHolder.view != null) {
                    // The theme argument is null, so the drawable is resolved without any theme
                    // attributes.
                    tabHolder.view.setBackground(wallpaperStoreActivity.getResources().getDrawable(android.R.color.transparent, null));
                    break;
                }
                break;
        }
    }

    @Override // TabLayout.OnTabSelectedListener
    public final void onTabUnselected(TabLayout.Tab tabHolder) {
        View customView;
        int i2 = this.styleId;
        AppCompatActivity appCompatActivity = this.activity;
        switch (i2) {
            case 0:
                ImageView imageView = (tabHolder == null || (customView = tabHolder.getCustomView()) == null) ? null : (AppCompatImageView) customView.findViewById(R.id.tabIcon);
                if (imageView != null) {
                    // An unselected call-end icon goes back to app_color_blue, the opposite of the
                    // black used by onTabSelected.
                    imageView.setColorFilter(((CallEndActivity) appCompatActivity).getColor(R.color.app_color_blue), PorterDuff.Mode.SRC_IN);
                    break;
                }
                break;
            default:
                WallpaperStoreActivity wallpaperStoreActivity = (WallpaperStoreActivity) appCompatActivity;
                // Only the unselected wallpaper title uses wallpaper_tab_blue; the selected and
                // reselected states use transArrowColor.
                WallpaperStoreActivity.styleTabTitle(wallpaperStoreActivity, tabHolder, ResourcesCompat.getFont(wallpaperStoreActivity, R.font.font_inter_semi_bold), wallpaperStoreActivity.getColor(R.color.wallpaper_tab_blue));
                if (tabHolder != null && tabHolder.view != null) {
                    // The bg_wallpaper_tab_selection drawable is applied to unselected tabs, and
                    // selecting a tab replaces it with a transparent background.
                    tabHolder.view.setBackground(wallpaperStoreActivity.getResources().getDrawable(R.drawable.bg_wallpaper_tab_selection, null));
                    break;
                }
                break;
        }
    }
}
