/*
 * Builds a lookup array that switch statements over CreativeType use to get small case numbers. It
 * is filled once when the class loads and is shared through a public static field.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.CreativeType;

public abstract class AdTypeMapping {
    public static final int[] $SwitchMap$com$moloco$sdk$xenoss$sdkdevkit$android$adrenderer$internal$vast$model$CreativeType;

    // Maps creative type ordinals to switch case indices.
    static {
        int[] mapping = new int[CreativeType.values().length];
        // Each write is wrapped in a catch of NoSuchFieldError, so a missing enum constant leaves
        // its slot at zero instead of failing class loading. Slot 0 gets case 1 and slot 1 gets
        // case 2.
        try {
            CreativeType type = CreativeType.Image;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            CreativeType type = CreativeType.Image;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$moloco$sdk$xenoss$sdkdevkit$android$adrenderer$internal$vast$model$CreativeType = mapping;
    }
}
