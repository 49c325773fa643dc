/*
 * Holds one shared instance, DEFAULT, of this otherwise empty final class.
 */
package com.selvevik.sms.messages.text.messaging.chat.material;

public final class Defaults {
    public static final Defaults DEFAULT = new Defaults();
}
