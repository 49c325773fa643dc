/*
 * Presents a call's request by forwarding every RetryRequest getter to the original request passed
 * in. Headers, attributes, coroutine context, method and URL all come straight from the delegate,
 * so they always match the source request. The owning call is kept alongside, linking the request
 * to the call it belongs to.
 */
package com.selvevik.sms.messages.text.messaging.chat.call;

import com.selvevik.sms.messages.text.messaging.chat.attributes.ErrorSource;
import kotlin.coroutines.CoroutineContext;
import com.selvevik.sms.messages.text.messaging.chat.http.LabelValue;
import com.selvevik.sms.messages.text.messaging.chat.http.TrackingConfig;
import com.selvevik.sms.messages.text.messaging.chat.http.Url;
import com.selvevik.sms.messages.text.messaging.chat.request.RetryRequest;

import org.jetbrains.annotations.NotNull;

/** Request of a call that forwards everything to the original request. */
public final class DelegatingRequestData
implements RetryRequest {
    /**
     * The call this request belongs to, set once in the constructor.
     */
    @NotNull
    private final PrecomputedResponse call;
    /**
     * Source of every value the getters return; the constructor does not check it, so a null
     * delegate fails on the first getter call.
     */
    private final RetryRequest delegate;

    @Override
    public final LabelValue getHeaders() {
        return this.delegate.getHeaders();
    }

    @Override
    public final ErrorSource getAttributes() {
        return this.delegate.getAttributes();
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.delegate.getCoroutineContext();
    }

    @Override
    public final TrackingConfig getMethod() {
        return this.delegate.getMethod();
    }

    @Override
    public final Url getUrl() {
        return this.delegate.getUrl();
    }

    /**
     * PrecomputedResponse passes itself and its original request here while it is still being
     * constructed.
     */
    public DelegatingRequestData(PrecomputedResponse precomputedResponse, RetryRequest retryRequest) {
        this.delegate = retryRequest;
        this.call = precomputedResponse;
    }
}
