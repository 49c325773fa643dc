/*
 * Groups five nullable references: an Oooo00o, a String, an OooOooO, an Oooo0o0 and an OooOoo0.
 * They are filled by one constructor that keeps each argument only when its bit in i (1, 2, 4, 8,
 * 16 in that order) is set and otherwise stores null. No property is required, so i = 0 yields an
 * object with every field null.
 */
package com.moloco.sdk.internal.ortb.model;

import com.selvevik.sms.messages.text.messaging.chat.annotations.SerializableModel;

import org.jetbrains.annotations.NotNull;

@SerializableModel
public final class OooO0O0 {

    public final OooOooO eyd3OXAZgV;

    public final OooOoo0 BsUTWEAMAI;

    public final Oooo0o0 DxDJysLV5r;

    public final Oooo00o HISPj7KHQ7;

    public final String Wja3o2vx62;

    @NotNull
    public static final d$b Companion = new d$b();

    public OooO0O0(int i, Oooo00o ortbNativeRequest, String str, OooOooO ortbNativeAssets, Oooo0o0 ortbNativeLayout, OooOoo0 ortbNativeExtension) {
        // Each bit of i marks a property present in the input; missing ones stay null.
        if ((i & 1) == 0) {
            this.HISPj7KHQ7 = null;
        } else {
            this.HISPj7KHQ7 = ortbNativeRequest;
        }
        if ((i & 2) == 0) {
            this.Wja3o2vx62 = null;
        } else {
            this.Wja3o2vx62 = str;
        }
        if ((i & 4) == 0) {
            this.eyd3OXAZgV = null;
        } else {
            this.eyd3OXAZgV = ortbNativeAssets;
        }
        if ((i & 8) == 0) {
            this.DxDJysLV5r = null;
        } else {
            this.DxDJysLV5r = ortbNativeLayout;
        }
        // For example, i = 17 keeps this value and the Oooo00o and leaves the other three null.
        if ((i & 16) != 0) {
            this.BsUTWEAMAI = ortbNativeExtension;
        } else {
            this.BsUTWEAMAI = null;
        }
    }
}
