/*
 * Empty interface with no methods, so implementing it adds no behavior.
 */
package com.selvevik.sms.messages.text.messaging.chat.ratingbar2;

public interface RatingListener {
}
