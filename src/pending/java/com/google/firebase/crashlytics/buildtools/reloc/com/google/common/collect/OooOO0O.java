/*
 * Feeds items to a stored target whose type depends on the tag: with 0 it is a Consumer passed
 * with the item as a Map.Entry to Multimaps.Keys, otherwise an OptionalState that receives the
 * item through set().
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect;

import java.util.Map;
import java.util.function.Consumer;

public final class OooOO0O implements Consumer {
    public final int HISPj7KHQ7;
    public final Object Wja3o2vx62;

    public OooOO0O(Object target, int i) {
        this.HISPj7KHQ7 = i;
        this.Wja3o2vx62 = target;
    }
    @Override
    public final void accept(Object item) {
        switch (HISPj7KHQ7) {
            case 0:
                Multimaps.Keys.HISPj7KHQ7((Consumer) this.Wja3o2vx62, (Map.Entry) item);
                return;
            default:
                ((OptionalState) this.Wja3o2vx62).set(item);
                return;
        }
    }
}
