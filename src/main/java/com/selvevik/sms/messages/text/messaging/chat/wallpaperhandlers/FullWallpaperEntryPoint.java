package com.selvevik.sms.messages.text.messaging.chat.wallpaperhandlers;

import com.selvevik.sms.messages.text.messaging.chat.wallPaper.activity.FullWallpaperActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point for FullWallpaperActivity, installed in the activity component; it declares only
 * its inject method.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = FullWallpaperActivity.class
)
@GeneratedEntryPoint
public interface FullWallpaperEntryPoint {
    void injectFullWallpaperActivity(FullWallpaperActivity fullWallpaperActivity);
}
