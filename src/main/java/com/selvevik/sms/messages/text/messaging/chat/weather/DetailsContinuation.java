/*
 * Keeps the suspended state of WeatherStore.fetchWeatherDetails (the last delivered result, a
 * label and the owning store) and calls that method again when resumed.
 */
package com.selvevik.sms.messages.text.messaging.chat.weather;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DetailsContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final WeatherStore outer;

    public DetailsContinuation(WeatherStore weatherRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.outer = weatherRepository;
    }

    // Resumes the suspended call with the delivered result
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its lower bits, then passes a null first argument
        // with this object as the continuation.
        this.label |= Integer.MIN_VALUE;
        return this.outer.fetchWeatherDetails(null, this);
    }
}
