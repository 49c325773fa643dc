/*
 * Declares an empty handle type; AssetPrefetchLambda casts its instances to AdLoadCallback before
 * use.
 */
package com.moloco.sdk.internal.publisher;

public interface NativeAdHandle {
}
