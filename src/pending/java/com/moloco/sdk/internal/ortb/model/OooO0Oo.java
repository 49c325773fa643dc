/*
 * Wraps one List, whose elements the static ListSerializer handles through Oooo0o.HISPj7KHQ7. The
 * first constructor checks a presence mask and rejects input lacking the list. The second takes an
 * ArrayList directly with no check.
 */
package com.moloco.sdk.internal.ortb.model;

import com.selvevik.sms.messages.text.messaging.chat.annotations.SerializableModel;
import com.selvevik.sms.messages.text.messaging.chat.serializers.ListSerializer;
import com.selvevik.sms.messages.text.messaging.chat.serializers.SerialUtils;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

@SerializableModel
public final class OooO0Oo {

    public static final KSerializer[] Wja3o2vx62 = {new ListSerializer(Oooo0o.HISPj7KHQ7)};

    public final List HISPj7KHQ7;

    @NotNull
    public static final e$b Companion = new e$b();

    public OooO0Oo(int i, List list) {
        // The list is required; bit 0 of i must be set.
        if (1 == (i & 1)) {
            this.HISPj7KHQ7 = list;
        } else {
            // The missing field is reported against OooO0OO's descriptor, and throw null ends this
            // path so the final field is never read unassigned.
            SerialUtils.throwMissingFieldException(i, 1, OooO0OO.HISPj7KHQ7.getDescriptor());
            throw null;
        }
    }

    /**
     * Builds without any mask, storing the list as given.
     */
    public OooO0Oo(ArrayList list) {
        this.HISPj7KHQ7 = list;
    }
}
