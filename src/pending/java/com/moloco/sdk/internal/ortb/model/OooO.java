/*
 * Holds eight immutable values built by one constructor, where each bit of i (1 up to 128) says
 * whether the matching argument is used or a fixed default replaces it. Unset bits give null for
 * the String and Integer, true for the boolean, 30 for the int, OooOoO.Right and eyd3OXAZgV.Top
 * for the two enum-typed fields, and parsed hex colours for the two longs.
 */
package com.moloco.sdk.internal.ortb.model;

import android.graphics.Color;

import com.selvevik.sms.messages.text.messaging.chat.annotations.SerializableModel;
import com.selvevik.sms.messages.text.messaging.chat.graphics.ColorConverter;
import com.selvevik.sms.messages.text.messaging.chat.numbers.Flag;
import com.selvevik.sms.messages.text.messaging.chat.primitives.LongValue;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

@SerializableModel
public final class OooO {

    @NotNull
    public static final i$b Companion = new i$b();

    public final String HISPj7KHQ7;

    public final OooOoO BsUTWEAMAI;

    public final Integer DxDJysLV5r;
    public final int eyd3OXAZgV_2;

    public final eyd3OXAZgV R7N8DF4OVS;
    public final long cWbN6pumKk;
    public final long SJowARcXwM;
    public final boolean Wja3o2vx62_4;

    /**
     * Slots follow the constructor's argument order after i, so entries 4 and 5 line up with the
     * OooOoO and eyd3OXAZgV arguments.
     */
    public static final KSerializer[] OyIbF7L6XB = {null, null, null, null, OooOoO.Companion.serializer(), eyd3OXAZgV.Companion.serializer(), null, null};

    public OooO(int i, String str, boolean z, Flag flag, Integer num, OooOoO horizontalAlignment, eyd3OXAZgV verticalAlignment, LongValue firstColor, LongValue secondColor) {
        // Each bit of i marks a property present in the input; missing ones take their defaults.
        if ((i & 1) == 0) {
            this.HISPj7KHQ7 = null;
        } else {
            this.HISPj7KHQ7 = str;
        }
        if ((i & 2) == 0) {
            this.Wja3o2vx62_4 = true;
        } else {
            this.Wja3o2vx62_4 = z;
        }
        if ((i & 4) == 0) {
            this.eyd3OXAZgV_2 = 30;
        } else {
            // Flag is unboxed, so a set bit 4 with a null flag throws NullPointerException.
            this.eyd3OXAZgV_2 = flag.intValue();
        }
        if ((i & 8) == 0) {
            this.DxDJysLV5r = null;
        } else {
            this.DxDJysLV5r = num;
        }
        if ((i & 16) == 0) {
            this.BsUTWEAMAI = OooOoO.Right;
        } else {
            this.BsUTWEAMAI = horizontalAlignment;
        }
        if ((i & 32) == 0) {
            this.R7N8DF4OVS = eyd3OXAZgV.Top;
        } else {
            this.R7N8DF4OVS = verticalAlignment;
        }
        if ((i & 64) == 0) {
            // With i = 0 this colour comes from parsing the hex string and passing the int to
            // ColorConverter.fromArgb.
            this.cWbN6pumKk = ColorConverter.fromArgb(Color.parseColor("#FF4285f4"));
        } else {
            this.cWbN6pumKk = firstColor.longValue();
        }
        // The test is written the other way round, but the rule is unchanged: bit 128 set means
        // the argument is used.
        if ((i & 128) != 0) {
            this.SJowARcXwM = secondColor.longValue();
        } else {
            this.SJowARcXwM = ColorConverter.fromArgb(Color.parseColor("#FFFFFFFF"));
        }
    }
}
