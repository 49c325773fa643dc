package com.selvevik.sms.messages.text.messaging.chat.support;

import com.selvevik.sms.messages.text.messaging.chat.oO00OO0O.OooO0o0;
import com.selvevik.sms.messages.text.messaging.chat.oO0O0OOO.DxDJysLV5r;
import com.selvevik.sms.messages.text.messaging.chat.oO0Ooo0o.OooOo0o;

public final class ChainedInvoker implements DxDJysLV5r {
    // Selects which variant of the chained call this instance performs.
    public final int kind;
    public final DxDJysLV5r first;
    public final DxDJysLV5r second;

    public ChainedInvoker(int i, DxDJysLV5r function1, DxDJysLV5r function12) {
        this.kind = i;
        this.first = function1;
        this.second = function12;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 behave the same: first runs before second, and both results are
                // discarded.
                this.first.invoke(obj);
                this.second.invoke(obj);
                return OooOo0o.HISPj7KHQ7;
            case 1:
                this.first.invoke(obj);
                this.second.invoke(obj);
                return OooOo0o.HISPj7KHQ7;
            // Every kind other than 0 and 1 lands here; first may be null and is then skipped, but
            // second is always called.
            default:
                OooO0o0.Oooo0OO(obj, "<this>");
                DxDJysLV5r function1 = this.first;
                if (function1 != null) {
                    function1.invoke(obj);
                }
                this.second.invoke(obj);
                return OooOo0o.HISPj7KHQ7;
        }
    }
}
