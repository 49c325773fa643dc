/*
 * Holds seven immutable values from a bit-mask constructor in which five properties are required
 * and two are optional. The mask 61 (binary 0111101) covers bits 1, 4, 8, 16 and 32. If any of
 * them is clear, SerialUtils reports the missing fields against OooO0o0's descriptor before any
 * field is set. The optional String (bit 2) and LongValue (bit 64) become null when absent.
 */
package com.moloco.sdk.internal.ortb.model;

import com.selvevik.sms.messages.text.messaging.chat.annotations.SerializableModel;
import com.selvevik.sms.messages.text.messaging.chat.numbers.Flag;
import com.selvevik.sms.messages.text.messaging.chat.primitives.LongValue;
import com.selvevik.sms.messages.text.messaging.chat.serializers.SerialUtils;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

@SerializableModel
public final class OooO0o {

    @NotNull
    public static final g$b Companion = new g$b();

    public final LongValue cWbN6pumKk;

    public final String Wja3o2vx62;

    public final OooOoO DxDJysLV5r;
    public final long R7N8DF4OVS;
    public final int eyd3OXAZgV_2;

    public final String HISPj7KHQ7;

    public final eyd3OXAZgV BsUTWEAMAI;

    /**
     * Entries 3 and 4 line up with the OooOoO and eyd3OXAZgV arguments, the fourth and fifth after
     * i.
     */
    public static final KSerializer[] SJowARcXwM = {null, null, null, OooOoO.Companion.serializer(), eyd3OXAZgV.Companion.serializer(), null, null};

    public OooO0o(int i, String str, String str2, Flag flag, OooOoO horizontalAlignment, eyd3OXAZgV verticalAlignment, LongValue packedValue, LongValue optionalValue) {
        // Bits 0, 2, 3, 4 and 5 of i mark required properties; bits 1 and 6 are optional.
        if (61 != (i & 61)) {
            SerialUtils.throwMissingFieldException(i, 61, OooO0o0.HISPj7KHQ7.getDescriptor());
            throw null;
        }
        this.HISPj7KHQ7 = str;
        if ((i & 2) == 0) {
            this.Wja3o2vx62 = null;
        } else {
            this.Wja3o2vx62 = str2;
        }
        // Required wrappers are unboxed directly, so a null Flag or LongValue throws here even
        // when its bit is set.
        this.eyd3OXAZgV_2 = flag.intValue();
        this.DxDJysLV5r = horizontalAlignment;
        this.BsUTWEAMAI = verticalAlignment;
        this.R7N8DF4OVS = packedValue.longValue();
        if ((i & 64) == 0) {
            this.cWbN6pumKk = null;
        } else {
            // Unlike the required LongValue, this one stays boxed, so null can mark its absence.
            this.cWbN6pumKk = optionalValue;
        }
    }
}
