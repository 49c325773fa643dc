/*
 * Holds one deferred call as a Runnable: the constructor stores an integer kind with an untyped
 * target and argument, and run() later uses kind to pick one static helper, casting target and
 * argument to the types that helper declares. The three fields are the only state, nothing is
 * shared between instances, and run() does not change them, so running the same instance twice
 * repeats the same call with the same inputs. Whoever builds an instance must pair the kind with a
 * target and argument of matching types, because the fields are plain Object. Kinds 19 and 20 make
 * no call here.
 */
package com.selvevik.sms.messages.text.messaging.chat.tasks3;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.AudioTrack;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.google.firebase.inappmessaging.ExperimentPayloadProto;
import com.google.firebase.inappmessaging.internal.AbtIntegrationHelper;
import com.google.firebase.messaging.ImageDownload;
import com.google.firebase.perf.config.DeviceCacheManager;
import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.RemoteConfigKt$configUpdates$1$registration$1;
import com.inmobi.ads.InMobiAudio;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.media.A8;
import com.inmobi.media.F6;
import com.inmobi.media.G1;
import com.inmobi.media.Hb;
import com.inmobi.media.Ib;
import com.inmobi.media.K6;
import com.inmobi.media.L0;
import com.inmobi.media.N7;
import com.inmobi.media.N9;
import com.inmobi.media.U0;
import com.inmobi.media.a9;
import com.inmobi.media.d9;
import com.inmobi.media.f2;
import com.inmobi.media.h2;
import com.inmobi.media.m9;
import com.inmobi.media.z8;

import com.selvevik.sms.messages.text.messaging.chat.messageutil.AudioOutput;
import com.selvevik.sms.messages.text.messaging.chat.messageutil.CounterSource;
import com.selvevik.sms.messages.text.messaging.chat.resource.ResourceRef;
import com.selvevik.sms.messages.text.messaging.chat.resource.ResourceUtil;
import com.selvevik.sms.messages.text.messaging.chat.channel.ChannelHolder;
import com.selvevik.sms.messages.text.messaging.chat.mediaitem.ChannelMessage;
import com.selvevik.sms.messages.text.messaging.chat.store.ActionHandler;
import com.selvevik.sms.messages.text.messaging.chat.signal.SignalListener;
import com.selvevik.sms.messages.text.messaging.chat.upload.Uploader;
import com.selvevik.sms.messages.text.messaging.chat.upload.UploadRequest;
import com.selvevik.sms.messages.text.messaging.chat.subscription.SubscriptionManager2;
import com.selvevik.sms.messages.text.messaging.chat.input.KeyboardCallback;
import com.selvevik.sms.messages.text.messaging.chat.config.ConfigListener;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The kinds of the R8 group DispatchRunnable that are library runnables, not the app's (Firebase
 * Crashlytics, In-App Messaging, Messaging, Performance and Remote Config internals, InMobi, an
 * audio track, an uploader and others the tree doesn't hold). Only those libraries create them;
 * they stay out of the build (README, "Classes that stay out"). DispatchRunnable keeps the app's
 * kinds 19 and 20.
 *
 * Runs one of a fixed set of calls, chosen by kind, on whatever thread it is posted to. Kinds 0 to
 * 28 each select their own call, and every other value, negative ones included, ends in the N9.a
 * branch. Target and argument are cast only when run() executes, so a pair that does not fit the
 * chosen kind throws ClassCastException then, not at construction.
 */
public final class DispatchRunnableLibraryCases implements Runnable {
    // selects which call run() makes with target and argument
    public final int kind;
    /**
     * The receiver or first input of the chosen call, so its required type depends on kind: for
     * example an Uploader for kinds 5 to 7, a CrashlyticsCore for kinds 11 to 13, and an
     * InputMethodManager for kind 9.
     */
    public final Object target;
    /**
     * The second input of the chosen call. Its type is checked only by the cast in run(), and a
     * null passes every cast, so a null argument reaches most helpers as null.
     */
    public final Object argument;

