package com.selvevik.sms.messages.text.messaging.chat.newsreelcallbacks;

import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.newsreel.NewsActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in the activity component for NewsActivity; it declares only its
 * inject method.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = NewsActivity.class)
@GeneratedEntryPoint
public interface NewsActivityEntryPoint {
    void injectNewsActivity(NewsActivity newsActivity);
}
