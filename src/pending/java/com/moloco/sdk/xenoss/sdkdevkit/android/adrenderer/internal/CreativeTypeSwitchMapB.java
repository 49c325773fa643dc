/*
 * Int lookup table holding the same values as CreativeTypeSwitchMap: one slot per CreativeType
 * constant, with 1, 2 and 3 in slots 0, 1 and 2 and 0 elsewhere.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.CreativeType;

public abstract class CreativeTypeSwitchMapB {
    public static final int[] $SwitchMap$com$moloco$sdk$xenoss$sdkdevkit$android$adrenderer$CreativeType;

    static {
        int[] iArr = new int[CreativeType.values().length];
        // Each store is guarded on its own against NoSuchFieldError, so one failed lookup leaves
        // that slot at 0 and the others are still filled.
        try {
            CreativeType creativeType = CreativeType.VAST;
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            CreativeType creativeType = CreativeType.VAST;
            iArr[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            CreativeType creativeType = CreativeType.VAST;
            iArr[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$com$moloco$sdk$xenoss$sdkdevkit$android$adrenderer$CreativeType = iArr;
    }
}
