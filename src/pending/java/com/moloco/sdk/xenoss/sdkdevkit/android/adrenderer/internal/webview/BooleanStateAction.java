/*
 * A no-argument callback over a shared MutableState flag, whose behaviour is fixed by its mode
 * when constructed.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import com.selvevik.sms.messages.text.messaging.chat.dispatch.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BooleanStateAction implements Function0 {
    public final int mode;
    public final MutableState flag;

    public BooleanStateAction(MutableState flag, int mode) {
        this.mode = mode; this.flag = flag;
    }

    @Override
    public final Object invoke() {
        // Mode 0 sets the flag to true and returns Unit; any other mode reads the flag and returns
        // it as a Boolean.
        switch (mode) {
            case 0:
                this.flag.setValue(true);
                return Unit.INSTANCE;
            default:
                return (Boolean) this.flag.getValue();
        }
    }
}
