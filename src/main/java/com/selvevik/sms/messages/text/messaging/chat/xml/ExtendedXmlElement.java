/*
 * Marker interface that adds nothing to XmlElement. Any implementation is still a DOM Element.
 */
package com.selvevik.sms.messages.text.messaging.chat.xml;

public interface ExtendedXmlElement extends XmlElement {

}
