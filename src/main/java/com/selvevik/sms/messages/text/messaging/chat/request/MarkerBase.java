/*
 * Abstract class with no members; subclasses inherit only Object behaviour.
 */
package com.selvevik.sms.messages.text.messaging.chat.request;

public abstract class MarkerBase {
}