    /**
     * All three fields are final, so the chosen call and its inputs cannot change between posting
     * and running.
     */
    public DispatchRunnableLibraryCases(int kind, Object target, Object argument) {
        // Any int is accepted without a range check; the meaning of the value is decided entirely
        // by the tests in run().
        this.kind = kind;
        // A null target is stored as is. Most kinds would hand it on as null, but kind 4 calls
        // getCount on it and would throw NullPointerException.
        this.target = target;
        // A null argument is stored as is as well; kind 4 is again the case that dereferences it,
        // through its resource field.
        this.argument = argument;
    }

    /**
     * The result of each helper is discarded, and any exception a helper or a cast throws
     * propagates to whatever executes this runnable.
     */
    @Override
    public final void run() {
        // Kinds are tested from 0 upward, and each branch returns right after its one call, so a
        // run makes exactly one call.
        int mode = this.kind;
        // Kind 0 is tested ahead of the nested chain, and its target must be a TaskHandler and its
        // argument a String. A null argument passes the String cast and reaches dispatchMessage as
        // null.
        if (mode == 0) {
            // kind 0.
            TaskHandler.dispatchMessage((TaskHandler)this.target, (String)this.argument);
            // Without this return, kind 0 would fall into the chain and, failing the test for 1
            // and every test after it, would also make the fallback call.
            return;
        }
        // Each nested test removes one more kind, and the call for kind n sits right after the
        // closing brace of the test for n. So code inside the test for 28 has already ruled out 1
        // to 28.
        if (mode != 1) {
            if (mode != 2) {
                if (mode != 3) {
                    if (mode != 4) {
                        if (mode != 5) {
                            if (mode != 6) {
                                if (mode != 7) {
                                    if (mode != 8) {
                                        if (mode != 9) {
                                            if (mode != 10) {
                                                // Tests 11, 12 and 13 are adjacent, so their three
                                                // CrashlyticsCore calls appear together below in
                                                // reverse order, kind 13 first.
                                                if (mode != 11) {
                                                    if (mode != 12) {
                                                        if (mode != 13) {
                                                            if (mode != 14) {
                                                                if (mode != 15) {
                                                                    if (mode != 16) {
                                                                        if (mode != 17) {
                                                                            if (mode != 18) {
                                                                                // Kinds 19 and 20 reach bare returns below, so they
                                                                                // need no particular target or argument type and
                                                                                // leave both untouched.
                                                                                if (mode != 19) {
                                                                                    if (mode != 20) {
                                                                                        if (mode != 21) {
                                                                                            if (mode != 22) {
                                                                                                if (mode != 23) {
                                                                                                    if (mode != 24) {
                                                                                                        if (mode != 25) {
                                                                                                            if (mode != 26) {
                                                                                                                if (mode != 27) {
                                                                                                                    // The fallback has type requirements of its own:
                                                                                                                    // target a9 and argument d9. For example, a stray
                                                                                                                    // kind of 29 built with an Uploader target throws
                                                                                                                    // ClassCastException here rather than doing nothing.
                                                                                                                    if (mode != 28) {
                                                                                                                        // Reached for any kind above 28 or below 0, so a new
                                                                                                                        // kind added without its own test lands here
                                                                                                                        // silently.
                                                                                                                        N9.a((a9)this.target, (d9)this.argument);
                                                                                                                        // Dropping this return would let the fallback go on
                                                                                                                        // past the closing brace and also make the kind 28
                                                                                                                        // call.
                                                                                                                        return;
                                                                                                                    }
                                                                                                                    // kind 28.
                                                                                                                    N7.a((f2)this.target, (N7)this.argument);
                                                                                                                    // Ends kind 28 so it never reaches the kind 27 call
                                                                                                                    // just below.
                                                                                                                    return;
                                                                                                                }
                                                                                                                // kind 27.
                                                                                                                L0.a((z8)this.target, (U0)this.argument);
                                                                                                                return;
                                                                                                            }
                                                                                                            // kind 26.
                                                                                                            K6.a((K6)this.target, (h2)this.argument);
                                                                                                            // Kind 26 casts the target to K6 and the argument to
                                                                                                            // h2.
                                                                                                            return;
                                                                                                        }
                                                                                                        // kind 25.
                                                                                                        Ib.a((Function1)this.target, (Hb)this.argument);
                                                                                                        // Kind 25 is the one case here whose target is a
                                                                                                        // Kotlin function type, Function1, with no further
                                                                                                        // check on its parameter types.
                                                                                                        return;
                                                                                                    }
                                                                                                    // kind 24.
                                                                                                    G1.a((G1)this.target, (InMobiAudio)this.argument);
                                                                                                    return;
                                                                                                }
                                                                                                // kind 23.
                                                                                                F6.a((F6)this.target, (m9)this.argument);
                                                                                                return;
                                                                                            }
                                                                                            // kind 22; the target is passed on uncast.
                                                                                            A8.a(this.target, (A8)this.argument);
                                                                                            // For kind 22 only the cast of the argument to A8
                                                                                            // can fail, so this branch accepts a target of any
                                                                                            // type, null included.
                                                                                            return;
                                                                                        }
                                                                                        // kind 21.
                                                                                        InMobiBanner inMobiBanner = (InMobiBanner)this.target;
                                                                                        Function0 function0 = (Function0)this.argument;
                                                                                        InMobiBanner.a(inMobiBanner, function0);
                                                                                        // Ends kind 21 so it does not reach the empty branch
                                                                                        // that kind 20 takes.
                                                                                        return;
                                                                                    }
                                                                                    // kind 20 is the app's (DispatchRunnable).
                                                                                    return;
                                                                                }
                                                                                // kind 19 is the app's (DispatchRunnable).
                                                                                return;
                                                                            }
                                                                            // kind 18.
                                                                            RemoteConfigKt$configUpdates$1$registration$1.HISPj7KHQ7((ConfigListener)this.target, (ConfigUpdate)this.argument);
                                                                            // Kind 18 needs a ConfigListener target and a
                                                                            // ConfigUpdate argument.
                                                                            return;
                                                                        }
                                                                        // kind 17.
                                                                        DeviceCacheManager.HISPj7KHQ7((DeviceCacheManager)this.target, (Context)this.argument);
                                                                        // Kind 17 passes the argument as a Context, so an
                                                                        // Activity or an Application context both pass the
                                                                        // cast.
                                                                        return;
                                                                    }
                                                                    // kind 16.
                                                                    TaskCompletionSource source = (TaskCompletionSource)this.argument;
                                                                    // Here the argument is cast into a local first, so
                                                                    // for kind 16 a wrong argument fails its
                                                                    // TaskCompletionSource cast before the target is
                                                                    // checked as an ImageDownload.
                                                                    ImageDownload.Wja3o2vx62((ImageDownload)this.target, source);
                                                                    return;
                                                                }
                                                                // kind 15.
                                                                AbtIntegrationHelper.Wja3o2vx62((AbtIntegrationHelper)this.target, (ExperimentPayloadProto.ExperimentPayload)this.argument);
                                                                // Kind 15 needs the nested ExperimentPayload type
                                                                // from ExperimentPayloadProto, not the outer class.
                                                                return;
                                                            }
                                                            // kind 14.
                                                            ArrayList list = (ArrayList)this.argument;
                                                            // The argument must be an ArrayList specifically. A
                                                            // List of another class, such as a LinkedList, fails
                                                            // the cast here, whereas kind 10 accepts any List.
                                                            AbtIntegrationHelper.HISPj7KHQ7((AbtIntegrationHelper)this.target, list);
                                                            return;
                                                        }
                                                        // kind 13, String argument; kinds 11 to 13 share the
                                                        // CrashlyticsCore target and differ only in argument
                                                        // type.
                                                        CrashlyticsCore.DxDJysLV5r((CrashlyticsCore)this.target, (String)this.argument);
                                                        // Ends kind 13 so it does not go on to the Throwable
                                                        // call of kind 12.
                                                        return;
                                                    }
                                                    // kind 12.
                                                    CrashlyticsCore.eyd3OXAZgV((CrashlyticsCore)this.target, (Throwable)this.argument);
                                                    // Kind 12 takes any Throwable, so both Exceptions
                                                    // and Errors pass the argument cast.
                                                    return;
                                                }
                                                // kind 11.
                                                CrashlyticsCore.SJowARcXwM((CrashlyticsCore)this.target, (Map)this.argument);
                                                // The Map cast is raw, so neither key nor value
                                                // types are checked when the cast runs.
                                                return;
                                            }
                                            // kind 10.
                                            UserMetadata.Wja3o2vx62((UserMetadata)this.target, (List)this.argument);
                                            // Any List implementation passes this cast, and like
                                            // the Map cast it is raw.
                                            return;
                                        }
                                        // kind 9; here the InputMethodManager is the target and
                                        // the callback the argument.
                                        KeyboardCallback.checkKeyboard((InputMethodManager)this.target, (KeyboardCallback)this.argument);
                                        // Kind 9 reverses the usual roles: the callback that kind
                                        // 9 serves is passed second.
                                        return;
                                    }
                                    // kind 8.
                                    SubscriptionManager2.onSurfaceTexture((SubscriptionManager2)this.target, (SurfaceTexture)this.argument);
                                    // Kind 8 requires a SubscriptionManager2 target and a
                                    // SurfaceTexture argument.
                                    return;
                                }
                                // kind 7.
                                Exception exception = (Exception)this.argument;
                                // The Exception cast just above runs before the Uploader cast. An
                                // Error or any other Throwable that is not an Exception fails it,
                                // unlike kind 12.
                                Uploader.onUploadError((Uploader)this.target, exception);
                                // Ends kind 7, so no Uploader kind runs a second Uploader call.
                                return;
                            }
                            // kind 6.
                            Uploader.onUploadMessage((Uploader)this.target, (String)this.argument);
                            // Kind 6 passes the String argument to onUploadMessage, and a null
                            // argument reaches it unchanged.
                            return;
                        }
                        // kind 5; kinds 5 to 7 all take an Uploader target.
                        Uploader.startUpload((Uploader)this.target, (UploadRequest)this.argument);
                        // Kind 5 requires the argument to be an UploadRequest.
                        return;
                    }
                    // kind 4. The count is read from the target when run() executes, not when the
                    // runnable was built, and is then written into the argument's resource.
                    int count = ((CounterSource)this.target).getCount();
                    // getCount runs before the argument is cast, so a ResourceRef argument that is
                    // null throws NullPointerException on reading resource only after getCount has
                    // already run. A count of 3 is passed to updateResource as 3, with no change.
                    ResourceUtil.updateResource(((ResourceRef)this.argument).resource, count);
                    // Ends kind 4 so its update is not followed by the kind 3 signal call.
                    return;
                }
                // kind 3.
                ActionHandler.handleSignal((ActionHandler)this.target, (SignalListener)this.argument);
                // Kind 3 needs an ActionHandler target and a SignalListener argument.
                return;
            }
            // kind 2.
            ChannelHolder.deliver((ChannelHolder)this.target, (ChannelMessage)this.argument);
            // Removing this return would let kind 2 also reach the kind 1 playback call after the
            // outer block, where its ChannelHolder target would fail the AudioTrack cast.
            return;
        }
        // kind 1, reached only when kind is exactly 1.
        PlaybackController.startPlayback((AudioTrack)this.target, (AudioOutput)this.argument);
    }
}
