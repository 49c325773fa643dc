/*
 * Binds one string to two unrelated roles. As a predicate it passes the string and each
 * StreamRequest to InAppMessageStreamManager. As a Gson ObjectConstructor it builds a value
 * through ConstructorConstructor from the same string. Only construct depends on the mode; test
 * makes the same call for every mode.
 */
package com.selvevik.sms.messages.text.messaging.chat.callbacks3;

import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.selvevik.sms.messages.text.messaging.chat.streams.StreamRequest;
import com.selvevik.sms.messages.text.messaging.chat.functions.ValuePredicate;

public final class GsonConstructorFilter implements ValuePredicate, ObjectConstructor {
    public final int mode;
    public final String name;

    public GsonConstructorFilter(String name, int mode) {
        this.mode = mode;
        this.name = name;
    }

    @Override
    public boolean test(Object obj) {
        return InAppMessageStreamManager.OooO00o(this.name, (StreamRequest) obj);
    }

    @Override
    public Object construct() {
        // Modes 1 to 5 each pick their own helper. Mode 0 and any value outside 1 to 5, such as 6
        // or -1, fall through to OooOO0o.
        switch (this.mode) {
            case 1:
                return ConstructorConstructor.OooO0o(this.name);
            case 2:
                return ConstructorConstructor.OooO0o0(this.name);
            case 3:
                return ConstructorConstructor.OooO0O0(this.name);
            case 4:
                return ConstructorConstructor.OooO0oo(this.name);
            case 5:
                return ConstructorConstructor.DxDJysLV5r(this.name);
            default:
                return ConstructorConstructor.OooOO0o(this.name);
        }
    }
}
