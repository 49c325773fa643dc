/*
 * Builds a lookup array once, at class initialization. The array is sized to the number of
 * CreativeType constants, and switch statements read it by ordinal.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.CreativeType;

public abstract class AdTypeSwitchMapping {
    // Maps CreativeType ordinals to switch case indexes.
    public static final int[] $SwitchMap$com$moloco$sdk$xenoss$sdkdevkit$android$adrenderer$CreativeType;

    static {
        // Slots 0, 1 and 2 receive 1, 2 and 3. Each write sits in its own try block, so a
        // NoSuchFieldError from reading the constant skips only that slot and leaves it at 0.
        int[] is = new int[CreativeType.values().length];
        try {
            CreativeType type = CreativeType.VAST;
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            CreativeType type = CreativeType.VAST;
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            CreativeType type = CreativeType.VAST;
            is[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$moloco$sdk$xenoss$sdkdevkit$android$adrenderer$CreativeType = is;
    }
}
