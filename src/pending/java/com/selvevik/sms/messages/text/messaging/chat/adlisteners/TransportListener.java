package com.selvevik.sms.messages.text.messaging.chat.adlisteners;

import com.selrabex.common.utilities.ads.NativeAdListener;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.channel.Frame;
import com.selvevik.sms.messages.text.messaging.chat.channel.LogLevel;
import com.selvevik.sms.messages.text.messaging.chat.channel.PendingTask;
import com.selvevik.sms.messages.text.messaging.chat.channelimpl.CallbackTask;
import com.selvevik.sms.messages.text.messaging.chat.channelimpl.ShutdownTask;
import com.selvevik.sms.messages.text.messaging.chat.channelimpl.Stream2;
import com.selvevik.sms.messages.text.messaging.chat.channelimpl.Transport;
import com.selvevik.sms.messages.text.messaging.chat.channelimpl.TransportObserver;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.selvevik.sms.messages.text.messaging.chat.preconditions.Preconditions2;
import com.selvevik.sms.messages.text.messaging.chat.utils.UiUtils;

import java.util.Iterator;

/**
 * Has two roles, chosen by constructor. As a transport observer, stream is a Stream2 and transport
 * a Transport. As a native ad listener, stream is a Function1 and transport a Function0. Calling a
 * method of the other role throws ClassCastException.
 */
public final class TransportListener implements NativeAdListener, TransportObserver {
    public final Object stream;

    public final Object transport;

    public boolean shutdown = false;

    @Override
    public void transportReady() {
         Transport t = (Transport) transport;
        Transport.getLogger(t).log(LogLevel.INFO, "READY");
        // Task 0 runs on the transport's executor, not on the calling thread.
        Transport.getExecutor(t).execute(new CallbackTask(this, 0));
    }

    @Override
    public void transportShutdown2(PendingTask p) {
         Transport t = (Transport) transport;
        Transport.getLogger(t).logFormatted(LogLevel.INFO, "{0} SHUTDOWN with {1}", ((Stream2) stream).getName(),
                Transport.describeTask(p));

        // Set before the task is queued, because transportTerminated2 requires this flag.
        shutdown = true;
        Transport.getExecutor(t).execute(new ShutdownTask(11, this, p));
    }

    @Override
    public void transportTerminated2() {
        // Termination must follow shutdown; otherwise checkState fails.
        Preconditions2.checkState(shutdown, "transportShutdown() must be called before transportTerminated().");

        Stream2 s = (Stream2) stream;
         Transport t = (Transport) transport;
        Transport.getLogger(t).logFormatted(LogLevel.INFO, "{0} Terminated", s.getName());
        // The stream leaves the pool and is marked not in use before the remaining streams are
        // inspected.
        Transport.getStreamPool(t).remove(s);
        Transport.setStreamInUse(t, s, false);

        Iterator iterator = Transport.getStreams(t).iterator();
        // Task 1 is queued only when the transport has no streams left.
        if (!iterator.hasNext()) {
            Transport.getExecutor(t).execute(new CallbackTask(this, 1));
            return;
        }
        // No elements are expected here; any present one fails
        if (iterator.next() == null) {
            s.getAttributes();
            throw null;
        }
        throw new ClassCastException();
    }

    public TransportListener(Transport transport, Stream2 stream) {
        this.transport = transport;
        // The observer form always starts with shutdown false.
        shutdown = false;
        this.stream = stream;
    }

    // Native ad listener form: stream holds the load result callback, transport the impression callback
    public TransportListener(Function0 function0, Function1 function1, boolean z) {
        this.stream = function1;
        // In this form the flag gates the impression callback instead of tracking shutdown.
        this.shutdown = z;
        this.transport = function0;
    }

    @Override
    public void setInUse(boolean z) {
        Stream2 stream2 = (Stream2) this.stream;
        Transport.setStreamInUse((Transport) this.transport, stream2, z);
    }

    @Override
    public Frame checkIdle(Frame frame) {
        // Returns frame unchanged only when the stream collection is empty. Any element throws the
        // exception built by UiUtils.newClassCastException.
        Iterator iterator = Transport.getStreams((Transport) transport).iterator();
        if (iterator.hasNext()) {
            throw UiUtils.newClassCastException(iterator);
        }

        return frame;
    }

    /**
     * Load reports 1 to the result callback. No-internet, disable, ad-free, load failure,
     * exception and missing ID all report 2. Closed, click, opened and expired report nothing.
     */
    @Override
    public void onAdLoad() {
        ((Function1) stream).invoke( 1);
    }

    @Override
    public void onAdClosed() {

    }

    @Override
    public void onAdClick() {

    }

    @Override
    public void onAdOpened() {

    }

    @Override
    public void onAdNoInternet() {
        ((Function1) stream).invoke( 2);
    }

    @Override
    public void onAdDisable() {
        ((Function1) stream).invoke( 2);
    }

    @Override
    public void onAdFree() {
        ((Function1) stream).invoke( 2);
    }

    @Override
    public void onAdFailToLoad() {
        ((Function1) stream).invoke( 2);
    }

    @Override
    public void onAdException() {
        ((Function1) stream).invoke( 2);
    }

    @Override
    public void onAdNoIDFound() {
        ((Function1) stream).invoke( 2);
    }

    @Override
    public void onAdObjectExpired() {

    }

    @Override
    public void onAdImpression(Boolean z) {
        // Runs the impression callback only when z equals Boolean.TRUE and the constructor flag
        // was true.
        if (Intrinsics.areEqual( z,  Boolean.TRUE) && this.shutdown) {
            ((Function0) transport).invoke();
        }
    }
}
