/*
 * Implements many single-method callback interfaces with one object, each method casting `target`
 * to the type it needs and passing it, with the callback's argument, to one static helper. Where a
 * method can reach several helpers, `tag` picks which one. The exception is onPageScrolled, which
 * does real work: it loads the next news-hub page when the scroll view reaches the bottom, the
 * stored page number is below 4, and a network is connected. Both fields are final and set once by
 * the constructor, so an instance never changes after creation.
 */
package com.selvevik.sms.messages.text.messaging.chat.store;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.core.widget.NestedScrollView;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;
import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.firebase.inappmessaging.internal.AnalyticsEventsManager;
import com.google.firebase.inappmessaging.internal.MetricsLoggerClient;
import com.google.firebase.inappmessaging.internal.ProgramaticContextualTriggers;
import com.google.firebase.inappmessaging.internal.ProxyAnalyticsConnector;
import com.google.firebase.inappmessaging.internal.TestDeviceHelper;
import com.google.firebase.inappmessaging.internal.injection.modules.ProgrammaticContextualTriggerFlowableModule;
import com.google.firebase.inappmessaging.internal.injection.modules.TransportClientModule;
import com.google.firebase.inappmessaging.model.TriggeredInAppMessage;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.sessions.EventGDTLogger;
import com.google.firebase.sessions.SessionEvent;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.selrabex.common.utilities.feedback.presentation.feedback.view.activity.FeedBackActivity;
import com.inmobi.media.h1;
import com.inmobi.media.i1;
import com.ironsource.A;
import com.ironsource.C;
import com.ironsource.G;
import com.ironsource.K2;
import com.ironsource.M2;
import com.ironsource.bc;
import com.ironsource.q6;
import com.ironsource.z;
import com.ironsource.za;
import com.miretix.NewsHubActivity;
import com.selvevik.sms.messages.text.messaging.chat.ads4.NewsHubPage;
import com.selvevik.sms.messages.text.messaging.chat.campaign.CampaignMessage;
import com.selvevik.sms.messages.text.messaging.chat.request.Transformer;
import com.selvevik.sms.messages.text.messaging.chat.flow.EmitterSource;
import com.selvevik.sms.messages.text.messaging.chat.messageutil.MiretixUtils;
import com.selvevik.sms.messages.text.messaging.chat.reactive.ValueConsumer;
import com.selvevik.sms.messages.text.messaging.chat.speech.SpeechRecognizerHelper;
import com.selvevik.sms.messages.text.messaging.chat.toggle.ToggleListener;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Constructor;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * The cases of the R8 group TaggedDelegate that are library lambdas: Firebase In-App Messaging,
 * Crashlytics, Remote Config and Sessions internals, Gson's object constructors, IronSource and
 * InMobi callbacks, and the push SDK's news-hub scroll listener. The libraries keep their own
 * copies and nothing in the app creates these, so this piece stays out of the build (README).
 */
public final class TaggedDelegateLibraryCases implements TimelineMarkerA, com.selvevik.sms.messages.text.messaging.chat.listener.ItemCallback, com.selvevik.sms.messages.text.messaging.chat.observer.ChangeObserver, com.selvevik.sms.messages.text.messaging.chat.handler.EventHandler, com.selvevik.sms.messages.text.messaging.chat.receiver.DataReceiver, Deferred.DeferredHandler, Continuation, ValueConsumer, EmitterSource, ProgramaticContextualTriggers.Listener, MetricsLoggerClient.EngagementMetricsLoggerInterface, SuccessContinuation, Transformer, ObjectConstructor, OnSuccessListener, C, M2, ToggleListener {
    /**
     * Picks the branch in the methods that switch. The values tested are 5 to 11, 20, 25 and 26,
     * and any other value takes the default branch of each switch.
     */
    public final int tag;
    /**
     * Is cast on every call to the type the called method and tag expect; a mismatch throws
     * ClassCastException.
     */
    public final Object target;

    public TaggedDelegateLibraryCases(Object tagged, int ident) {
        this.tag = ident;
        this.target = tagged;
    }

    @Override
    public void accept(Object value) {
        // Tag 10 passes the triggered message to FirebaseInAppMessaging and tag 11 updates
        // contextual triggers; any other tag hands the campaign to
        // TestDeviceHelper.processCampaignFetch.
        switch (this.tag) {
            case 10:
                FirebaseInAppMessaging.HISPj7KHQ7((FirebaseInAppMessaging) this.target, (TriggeredInAppMessage) value);
                return;
            case 11:
                ((AnalyticsEventsManager) this.target).updateContextualTriggers((CampaignMessage) value);
                return;
            default:
                ((TestDeviceHelper) this.target).processCampaignFetch((CampaignMessage) value);
                return;
        }
    }

    @Override
    public K2 a(boolean value) {
        return za.HISPj7KHQ7((za) this.target, value);
    }

    @Override
    public Object apply(Object sessionEvent) {
        return EventGDTLogger.HISPj7KHQ7((EventGDTLogger) this.target, (SessionEvent) sessionEvent);
    }

    @Override
    public Task then(Object configContainer) {
        return ConfigFetchHandler.Wja3o2vx62((ConfigFetchHandler.FetchResponse) this.target, (ConfigContainer) configContainer);
    }

    @Override
    public Object construct() {
        // For tag 20 the target must be a Constructor; for any other tag it must be a Class.
        switch (this.tag) {
            case 20:
                return ConstructorConstructor.OooOO0((Constructor) this.target);
            default:
                return ConstructorConstructor.BsUTWEAMAI((Class) this.target);
        }
    }

