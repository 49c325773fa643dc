/*
 * Turns an int into a call on CollectSpliterators$1WithCharacteristics: accept() passes the stored
 * Consumer, the IntFunction and the received int to one of two static helpers, picked by the tag
 * fixed at construction.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect;

import java.util.function.Consumer;
import java.util.function.IntConsumer;
import java.util.function.IntFunction;

public final class OooO00o implements IntConsumer {
    public final int HISPj7KHQ7;
    public final Consumer Wja3o2vx62;
    public final IntFunction eyd3OXAZgV;

    public OooO00o(Consumer consumer, IntFunction intFunction, int i) {
        HISPj7KHQ7 = i;
        this.Wja3o2vx62 = consumer;
        this.eyd3OXAZgV = intFunction;
    }
    @Override
    public final void accept(int i) {
        switch (HISPj7KHQ7) {
            case 0:
                CollectSpliterators$1WithCharacteristics.Wja3o2vx62(this.Wja3o2vx62, this.eyd3OXAZgV, i);
                return;
            // Any tag other than 0, such as 1 or -1, uses the HISPj7KHQ7 helper.
            default:
                CollectSpliterators$1WithCharacteristics.HISPj7KHQ7(this.Wja3o2vx62, this.eyd3OXAZgV, i);
                return;
        }
    }
}
