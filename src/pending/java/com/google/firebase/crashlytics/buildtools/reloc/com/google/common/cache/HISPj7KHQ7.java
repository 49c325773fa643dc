/*
 * Presents two call shapes as one BiFunction for LocalCache: apply() forwards both arguments, the
 * stored value and the stored function to one of two LocalCache helpers.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.cache;

import java.util.function.BiFunction;
import java.util.function.Function;

public final class HISPj7KHQ7 implements BiFunction {
    public final int HISPj7KHQ7;
    public final Object Wja3o2vx62;
    /**
     * Holds a Function when the tag is 0 and a BiFunction when it is 1, and apply() casts it back
     * to match.
     */
    public final Object eyd3OXAZgV;

    /**
     * The constructor chosen fixes the tag.
     */
    public HISPj7KHQ7(Function function, Object value) {
        this.HISPj7KHQ7 = 0;
        this.eyd3OXAZgV = function;
        this.Wja3o2vx62 = value;
    }

    public HISPj7KHQ7(Object value, BiFunction biFunction) {
        this.HISPj7KHQ7 = 1;
        this.Wja3o2vx62 = value;
        this.eyd3OXAZgV = biFunction;
    }
    @Override
    public final Object apply(Object first, Object second) {
        switch (HISPj7KHQ7) {
            case 0:
                return LocalCache.HISPj7KHQ7((Function) this.eyd3OXAZgV, this.Wja3o2vx62, first, second);
            default:
                return LocalCache.eyd3OXAZgV(this.Wja3o2vx62, (BiFunction) this.eyd3OXAZgV, first, second);
        }
    }
}
