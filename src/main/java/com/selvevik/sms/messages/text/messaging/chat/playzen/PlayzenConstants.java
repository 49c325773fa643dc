/*
 * Final class with no fields or methods; it declares no constants.
 */
package com.selvevik.sms.messages.text.messaging.chat.playzen;

public final class PlayzenConstants {
}
