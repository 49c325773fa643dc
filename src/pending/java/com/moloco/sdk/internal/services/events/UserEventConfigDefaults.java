/*
 * Shared fallback config with both flags off and both urls empty.
 */
package com.moloco.sdk.internal.services.events;

public abstract class UserEventConfigDefaults {
    public static final UserEventConfig DEFAULT_CONFIG = new UserEventConfig("", "", false, false);
}
