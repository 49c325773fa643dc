/*
 * Fills in a Request message one field at a time. Every method calls copyOnWrite() and then a
 * static method of the same name on Request, passing it the cast working instance. Twenty-one
 * methods set string, numeric, boolean or submessage fields such as Bidder and Device. The other
 * two, clearTimeouts and clearDevice, take no value and clear a field. All of them return void.
 */
package com.moloco.sdk;

import com.selvevik.sms.messages.text.messaging.chat.proto.ProtoOrBuilder;

public final class RequestBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements ProtoOrBuilder {
    /**
     * The default instance must be a Request, because every method below casts instance to
     * Request.
     */
    public RequestBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) { super(defaultInstance); }

    public final void
    setBidder(Bidder value)
    {
        copyOnWrite();
        Request.setBidder((Request)instance, value);
    }

    public final void
    setWidth(int value)
    {
        copyOnWrite();
        Request.setWidth((Request)instance, value);
    }

    public final void
    setAdUnitId(String value)
    {
        copyOnWrite();
        Request.setAdUnitId((Request)instance, value);
    }

    public final void
    setCreativeId(String value)
    {
        copyOnWrite();
        Request.setCreativeId((Request)instance, value);
    }

    public final void
    clearTimeouts()
    {
        // Clearing goes through copyOnWrite() first as well, so a Request already returned by
        // build() keeps its timeouts.
        copyOnWrite();
        Request.clearTimeouts((Request)instance);
    }

    public final void
    setBundleId(String value)
    {
        copyOnWrite();
        Request.setBundleId((Request)instance, value);
    }

    public final void
    setAppName(String value)
    {
        copyOnWrite();
        Request.setAppName((Request)instance, value);
    }

    public final void
    setSessionId(String value)
    {
        copyOnWrite();
        Request.setSessionId((Request)instance, value);
    }

    public final void
    setUserAgent(String value)
    {
        copyOnWrite();
        Request.setUserAgent((Request)instance, value);
    }

    public final void
    setVersion(String value)
    {
        copyOnWrite();
        Request.setVersion((Request)instance, value);
    }

    public final void
    setDevice(Device value)
    {
        copyOnWrite();
        Request.setDevice((Request)instance, value);
    }

    public final void
    clearDevice()
    {
        copyOnWrite();
        // As with the setters, the copy comes before the change, so only this builder's working
        // instance loses its device.
        Request.clearDevice((Request)instance);
    }

    public final void
    setHeight(int value)
    {
        copyOnWrite();
        Request.setHeight((Request)instance, value);
    }

    public final void
    setLatitude(double value)
    {
        copyOnWrite();
        // Latitude arrives as a double, while volume and bitrate below are floats; each value goes
        // to Request unchanged, with no rounding or conversion in this class.
        Request.setLatitude((Request)instance, value);
    }

    public final void
    setDuration(int value)
    {
        copyOnWrite();
        Request.setDuration((Request)instance, value);
    }

    public final void
    setVolume(float value)
    {
        copyOnWrite();
        Request.setVolume((Request)instance, value);
    }

    public final void
    setBitrate(float value)
    {
        copyOnWrite();
        Request.setBitrate((Request)instance, value);
    }

    public final void
    setCountry(String value)
    {
        copyOnWrite();
        Request.setCountry((Request)instance, value);
    }

    public final void
    setPlatform(int value)
    {
        // Platform is passed on as a raw int, and this builder does no range check on it.
        copyOnWrite();
        Request.setPlatform((Request)instance, value);
    }

    public final void
    setTestMode(boolean value)
    {
        copyOnWrite();
        Request.setTestMode((Request)instance, value);
    }

    public final void
    setRegion(String value)
    {
        copyOnWrite();
        Request.setRegion((Request)instance, value);
    }

    public final void
    setNetwork(String value)
    {
        copyOnWrite();
        Request.setNetwork((Request)instance, value);
    }

    public final void
    setTimestamp(long value)
    {
        copyOnWrite();
        // The timestamp is a long that is forwarded without any unit conversion here.
        Request.setTimestamp((Request)instance, value);
    }
}
