/*
 * Builds a table indexed by Lifecycle.Event ordinal: ON_START maps to 1, ON_RESUME to 2, ON_PAUSE
 * to 3 and ON_STOP to 4, and every other event stays 0. Each assignment catches NoSuchFieldError,
 * so an event missing at runtime is skipped instead of failing class initialisation.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventMapping {
    // Maps lifecycle events to switch case indices.
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] is = new int[Lifecycle.Event.values().length];
        try {
            is[Lifecycle.Event.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Lifecycle.Event.ON_RESUME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[Lifecycle.Event.ON_PAUSE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[Lifecycle.Event.ON_STOP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = is;
    }
}
