/*
 * Empty marker interface with no methods to implement.
 */
package com.selvevik.sms.messages.text.messaging.chat.ui.listeners;

public interface Callback {}
