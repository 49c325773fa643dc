/*
 * Adapts the library's q4.b completion interface to one static MediationServiceImpl method. The
 * constructor captures the request context: service, time value, handler, ad unit id, listener,
 * format and callback. a() appends its three callback values to that context and forwards
 * everything in one call, so the argument order here must match that method's parameter list.
 */
package com.selvevik.sms.messages.text.messaging.chat.mediationtasks;

import com.applovin.impl.a5;
import com.applovin.impl.b5;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.h;
import com.applovin.impl.q4;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxError;

public final class MediationCompletionCallback implements q4.b {
    public final MediationServiceImpl mediationService;
    public final long timestamp;
    public final h handler;
    public final String adUnitId;
    public final b5 listener;
    public final MaxAdFormat format;
    public final a5.a callback;

    public MediationCompletionCallback(MediationServiceImpl mediationServiceImpl, long j, h handler, String str, b5 listener, MaxAdFormat maxAdFormat, a5.a callback) {
        this.mediationService = mediationServiceImpl;
        this.timestamp = j;
        this.handler = handler;
        this.adUnitId = str;
        this.listener = listener;
        this.format = maxAdFormat;
        this.callback = callback;
    }

    @Override
    public final void a(boolean z, Object result, Object errorObject) {
        String id = (String) result;
        MaxError maxError = (MaxError) errorObject;
        h handler2 = this.handler;
        MaxAdFormat maxAdFormat = this.format;
        a5.a ad = this.callback;
        MediationServiceImpl.cWbN6pumKk(this.mediationService, this.timestamp, handler2, this.adUnitId, this.listener, maxAdFormat, ad, z, id, maxError);
    }
}
