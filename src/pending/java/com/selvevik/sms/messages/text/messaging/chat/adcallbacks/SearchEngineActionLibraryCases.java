package com.selvevik.sms.messages.text.messaging.chat.adcallbacks;

import kotlinx.coroutines.internal.OnUndeliveredElementKt;
import kotlin.coroutines.CoroutineContext;
import com.selvevik.sms.messages.text.messaging.chat.oO0oOOOo.Wja3o2vx62;
import kotlinx.coroutines.sync.MutexImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The kinds of the R8 group SearchEngineAction that are library lambdas, not the app's: the
 * coroutine library's cancellation handlers (an undelivered channel element, a mutex unlock for
 * its owner). Nothing of the app creates them; they stay out of the build (README, "Classes that
 * stay out"). SearchEngineAction keeps the app's kinds.
 */
public final class SearchEngineActionLibraryCases implements Function3 {
    public final int kind;
    public final Object target;
    public final Object extra;

    public SearchEngineActionLibraryCases(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object a1, Object a2, Object a3) {
        switch (this.kind) {
            case 3:
                // Kinds 3 and 4 cast a1 and a3 but never use them, and they ignore a2.
                Throwable th = (Throwable) a1;
                CoroutineContext continuation = (CoroutineContext) a3;
                OnUndeliveredElementKt.callUndeliveredElement((Function1) this.target, this.extra, continuation);
                return Unit.INSTANCE;
            case 4:
                Throwable th2 = (Throwable) a1;
                CoroutineContext continuation2 = (CoroutineContext) a3;
                ((MutexImpl) this.target).unlock(this.extra);
                return Unit.INSTANCE;
            default:
                Throwable th3 = (Throwable) a1;
                Unit unit = (Unit) a2;
                CoroutineContext continuation3 = (CoroutineContext) a3;
                // The value is set through OyIbF7L6XB() first and only then passed to unlock, and
                // that order is kept.
                com.selvevik.sms.messages.text.messaging.chat.oO0oOOOo.eyd3OXAZgV.OyIbF7L6XB().set((MutexImpl) this.target, ((Wja3o2vx62) this.extra).OooOo0O);
                ((MutexImpl) this.target).unlock(((Wja3o2vx62) this.extra).OooOo0O);
                return Unit.INSTANCE;
        }
    }
}
