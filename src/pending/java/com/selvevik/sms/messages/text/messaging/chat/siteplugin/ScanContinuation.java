package com.selvevik.sms.messages.text.messaging.chat.siteplugin;

import com.selvevik.sms.messages.text.messaging.chat.oO00O0o0.eyd3OXAZgV;
import com.selvevik.sms.messages.text.messaging.chat.oO00OO0O.CoroutineLauncher;
import com.selvevik.sms.messages.text.messaging.chat.oO00OO0O.OooOo0O;
import kotlin.coroutines.Continuation;

public final class ScanContinuation extends eyd3OXAZgV {
    public int label;
    public OooOo0O firstRef;
    public OooOo0O secondRef;
    public Object result;

    public ScanContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed so the suspend function picks it up again
        this.label |= Integer.MIN_VALUE;
        return CoroutineLauncher.scanApps(null, null, this);
    }
}
