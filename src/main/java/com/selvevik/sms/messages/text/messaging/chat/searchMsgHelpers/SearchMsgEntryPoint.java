package com.selvevik.sms.messages.text.messaging.chat.searchMsgHelpers;

import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.searchMsg.activityMsg.SearchMsgActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point generated for SearchMsgActivity and installed in the activity component. It
 * declares only its inject method.
 */
@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = SearchMsgActivity.class)
@GeneratedEntryPoint
public interface SearchMsgEntryPoint {
    void injectSearchMsgActivity(SearchMsgActivity searchMsgActivity);
}
