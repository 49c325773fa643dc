/*
 * Implements many single-method callback interfaces on one object, so that an int kind plus one
 * target object can stand in for any of them. Methods that serve several cases switch on kind. The
 * other methods ignore kind and cast target to the one type they need. The constructors that take
 * EventTime keep none of their extra arguments: two fix kind at 20 or 21, and the one for 21
 * stores the LoadData as target. A kind that does not fit the method being called, or a target of
 * the wrong type, fails at the cast.
 */
package com.selvevik.sms.messages.text.messaging.chat.inputcontent;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.applovin.impl.f5;
import com.applovin.impl.l7;
import com.applovin.impl.mediation.f;
import com.applovin.impl.p3;
import com.applovin.impl.q4;
import com.applovin.impl.r3;
import com.applovin.impl.sdk.ad.b;
import com.applovin.impl.sdk.c;
import com.applovin.impl.sdk.d;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.t0;
import com.applovin.impl.v1;
import com.applovin.impl.v2;
import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.shadow.okhttp3.Call;
import com.applovin.shadow.okhttp3.EventListener;
import com.applovin.shadow.okhttp3.internal.Util;
import com.google.ads.mediation.moloco.MolocoMediationAdapter;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks;
import com.selvevik.sms.messages.text.messaging.chat.analytics.AnalyticsListener;
import com.selvevik.sms.messages.text.messaging.chat.analytics.EventTime;
import com.selvevik.sms.messages.text.messaging.chat.analytics.MetricsListener;
import com.selvevik.sms.messages.text.messaging.chat.callbacks.FragmentOperation;
import com.selvevik.sms.messages.text.messaging.chat.captions.CaptionGroup;
import com.selvevik.sms.messages.text.messaging.chat.locale.CompletionListener;
import com.selvevik.sms.messages.text.messaging.chat.config.FlagsConfig2;
import com.selvevik.sms.messages.text.messaging.chat.eventstore.EventStore;
import com.selvevik.sms.messages.text.messaging.chat.eventstore.MetricsStore;
import com.selvevik.sms.messages.text.messaging.chat.eventstore.SqliteEventStore;
import com.selvevik.sms.messages.text.messaging.chat.functions.Transformer;
import com.selvevik.sms.messages.text.messaging.chat.mediaitem.MessageActionState;
import com.selvevik.sms.messages.text.messaging.chat.mediaitem.PlaybackError;
import com.selvevik.sms.messages.text.messaging.chat.mediaitem.PlaybackSnapshot;
import com.selvevik.sms.messages.text.messaging.chat.mediaitem.TimeUpdateListener;
import com.selvevik.sms.messages.text.messaging.chat.mediaitem.TrackInfo;
import com.selvevik.sms.messages.text.messaging.chat.messageutil.BuildVersion;
import com.selvevik.sms.messages.text.messaging.chat.messageutil.EventData;
import com.selvevik.sms.messages.text.messaging.chat.metrics.ClientMetrics;
import com.selvevik.sms.messages.text.messaging.chat.metrics.ClientMetricsBuilder;
import com.selvevik.sms.messages.text.messaging.chat.base.ContextProvider;
import com.selvevik.sms.messages.text.messaging.chat.renderer.AdWebViewRenderer;
import com.selvevik.sms.messages.text.messaging.chat.scheduling.TaskExecutor;
import com.selvevik.sms.messages.text.messaging.chat.scheduling.TaskHandler;
import com.selvevik.sms.messages.text.messaging.chat.store.LoadData;
import com.selvevik.sms.messages.text.messaging.chat.store.LoadInfo;
import com.selvevik.sms.messages.text.messaging.chat.tasks3.CriticalSection;
import com.selvevik.sms.messages.text.messaging.chat.timing.SampleTable;
import com.selvevik.sms.messages.text.messaging.chat.timing.TimeConverter;
import com.selvevik.sms.messages.text.messaging.chat.transform.Entry;
import com.selvevik.sms.messages.text.messaging.chat.transform.EntryMapper;
import com.selvevik.sms.messages.text.messaging.chat.video.VideoDimensions;
import com.moloco.sdk.publisher.MolocoAdError;
import com.moloco.sdk.publisher.MolocoBidTokenListener;

