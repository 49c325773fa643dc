/*
 * Forwards library callbacks to library routines using values captured when the object was built.
 * Either constructor fixes kind and the three fields once, and each callback reads them back
 * later. The two-argument a, the one-argument a, attachCompleter, onPaidEvent, onSuccess and then
 * all switch on kind, and any kind without its own case falls into that method's default branch.
 * The three-argument a, apply, execute and both consent callbacks ignore kind. apply,
 * attachCompleter and three onPaidEvent branches do work here; every other branch hands the cast
 * fields to a single library routine.
 */
package com.selvevik.sms.messages.text.messaging.chat.work;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;

import com.applovin.impl.i2;
import com.applovin.impl.i8;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.a;
import com.applovin.impl.mediation.h;
import com.applovin.impl.n;
import com.applovin.impl.o2;
import com.applovin.impl.p;
import com.applovin.impl.p2;
import com.applovin.impl.q;
import com.applovin.impl.q4;
import com.applovin.impl.sdk.k;
import com.applovin.impl.v2;
import com.applovin.sdk.AppLovinPostbackListener;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsTasks;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.firebase.inappmessaging.internal.MetricsLoggerClient;
import com.google.firebase.inappmessaging.model.InAppMessage;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;
import com.selrabex.common.utilities.ads.all_ads.app_open.AppOpenAdManager;
import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.adconfig.AnalyticsConfig;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.CoroutineContext;
import com.selvevik.sms.messages.text.messaging.chat.executor.TaskExecutor;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.futures.Completer;
import com.selvevik.sms.messages.text.messaging.chat.futures.FutureResolver;
import com.selvevik.sms.messages.text.messaging.chat.lambdas.RunnableDispatcher;
import kotlinx.coroutines.Job;
import com.selvevik.sms.messages.text.messaging.chat.notification2.CoroutineJobKey;
import kotlinx.coroutines.CoroutineStart;
import com.selvevik.sms.messages.text.messaging.chat.notification2.ScopeFactory;
import com.selvevik.sms.messages.text.messaging.chat.payload.MessageType;
import com.selvevik.sms.messages.text.messaging.chat.persistence.EventStore;
import com.selvevik.sms.messages.text.messaging.chat.persistence.StoreFunction;
import com.selvevik.sms.messages.text.messaging.chat.persistence.StoredEvent;
import com.selvevik.sms.messages.text.messaging.chat.scope.ChatScope;
import com.selvevik.sms.messages.text.messaging.chat.synchronization.CriticalSection;
import com.selvevik.sms.messages.text.messaging.chat.transport.EncodedPayload;
import com.selvevik.sms.messages.text.messaging.chat.transport.EventBuilder;
import com.selvevik.sms.messages.text.messaging.chat.transport.EventContext;
import com.selvevik.sms.messages.text.messaging.chat.transport.TransportEvent;
import com.selvevik.sms.messages.text.messaging.chat.utils.UiUtils;
import com.selvevik.sms.messages.text.messaging.chat.upload.ResponseHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * The library cases of the R8 group {@link CallbackDispatcher} (AppLovin mediation and consent, the transport event
 * store, Firebase In-App Messaging, Remote Config and Crashlytics tasks, androidx futures), moved here intact;
 * nothing in the app creates them, so this file stays out of the build.
 * One object serves many single-method callback interfaces. `kind` picks the branch, and the three
 * fields hold captured values whose types depend on that branch. If a constructor gets values that
 * don't match the chosen kind, the casts below throw ClassCastException.
 */
