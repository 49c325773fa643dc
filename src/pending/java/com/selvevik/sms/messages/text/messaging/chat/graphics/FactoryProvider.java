/*
 * A zero-argument function whose invoke() result depends on kind: a new PathMeasure wrapper,
 * kotlin.Unit, a new FactoryProduct, or a DefaultProduct for any other kind.
 */
package com.selvevik.sms.messages.text.messaging.chat.graphics;

import android.graphics.PathMeasure;

public final class FactoryProvider extends com.selvevik.sms.messages.text.messaging.chat.function.ArityFunction implements kotlin.jvm.functions.Function0 {
    public static final FactoryProvider PATH_MEASURE_FACTORY = new FactoryProvider(0, 0);
    public static final FactoryProvider SHARED_FACTORY = new FactoryProvider(0, 1);
    public static final FactoryProvider OBJECT_FACTORY = new FactoryProvider(0, 2);
    // Selects which object invoke() returns.
    public final int kind;

    /**
     * The first argument goes to the superclass. Kind is not range-checked, so values other than 0
     * to 2 take the default branch.
     */
    public FactoryProvider(int i, int i2) {
        super(i);
        kind = i2;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Each call creates a new PathMeasure rather than reusing one.
                return new com.selvevik.sms.messages.text.messaging.chat.path.PathMeasureWrapper(new PathMeasure());
            case 1:
                return kotlin.Unit.INSTANCE;
            case 2:
                return new FactoryProduct();
            // For example, new FactoryProvider(0, 5).invoke() returns a new DefaultProduct.
            default:
                return new DefaultProduct();
        }
    }
}
