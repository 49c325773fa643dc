/*
 * Three-argument suspend lambda that checks an AdState against the controller's playlist and
 * combines the result with a nullable Boolean. It never suspends, so each call returns its Boolean
 * directly.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.collections.ListUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function3;

public final class LastAdPartCheckSuspendLambda extends SuspendLambda implements Function3 {
    public AdState adState;
    public Boolean flag;
    public final AdController controller;

    public LastAdPartCheckSuspendLambda(AdController adController, Continuation continuation) {
        super(3, continuation);
        this.controller = adController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AdState state = (AdState) obj;
        Boolean bool = (Boolean) obj2;
        Continuation continuation2 = (Continuation) obj3;
        // Each call gets a fresh instance, so concurrent invocations never share the adState and
        // flag fields.
        LastAdPartCheckSuspendLambda lastAdPartCheckSuspendLambda = new LastAdPartCheckSuspendLambda(this.controller, continuation2);
        lastAdPartCheckSuspendLambda.adState = state;
        lastAdPartCheckSuspendLambda.flag = bool;
        return lastAdPartCheckSuspendLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        AdState state = this.adState;
        Boolean bool = this.flag;
        // True when the state is the last playlist entry and the flag is not set
        return Boolean.valueOf(state != null && state.equals(ListUtils.lastOf(this.controller.playlist)) && !Intrinsics.areEqual(bool, Boolean.TRUE));
    }
}
