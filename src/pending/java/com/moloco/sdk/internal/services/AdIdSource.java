/*
 * Declares a marker interface with no members, implemented by AdIdSourceImpl.
 */
package com.moloco.sdk.internal.services;

public interface AdIdSource {
}
