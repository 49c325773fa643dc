/*
 * Read-only view of an ordered locale list, with unwrap exposing its underlying object.
 */
package com.selvevik.sms.messages.text.messaging.chat.locale;

import java.util.Locale;

public interface LocaleListInterface {
    String toLanguageTags();
    Object unwrap();
    Locale get(int index);
    boolean isEmpty();
    int size();
}
