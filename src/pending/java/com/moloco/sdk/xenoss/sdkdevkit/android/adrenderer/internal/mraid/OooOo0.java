/*
 * Builds, at class load, an int table sized to OooOo00.values() that maps positions 0, 1 and 2 to
 * switch labels 1, 2 and 3. Each slot is filled in its own try, so a NoSuchFieldError leaves that
 * slot at 0 rather than failing the load.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

public abstract class OooOo0 {
    public static final int[] $SwitchMap$com$moloco$sdk$xenoss$sdkdevkit$android$adrenderer$internal$mraid$OooOo00;

    static {
        int[] mapping = new int[OooOo00.values().length];
        try {
            HISPj7KHQ7 entry = OooOo00.OooOo0;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            HISPj7KHQ7 entry = OooOo00.OooOo0;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            HISPj7KHQ7 entry = OooOo00.OooOo0;
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$moloco$sdk$xenoss$sdkdevkit$android$adrenderer$internal$mraid$OooOo00 = mapping;
    }
}
