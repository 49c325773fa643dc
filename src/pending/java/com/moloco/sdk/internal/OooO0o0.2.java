/*
 * Size subtype with three shared presets: 300 by 250, 320 by 50 and 728 by 90.
 */
package com.moloco.sdk.internal;

public final class OooO0o0 extends OooO0o {
    public static final OooO0o0 eyd3OXAZgV = new OooO0o0(300, 250);
    public static final OooO0o0 DxDJysLV5r = new OooO0o0(320, 50);
    public static final OooO0o0 BsUTWEAMAI = new OooO0o0(728, 90);

    public OooO0o0(int width, int height) {
        super(width, height);
    }
}
