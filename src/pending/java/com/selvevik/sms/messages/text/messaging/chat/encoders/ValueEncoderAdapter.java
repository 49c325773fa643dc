/*
 * Lets one ValueEncoder class stand for two JsonDataEncoderBuilder value encoders chosen by mode.
 * Mode 0 casts the value to String and calls eyd3OXAZgV, and any other mode casts it to Boolean
 * and calls HISPj7KHQ7, so a value of the other type throws ClassCastException.
 */
package com.selvevik.sms.messages.text.messaging.chat.encoders;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

public final class ValueEncoderAdapter
implements ValueEncoder {
    public final int mode;

    public ValueEncoderAdapter(int n) {
        this.mode = n;
    }

    @Override
    public final void encode(Object object, Object object2) {
        switch (this.mode) {
            default: {
                JsonDataEncoderBuilder.HISPj7KHQ7((Boolean)object, (ValueEncoderContext)object2);
                return;
            }
            // mode 0 leaves the switch and runs the call below
            case 0: 
        }
        JsonDataEncoderBuilder.eyd3OXAZgV((String)object, (ValueEncoderContext)object2);
    }
}
