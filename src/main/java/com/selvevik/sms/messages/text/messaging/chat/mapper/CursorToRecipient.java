package com.selvevik.sms.messages.text.messaging.chat.mapper;

/**
 * The type under which the app hands round its reader of the phone's canonical addresses (recipients); the users cast
 * it to the class that reads.
 */
public interface CursorToRecipient {
}
