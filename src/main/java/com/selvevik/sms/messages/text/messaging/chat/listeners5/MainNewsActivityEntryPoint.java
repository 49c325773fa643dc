package com.selvevik.sms.messages.text.messaging.chat.listeners5;

import com.selvevik.sms.messages.text.messaging.chat.news_module.features.search.view.activity.MainNewsActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in the activity component for MainNewsActivity. It declares only its
 * inject method.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = MainNewsActivity.class)
@GeneratedEntryPoint
public interface MainNewsActivityEntryPoint {
    void injectMainNewsActivity(MainNewsActivity mainNewsActivity);
}
