package com.selvevik.sms.messages.text.messaging.chat.webSearch.callbacks;

import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.web_search.WebSearchActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point for WebSearchActivity, installed in the activity component. It declares only its
 * inject method.
 */
@OriginatingElement(topLevelClass = WebSearchActivity.class)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface WebSearchEntryPoint {
    void injectWebSearchActivity(WebSearchActivity webSearchActivity);
}
