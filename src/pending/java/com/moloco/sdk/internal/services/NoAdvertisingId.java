package com.moloco.sdk.internal.services;

/**
 * Advertising ID is not available, or ad tracking is limited.
 */
public final class NoAdvertisingId extends AdIdResult {
    /**
     * Shared singleton: every no-ID outcome returns this same instance.
     */
    public static final NoAdvertisingId INSTANCE = new NoAdvertisingId();
}
