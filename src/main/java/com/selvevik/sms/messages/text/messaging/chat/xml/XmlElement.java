/*
 * Extends the W3C DOM Element interface without adding any members.
 */
package com.selvevik.sms.messages.text.messaging.chat.xml;

import org.w3c.dom.Element;

public interface XmlElement extends Element {
}
