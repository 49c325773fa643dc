/*
 * Implements l.a by forwarding each received f.a to a static method of Qb or e, picked by kind.
 */
package com.selvevik.sms.messages.text.messaging.chat.dispatch2;

import com.ironsource.Qb;
import com.ironsource.sdk.controller.e;
import com.ironsource.sdk.controller.f;
import com.ironsource.sdk.controller.l;

public final class SdkResultRelay implements l.a {
    public final int kind;
    public final Object target;

    public SdkResultRelay(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // com.ironsource.sdk.controller.l.a
    public final void a(f.a command) {
        // Kind 0 calls Qb.DxDJysLV5r and kind 1 calls Qb.Wja3o2vx62, and both need a Qb target.
        // Any other kind casts the target to e and calls e.HISPj7KHQ7.
        switch (this.kind) {
            case 0:
                Qb.DxDJysLV5r((Qb) this.target, command);
                return;
            case 1:
                Qb.Wja3o2vx62((Qb) this.target, command);
                return;
            default:
                e.HISPj7KHQ7((e) this.target, command);
                return;
        }
    }
}
