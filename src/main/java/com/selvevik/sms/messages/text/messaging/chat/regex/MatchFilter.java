/*
 * Marker interface with no methods; RegexMatchFilter implements it.
 */
package com.selvevik.sms.messages.text.messaging.chat.regex;

public interface MatchFilter {
}
