/*
 * Empty interface with no members; Observer2 extends it as a shared type.
 */
package com.selvevik.sms.messages.text.messaging.chat.functions2;

public interface Marker {
}
