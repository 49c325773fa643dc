/*
 * Contract for testing values, finding objects by name and opening named entries from a provider.
 */
package com.selvevik.sms.messages.text.messaging.chat.functions;

import kotlin.jvm.functions.Function0;

public interface EntryLookup {
    boolean accepts(Object value);

    Object findByName(String name);

    LookupEntry openEntry(String name, Function0 provider);
}
