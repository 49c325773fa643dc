/*
 * Declares no members of its own and only extends PersistentTransport.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport;

public interface PersistentTransportApi extends PersistentTransport {
}
