/*
 * Captures three objects, a Function1 and two ints, and on invoke forwards them with the given
 * Continuation to one of three targets picked by classId. Values 0 and 1 go to LifecycleEffectKt
 * with the third object cast to LifecycleOwner and return its result. Any other value casts the
 * objects to FlowScope, eyd3OXAZgV and AdListLoader, calls Wja3o2vx62.Wja3o2vx62 and returns Unit.
 */
package com.selvevik.sms.messages.text.messaging.chat.lifecycle2;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import com.selvevik.sms.messages.text.messaging.chat.runtime.AdListLoader;
import com.selvevik.sms.messages.text.messaging.chat.scope.FlowScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import com.moloco.sdk.internal.android_context.Wja3o2vx62;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.eyd3OXAZgV;

public final class EffectBlockFunction
implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Function1 effects;
    public final int changed;
    public final int defaults;
    // Selects which of the merged lambda bodies this instance runs.
    public final int classId;

    /**
     * The branches for classId 0 and 1 read third back as the LifecycleOwner stored here. n3
     * becomes classId.
     */
    public EffectBlockFunction(Object object, Object object2, LifecycleOwner lifecycleOwner, Function1 function1, int n, int n2, int n3) {
        this.classId = n3;
        this.first = object;
        this.second = object2;
        this.third = lifecycleOwner;
        this.effects = function1;
        this.changed = n;
        this.defaults = n2;
    }

    /**
     * Always sets classId 2, which reaches the default branch that casts third to AdListLoader.
     * Argument order differs from field order: function1 comes before adListLoader.
     */
    public EffectBlockFunction(FlowScope flowScope, eyd3OXAZgV service, Function1 function1, AdListLoader adListLoader, int n, int n2) {
        this.classId = 2;
        this.first = flowScope;
        this.second = service;
        this.effects = function1;
        this.third = adListLoader;
        this.changed = n;
        this.defaults = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.classId) {
            case 0: {
                Continuation continuation = (Continuation) object;
                int intValue = (Integer) object2;
                return LifecycleEffectKt.OooO0Oo(this.first, this.second, (LifecycleOwner) this.third, this.effects, this.changed, this.defaults, continuation, intValue);
            }
            case 1: {
                Continuation continuation = (Continuation) object;
                int intValue = (Integer) object2;
                return LifecycleEffectKt.OyIbF7L6XB(this.first, this.second, (LifecycleOwner) this.third, this.effects, this.changed, this.defaults, continuation, intValue);
            }
        }
        // The Integer argument is ignored here, and changed goes out with bit 0 set, so 2 becomes
        // 3.
        Continuation continuation = (Continuation) object;
        Wja3o2vx62.Wja3o2vx62((FlowScope) this.first, (eyd3OXAZgV) this.second, this.effects, (AdListLoader) this.third, continuation, this.changed | 1, this.defaults);
        return Unit.INSTANCE;
    }
}
