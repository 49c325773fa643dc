/*
 * Holds three separate keys, a lifecycle owner, a Function1 and two ints. When invoked with a
 * Continuation and an Integer, it passes all of them to one of two LifecycleEffectKt methods and
 * returns whatever that method returns. The target depends only on classId, which is fixed at
 * construction.
 */
package com.selvevik.sms.messages.text.messaging.chat.lifecycle2;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableBlockFunction
implements Function2 {
    public final Object key1;
    public final Object key2;
    public final Object key3;
    public final LifecycleOwner lifecycleOwner;
    public final Function1 effects;
    public final int changed;
    public final int defaults;
    // Selects which of the merged lambda bodies this instance runs.
    public final int classId;

    /**
     * n3 is stored as classId, and n and n2 map to changed and defaults in that order. The keys
     * stay untyped and are passed on without any check.
     */
    public ComposableBlockFunction(Object object, Object object2, Object object3, LifecycleOwner lifecycleOwner, Function1 function1, int n, int n2, int n3) {
        this.classId = n3;
        this.key1 = object;
        this.key2 = object2;
        this.key3 = object3;
        this.lifecycleOwner = lifecycleOwner;
        this.effects = function1;
        this.changed = n;
        this.defaults = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The arguments must be a Continuation and a boxed Integer. A null or non-Integer second
        // argument fails when it is unboxed.
        switch (this.classId) {
            // classId 0 calls DxDJysLV5r. Any other value, such as 1 or -1, reaches OooO0O0 after
            // the switch.
            case 0: {
                Continuation continuation = (Continuation) object;
                int intValue = (Integer) object2;
                return LifecycleEffectKt.DxDJysLV5r(this.key1, this.key2, this.key3, this.lifecycleOwner, this.effects, this.changed, this.defaults, continuation, intValue);
            }
        }
        Continuation continuation = (Continuation) object;
        int intValue = (Integer) object2;
        return LifecycleEffectKt.OooO0O0(this.key1, this.key2, this.key3, this.lifecycleOwner, this.effects, this.changed, this.defaults, continuation, intValue);
    }
}
