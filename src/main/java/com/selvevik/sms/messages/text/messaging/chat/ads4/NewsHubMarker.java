/*
 * Empty marker interface that declares nothing for implementers to provide.
 */
package com.selvevik.sms.messages.text.messaging.chat.ads4;

public interface NewsHubMarker {
}
