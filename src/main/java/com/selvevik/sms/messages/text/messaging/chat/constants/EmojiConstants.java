package com.selvevik.sms.messages.text.messaging.chat.constants;

/**
 * Has no fields or methods; the public constructor only makes stateless instances.
 */
public final class EmojiConstants {
    public EmojiConstants() {
    }
}
