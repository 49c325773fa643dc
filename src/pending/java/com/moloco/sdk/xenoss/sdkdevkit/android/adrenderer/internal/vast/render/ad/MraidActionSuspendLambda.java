/*
 * Suspend lambda that turns an MraidAction into controller work. The first enum constant reports a
 * skip and moves to the next playlist item, and the second reports a close. invoke builds a fresh
 * instance through create, runs its body without suspending and returns Unit.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidAction;

public final class MraidActionSuspendLambda extends SuspendLambda implements Function2 {
    public Object action;
    public final AdController controller;

    public MraidActionSuspendLambda(AdController adController, Continuation continuation) {
        super(2, continuation);
        this.controller = adController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MraidActionSuspendLambda mraidActionSuspendLambda = new MraidActionSuspendLambda(this.controller, continuation);
        mraidActionSuspendLambda.action = obj;
        return mraidActionSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body's return value is discarded; callers always receive Unit.
        MraidActionSuspendLambda mraidActionSuspendLambda = (MraidActionSuspendLambda) create((MraidAction) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        mraidActionSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MraidAction mraidAction = (MraidAction) this.action;
        AdController adController = this.controller;
        // Dispatch on the position of the action in its enum
        switch (mraidAction.ordinal()) {
            case 0:
                adController.launchEventJob(RenderResultType.SKIPPED);
                adController.playNextItem();
                break;
            case 1:
                adController.launchEventJob(RenderResultKind.CLOSED);
                break;
            default:
                // Any other ordinal throws NoWhenBranchMatchedException, so adding an MraidAction
                // constant needs a matching case here.
                throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
