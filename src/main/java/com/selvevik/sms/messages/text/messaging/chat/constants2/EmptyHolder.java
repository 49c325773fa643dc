/*
 * An empty final class with no members, usable only as an instance.
 */
package com.selvevik.sms.messages.text.messaging.chat.constants2;

final public class EmptyHolder {
}
