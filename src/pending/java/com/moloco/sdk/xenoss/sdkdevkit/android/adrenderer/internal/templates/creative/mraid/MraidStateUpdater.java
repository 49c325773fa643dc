/*
 * Pushes an MRAID view state into the bridge as one coroutine step. invoke takes a view holder,
 * create stores it in a fresh instance bound to the same state owner, and invokeSuspend passes the
 * holder's value to the bridge's updateState. Nothing suspends, so each call finishes in one pass
 * and returns Unit.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.creative.mraid;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.holder.MraidStateOwner;
import kotlin.ResultKt;
import kotlin.Unit;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidViewHolder;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.bridge.MraidBridge;

public final class MraidStateUpdater extends SuspendLambda implements Function2 {
    public Object payload;
    public final MraidStateOwner holder;

    public MraidStateUpdater(MraidStateOwner holder, Continuation completion) {
        super(2, completion);
        this.holder = holder;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        MraidStateUpdater updater = new MraidStateUpdater(this.holder, completion);
        // The holder goes on the new instance rather than on this one, so separate calls never
        // share a payload.
        updater.payload = value;
        return updater;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((MraidStateUpdater) this.create((MraidViewHolder) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, before the bridge is touched.
        ResultKt.throwOnFailure(result);
        // payload is the MraidViewHolder stored by create, because invoke casts its argument
        // before creating. The next step casts the owner's bridge to MraidBridge and throws if it
        // holds another type.
        MraidViewHolder viewHolder = (MraidViewHolder) this.payload;
        ((MraidBridge) this.holder.bridge).updateState(viewHolder.value);
        return Unit.INSTANCE;
    }

}
