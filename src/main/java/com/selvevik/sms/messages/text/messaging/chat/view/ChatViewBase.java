/*
 * Empty abstract base with no state and no declared methods.
 */
package com.selvevik.sms.messages.text.messaging.chat.view;

public abstract class ChatViewBase {
}
