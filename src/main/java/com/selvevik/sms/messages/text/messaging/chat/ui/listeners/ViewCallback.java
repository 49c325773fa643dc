/*
 * Empty interface with no members; it only tags implementing classes.
 */
package com.selvevik.sms.messages.text.messaging.chat.ui.listeners;

public interface ViewCallback {}
