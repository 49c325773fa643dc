package com.selvevik.sms.messages.text.messaging.chat.languageselection;

import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.languageselection.LanguageSelectionActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in the activity component for LanguageSelectionActivity. It declares
 * only its inject method.
 */
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = LanguageSelectionActivity.class)
public interface LanguageSelectionEntryPoint {
    void injectLanguageSelectionActivity(LanguageSelectionActivity languageSelectionActivity);
}
