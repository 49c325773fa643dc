/*
 * Forwards a captured key, lifecycle owner, effect and two ints, plus the Continuation and Integer
 * given to invoke, to one of three LifecycleEffectKt methods and returns that method's result.
 * classId 0 selects OooO0o0, 1 selects OooOO0, and anything else selects OooO0oo.
 */
package com.selvevik.sms.messages.text.messaging.chat.lifecycle2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Function;

/**
 * effect is held as Function and cast per branch. classId 0 and 1 need a Function1. Every
 * other value needs a Function0, and key must then be a Lifecycle.Event.
 */
public final class LifecycleEventFunction
implements Function2 {
    public final Object key;
    public final LifecycleOwner lifecycleOwner;
    public final Function effect;
    public final int changed;
    public final int defaults;
    // Selects which of the merged lambda bodies this instance runs.
    public final int classId;

    /**
     * No type checks happen here. A key or effect that does not match classId only fails with
     * ClassCastException when invoke runs.
     */
    public LifecycleEventFunction(Object object, LifecycleOwner lifecycleOwner, Function effectFunction, int n, int n2, int n3) {
        this.classId = n3;
        this.key = object;
        this.lifecycleOwner = lifecycleOwner;
        this.effect = effectFunction;
        this.changed = n;
        this.defaults = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The Integer is unboxed in every branch, so a null second argument fails before any
        // target is called.
        switch (this.classId) {
            case 0: {
                Continuation continuation = (Continuation) object;
                int intValue = (Integer) object2;
                return LifecycleEffectKt.OooO0o0(this.key, this.lifecycleOwner, (Function1) this.effect, this.changed, this.defaults, continuation, intValue);
            }
            case 1: {
                Continuation continuation = (Continuation) object;
                int intValue = (Integer) object2;
                return LifecycleEffectKt.OooOO0(this.key, this.lifecycleOwner, (Function1) this.effect, this.changed, this.defaults, continuation, intValue);
            }
        }
        // Reached for every classId except 0 and 1, for example 2 or -1.
        Continuation continuation = (Continuation) object;
        int intValue = (Integer) object2;
        return LifecycleEffectKt.OooO0oo((Lifecycle.Event) this.key, this.lifecycleOwner, (Function0) this.effect, this.changed, this.defaults, continuation, intValue);
    }
}
