/*
 * Lets one ObjectEncoder class stand for two static encoding functions, chosen by the mode given
 * at construction. The second argument is cast to ObjectEncoderContext before the switch, so a
 * wrong context type fails in every mode; mode 0 then calls JsonDataEncoderBuilder.Wja3o2vx62, and
 * any other mode calls ProtobufEncoder.Builder.HISPj7KHQ7.
 */
package com.selvevik.sms.messages.text.messaging.chat.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;
import com.google.firebase.encoders.proto.ProtobufEncoder;

public final class ObjectEncoderAdapter
implements ObjectEncoder {
    public final int mode;

    public ObjectEncoderAdapter(int n) {
        this.mode = n;
    }

    @Override
    public final void encode(Object object, Object object2) {
        ObjectEncoderContext context = (ObjectEncoderContext)object2;
        switch (this.mode) {
            default: {
                ProtobufEncoder.Builder.HISPj7KHQ7(object, context);
                return;
            }
            // mode 0 leaves the switch and runs the call below
            case 0: 
        }
        JsonDataEncoderBuilder.Wja3o2vx62(object, context);
    }
}
