/*
 * Holds the default flags value passed when writing bundles into parcels.
 */
package com.selvevik.sms.messages.text.messaging.chat.appupdate;

public abstract class ParcelConstants {
    public static final int defaultFlags = 0;
    private static final ClassLoader classLoader = ParcelConstants.class.getClassLoader();
}
