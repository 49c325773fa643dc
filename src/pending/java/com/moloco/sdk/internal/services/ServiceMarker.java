/*
 * Declares an empty interface; implementing it adds a type, no methods.
 */
package com.moloco.sdk.internal.services;

public interface ServiceMarker {
}
