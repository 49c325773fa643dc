package com.selvevik.sms.messages.text.messaging.chat.wallpaperhandlers;

import com.selvevik.sms.messages.text.messaging.chat.wallPaper.activity.WallpaperStoreActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point for WallpaperStoreActivity, installed in the activity component; it declares
 * only its inject method.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = WallpaperStoreActivity.class
)
@GeneratedEntryPoint
public interface WallpaperStoreEntryPoint {
    void injectWallpaperStoreActivity(WallpaperStoreActivity wallpaperStoreActivity);
}
