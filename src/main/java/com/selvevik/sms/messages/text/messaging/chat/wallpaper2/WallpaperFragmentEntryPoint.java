/*
 * Lets Hilt inject an AllWallpaperFragment's dependencies from the fragment component through the
 * single method below.
 */
package com.selvevik.sms.messages.text.messaging.chat.wallpaper2;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for Hilt.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = AllWallpaperFragment.class)
@GeneratedEntryPoint
public interface WallpaperFragmentEntryPoint {
    /**
     * Called with the fragment instance to fill its injected members.
     */
    void injectWallpaperFragment(AllWallpaperFragment wallpaperFragment);
}
