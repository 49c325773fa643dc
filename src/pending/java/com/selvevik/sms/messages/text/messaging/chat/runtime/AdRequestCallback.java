/*
 * A two-argument function object. When it is invoked with a Continuation and an Integer, it calls
 * AdListLoader.adItemContent with the five stored objects, the continuation and a flag word, then
 * returns Unit.INSTANCE. The Integer argument is unboxed but otherwise ignored.
 */
package com.selvevik.sms.messages.text.messaging.chat.runtime;

import kotlin.coroutines.Continuation;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.Flags;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class AdRequestCallback implements Function2 {
    public final AdListLoader loader;
    public final Object target;
    public final Object list;
    public final Object map;
    public final Object callback;
    public final Object owner;
    public final int position;

    public AdRequestCallback(AdListLoader loader, Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.loader = loader;
        this.target = obj;
        this.list = obj2;
        this.map = obj3;
        this.callback = obj4;
        this.owner = obj5;
        this.position = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Continuation throws ClassCastException here.
        Continuation continuation = (Continuation) obj;
        ((Integer) obj2).intValue();
        // The flag word is Flags.updateChanged(position) with its lowest bit forced on.
        this.loader.adItemContent(this.target, this.list, this.map, this.callback, this.owner, continuation, Flags.updateChanged(this.position) | 1);
        return Unit.INSTANCE;
    }
}
