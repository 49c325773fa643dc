/*
 * Packs four suspend lambda bodies into one class, chosen by OooOo0. invoke makes a fresh instance
 * of the same variant, copies the Boolean first argument and the second argument into its fields,
 * and runs invokeSuspend on it at once, so the result comes back without suspending. Variants 0 to
 * 2 pair the flag with an error object of a variant-specific type. Variant 3 passes its renderer
 * through only when the flag is true. Calling invokeSuspend on an instance not made by invoke
 * would read unset fields.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.Continuation;
import kotlin.Pair;
import kotlin.Unit;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.DxDJysLV5r;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.cWbN6pumKk;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.OooOO0;

public final class OooOoOO extends SuspendLambda implements Function3 {
    /**
     * Boolean argument copied in by invoke; for variant 3 it decides whether the renderer is
     * returned.
     */
    public boolean OooOo0O;
    /**
     * Second argument copied in by invoke: an error object for variants 0 to 2, a renderer for
     * variant 3.
     */
    public Object OooOo0o_2;
    // Selects which of the merged lambda bodies runs.
    public final int OooOo0;

    /**
     * arity is passed to SuspendLambda; invoke always uses 3, the number of invoke parameters
     * including the continuation.
     */
    public OooOoOO(int arity, Continuation continuation, int variant) {
        super(arity, continuation);
        OooOo0 = variant;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int variant = OooOo0;
        // The first argument must be a Boolean; a null would fail when it is unboxed in the branch
        // below.
        Boolean flag = (Boolean) first;
        switch (variant) {
            case 0:
                {
                    boolean flagValue = flag;
                    DxDJysLV5r error = (DxDJysLV5r) second;
                    Continuation continuation = (Continuation) third;
                    // A new instance keeps repeated or concurrent calls from sharing this
                    // instance's flag and argument fields.
                    OooOoOO lambda = new OooOoOO(3, continuation, 0);
                    lambda.OooOo0O = flagValue;
                    lambda.OooOo0o_2 = error;
                    return lambda.invokeSuspend(Unit.INSTANCE);
                }
            case 1:
                {
                    boolean flagValue = flag;
                    cWbN6pumKk error = (cWbN6pumKk) second;
                    Continuation continuation = (Continuation) third;
                    OooOoOO lambda = new OooOoOO(3, continuation, 1);
                    lambda.OooOo0O = flagValue;
                    lambda.OooOo0o_2 = error;
                    return lambda.invokeSuspend(Unit.INSTANCE);
                }
            case 2:
                {
                    boolean flagValue = flag;
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors.OooOo0o error = (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors.OooOo0o) second;
                    Continuation continuation = (Continuation) third;
                    OooOoOO lambda = new OooOoOO(3, continuation, 2);
                    lambda.OooOo0O = flagValue;
                    lambda.OooOo0o_2 = error;
                    return lambda.invokeSuspend(Unit.INSTANCE);
                }
            // Every variant other than 0, 1 and 2 lands here and is handled as the renderer case.
            default:
                {
                    boolean flagValue = flag;
                    OooOO0 renderer = (OooOO0) second;
                    Continuation continuation = (Continuation) third;
                    OooOoOO lambda = new OooOoOO(3, continuation, 3);
                    lambda.OooOo0O = flagValue;
                    lambda.OooOo0o_2 = renderer;
                    return lambda.invokeSuspend(Unit.INSTANCE);
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (OooOo0) {
            case 0:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // Rethrows if the result passed in is a failure. The COROUTINE_SUSPENDED value
                    // above is never returned, so each of these bodies finishes in one step.
                    ResultKt.throwOnFailure(result);
                    boolean flag = OooOo0O;
                    DxDJysLV5r error = (DxDJysLV5r) OooOo0o_2;
                    Boolean boxedFlag = flag;
                    // For example, flag true with a null error yields Pair(true, null); the pair
                    // is built the same way whatever the values are.
                    return new Pair(boxedFlag, error);
                }
            case 1:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    boolean flag = OooOo0O;
                    cWbN6pumKk error = (cWbN6pumKk) OooOo0o_2;
                    Boolean boxedFlag = flag;
                    return new Pair(boxedFlag, error);
                }
            case 2:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    boolean flag = OooOo0O;
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors.OooOo0o error = (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors.OooOo0o) OooOo0o_2;
                    Boolean boxedFlag = flag;
                    return new Pair(boxedFlag, error);
                }
            default:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    boolean flag = OooOo0O;
                    OooOO0 renderer = (OooOO0) OooOo0o_2;
                    // For example, flag false gives null even when a renderer is present, and flag
                    // true gives the renderer, which may itself be null.
                    return !flag ? null : renderer;
                }
        }
    }
}
