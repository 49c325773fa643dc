/*
 * Defers one three-argument call so it can be posted as a Runnable. The constructor records a
 * taskId and three untyped arguments, and run switches on taskId, casts receiver, payload and
 * extra to the types that case's target expects, and makes one call. Cases 0 to 4 deliver this
 * app's playback, source, error and state-update events. Cases 5 to 11 call static helpers of
 * Firebase Crashlytics, Messaging, Performance and Remote Config. Cases 12 to 24 call InMobi SDK
 * helpers, and 25 to 28 plus the default call ironSource and Unity mediation helpers. Each taskId
 * must be paired with arguments of the matching types, since a mismatch surfaces only as a
 * ClassCastException when run executes.
 */
package com.selvevik.sms.messages.text.messaging.chat.mediaitem;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.messaging.EnhancedIntentService;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.GaugeMetric;
import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.firebase.perf.v1.TraceMetric;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.commons.core.configs.AdConfig;
import com.inmobi.media.B6;
import com.inmobi.media.C2;
import com.inmobi.media.H0;
import com.inmobi.media.Ja;
import com.inmobi.media.N8;
import com.inmobi.media.Of;
import com.inmobi.media.Pa;
import com.inmobi.media.T8;
import com.inmobi.media.U0;
import com.inmobi.media.Ub;
import com.inmobi.media.Ve;
import com.inmobi.media.Ye;
import com.inmobi.media.ag;
import com.inmobi.media.g7;
import com.inmobi.media.n2;
import com.inmobi.media.oe;
import com.inmobi.media.s6;
import com.inmobi.media.se;
import com.inmobi.media.t2;
import com.inmobi.media.yc;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import com.ironsource.Ca;
import com.ironsource.O9;
import com.ironsource.P1;
import com.ironsource.V2;
import com.ironsource.fe;
import com.selvevik.sms.messages.text.messaging.chat.analytics.PlaybackEventCollector;
import com.selvevik.sms.messages.text.messaging.chat.analytics.PlaybackEventListener;
import com.selvevik.sms.messages.text.messaging.chat.connection.ConnectionController;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.ErrorEventDispatcher;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.ErrorEventListener;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.selvevik.sms.messages.text.messaging.chat.session.SessionController;
import com.selvevik.sms.messages.text.messaging.chat.source.MediaLoadData;
import com.selvevik.sms.messages.text.messaging.chat.source.PeriodId;
import com.selvevik.sms.messages.text.messaging.chat.source.SourceEventDispatcher;
import com.selvevik.sms.messages.text.messaging.chat.source.SourceEventListener;
import com.selvevik.sms.messages.text.messaging.chat.state.StateUpdate;
import com.unity3d.ironsourceads.InitListener;
import com.unity3d.ironsourceads.InitRequest;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;

import java.util.Map;

import org.json.JSONObject;

public final class TaskDispatchRunnable implements Runnable {
    /**
     * Selects the switch case in run. Values 0 to 28 have their own case, and every other value,
     * negatives included, takes the default branch.
     */
    public final int taskId;
    /**
     * First argument of the target call, cast to a different type in each case.
     */
    public final Object receiver;
    public final Object payload;
    public final Object extra;


