/*
 * Coroutine lambda with two bodies chosen by label. Label 0 takes a FlowCollector, a Throwable and
 * a Continuation, logs the throwable's message as an image load failure, and returns Unit. Label 1
 * takes an ErrorScope, a Payload and a Continuation, and looks up the default ErrorTarget in the
 * scope's ErrorSource. If a match is found it throws ClassCastException, and otherwise it returns
 * null. Each invoke builds a fresh instance with the same label, stores its input in result, and
 * calls invokeSuspend on it directly, so neither body suspends.
 */
package com.selvevik.sms.messages.text.messaging.chat.imagedetails;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.errors.ErrorSource;
import com.selvevik.sms.messages.text.messaging.chat.errors.ErrorSourceImpl;
import com.selvevik.sms.messages.text.messaging.chat.errors.ErrorTarget;
import com.selvevik.sms.messages.text.messaging.chat.errortargets.ErrorTargets;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function3;
import com.selvevik.sms.messages.text.messaging.chat.model.Payload;
import com.selvevik.sms.messages.text.messaging.chat.scope.ErrorScope;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.utils.UiUtils;

public final class ImageLoadFailureHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Holds the input for invokeSuspend: the Throwable for label 0 and the ErrorScope for label 1.
     * invoke must set it before invokeSuspend runs.
     */
    public Object result;
    // Selects which of the two lambda bodies this instance runs.
    public final int label;

    public ImageLoadFailureHandler(int i, Continuation continuation2, int i2) {
        // Both constructions in invoke pass an arity of 3, which matches Function3.
        super(i, continuation2);
        this.label = i2;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.label) {
            case 0:
                FlowCollector flowCollector = (FlowCollector) obj;
                Throwable th = (Throwable) obj2;
                Continuation continuation2 = (Continuation) obj3;
                // Each call gets its own instance, so the result stored here is not shared with
                // other calls.
                ImageLoadFailureHandler imageLoadFailureHandler = new ImageLoadFailureHandler(3, continuation2, 0);
                imageLoadFailureHandler.result = th;
                Unit unit = Unit.INSTANCE;
                // The value returned by invokeSuspend is dropped, and Unit is returned directly.
                imageLoadFailureHandler.invokeSuspend(unit);
                return unit;
            default:
                ErrorScope errorScope = (ErrorScope) obj;
                Payload payload = (Payload) obj2;
                ImageLoadFailureHandler imageLoadFailureHandler2 = new ImageLoadFailureHandler(3, (Continuation) obj3, 1);
                imageLoadFailureHandler2.result = errorScope;
                imageLoadFailureHandler2.invokeSuspend(Unit.INSTANCE);
                return null;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.label) {
            case 0:
                Throwable th = (Throwable) this.result;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // This rethrows if the resume value is a failure Result, but invoke always passes
                // Unit, so execution continues.
                ResultKt.throwOnFailure(obj);
                // For example, an exception whose message is "timeout" leads to logError("Failed
                // to load image: ", "timeout", "TAG").
                UiUtils.logError("Failed to load image: ", th.getMessage(), "TAG");
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ErrorSource errorSource = ((ErrorScope) this.result).getErrorSource();
                ErrorTarget errorTarget = ErrorTargets.defaultTarget();
                // The cast to ErrorSourceImpl throws ClassCastException if the scope holds some
                // other ErrorSource. A null lookup falls through and returns null.
                if (((ErrorSourceImpl) errorSource).find(errorTarget) != null) {
                    throw new ClassCastException();
                }
                return null;
        }
    }
}
