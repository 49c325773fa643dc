/*
 * Adapts a BiConsumer to a Consumer of single objects: accept() casts the item to Map.Entry when
 * the tag is 0, or to Streams.TemporaryPair for any other tag, and hands it with the BiConsumer to
 * a static helper.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect;

import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

public final class OooO0oo implements Consumer {
    public final int HISPj7KHQ7;
    public final BiConsumer Wja3o2vx62;

    public OooO0oo(BiConsumer biConsumer, int i) {
        this.HISPj7KHQ7 = i;
        this.Wja3o2vx62 = biConsumer;
    }
    @Override
    public final void accept(Object item) {
        switch (HISPj7KHQ7) {
            case 0:
                JdkBackedImmutableMap.HISPj7KHQ7(this.Wja3o2vx62, (Map.Entry) item);
                return;
            default:
                Streams.BsUTWEAMAI(this.Wja3o2vx62, (Streams.TemporaryPair) item);
                return;
        }
    }
}
