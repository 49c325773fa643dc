/*
 * Represents a client call whose response body is already held as a byte array. The constructor
 * wires a request wrapper and a saved response around that body, then checks its length against
 * the length the response declared for the request method. getResponseContent exposes the stored
 * bytes through ResultKt.byteChannel. Double receive is permitted, so the body can be read more
 * than once.
 */
package com.selvevik.sms.messages.text.messaging.chat.call;

import com.selvevik.sms.messages.text.messaging.chat.client.Client;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.request.RetryRequest;
import com.selvevik.sms.messages.text.messaging.chat.response.HttpResponse;
import com.selvevik.sms.messages.text.messaging.chat.util.GameListConverter;

import org.jetbrains.annotations.NotNull;

public final class PrecomputedResponse
extends ClientCall {
    /**
     * Always true, so getAllowDoubleReceive reports that the stored response may be received
     * again.
     */
    private final boolean allowDoubleReceive = true;
    @NotNull
    private final byte[] responseBody;

    @Override
    public final Object getResponseContent() {
        return ResultKt.byteChannel(this.responseBody);
    }

    @Override
    public final boolean getAllowDoubleReceive() {
        return this.allowDoubleReceive;
    }

    public PrecomputedResponse(Client client, RetryRequest retryRequest, HttpResponse httpResponse, byte[] responseBody) {
        super(client);
        this.responseBody = responseBody;
        // Passing this before construction ends is enough here because the wrapper only stores the
        // reference.
        this.request = new DelegatingRequestData(this, retryRequest);
        this.response = new SavedResponse(this, responseBody, httpResponse);
        // compare the stored body size with the length the response declared
        GameListConverter.checkContentLength(ResultKt.contentLength(httpResponse), responseBody.length, retryRequest.getMethod());
    }
}
