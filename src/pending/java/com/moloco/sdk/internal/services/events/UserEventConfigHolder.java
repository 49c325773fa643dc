package com.moloco.sdk.internal.services.events;

/**
 * Holder of possibly nullable UserEventConfig.
 *
 * @property config The current config
 */
public final class UserEventConfigHolder {
    /**
     * Stays null until assigned; readers must handle a missing config.
     */
    public UserEventConfig config;
}
