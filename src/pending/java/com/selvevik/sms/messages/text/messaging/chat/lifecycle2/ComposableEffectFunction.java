/*
 * Runs one of three calls when invoked with a Continuation and an Integer, using two untyped
 * captured objects whose required types depend on classId. Values 0 and 1 treat them as a
 * lifecycle owner and a Function1 and return the LifecycleEffectKt result. Any other value treats
 * them as OooO and FlowScope, calls OooooOO.eyd3OXAZgV and returns Unit.
 */
package com.selvevik.sms.messages.text.messaging.chat.lifecycle2;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import com.selvevik.sms.messages.text.messaging.chat.scope.FlowScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import com.moloco.sdk.internal.publisher.OooooOO;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.OooO;

public final class ComposableEffectFunction
implements Function2 {
    public final Object first;
    public final Object second;
    public final int changed;
    public final int defaults;
    // Selects which of the merged lambda bodies this instance runs.
    public final int classId;

    public ComposableEffectFunction(Object object, Object object2, int n, int n2, int n3) {
        this.classId = n3;
        this.first = object;
        this.second = object2;
        this.changed = n;
        this.defaults = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.classId) {
            case 0: {
                Continuation continuation = (Continuation) object;
                int intValue = (Integer) object2;
                return LifecycleEffectKt.cWbN6pumKk((LifecycleOwner) this.first, (Function1) this.second, this.changed, this.defaults, continuation, intValue);
            }
            case 1: {
                Continuation continuation = (Continuation) object;
                int intValue = (Integer) object2;
                return LifecycleEffectKt.BsUTWEAMAI((LifecycleOwner) this.first, (Function1) this.second, this.changed, this.defaults, continuation, intValue);
            }
        }
        // Unlike the first two branches, this one never reads or unboxes the second argument, so
        // it still runs when that argument is null.
        Continuation continuation = (Continuation) object;
        // Bit 0 of changed is set before the call: 4 is passed as 5, while 5 stays 5.
        OooooOO.eyd3OXAZgV((OooO) this.first, (FlowScope) this.second, continuation, this.changed | 1, this.defaults);
        return Unit.INSTANCE;
    }
}
