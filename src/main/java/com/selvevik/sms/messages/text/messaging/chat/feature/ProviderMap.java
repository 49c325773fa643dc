/*
 * Builds a HashMap from each entry's type to its provider. Every ProviderEntry reports the same
 * type, so a later entry in the set replaces an earlier one.
 */
package com.selvevik.sms.messages.text.messaging.chat.feature;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ProviderMap {

    private final Map providers = new HashMap();

    public ProviderMap(Set providerEntries) {
        for (ProviderEntry providerEntry : (Set<ProviderEntry>) providerEntries) {
            providers.put(providerEntry.getType(), providerEntry.getProvider());
        }
    }

}
