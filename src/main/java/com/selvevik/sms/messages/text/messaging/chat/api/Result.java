/*
 * Common base type for the Empty, Loading, Success and Failure call states.
 */
package com.selvevik.sms.messages.text.messaging.chat.api;

public abstract class Result {
}
