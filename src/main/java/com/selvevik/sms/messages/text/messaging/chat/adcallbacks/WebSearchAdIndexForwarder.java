/*
 * Forwards a list position to a WebSearchActionHandler as a Kotlin one-argument function that
 * returns Unit. TrackedAdUpdater calls it after changing an item, so the handler learns which
 * position changed.
 */
package com.selvevik.sms.messages.text.messaging.chat.adcallbacks;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.webSearch.callbacks.WebSearchActionHandler;

final public class WebSearchAdIndexForwarder implements Function1 {
    public final int mode;
    public final WebSearchActionHandler delegate;

    public WebSearchAdIndexForwarder(WebSearchActionHandler webSearchActionHandler, int i) {
        this.mode = i;
        this.delegate = webSearchActionHandler;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        Integer num = (Integer) obj;
        // Both branches make the same call, so the mode value has no effect on forwarding.
        switch (mode) {
            case 0:
                this.delegate.invoke(num);
                return Unit.INSTANCE;
            default:
                this.delegate.invoke(num);
                return Unit.INSTANCE;
        }
    }
}