    @Override
    public void onPageScrolled(NestedScrollView nestedScrollView, int scrollY) {
        NewsHubActivity newsActivity = (NewsHubActivity) target;
        // The bottom counts as reached only when scrollY equals the child's height minus the
        // viewport height. For example, a 2400 px child in an 800 px view triggers only at exactly
        // 1600.
        if (scrollY == nestedScrollView.getChildAt(0).getMeasuredHeight() - nestedScrollView.getMeasuredHeight()) {
            // The next page is loaded only while the stored page number is below 4 and a network is connected
            boolean isConn = false;
            // When the value stored under "izPageNo" is 4 or more, the network is never checked,
            // isConn stays false and the loading view is hidden.
            if (NewsHubPage.AdPrefs.getBoolPref("izPageNo") < 4) {
                // "connectivity" is the value of Context.CONNECTIVITY_SERVICE.
                ConnectivityManager manager = (ConnectivityManager) newsActivity.Oooo0o0.getSystemService("connectivity");
                if (manager != null) {
                    NetworkInfo[] netInfos = manager.getAllNetworkInfo();
                    if (netInfos != null) {
                        // Stops at the first network in the CONNECTED state. A null manager or a
                        // null array leaves isConn false.
                        for (int i = 0; i < netInfos.length; i++) {
                            if (netInfos[i].getState() == NetworkInfo.State.CONNECTED) {
                                isConn = true;
                                break;
                            }
                        }
                    }
                }
            }
            if (isConn) {
                // The counter is raised before loading, so loadPage receives the new page number:
                // currentPage 1 becomes 2 and page 2 is requested.
                NewsHubPage.currentPage++;
                newsActivity.OooOooO.setVisibility(View.VISIBLE);
                try {
                    NewsHubPage.loadPage(newsActivity, NewsHubPage.currentPage, NewsHubPage.pageIndex, newsActivity.Oooo000, newsActivity.OooOooO, newsActivity.OooOooo,
                            newsActivity.Oooo0OO, newsActivity.OooOoo);
                } catch (UnsupportedEncodingException | NoSuchAlgorithmException e) {
                    // Encoding or hashing failures during the load are reported with the label
                    // "onCreate", and the view made visible above keeps its state.
                    MiretixUtils.reportException(newsActivity.Oooo0o0, e.toString(), "onCreate", newsActivity.Oooo0oO);
                }
            } else {
                newsActivity.OooOooO.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public Object then(Task ignored) {
        // Tags 7, 8 and 9 pick the Crashlytics and session helpers; any other tag treats the
        // target as a Task.
        switch (this.tag) {
            case 7:
                return CrashlyticsWorker.BsUTWEAMAI((SuccessContinuation) this.target, ignored);
            case 8:
                return SessionReportingCoordinator.Wja3o2vx62((SessionReportingCoordinator) this.target, ignored);
            case 9:
                return Utils.HISPj7KHQ7((CountDownLatch) this.target, ignored);
            default:
                return FirebaseRemoteConfig.BsUTWEAMAI((Task) this.target, ignored);
        }
    }

    @Override
    public void handle(Provider provider) {
        // Tag 5 targets the native-component proxy and tag 6 the remote-config listener; any other
        // tag targets the analytics connector.
        switch (this.tag) {
            case 5:
                CrashlyticsNativeComponentDeferredProxy.Wja3o2vx62((CrashlyticsNativeComponentDeferredProxy) this.target, provider);
                return;
            case 6:
                RemoteConfigDeferredProxy.HISPj7KHQ7((CrashlyticsRemoteConfigListener) this.target, provider);
                return;
            default:
                ProxyAnalyticsConnector.HISPj7KHQ7((ProxyAnalyticsConnector) this.target, provider);
                return;
        }
    }

    @Override
    public void logEvent(byte[] event) {
        // Passes the raw event bytes through unchanged, with the target cast to an EventTransport.
        TransportClientModule.HISPj7KHQ7((com.selvevik.sms.messages.text.messaging.chat.transport.EventTransport) this.target, event);
    }

    @Override
    public z a(A instance, G consent) {
        // Tags 25 and 26 select the K2 and bc helpers; any other tag uses q6.
        switch (this.tag) {
            case 25:
                return K2.HISPj7KHQ7((K2) this.target, instance, consent);
            case 26:
                return bc.HISPj7KHQ7((bc) this.target, instance, consent);
            default:
                return q6.HISPj7KHQ7((q6) this.target, instance, consent);
        }
    }

    @Override
    public void onEventTrigger(String str) {
        ProgrammaticContextualTriggerFlowableModule.HISPj7KHQ7((com.selvevik.sms.messages.text.messaging.chat.flow.Emitter) this.target, str);
    }

    @Override
    public void onSuccess(Object result) {
        i1.a((h1) target, result);
    }

    @Override
    public void subscribe(com.selvevik.sms.messages.text.messaging.chat.flow.Emitter emitter) {
        // The emitter must be a BaseEmitter; it is passed, with the module as target, to the
        // module's helper.
        ProgrammaticContextualTriggerFlowableModule.Wja3o2vx62((ProgrammaticContextualTriggerFlowableModule) this.target, (com.selvevik.sms.messages.text.messaging.chat.flowable.BaseEmitter) emitter);
    }
}
