/*
 * Declares no methods, so implementing it adds only the type itself.
 */
package com.selvevik.sms.messages.text.messaging.chat.viewer;

public interface ViewerMarker {
}
