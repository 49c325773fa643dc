package com.selvevik.sms.messages.text.messaging.chat.adcallbacks;

import com.selvevik.sms.messages.text.messaging.chat.notification2.OooOo;
import com.selvevik.sms.messages.text.messaging.chat.oO0O0OoO.OyIbF7L6XB;
import com.selvevik.sms.messages.text.messaging.chat.oO0oOOOo.Wja3o2vx62;
import com.selvevik.sms.messages.text.messaging.chat.oO0oOOOo.eyd3OXAZgV;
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
                OyIbF7L6XB continuation = (OyIbF7L6XB) a3;
                OooOo.OooO0O0((Function1) this.target, this.extra, continuation);
                return Unit.INSTANCE;
            case 4:
                Throwable th2 = (Throwable) a1;
                OyIbF7L6XB continuation2 = (OyIbF7L6XB) a3;
                ((eyd3OXAZgV) this.target).OooOO0O(this.extra);
                return Unit.INSTANCE;
            default:
                Throwable th3 = (Throwable) a1;
                Unit unit = (Unit) a2;
                OyIbF7L6XB continuation3 = (OyIbF7L6XB) a3;
                // The value is set through OyIbF7L6XB() first and only then passed to OooOO0O, and
                // that order is kept.
                eyd3OXAZgV.OyIbF7L6XB().set((eyd3OXAZgV) this.target, ((Wja3o2vx62) this.extra).OooOo0O);
                ((eyd3OXAZgV) this.target).OooOO0O(((Wja3o2vx62) this.extra).OooOo0O);
                return Unit.INSTANCE;
        }
    }
}
