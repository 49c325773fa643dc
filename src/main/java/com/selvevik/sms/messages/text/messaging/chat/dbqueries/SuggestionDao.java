/*
 * Empty interface implemented by SuggestionDaoImpl; it declares no methods.
 */
package com.selvevik.sms.messages.text.messaging.chat.dbqueries;

public interface SuggestionDao {
}