import java.io.IOException;
import java.util.HashMap;

/**
 * The library cases of the R8 group {@link DispatchAdapter} (ExoPlayer's analytics and clocks, the transport event
 * store, AppLovin, Moloco and OkHttp callbacks), moved here intact; nothing in the app creates them, so this file
 * stays out of the build. {@code kind} selects which operation runs on {@code target}.
 */
public final class DispatchAdapterLibraryCases implements CompletionListener, Transformer, q4.b, p3.b, t0.c, MaxAdapter.OnCompletionListener, c.b, EventListener.Factory, MolocoBidTokenListener, FlagsConfig2, EventData, CriticalSection, TimeConverter, ContextProvider {

    /**
     * kind is read only by execute, a(boolean, Object, Object), apply and invoke. clampScaledTime,
     * the other a overloads, onCompletion, complete, onBidTokenResult and create never look at it.
     */
    public final int kind;
    public final Object target;


    /**
     * The worker and the long are dropped. Kind 20 in invoke only calls getClass on the listener,
     * which checks it for null, so nothing else has to be stored.
     */
    public DispatchAdapterLibraryCases(EventTime worker, Object obj, long j) {
        this.kind = 20;
        this.target = obj;
    }

    public DispatchAdapterLibraryCases(EventTime worker, Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Only loadData is kept, because it is the argument that kind 21 hands to onLoadError. The
     * loadInfo, the exception and the flag are discarded.
     */
    public DispatchAdapterLibraryCases(EventTime worker, LoadInfo loadInfo, LoadData loadData, IOException iOException, boolean z) {
        this.kind = 21;
        this.target = loadData;
    }

    public DispatchAdapterLibraryCases(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public long clampScaledTime(long j) {
        SampleTable table = (SampleTable) this.target;
        // j is multiplied by sampleRate before the integer division by 1,000,000, and the result
        // is clamped to 0..sampleCount-1. For example, j = 1,500,000 at a rate of 44,100 gives
        // 66,150, and with 10,000 samples this clamps to 9,999.
        return BuildVersion.clamp((j * table.sampleRate) / 1000000, 0L, table.sampleCount - 1);
    }

    @Override
    public Object a(Object obj) {
        return r3.HISPj7KHQ7((Long) this.target, (Long) obj);
    }

    @Override
    public void a(c.a aVar) {
        d.Wja3o2vx62((d) this.target, aVar);
    }

    @Override
    public void a(t0.b bVar) {
        t0.DxDJysLV5r((t0) this.target, bVar);
    }

    @Override
    public Object execute() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 14:
                TaskExecutor.runPending((TaskExecutor) obj);
                return null;
            // The dropped-event counts are read inside a transaction. The cursor is closed even if
            // reading throws. setTransactionSuccessful runs only after the read finishes, so on
            // any failure endTransaction rolls back.
            case 15: {
                SqliteEventStore store = (SqliteEventStore) (MetricsStore) obj;
                store.getClass();
                int defaultValue = ClientMetrics.DEFAULT_VALUE;
                ClientMetricsBuilder builder = new ClientMetricsBuilder();
                HashMap map = new HashMap<>();
                SQLiteDatabase database = store.getDatabase();
                database.beginTransaction();
                ClientMetrics metrics;
                try {
                    Cursor cursor = database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            new String[0]);
                    try {
                        metrics = SqliteEventStore.readDroppedEvents(store, map, builder, cursor);
                    } finally {
                        cursor.close();
                    }
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return metrics;
            }
            case 16:
                return ((SqliteEventStore) (EventStore) obj).cleanUp();
            // Every kind other than 14, 15 and 16 runs the TaskHandler and returns null, the same
            // as kind 14.
            default:
                TaskHandler.handle((TaskHandler) obj);
                return null;
        }
    }

