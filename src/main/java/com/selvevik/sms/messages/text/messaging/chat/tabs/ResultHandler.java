package com.selvevik.sms.messages.text.messaging.chat.tabs;

import com.google.android.material.tabs.TabLayoutMediator;

/**
 * The name that the merged callback classes (listeners4/ActivityCallbackDispatcher,
 * billing2/ChatCallbacks) give to the tab configuration strategy that a TabLayoutMediator runs.
 */
public interface ResultHandler extends TabLayoutMediator.TabConfigurationStrategy {
}
