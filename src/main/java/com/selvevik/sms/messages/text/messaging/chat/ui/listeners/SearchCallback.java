/*
 * Empty marker interface that declares no methods at all.
 */
package com.selvevik.sms.messages.text.messaging.chat.ui.listeners;

public interface SearchCallback {}
