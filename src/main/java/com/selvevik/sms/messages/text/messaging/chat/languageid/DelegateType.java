/*
 * Marker interface with no members, requested as a set from the component container.
 */
package com.selvevik.sms.messages.text.messaging.chat.languageid;

public interface DelegateType {

}
