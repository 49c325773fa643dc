/*
 * Empty interface; implementers gain a type but no required methods.
 */
package com.selvevik.sms.messages.text.messaging.chat.ui.listeners;

public interface TouchCallback {}
