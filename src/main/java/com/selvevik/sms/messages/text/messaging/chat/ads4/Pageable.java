/*
 * An empty marker interface that declares no methods for implementers to provide.
 */
package com.selvevik.sms.messages.text.messaging.chat.ads4;

public interface Pageable {

}
