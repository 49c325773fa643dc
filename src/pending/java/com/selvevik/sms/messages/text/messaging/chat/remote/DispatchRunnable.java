/*
 * Packs one deferred action into a single Runnable. The kind field selects a case in run() (0 to
 * 11, plus a default), and run() casts value, target and payload to that case's types. The cases
 * cover result deliveries, ad SDK listener calls, record events, listener fan-out, a one-off
 * background request and shadow-bitmap preparation. The casts are unchecked until run(), so the
 * constructor arguments must match the kind, or run() throws ClassCastException on whatever thread
 * executes it.
 */
package com.selvevik.sms.messages.text.messaging.chat.remote;

import android.content.Intent;
import android.content.IntentSender;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Pair;

import com.applovin.impl.q2;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.inmobi.media.O1;
import com.inmobi.media.l2;
import com.inmobi.media.yc;
import com.selvevik.sms.messages.text.messaging.chat.ads4.PayloadResponseCallback;
import com.selvevik.sms.messages.text.messaging.chat.ads4.RequestTask;
import com.selvevik.sms.messages.text.messaging.chat.ads5.ResultHandler;
import com.selvevik.sms.messages.text.messaging.chat.messageutil.EventData;
import com.selvevik.sms.messages.text.messaging.chat.messageutil.EventListener2;
import com.selvevik.sms.messages.text.messaging.chat.mediaitem.ComponentHolder;
import com.selvevik.sms.messages.text.messaging.chat.mediaitem.ComponentLookup;
import com.selvevik.sms.messages.text.messaging.chat.store.DataRecord;
import com.selvevik.sms.messages.text.messaging.chat.window.SerializableBox;
import com.selvevik.sms.messages.text.messaging.chat.views.ApplicationPreviewView;

import java.io.Serializable;
import java.util.Collection;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DispatchRunnable implements Runnable {
    // Selects which action run() performs.
    public final int kind;
    /**
     * Its meaning depends on kind; for kind 10 it is the request timeout.
     */
    public final int value;
    public final Object target;
    public final Object payload;

    /**
     * Fixes kind to 10. s becomes the URL in target and o becomes the callback in payload, so
     * run() issues a request with timeout i.
     */
    public DispatchRunnable(int i, String s, PayloadResponseCallback o) {
        kind = 10;
        value = i;
        target = s;
        payload = o;
    }

    /**
     * The two general constructors differ only in parameter order: this one takes the int before
     * the payload, the next one takes it after. Both take kind last.
     */
    public DispatchRunnable(Object o, int i, Object o1, int i1) {
        kind = i1;
        target = o;
        value = i;
        payload = o1;
    }

    public DispatchRunnable(Object o, Object o1, int i, int i1) {
        kind = i1;
        target = o;
        payload = o1;
        value = i;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((l2) target).onGreatestScrollPercentageIncreased(value, (Bundle) payload);
                return;
            case 1:
                {
                    // Kind 1 unwraps the boxed value before passing it, together with value, to
                    // dispatchValue.
                    Object result = ((SerializableBox) payload).getValue();
                    ((com.selvevik.sms.messages.text.messaging.chat.clickactions.ResultRegistry) target).dispatchValue(value, result);
                    return;
                }
            case 2:
                {
                    // Kind 2 reports a failed IntentSender launch. The SendIntentException rides
                    // in an extra of an intent with the intent-sender-request action, delivered
                    // with result code 0 (Activity.RESULT_CANCELED).
                    Intent intent = new Intent()
                            .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                            .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION",
                            (IntentSender.SendIntentException) payload);
                    ((com.selvevik.sms.messages.text.messaging.chat.clickactions.ResultRegistry) target)
                            .dispatchResult(value, 0, intent);
                    return;
                }
            case 3:
                {
                    int code = value;
                    q2.BsUTWEAMAI((AppLovinPostbackListener) target, (String) payload, code);
                    return;
                }
            case 4:
                {
                    int code = value;
                    q2.OooOoO((AppLovinAdRewardListener) target, (AppLovinAd) payload, code);
                    return;
                }
            case 5:
                {
                    Collection collection = (Collection) payload;
                    MaxAdPlacer.Wja3o2vx62((MaxAdPlacer) target, value, collection);
                    return;
                }
            case 6:
                {
                    // Kind 6 looks up the collector for the holder's owner and casts it to
                    // ResponseHandler. The payload must be a Pair whose first element is a
                    // non-null Integer, because unboxing null throws NullPointerException.
                    com.selvevik.sms.messages.text.messaging.chat.events.EventCollector component =
                            ComponentLookup.getEventCollector(((ComponentHolder) target).owner);
                    Pair pair = (Pair) payload;
                    int intValue = (Integer) pair.first;
                    DataRecord second = (DataRecord) pair.second;
                    ((com.selvevik.sms.messages.text.messaging.chat.events.ResponseHandler) component)
                            .onRecordEvent(intValue, second, value);
                    return;
                }
            case 7:
                {
                    com.selvevik.sms.messages.text.messaging.chat.recordevents.RecordEventSource holder = (com.selvevik.sms.messages.text.messaging.chat.recordevents.RecordEventSource) target;
                    // Throws NullPointerException here if target is null, before the listener is
                    // touched.
                    holder.getClass();
                    Object listener = payload;
                    // The holder's position and record are read at run time, so the event reflects
                    // the holder's state when run() executes, not when the task was built.
                    DataRecord record = holder.record;
                    int index = value;
                    ((com.selvevik.sms.messages.text.messaging.chat.recordevents.RecordListener) listener)
                            .onRecordEvent(holder.position, record, index);
                    return;
                }
            case 8:
                // Iterating a CopyOnWriteArraySet walks a snapshot, so listeners added or removed
                // during onEvent do not change this loop. Every listener in the snapshot receives
                // the same value and event.
                for (EventListener2 listener : (CopyOnWriteArraySet<EventListener2>) target) {
                    EventData event = (EventData) payload;
                    listener.onEvent(value, event);
                }
                return;
            case 9:
                {
                    yc source = (yc) payload;
                    int code = value;
                    O1.a((O1) target, source, code);
                    return;
                }
            case 10:
                {
                    PayloadResponseCallback callback = (PayloadResponseCallback) payload;
                    int timeout = value;
                    String url = (String) target;
                    // A new single-thread executor is created on each run. Calling shutdown()
                    // right after submit still lets the queued RequestTask finish; the thread then
                    // exits, so no thread is pooled between runs.
                    ExecutorService executor = Executors.newSingleThreadExecutor();
                    // A timeout of 0 falls back to 60 seconds.
                    if (timeout == 0) {
                        executor.submit(new RequestTask(url, null, null, null, callback, 60000));
                    } else {
                        // Any non-zero value, such as 5000 or a negative number, passes through
                        // unchanged.
                        executor.submit(new RequestTask(url, null, null, null, callback, timeout));
                    }
                    executor.shutdown();
                    return;
                }
            case 11:
                {
                    ApplicationPreviewView view = (ApplicationPreviewView) payload;
                    ApplicationPreviewView.prepareShadowBitmap((Drawable) target, value, view);
                    return;
                }
            default:
                {
                    // Every kind outside 0 to 11, such as 12, ends here, so target must be a
                    // ResultHandler and payload must be Serializable.
                    Serializable serializable = (Serializable) payload;
                    ResultHandler.deliverResult((ResultHandler) target, value, serializable);
                    return;
                }
        }
    }
}
