/*
 * No-argument Kotlin function objects used as factories. Each call to invoke builds a new object
 * chosen by caseIndex: a LayoutNodeHolder in one of two setups, or an empty LinkedHashMap.
 */
package com.selvevik.sms.messages.text.messaging.chat.functions2;

import java.util.LinkedHashMap;

public final class ObjectFactory
extends kotlin.jvm.internal.Lambda
implements kotlin.jvm.functions.Function0 {
    public static final ObjectFactory FLAGGED_HOLDER_FACTORY = new ObjectFactory(0, 0);
    public static final ObjectFactory MAP_FACTORY = new ObjectFactory(0, 1);
    public static final ObjectFactory HOLDER_FACTORY = new ObjectFactory(0, 2);
    public final int caseIndex;

    public ObjectFactory(int arity, int caseIndex) {
        super(arity);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            // Index 2 and any index other than 0 or 1 land here.
            default: {
                return new LayoutNodeHolder(false, 3, 0);
            }
            case 1: {
                return new LinkedHashMap();
            }
            // case 0 is handled after the switch
            case 0: 
        }
        // Index 0 leaves the switch without a return and builds the holder with the true flag.
        return new LayoutNodeHolder(true, 2, 0);
    }
}
