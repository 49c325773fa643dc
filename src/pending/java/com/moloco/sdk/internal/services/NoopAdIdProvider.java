/*
 * Declares an AdIdProvider implementation that adds no members of its own.
 */
package com.moloco.sdk.internal.services;

public final class NoopAdIdProvider implements AdIdProvider {
}
