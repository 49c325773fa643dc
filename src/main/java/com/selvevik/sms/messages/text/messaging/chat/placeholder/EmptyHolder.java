/*
 * Declares an empty final class whose only member is a public no-argument constructor.
 */
package com.selvevik.sms.messages.text.messaging.chat.placeholder;

public final class EmptyHolder {

    public EmptyHolder() {}
}
