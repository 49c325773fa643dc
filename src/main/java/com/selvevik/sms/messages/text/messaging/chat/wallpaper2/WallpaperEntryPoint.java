/*
 * Declares the injection method that Hilt installs in the fragment component for
 * FullWallpaperFragment; HiltFragment casts the generated component to this type and calls it on
 * the first attach.
 */
package com.selvevik.sms.messages.text.messaging.chat.wallpaper2;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = FullWallpaperFragment.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface WallpaperEntryPoint {
    void injectFullWallpaperFragment(FullWallpaperFragment fullWallpaperFragment);
}
