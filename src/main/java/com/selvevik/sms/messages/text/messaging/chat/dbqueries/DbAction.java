package com.selvevik.sms.messages.text.messaging.chat.dbqueries;

/**
 * Declares no methods, so implementing it adds no behaviour.
 */
public interface DbAction {
}
