/*
 * One static raw LinkedHashMap shared by all its users, iterating in insertion order.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import java.util.LinkedHashMap;

public abstract class ListenerRegistry {
    public static final LinkedHashMap registry = new LinkedHashMap<>();
}