    /**
     * The argument order (receiver, taskId, payload, extra) puts the id second, unlike the field
     * order, so callers must match this signature.
     */
    public TaskDispatchRunnable(Object receiver, int taskId, Object payload, Object extra) {
        this.taskId = taskId;
        this.receiver = receiver;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public void run() {
        switch (this.taskId) {
            // Cases 28 down to 25 hand their three arguments to static helpers of the ironSource
            // and Unity LevelPlay SDKs, casting each slot, so an argument in the wrong slot throws
            // ClassCastException.
            case 28:
                P1.c.HISPj7KHQ7((P1) this.receiver, (String) this.payload, (P1.d) this.extra);
                return;
            case 27:
                O9.Wja3o2vx62((InitRequest) this.receiver, (Context) this.payload, (InitListener) this.extra);
                return;
            case 26:
                O9.HISPj7KHQ7((fe) this.receiver, (InitListener) this.payload, (fe) this.extra);
                return;
            case 25:
                Ca.OooO00o((LevelPlayAdInfo) this.receiver, (LevelPlayAdError) this.payload, (Ca) this.extra);
                return;
            case 24:
                // Cases 24 down to 12 call static helpers of the InMobi SDK with their three cast
                // arguments.
                t2.a((n2) this.receiver, (t2) this.payload, (Handler) this.extra);
                return;
            case 23:
                // Cases 23 and 22 call the same overloaded method name, and the overload is fixed
                // at compile time by the payload cast, H0 here and yc in case 22.
                s6.a((s6) this.receiver, (H0) this.payload, (Context) this.extra);
                return;
            case 22:
                s6.a((s6) this.receiver, (yc) this.payload, (Context) this.extra);
                return;
            case 21:
                oe.c((String) this.receiver, (Map) this.payload, (se) this.extra);
                return;
            case 20:
                Ye.b((InMobiUnifiedIdInterface) this.receiver, (JSONObject) this.payload, (Error) this.extra);
                return;
            case 19:
                Ve.a((U0) this.receiver, (Ve) this.payload, (InMobiAdRequestStatus) this.extra);
                return;
            case 18:
                Ub.a((Ub) this.receiver, (g7) this.payload, (JSONObject) this.extra);
                return;
            case 17:
                U0.a((U0) this.receiver, (Function0) this.payload, (Function1) this.extra);
                return;
            case 16:
                Pa.a((Function1) this.receiver, (Pa) this.payload, (Ja) this.extra);
                return;
            case 15:
                Of.a((AdConfig.WebAssetCacheConfig) this.receiver, (Of) this.payload, (Context) this.extra);
                return;
            case 14:
                N8.a((N8) this.receiver, (T8) this.payload, (ViewGroup) this.extra);
                return;
            case 13:
                C2.a((C2) this.receiver, (ViewGroup) this.payload, (ag) this.extra);
                return;
            case 12:
                B6.a((yc) this.receiver, (B6) this.payload, (String) this.extra);
                return;
            case 11:
                // Passes a BiConsumer, a String and a ConfigContainer to a Remote Config parameter
                // handler helper.
                ConfigGetParameterHandler.HISPj7KHQ7((BiConsumer) this.receiver, (String) this.payload, (ConfigContainer) this.extra);
                return;
            case 10:
                // Cases 10, 9 and 8 each pass a TransportManager, one metric and the application
                // process state to a TransportManager helper. The metric is a network request, a
                // trace and a gauge metric respectively.
                TransportManager.DxDJysLV5r((TransportManager) this.receiver, (NetworkRequestMetric) this.payload, (ApplicationProcessState) this.extra);
                return;
            case 9:
                TransportManager.eyd3OXAZgV((TransportManager) this.receiver, (TraceMetric) this.payload, (ApplicationProcessState) this.extra);
                return;
            case 8:
                TransportManager.R7N8DF4OVS((TransportManager) this.receiver, (GaugeMetric) this.payload, (ApplicationProcessState) this.extra);
                return;
            case 7:
                // Passes a Context and a PerfSession to a SessionManager helper.
                SessionManager.HISPj7KHQ7((SessionManager) this.receiver, (Context) this.payload, (PerfSession) this.extra);
                return;
            case 6:
                // Passes the Intent and the TaskCompletionSource to an EnhancedIntentService
                // helper.
                EnhancedIntentService.HISPj7KHQ7((EnhancedIntentService) this.receiver, (Intent) this.payload, (TaskCompletionSource) this.extra);
                return;
            case 5:
                // Passes a Throwable and a Map to a CrashlyticsCore helper.
                CrashlyticsCore.OyIbF7L6XB((CrashlyticsCore) this.receiver, (Throwable) this.payload, (Map) this.extra);
                return;
            case 1:
                // Cases 1 and 4 apply a StateUpdate for a ChannelMessage through the static
                // applyUpdate of the session or connection controller. The cases are listed out of
                // numeric order, which has no effect because each case returns.
                SessionController.applyUpdate((SessionController) this.receiver, (ChannelMessage) this.payload, (StateUpdate) this.extra);
                return;
            case 4:
                ConnectionController.applyUpdate((ConnectionController) this.receiver, (ChannelMessage) this.payload, (StateUpdate) this.extra);
                return;
            case 3:
                SourceEventDispatcher sourceDispatcher = (SourceEventDispatcher) this.receiver;
                SourceEventListener sourceListener = (SourceEventListener) this.payload;
                MediaLoadData mediaLoadData = (MediaLoadData) this.extra;
                // The window index and period id are taken from the dispatcher when run executes,
                // not captured at construction.
                int windowIndex = sourceDispatcher.windowIndex;
                Object periodId = sourceDispatcher.periodId;
                sourceListener.onMediaLoadData(windowIndex, periodId, mediaLoadData);
                return;
            case 2:
                ErrorEventDispatcher errorDispatcher = (ErrorEventDispatcher) this.receiver;
                ((ErrorEventListener) this.payload).onError(errorDispatcher.windowIndex, errorDispatcher.periodId, (Exception) this.extra);
                return;
            case 0:
                // Same delivery path as kind 0 of LoadErrorRunnable. The listener comes from the
                // forwarding listener's owner and is cast to PlaybackEventCollector, and
                // pair.first is unboxed, so a null first element throws NullPointerException.
                PlaybackEventListener listener = SourceList.getEventListener(((ForwardingListener) this.receiver).owner);
                Pair pair = (Pair) this.payload;
                Exception exception = (Exception) this.extra;
                ((PlaybackEventCollector) listener).onError(((Integer) pair.first).intValue(), (PeriodId) pair.second, exception);
                return;
            default:
                // Reached by any taskId without its own case, including values above 28 or below
                // 0. It casts receiver to V2 and both other slots to View.
                V2.a.eyd3OXAZgV((V2) this.receiver, (View) this.payload, (View) this.extra);
        }
    }
}