public final class CallbackDispatcherLibraryCases implements FutureResolver, q4.b, p2.a, q4.a,
        ConsentInformation.OnConsentInfoUpdateSuccessListener, UserMessagingPlatform.OnConsentFormLoadFailureListener,
        CriticalSection, StoreFunction, Continuation, OnSuccessListener,
        OnPaidEventListener {

    // Selects which of the callbacks below this instance serves; the three objects are its captured values.
    public final int kind;

    /**
     * Usually the object whose routine a callback hands off to. For kind 0 it is the coroutine
     * context, for attachCompleter's default branch the TaskExecutor, and for paid events a String
     * passed through as the first event argument.
     */
    public final Object first;

    /**
     * Second captured value. In apply it is the list that collects results, and in
     * attachCompleter's default branch it is the value returned.
     */
    public final Object second;

    /**
     * Third captured value. In apply it is the EventContext shared by every built event, and in
     * attachCompleter it is the block or function to run.
     */
    public final Object third;

    /**
     * Kind 0 here sets attachCompleter to launch block in context c with the given start mode.
     */
    public CallbackDispatcherLibraryCases(CoroutineContext c, CoroutineStart start, Function2 block) {
        this.kind = 0;
        this.first = c;
        this.second = start;
        this.third = block;
    }

    @Override
    public final void a(i2 maxAdapterResponseParameters, o2 maxError) {
        k sdk;
        List list;
        p this_RevenuePaid;
        // Only kind 3 takes the p route. Every other kind treats the fields as q, List and k.
        switch (kind) {
            case 3:
                this_RevenuePaid = (p) first;
                sdk = (k) second;
                n this_RevenuePaid1 = (n) third;
                p.Wja3o2vx62(this_RevenuePaid, sdk, this_RevenuePaid1, maxAdapterResponseParameters, maxError);
                break;
            default:
                q this_RevenuePaid2 = (q) first;
                list = (List) second;
                k sdk2 = (k) third;
                q.eyd3OXAZgV(this_RevenuePaid2, list, sdk2, maxAdapterResponseParameters, maxError);
                break;
        }
    }

    /**
     * Both branches pass first, second, third, then the incoming value, in that order. The
     * incoming value is cast to String, so any other type throws ClassCastException.
     */
    @Override
    public final void a(Object obj) {
        switch (kind) {
            case 5:
                q4 adapterWrapper = (q4) third;
                Object adapterUnitId = obj;
                h callback = (h) second;
                MediationServiceImpl.Wja3o2vx62((MediationServiceImpl) first, (h) callback, adapterWrapper, (String) adapterUnitId);
                break;
            default:
                Object adapterUnitId2 = obj;
                v2 fullReward = (v2) second;
                a.a_2 this_Companion = (a.a_2) third;
                MediationServiceImpl.HISPj7KHQ7((MediationServiceImpl) first, (v2) fullReward, (a.a_2) this_Companion, (String) adapterUnitId2);
                break;
        }
    }

    /**
     * Ignores kind. isPrimaryTracker goes between the captured values and the two incoming values,
     * and both incoming values are cast to String.
     */
    @Override
    public final void a(boolean isPrimaryTracker, Object obj, Object obj2) {
        i8.HISPj7KHQ7((i8) this.first, (AppLovinPostbackListener) second, (String) third, isPrimaryTracker, (String) obj, (String) obj2);
    }

    /**
     * The arguments come in the order (first, kind, second, third). For example, new
     * CallbackDispatcherLibraryCases(x, 17, y, z) stores x, y and z and makes onPaidEvent take its
     * kind 17 branch.
     */
    public CallbackDispatcherLibraryCases(Object obj, int i, Object obj2, Object obj3) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Ignores kind and returns null. Its output is one StoredEvent per cursor row, appended to the
     * list in second. It reads columns by position: 0 id, 1 transport name, 2 event time, 3
     * uptime, 4 encoding name, 5 inline bytes, 6 code, 7 inline flag, 8 to 11 optional fields. The
     * outer cursor is left open for its owner.
     */
    @Override
    public final Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        EventStore _this = (EventStore) this.first;

        while (cursor.moveToNext()) {
            long eventId = cursor.getLong(0);

            // A nonzero value means the payload bytes sit in column 5. Zero means they are split
            // across event_payloads rows.
            boolean isMessage = cursor.getInt(7) != 0;

            EventBuilder eventBuilder = new EventBuilder();
            // Each row gets a fresh builder and metadata map, so nothing carries over between
            // events.
            eventBuilder.setMetadata(new HashMap<>());
            eventBuilder.setTransportName(cursor.getString(1));
            eventBuilder.setEventMillis(cursor.getLong(2));
            eventBuilder.setUptimeMillis(cursor.getLong(3));

            if (isMessage) {
                MessageType type = EventStore.toMessageType(cursor.getString(4));
                byte[] message = cursor.getBlob(5);
                eventBuilder.setPayload(new EncodedPayload(type, message));
            } else {
                // The payload is not stored inline; join its chunks from event_payloads in sequence order.
                MessageType type = EventStore.toMessageType(cursor.getString(4));
                // The rows are ordered by sequence_num so the chunks are joined in the order they
                // were stored.
                Cursor message = _this.getDatabase().query(
                        "event_payloads", new String[] {"bytes"},
                        "event_id = ?", new String[] {String.valueOf(eventId)},
                        null /* groupBy */, null /* having */, "sequence_num");
                try {
                    // The work takes two passes: first total the chunk lengths so the array is
                    // sized exactly, then copy. Chunks of 3 and 2 bytes give 5, copied at offsets
                    // 0 and 3. If there are no chunk rows, the payload is an empty array.
                    int messageSize = 0;
                    List<byte[]> messageSegments = new ArrayList<>();
                    while (message.moveToNext()) {
                        byte[] messageSegment = message.getBlob(0);
                        messageSegments.add(messageSegment);
                        messageSize += messageSegment.length;
                    }

                    byte[] messageBytes = new byte[messageSize];
                    int offset = 0;
                    for (int i = 0; i < messageSegments.size(); i++) {
                        byte[] messageSegment = messageSegments.get(i);
                        System.arraycopy(
                                messageSegment, 0 /* srcPos */, messageBytes, offset, messageSegment.length);
                        offset += messageSegment.length;
                    }
                    eventBuilder.setPayload(new EncodedPayload(type, messageBytes));
                } finally {
                    // Closes the chunk cursor even if reading or copying throws.
                    message.close();
                }
            }

            // The columns 6 and 8 to 11 may be null, and the builder only receives the ones that
            // hold values.
            if (!cursor.isNull(6)) {
                eventBuilder.setCode(cursor.getInt(6));
            }
            if (!cursor.isNull(8)) {
                eventBuilder.setProductId(cursor.getInt(8));
            }
            if (!cursor.isNull(9)) {
                eventBuilder.setPseudonymousId(cursor.getString(9));
            }
            if (!cursor.isNull(10)) {
                eventBuilder.setExperimentIdsClear(cursor.getBlob(10));
            }
            if (!cursor.isNull(11)) {
                eventBuilder.setExperimentIdsEncrypted(cursor.getBlob(11));
            }

            TransportEvent event = eventBuilder.build();
            EventContext eventHolder = (EventContext) third;
            StoredEvent rateLimit =
                    new StoredEvent(eventId, eventHolder, event);

            // The list is owned by the caller and keeps what it held before, so repeated calls
            // accumulate.
            ArrayList arrayList = (ArrayList) second;
            arrayList.add(rateLimit);

        }

        return null;
    }

    /**
     * Kind 0 uses coroutines; every other kind runs a Function0 on an executor. Both register a
     * cancellation listener on the completer that runs on DirectExecutor.
     */
    @Override
    public final Object attachCompleter(Completer completer) {
        switch (kind) {
            case 0:
                CoroutineJobKey jobKey = CoroutineJobKey.INSTANCE;
                CoroutineContext c = (CoroutineContext) first;
                // Returns null if the context holds no Job.
                Job job = (Job) c.get(jobKey);

                completer.addCancellationListener(new RunnableDispatcher(job, 9), DirectExecutor.INSTANCE);

                ChatScope scope = ScopeFactory.ensureDispatcher(c);
                LaunchFutureBlock cancelled = new LaunchFutureBlock((Function2) third, completer, null);

                {
                    // The empty extra context leaves the scope's own context in force. The
                    // returned Job is the value this attach call yields.
                    return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, (CoroutineStart) second, cancelled);
                }
            default:
                // The flag is shared by the cancel listener and the task, so the task can see a
                // cancellation that arrives while it is queued.
                AtomicBoolean cancelled2 = new AtomicBoolean(false);
                completer.addCancellationListener(new CancelFlagRunnable(cancelled2, 0), DirectExecutor.INSTANCE);

                CancellableTask task2 =
                        new CancellableTask(cancelled2, completer, (Function0) third, 0);
                ((TaskExecutor) first).execute(task2);

                // The result is second, cast to String, not anything the task produces.
                return (String) second;
        }
    }

    /**
     * Ignores kind, forwards the three fields in order, and always returns null.
     */
    @Override
    public final Object execute() {
        ResponseHandler.persist((ResponseHandler) this.first, (EventContext) this.second, (TransportEvent) this.third);
        return null;
    }

    /**
     * Ignores kind. The captured FormError in third and the one just received are both passed on.
     */
    @Override
    public final void onConsentFormLoadFailure(FormError formError) {
        com.applovin.impl.privacy.cmp.a this_Factory;
        com.applovin.impl.privacy.cmp.a.a_2 this_Companion;
        this_Factory = (com.applovin.impl.privacy.cmp.a) first;
        this_Companion = (com.applovin.impl.privacy.cmp.a.a_2) second;
        FormError this_CreateBuilder = (FormError) third;
        com.applovin.impl.privacy.cmp.a.eyd3OXAZgV(this_Factory, this_Companion, this_CreateBuilder, formError);
    }

    /**
     * Ignores kind and has no arguments of its own, so all its input comes from the three fields.
     */
    @Override
    public final void onConsentInfoUpdateSuccess() {
        com.applovin.impl.privacy.cmp.a.a_2 this_CreateBuilder;
        com.applovin.impl.privacy.cmp.a this_Factory;
        Activity this_Companion;
        this_Factory = (com.applovin.impl.privacy.cmp.a) first;
        this_Companion = (Activity) second;
        this_CreateBuilder = (com.applovin.impl.privacy.cmp.a.a_2) third;
        com.applovin.impl.privacy.cmp.a.Wja3o2vx62(this_Factory, this_Companion, this_CreateBuilder);
    }

    /**
     * Kinds 17, 19 and the default report the impression through the bundle callback and then the
     * revenue callback, differing only in where the label and ad unit id come from. Kind 18 hands
     * everything to AppOpenAdManager. The bundle callback is invoked without a check, so if it is
     * null a NullPointerException is thrown; the revenue callback is skipped when unset.
     */
    @Override
    public final void onPaidEvent(AdValue adValue) {
        switch (kind) {
            case 17:
                Function6 eventBundleCallback = AnalyticsConfig.getEventBundleCallback();
                eventBundleCallback
                        .invoke(
                                (String) this.first,
                                UiUtils.getString((Context) second, R.string.ADLIB_CONST_PAID_AD_IMPRESSION, "getString(...)"),
                                adValue.getValueMicros(),
                                adValue.getCurrencyCode(),
                                adValue.getPrecisionType(),
                                (String) this.third);
                Function1 eventRevenueCallback = AnalyticsConfig.getEventRevenueCallback();
                if (eventRevenueCallback != null) {
                    // Amounts are in micros, so 1,500,000 is 1.5 units of the currency code.
                    eventRevenueCallback.invoke(adValue.getValueMicros());
                }
                break;
            case 18:
                AppOpenAdManager.handlePaidEvent((String) this.first, (Context) this.second, (AppOpenAd) this.third, adValue);
                break;
            case 19:
                Function6 eventBundleCallback2 = AnalyticsConfig.getEventBundleCallback();
                // Here the label comes from the Activity's resources, and the ad unit id is read
                // from the InterstitialAd, not from a captured String.
                eventBundleCallback2.invoke(
                        (String) this.first,
                        ((Activity) second).getResources().getString(R.string.ADLIB_CONST_PAID_AD_IMPRESSION),
                        adValue.getValueMicros(),
                        adValue.getCurrencyCode(),
                        adValue.getPrecisionType(),
                        ((InterstitialAd) this.third).getAdUnitId());
                Function1 eventRevenueCallback2 = AnalyticsConfig.getEventRevenueCallback();
                if (eventRevenueCallback2 != null) {
                    eventRevenueCallback2.invoke(adValue.getValueMicros());
                }
                break;
            default:
                Function6 eventBundleCallback3 = AnalyticsConfig.getEventBundleCallback();
                // Any kind without its own case lands here and needs an Activity in second and a
                // RewardedAd in third.
                eventBundleCallback3.invoke(
                        (String) this.first,
                        ((Activity) this.second).getResources().getString(R.string.ADLIB_CONST_PAID_AD_IMPRESSION),
                        adValue.getValueMicros(),
                        adValue.getCurrencyCode(),
                        adValue.getPrecisionType(),
                        ((RewardedAd) this.third).getAdUnitId());
                Function1 eventRevenueCallback3 = AnalyticsConfig.getEventRevenueCallback();
                if (eventRevenueCallback3 != null) {
                    eventRevenueCallback3.invoke(adValue.getValueMicros());
                }
                break;
        }
    }

    /**
     * Kinds 12 and 13 pass the incoming value as a String along with an error reason or a dismiss
     * type. Any other kind treats it as a ConfigContainer for the rollouts handler.
     */
    @Override
    public void onSuccess(Object obj) {
        switch (kind) {
            case 12:
                Object obj3 = obj;
                MetricsLoggerClient.Wja3o2vx62((MetricsLoggerClient) this.first, (InAppMessage) this.second, (FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason) this.third, (String) obj3);
                break;
            case 13:
                Object obj4 = obj;
                MetricsLoggerClient.HISPj7KHQ7((MetricsLoggerClient) this.first, (InAppMessage) this.second, (FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType) this.third, (String) obj4);
                break;
            default:
                RolloutsStateSubscriptionsHandler.HISPj7KHQ7((RolloutsStateSubscriptionsHandler) this.first, (Task) this.second, (RolloutsStateSubscriber) this.third, (ConfigContainer) obj);
                break;
        }
    }

    /**
     * Kind 11, kind 15 and the default each pass the finished task last, after the three fields.
     * Whatever the routine returns becomes this continuation's result.
     */
    @Override
    public final Object then(Task task) {
        switch (kind) {
            case 11:
                Task checkNotNull = (Task) task;
                AtomicBoolean atomicBoolean = (AtomicBoolean) second;
                CancellationTokenSource source = (CancellationTokenSource) third;
                return CrashlyticsTasks.HISPj7KHQ7((TaskCompletionSource) this.first, atomicBoolean, source, checkNotNull);
            case 15:
                Task checkNotNull2 = (Task) task;
                return FirebaseRemoteConfig.OyIbF7L6XB((FirebaseRemoteConfig) this.first, (Task) this.second, (Task) this.third, checkNotNull2);
            default:
                Task checkNotNull3 = (Task) task;
                return ConfigRealtimeHttpClient.Wja3o2vx62((ConfigRealtimeHttpClient) this.first, (Task) this.second, (Task) this.third, checkNotNull3);
        }
    }
}
