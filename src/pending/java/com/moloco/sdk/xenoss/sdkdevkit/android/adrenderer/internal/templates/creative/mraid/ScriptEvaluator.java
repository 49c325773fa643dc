/*
 * Runs a JavaScript snippet in the bridge's web view as one coroutine step. invoke builds a new
 * instance bound to the same bridge and script and runs it at once. The scope argument is cast but
 * not otherwise used. Nothing suspends, so each call returns Unit in one pass.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.creative.mraid;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.notification2.ExecutionScope;
import kotlin.ResultKt;
import kotlin.Unit;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.bridge.MraidBridge;

public final class ScriptEvaluator extends SuspendLambda implements Function2 {
    public final MraidBridge bridge;
    public final String script;

    public ScriptEvaluator(MraidBridge bridge, String script, Continuation completion) {
        super(2, completion);
        this.bridge = bridge;
        this.script = script;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is not kept, so each copy carries only the bridge and the script.
        return new ScriptEvaluator(this.bridge, this.script, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ScriptEvaluator) this.create((ExecutionScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The javascript: prefix makes loadUrl run the text as script in the current page instead
        // of navigating away.
        this.bridge.webView.loadUrl("javascript:" + this.script);
        return Unit.INSTANCE;
    }
}
