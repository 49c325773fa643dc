package com.moloco.sdk.internal.error.crash;

import com.selvevik.sms.messages.text.messaging.chat.common.Unit;
import com.selvevik.sms.messages.text.messaging.chat.continuation.Continuation2;
import com.selvevik.sms.messages.text.messaging.chat.cursor.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.crash.CrashReportingHandler;
import com.selvevik.sms.messages.text.messaging.chat.notification2.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.coroutine3.CoroutineSingletons;

/**
 * Coroutine that installs the crash reporting handler on the state it was given.
 */
public final class CrashHandlerInstaller extends SuspendLambda implements Function2 {
    public final CrashHandlerState state;

    public CrashHandlerInstaller(CrashHandlerState crashHandlerState, Continuation2 continuation2) {
        super(2, continuation2);
        this.state = crashHandlerState;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new CrashHandlerInstaller(this.state, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CrashHandlerInstaller crashHandlerInstaller = (CrashHandlerInstaller) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        // Runs the body at once and discards its result; callers always get Unit.
        crashHandlerInstaller.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CrashHandlerState crashHandlerState = this.state;
        // Installs the crash handler only once, keeping the previous default handler.
        if (crashHandlerState.defaultHandler == null) {
            // Must run before the set call below; otherwise the saved handler would be the
            // reporting handler itself.
            crashHandlerState.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(new CrashReportingHandler(crashHandlerState, 1));
        }
        return Unit.INSTANCE;
    }
}
