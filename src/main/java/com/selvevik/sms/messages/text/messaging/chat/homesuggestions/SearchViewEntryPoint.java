package com.selvevik.sms.messages.text.messaging.chat.homesuggestions;

import com.selvevik.sms.messages.text.messaging.chat.horizontalAppView.SearchViewActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point for SearchViewActivity in the activity component. It declares only its inject
 * method.
 */
@InstallIn(value = {ActivityComponent.class})
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = SearchViewActivity.class)
public interface SearchViewEntryPoint {
    void injectSearchViewActivity(SearchViewActivity searchViewActivity);
}
