/*
 * Interface with no methods, used as the type of the adapter's selection listener field.
 */
package com.selvevik.sms.messages.text.messaging.chat.languagelist;

public interface LanguageItemListener {
}
