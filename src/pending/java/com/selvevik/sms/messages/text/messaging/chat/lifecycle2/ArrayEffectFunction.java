/*
 * Wraps a call into LifecycleEffectKt as a Kotlin Function2. The constructor captures a key array,
 * a lifecycle owner, a Function1 and two ints. invoke adds its Continuation and Integer arguments,
 * forwards everything to one of two targets and returns that target's result.
 */
package com.selvevik.sms.messages.text.messaging.chat.lifecycle2;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ArrayEffectFunction
implements Function2 {
    public final Object[] keys;
    public final LifecycleOwner lifecycleOwner;
    public final Function1 effects;
    public final int changed;
    public final int defaults;
    // Selects which of the merged lambda bodies this instance runs.
    public final int classId;

    /**
     * The last int, n3, becomes classId, while n and n2 become changed and defaults. The array is
     * stored by reference, so later writes to it by the caller are seen by invoke.
     */
    public ArrayEffectFunction(Object[] objectArray, LifecycleOwner lifecycleOwner, Function1 function1, int n, int n2, int n3) {
        this.classId = n3;
        this.keys = objectArray;
        this.lifecycleOwner = lifecycleOwner;
        this.effects = function1;
        this.changed = n;
        this.defaults = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.classId) {
            // Only classId 0 lands here. Any other value, such as 2, falls through to Wja3o2vx62.
            case 0: {
                Continuation continuation = (Continuation) object;
                int intValue = (Integer) object2;
                return LifecycleEffectKt.SJowARcXwM(this.keys, this.lifecycleOwner, this.effects, this.changed, this.defaults, continuation, intValue);
            }
        }
        Continuation continuation = (Continuation) object;
        int intValue = (Integer) object2;
        return LifecycleEffectKt.Wja3o2vx62(this.keys, this.lifecycleOwner, this.effects, this.changed, this.defaults, continuation, intValue);
    }
}
