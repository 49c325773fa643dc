/*
 * Pairs a Firebase Provider with a type that is always ModelFeatureMap.class. ProviderMap reads
 * both getters to fill its map.
 */
package com.selvevik.sms.messages.text.messaging.chat.feature;

import com.google.firebase.inject.Provider;

public final class ProviderEntry {

    private final Class type = ModelFeatureMap.class;
    private final Provider provider;

    public ProviderEntry(Provider provider) {
        this.provider = provider;
    }

    public final Provider getProvider() {
        return provider;
    }

    public final Class getType() {
        return type;
    }
}