    @Override
    public void a(boolean z, Object obj, Object obj2) {
        // Kind 3 forwards to a q4.a target. Every other kind treats the target as v1 and casts
        // both objects to Void.
        switch (this.kind) {
            case 3:
                q4.DxDJysLV5r((q4.a) this.target, z, obj, obj2);
                return;
            default:
                v1.R7N8DF4OVS((v1) this.target, z, (Void) obj, (Void) obj2);
                return;
        }
    }

    @Override
    public void onCompletion(MaxAdapter.InitializationStatus initializationStatus, String str) {
        // This method always treats the target as q4, whatever kind holds.
        f.HISPj7KHQ7((q4) this.target, initializationStatus, str);
    }

    @Override
    public void complete() {
        FragmentOperation operation = (FragmentOperation) this.target;
        operation.perform();
    }

    @Override
    public void onBidTokenResult(String str, MolocoAdError.ErrorType errorType) {
        MolocoMediationAdapter.Companion companion = MolocoMediationAdapter.Companion;
        SignalCallbacks signalCallbacks = (SignalCallbacks) this.target;
        // A non-null error type means failure: its code and description become an AdError under
        // the fixed domain string. Only a null error type passes the token string to onSuccess,
        // even if that string is null.
        if (errorType != null) {
            signalCallbacks.onFailure(new AdError(errorType.getErrorCode(), errorType.getDescription(), "com.moloco.sdk"));
        } else {
            signalCallbacks.onSuccess(str);
        }
    }

    @Override
    public Object apply(Object obj) {
        // Kinds 2, 7, 10 and 11 pass the argument and the target to ad helpers. Any other kind
        // returns the argument unchanged after calling getClass on the target, which throws if the
        // target is null.
        switch (this.kind) {
            case 2:
                return l7.OooOOOo((l7) this.target, (f5) obj);
            case 7:
                return v2.cWbN6pumKk((v2) this.target, (f5) obj);
            case 10:
                return b.OooO0oo((com.selvevik.sms.messages.text.messaging.chat.ads2.AdFunction) this.target, (f5) obj);
            case 11:
                return AppLovinNativeAdImpl.BsUTWEAMAI((com.selvevik.sms.messages.text.messaging.chat.nativead.NativeAdMapper) this.target, (f5) obj);
            default:
                Entry entry = (Entry) obj;
                ((EntryMapper) this.target).getClass();
                return entry;
        }
    }

    @Override
    public EventListener create(Call call) {
        // OkHttp calls the factory for each Call it creates. Every call gets a listener built by
        // Util from the stored listener and that call.
        return Util.HISPj7KHQ7((EventListener) this.target, call);
    }

    @Override
    public void invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        // Kinds 18, 19 and 21 require the listener to also be a MetricsListener. Kinds 22 to 25
        // and the default require a TimeUpdateListener.
        switch (i) {
            case 18:
                ((MetricsListener) ((AnalyticsListener) obj)).onPlaybackError((PlaybackError) obj2);
                return;
            case 19:
                ((MetricsListener) ((AnalyticsListener) obj)).onRendererDisabled((AdWebViewRenderer) obj2);
                return;
            case 20:
                ((AnalyticsListener) obj).getClass();
                return;
            case 21:
                ((MetricsListener) ((AnalyticsListener) obj)).onLoadError((LoadData) obj2);
                return;
            case 22:
                ((TimeUpdateListener) obj).onTrackInfoChanged((TrackInfo) obj2);
                return;
            case 23:
                ((TimeUpdateListener) obj).onCaptions((CaptionGroup) obj2);
                return;
            case 24:
                ((TimeUpdateListener) obj).onVideoDimensionsChanged((VideoDimensions) obj2);
                return;
            // Unlike kind 22, which passes a TrackInfo directly, kind 25 first converts the
            // snapshot's selectionResult into track info.
            case 25:
                ((TimeUpdateListener) obj).onTrackInfoChanged(MessageActionState.toTrackInfo(((PlaybackSnapshot) obj2).selectionResult));
                return;
            // This branch catches every kind not listed above, whether below 18 or above 25, and
            // delivers the target as Metadata.
            default:
                ((TimeUpdateListener) obj).onMetadata((Metadata) obj2);
                return;
        }
    }
}
