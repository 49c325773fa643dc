/*
 * Puts many single-method callback interfaces on one class, with kind choosing the branch in the
 * methods that switch on it. fromBundle restores one of several state types, extract hands a
 * Context to FirebaseCommonRegistrar helpers, apply maps its input to another value, and accept
 * and run call in-app messaging handlers or release a resource. score, evaluate, onSuccess,
 * onFailure, processRegistrar and createExtractors ignore kind. Each instance must carry the kind
 * that matches how it is used, because every branch casts its argument to the type it expects.
 */
package com.selvevik.sms.messages.text.messaging.chat.media;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.selvevik.sms.messages.text.messaging.chat.store.ResourceHandle;
import com.selvevik.sms.messages.text.messaging.chat.store.StoreSnapshot;
import com.selvevik.sms.messages.text.messaging.chat.store.StoreEntry;

import java.util.List;

public final class RequestInfo implements Scorer, com.selvevik.sms.messages.text.messaging.chat.extractor.ExtractorProvider, com.selvevik.sms.messages.text.messaging.chat.metadata.FrameFilter, com.selvevik.sms.messages.text.messaging.chat.mediaitem.BundleFactory, com.selvevik.sms.messages.text.messaging.chat.messageutil.MessageHandler, com.selvevik.sms.messages.text.messaging.chat.functions.Mapper, LibraryVersionComponent.VersionExtractor, ComponentRegistrarProcessor, OnFailureListener, com.selvevik.sms.messages.text.messaging.chat.request.Transformer, OnSuccessListener, com.selvevik.sms.messages.text.messaging.chat.reactive.ValueConsumer, com.selvevik.sms.messages.text.messaging.chat.reactive.ValueRunnable, com.selvevik.sms.messages.text.messaging.chat.reactive.ValueFunction {
    // Selects which callback the shared methods perform.
    public final int kind;

    /**
     * The constructor does not check kind, so an unknown value takes the default branch of each
     * switching method.
     */
    public RequestInfo(int i) {
        this.kind = i;
    }

    @Override
    public final boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        // Returns false for every argument combination and every kind.
        return false;
    }

    @Override
    public final int score(Object obj) {
        // Scores 1 for codec names starting with OMX.google and 0 otherwise; under OrderComparator
        // kind 0, those codecs sort first.
        return ((PolicyConfig) obj).name.startsWith("OMX.google") ? 1 : 0;
    }

    @Override
    public final String extract(Object obj) {
        // Kinds 13 to 15 each select their own helper; every other kind uses the last helper.
        switch (this.kind) {
            case 15:
                return FirebaseCommonRegistrar.DxDJysLV5r((Context) obj);
            case 14:
                return FirebaseCommonRegistrar.Wja3o2vx62((Context) obj);
            case 13:
                return FirebaseCommonRegistrar.eyd3OXAZgV((Context) obj);
            default:
                return FirebaseCommonRegistrar.HISPj7KHQ7((Context) obj);
        }
    }

    @Override
    public final com.selvevik.sms.messages.text.messaging.chat.mediaitem.BundleConvertible fromBundle(Bundle bundle) {
        // Kind 4 shares the default branch, so every kind other than 3 and 5 to 10 restores a
        // TrackState.
        switch (this.kind) {
            case 10:
                return com.selvevik.sms.messages.text.messaging.chat.playback.PlaybackEntry.fromBundle(bundle);
            case 9:
                return com.selvevik.sms.messages.text.messaging.chat.playback.PlaybackState.fromBundle(bundle);
            case 8:
                return com.selvevik.sms.messages.text.messaging.chat.state.SavedEntry.fromBundle(bundle);
            case 7:
                return com.selvevik.sms.messages.text.messaging.chat.state.SavedState.fromBundle(bundle);
            case 6:
                return StoreEntry.fromBundle(bundle);
            case 5:
                return StoreSnapshot.fromBundle(bundle);
            case 4:
            default:
                return com.selvevik.sms.messages.text.messaging.chat.tracks.TrackState.fromBundle(bundle);
            case 3:
                return com.selvevik.sms.messages.text.messaging.chat.decoder.DecoderState.fromBundle(bundle);
        }
    }

    @Override
    public final void run() {
        // Only kind 22 calls the first handler; every other kind calls the second.
        switch (this.kind) {
            case 22:
                DisplayCallbacksImpl.HISPj7KHQ7();
                return;
            default:
                DisplayCallbacksImpl.OooO0O0();
                return;
        }
    }

    @Override
    public final void accept(Object obj) {
        // Each branch casts the argument differently: kinds 21 and 23 expect a Throwable, 28 a
        // Boolean, 4 a ResourceHandle whose resource is released, and all other kinds a Throwable.
        // An argument of the wrong type throws ClassCastException.
        switch (this.kind) {
            case 21:
                DisplayCallbacksImpl.Wja3o2vx62((Throwable) obj);
                return;
            case 23:
                DisplayCallbacksImpl.eyd3OXAZgV((Throwable) obj);
                return;
            case 28:
                InAppMessageStreamManager.OyIbF7L6XB((Boolean) obj);
                return;
            default:
                InAppMessageStreamManager.OooO0OO((Throwable) obj);
                return;
            case 4:
                ((ResourceHandle) obj).resource.release();
                return;
        }
    }

    @Override
    public final List processRegistrar(ComponentRegistrar componentRegistrar) {
        // Returns whatever the registrar reports for its components, independent of kind.
        return componentRegistrar.getComponents();
    }

    @Override
    public final void onSuccess(Object obj) {
        // Expects the success result to be a String; kind is ignored.
        FirebaseInAppMessaging.Wja3o2vx62((String) obj);
    }

    @Override
    public final void onFailure(Exception exc) {
        // Passes every failure to the same Crashlytics helper, whatever the kind.
        FirebaseCrashlytics.HISPj7KHQ7(exc);
    }

    @Override
    public final Object apply(Object obj) {
        // Kinds 19, 25 and 26 have their own branches; every other kind treats the input as a
        // CampaignMessage and returns its campaign id.
        switch (this.kind) {
            default:
                return ((com.selvevik.sms.messages.text.messaging.chat.campaigns.CampaignMessage) obj).getCampaignId();
            case 19:
                return DataTransportCrashlyticsReportSender.HISPj7KHQ7((CrashlyticsReport) obj);
            case 25:
                return ((com.selvevik.sms.messages.text.messaging.chat.campaigns.Impression) obj).getPayload();
            case 26: {
                List list = (List) obj;
                // A null list throws NullPointerException with the message "source is null" before
                // any source is built.
                java.util.Objects.requireNonNull(list, "source is null");
                return new com.selvevik.sms.messages.text.messaging.chat.streams.IterableSource(list);
            }
        }
    }

    @Override
    public final com.selvevik.sms.messages.text.messaging.chat.extractor.ContainerExtractor[] createExtractors() {
        // Builds a new one-element array holding a new StreamExtractor on every call, whatever the
        // kind.
        return new com.selvevik.sms.messages.text.messaging.chat.extractor.ContainerExtractor[]{new com.selvevik.sms.messages.text.messaging.chat.formats.StreamExtractor()};
    }
}
