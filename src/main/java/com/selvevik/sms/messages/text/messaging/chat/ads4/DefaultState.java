package com.selvevik.sms.messages.text.messaging.chat.ads4;

/**
 * The value that ActionInvoker's first action makes; it carries no data of its own.
 */
public final class DefaultState {
}
