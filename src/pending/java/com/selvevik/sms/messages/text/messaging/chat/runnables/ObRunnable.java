/*
 * Defers a call that takes a Kotlin Function1 callback and an Ob instance, in that order. Variant
 * 0 sends them to Ib.a, 1 to Ob.a, and any other value to Ob.b.
 */
package com.selvevik.sms.messages.text.messaging.chat.runnables;

import com.inmobi.media.Ib;
import com.inmobi.media.Ob;
import kotlin.jvm.functions.Function1;

public final class ObRunnable implements Runnable {
    public final int variant;
    public final Ob ob;
    public final Function1 callback;

    /**
     * The callback is the first parameter here and the first argument of every call run makes, and
     * the variant is the last parameter.
     */
    public ObRunnable(Function1 function1, Ob ob, int variant) {
        this.variant = variant;
        this.callback = function1;
        this.ob = ob;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                Ib.a(this.callback, this.ob);
                return;
            case 1:
                Ob.a(this.callback, this.ob);
                return;
            default:
                Ob.b(this.callback, this.ob);
                return;
        }
    }
}
