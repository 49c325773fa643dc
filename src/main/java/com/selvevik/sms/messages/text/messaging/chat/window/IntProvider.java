/*
 * Abstract source of a single int version, supplied by subclasses such as ConstantOne.
 */
package com.selvevik.sms.messages.text.messaging.chat.window;

public abstract class IntProvider {
    public abstract int getVersion();
}
