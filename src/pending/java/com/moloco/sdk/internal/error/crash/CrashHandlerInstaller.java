/*
 * Coroutine body that installs a process-wide uncaught exception handler backed by a shared
 * CrashHandlerState. A run stores the current default handler in the state, then sets a
 * CrashReportingHandler built from that state and 1. A run that finds a handler already stored
 * does nothing. The body never suspends, so invoke runs it straight away.
 */
package com.moloco.sdk.internal.error.crash;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.crash.CrashReportingHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CrashHandlerInstaller extends SuspendLambda implements Function2 {
    public final CrashHandlerState state;

    public CrashHandlerInstaller(CrashHandlerState crashHandlerState, Continuation continuation2) {
        super(2, continuation2);
        this.state = crashHandlerState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new CrashHandlerInstaller(this.state, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CrashHandlerInstaller crashHandlerInstaller = (CrashHandlerInstaller) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body's result is discarded, and Unit is returned in every case.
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
            // If no default handler existed, null is stored here, so the guard stays open and a
            // later run installs again.
            crashHandlerState.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(new CrashReportingHandler(crashHandlerState, 1));
        }
        return Unit.INSTANCE;
    }
}
