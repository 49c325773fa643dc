/*
 * Forwards each a overload, as required by h4.d and c7, to a static method of v together with the
 * held controller: Y6 goes to HISPj7KHQ7, and b7 goes to eyd3OXAZgV.
 */
package com.selvevik.sms.messages.text.messaging.chat.listeners3;

import com.ironsource.Y6;
import com.ironsource.b7;
import com.ironsource.c7;
import com.ironsource.h4;
import com.ironsource.sdk.controller.v;

public final class ControllerListener implements h4.d, c7 {
    public final v controller;

    public ControllerListener(v controller) {
        this.controller = controller;
    }

    @Override
    public void a(Y6 data) {
        v.HISPj7KHQ7(controller, data);
    }

    @Override
    public void a(b7 data) {
        v.eyd3OXAZgV(controller, data);
    }
}
