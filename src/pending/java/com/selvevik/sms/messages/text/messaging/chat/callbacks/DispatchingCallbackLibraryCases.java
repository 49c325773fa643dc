/*
 * Routes callbacks from many listener interfaces through one object that holds an integer kind and
 * two captured values. Each interface method either hands both captured values and its own
 * arguments to one fixed static helper, or switches on kind to pick the helper and the types to
 * cast to. Kinds are shared across methods, so one number can mean different things in different
 * callbacks. The captured values are untyped, so a kind paired with the wrong objects fails only
 * when the callback fires.
 */
package com.selvevik.sms.messages.text.messaging.chat.callbacks;

import com.selvevik.sms.messages.text.messaging.chat.collections.ListUtils;
import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Point;
import android.util.Log;

import androidx.fragment.app.FragmentManager;

import com.applovin.impl.a7;
import com.applovin.impl.i2;
import com.applovin.impl.o2;
import com.applovin.impl.p2;
import com.applovin.impl.sdk.k;
import com.applovin.impl.t0;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.firebase.inappmessaging.internal.CampaignCacheClient;
import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl;
import com.google.firebase.inappmessaging.internal.ImpressionStorageClient;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.firebase.inappmessaging.internal.InstallationIdResult;
import com.google.firebase.inappmessaging.internal.RateLimitProto;
import com.google.firebase.inappmessaging.internal.RateLimiterClient;
import com.google.firebase.inappmessaging.model.Action;
import com.google.firebase.inappmessaging.model.InAppMessage;
import com.google.firebase.inappmessaging.model.RateLimit;
import com.google.firebase.messaging.EnhancedIntentService;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.selvevik.sms.messages.text.messaging.chat.runnables.CompleterRunnable;
import com.selvevik.sms.messages.text.messaging.chat.futures.Completer;
import com.selvevik.sms.messages.text.messaging.chat.futures.Resolver;
import com.selvevik.sms.messages.text.messaging.chat.helpers.MultiTaskRunnable;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.locale.CompletionListener;
import com.selvevik.sms.messages.text.messaging.chat.mediaitem.ActionHandler;
import com.selvevik.sms.messages.text.messaging.chat.mediaitem.ChannelMessage;
import com.selvevik.sms.messages.text.messaging.chat.messageutil.BuildVersion;
import com.selvevik.sms.messages.text.messaging.chat.messageutil.EventData;
import com.selvevik.sms.messages.text.messaging.chat.messageutil.MessageHandler;
import com.selvevik.sms.messages.text.messaging.chat.messageutil.ResultCallback;
import kotlinx.coroutines.Job;
import com.selvevik.sms.messages.text.messaging.chat.notification2.DeferredImpl;
import com.selvevik.sms.messages.text.messaging.chat.collections.ArrayUtils;
import com.selvevik.sms.messages.text.messaging.chat.collections.ByteSource;
import com.selvevik.sms.messages.text.messaging.chat.collections.ImmutableLists;
import com.selvevik.sms.messages.text.messaging.chat.layout.LayoutFactory;
import com.selvevik.sms.messages.text.messaging.chat.layout.LayoutSpec;
import com.selvevik.sms.messages.text.messaging.chat.layout.SizedLayoutChild;
import com.selvevik.sms.messages.text.messaging.chat.layout.TextLayoutChild;
import com.selvevik.sms.messages.text.messaging.chat.campaigns.CampaignMessage;
import com.selvevik.sms.messages.text.messaging.chat.campaigns.Impression;
import com.selvevik.sms.messages.text.messaging.chat.campaigns.ImpressionKey;
import com.selvevik.sms.messages.text.messaging.chat.cancellation.Cancellable;
import com.selvevik.sms.messages.text.messaging.chat.streams.StreamFilter;
import kotlin.jvm.functions.Function0;
import com.selvevik.sms.messages.text.messaging.chat.reactive.ValueFunction;
import com.selvevik.sms.messages.text.messaging.chat.reactive.ValueRunnable;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.work.CancellableTask;
import com.selvevik.sms.messages.text.messaging.chat.async.ErrorHandler;
import com.selvevik.sms.messages.text.messaging.chat.async.FlagCallback;
import com.selvevik.sms.messages.text.messaging.chat.upload.TaskExecutor;
import com.selvevik.sms.messages.text.messaging.chat.actions.ActionDispatcher;
import com.selvevik.sms.messages.text.messaging.chat.actions.ActionTarget;
import com.selvevik.sms.messages.text.messaging.chat.actions.ResponseData;
import com.selvevik.sms.messages.text.messaging.chat.actions.ResponseHandler;
import com.selvevik.sms.messages.text.messaging.chat.eventstore.ErrorListener;
import com.selvevik.sms.messages.text.messaging.chat.eventstore.EventStore;
import com.selvevik.sms.messages.text.messaging.chat.persistence.StateListener;
import com.selvevik.sms.messages.text.messaging.chat.logging.RetryReason;
import com.selvevik.sms.messages.text.messaging.chat.store.ChildList;
import com.selvevik.sms.messages.text.messaging.chat.store.StoreItem;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The cases of the R8 group DispatchingCallback that are library lambdas: Firebase In-App Messaging's
 * display, impression, rate-limit and campaign-cache callbacks, Remote Config's fetch continuations,
 * the transport event store's retry cleanup, Firebase Messaging's intent-service completion,
 * FragmentManager's animator cancel, ExoPlayer's track-selection layout children, futures completers
 * and AppLovin listeners. Nothing in the app creates them, so this piece stays out of the build
 * (README); DispatchingCallback keeps the app's case (the interstitial's paid-event report).
 */
public final class DispatchingCallbackLibraryCases implements CompletionListener,  Resolver, p2.a, t0.c, StateListener, ErrorListener, MessageHandler, EventData, LayoutFactory, FirebaseInAppMessagingDisplay, ValueRunnable, ValueFunction, OnCompleteListener, Continuation {
    /**
     * Chooses the branch inside the switching methods. Methods without a switch ignore it, and a
     * kind that no branch names falls to that method's default branch.
     */
    public final int kind;
    /**
     * First captured value, cast to a different type in each branch, so pairing a kind with the
     * wrong object throws ClassCastException only at call time.
     */
    public final Object primary;
    /**
     * Second captured value, cast per branch like primary; in createLayoutChildren, kind 11 reads
     * it as an int array indexed by group, and the default branch reads it as a String.
     */
    public final Object secondary;

    /**
     * Like every method here without a switch, it does not read kind, so any instance answers it
     * with whatever primary and secondary hold.
     */
    @Override
    public void a(i2 i, o2 o) {
        a7.HISPj7KHQ7((a7)this.primary, (k)this.secondary, i, o);
    }

    @Override
    public void a(t0.b b) {
        t0.BsUTWEAMAI((t0)this.primary, (t0.c)this.secondary, b);
    }
    /**
     * Stores the three values unchecked; nothing verifies that primary and secondary match the
     * types the chosen kind will cast them to.
     */
    public DispatchingCallbackLibraryCases(final int kind, final Object o, final Object secondary) {
        this.kind = kind;
        this.primary = o;
        this.secondary = secondary;
    }

    /**
     * Builds one child per entry of list for group n, pairing entry j with array[j], so array must
     * hold at least list.size values. Kind 11 makes sized children with a selection flag, and
     * every other kind makes text children; both return an immutable list in list order.
     */
    @Override
    public ByteSource createLayoutChildren(final int n, final ChildList list, final int[] array) {
        switch (this.kind) {
            case 11: {
                // Per-group value taken from the int array by group index n and passed unchanged
                // to every child.
                final int n2 = ((int[])this.secondary)[n];
                final LayoutSpec layoutSpec = (LayoutSpec)this.primary;
                // Smallest pixel count among items that fill at least 98% of the bounded size
                int n3;
                // If either bound is Integer.MAX_VALUE the size counts as unbounded, so no
                // threshold is computed and n3 stays at MAX_VALUE.
                if (layoutSpec.width != Integer.MAX_VALUE && layoutSpec.height != Integer.MAX_VALUE) {
                    n3 = Integer.MAX_VALUE;
                    for (int i = 0; i < list.size; ++i) {
                        final ChannelMessage channelMessage = list.get(i);
                        final int width = channelMessage.width;
                        // Entries with a zero or negative width or height are skipped and cannot
                        // lower the threshold.
                        if (width > 0) {
                            final int height2 = channelMessage.height;
                            if (height2 > 0) {
                                int n5;
                                int n6;
                                // With preserveAspect, the bounds are swapped when the item's
                                // orientation differs from theirs, e.g. a 1080x1920 item against
                                // 1920x1080 bounds is measured against 1080x1920.
                                if (layoutSpec.preserveAspect && (width > height2) != (layoutSpec.width > layoutSpec.height)) {
                                    n5 = layoutSpec.height;
                                    n6 = layoutSpec.width;
                                }
                                else {
                                    n5 = layoutSpec.width;
                                    n6 = layoutSpec.height;
                                }
                                // Cross-multiplying compares aspect ratios without division: n7 >=
                                // n8 means the item is at least as wide for its height as the
                                // bounds, so width is the limiting side.
                                final int n7 = width * n6;
                                final int n8 = height2 * n5;
                                Point point;
                                // Point is the item scaled to fit the bounds, with the other side
                                // rounded up; for a 1280x720 item in 1920x1080 bounds, n7 = n8 =
                                // 1,382,400, so the point is (1920, 1080).
                                if (n7 >= n8) {
                                    point = new Point(n5, BuildVersion.ceilDiv(n8, width));
                                }
                                else {
                                    point = new Point(BuildVersion.ceilDiv(n7, height2), n6);
                                }
                                final int n9 = width * height2;
                                boolean b2;
                                // The item counts only if both sides reach 98% of the fitted size,
                                // truncated: 1280 < 1881 rejects the 1280x720 item above, while a
                                // 1920x1080 item passes and sets n3 to 2,073,600.
                                if (width >= (int)(0.98f * point.x) && height2 >= (int)(0.98f * point.y)) {
                                    b2 = true;
                                }
                                else {
                                    b2 = false;
                                }
                                if (b2) {
                                    if (n9 < n3) {
                                        n3 = n9;
                                    }
                                }
                            }
                        }
                    }
                }
                else {
                    n3 = Integer.MAX_VALUE;
                }
                // Children go into a growable array that starts at capacity 4 and is enlarged
                // through calculateCapacity when full; only the first n11 slots become the
                // immutable list, so an empty list gives an empty result.
                final int n10 = 4;
                ListUtils.checkNonNegative(n10, "initialCapacity");
                Object[] array2 = new Object[n10];
                int j = 0;
                int n11 = 0;
                while (j < list.size) {
                    final int priority = list.get(j).getPriority();
                    boolean b3;
                    // Every child is selected when no threshold was found; otherwise the entry's
                    // getPriority value must not be -1 and must not exceed the smallest qualifying
                    // pixel count.
                    if (n3 == Integer.MAX_VALUE || (priority != -1 && priority <= n3)) {
                        b3 = true;
                    }
                    else {
                        b3 = false;
                    }
                    final SizedLayoutChild sizedLayoutChild = new SizedLayoutChild(n, list, j, layoutSpec, array[j], n2, b3);
                    final int n12 = n11 + 1;
                    if (array2.length < n12) {
                        array2 = Arrays.copyOf(array2, ArrayUtils.calculateCapacity(array2.length, n12));
                    }
                    else if (false) {
                        array2 = array2.clone();
                    }
                    array2[n11] = sizedLayoutChild;
                    ++j;
                    n11 = n12;
                }
                return ImmutableLists.createImmutableList(n11, array2);
            }
            default: {
                final int emptyHash = ImmutableLists.emptyHash;
                final int n13 = 4;
                ListUtils.checkNonNegative(n13, "initialCapacity");
                Object[] array3 = new Object[n13];
                int k = 0;
                int n14 = 0;
                while (k < list.size) {
                    // Every text child gets the same LayoutSpec and String from primary and
                    // secondary; only the index and array value differ.
                    final TextLayoutChild textLayoutChild = new TextLayoutChild(n, list, k, (LayoutSpec)this.primary, array[k], (String)this.secondary);
                    final int n15 = n14 + 1;
                    if (array3.length < n15) {
                        array3 = Arrays.copyOf(array3, ArrayUtils.calculateCapacity(array3.length, n15));
                    }
                    else if (false) {
                        array3 = array3.clone();
                    }
                    array3[n14] = textLayoutChild;
                    ++k;
                    n14 = n15;
                }
                return ImmutableLists.createImmutableList(n14, array3);
            }
        }
    }

    @Override
    public void complete() {
        switch (this.kind) {
            case 0: {
                final SpecialEffectsInfo specialEffectsInfo = (SpecialEffectsInfo)this.secondary;
                // Throws if the captured operation is null, before the animator is touched.
                Intrinsics.checkNotNullParameter((Object)specialEffectsInfo, "$operation");
                ((Animator)this.primary).end();
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "Animator from operation " + specialEffectsInfo + " has been canceled.");
                }
                return;
            }
            default: {
                ((Cancellable)this.primary).cancel();
                ((MultiTaskRunnable)this.secondary).run();
            }
        }
    }

    @Override
    public Object apply(final Object o) {
        switch (this.kind) {
            case 8: {
                final SQLiteDatabase sqLiteDatabase = (SQLiteDatabase)o;
                final EventStore eventStore = (EventStore)this.primary;
                // getClass() makes a null event store throw before any SQL runs.
                eventStore.getClass();
                // The statement captured in secondary runs first, before failures are counted.
                sqLiteDatabase.compileStatement((String)this.secondary).execute();
                // Report events that hit the retry limit per transport, then drop them
                final Cursor rawQuery = sqLiteDatabase.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name", null);
                // Each row gives a count and a transport name, so recordFailure is called once per
                // transport with that many events; the cursor is closed even if recordFailure
                // throws.
                try {
                    while (rawQuery.moveToNext()) {
                        eventStore.recordFailure(rawQuery.getInt(0), RetryReason.MAX_RETRIES_REACHED, rawQuery.getString(1));
                    }
                }
                finally {
                    rawQuery.close();
                }
                // Deleting only after the counts are recorded means the removed events have
                // already been reported; both statements use the same condition of 16 or more
                // attempts.
                sqLiteDatabase.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                return null;
            }
            case 22: {
                return InAppMessageStreamManager.OooOo0O((InAppMessageStreamManager)this.primary, (Impression)this.secondary, (InstallationIdResult)o);
            }
            case 20: {
                return InAppMessageStreamManager.HISPj7KHQ7((InAppMessageStreamManager)this.primary, (StreamFilter)this.secondary, (Impression)o);
            }
            case 19: {
                return ImpressionStorageClient.Wja3o2vx62((ImpressionStorageClient)this.primary, (HashSet)this.secondary, (Impression)o);
            }
            case 18: {
                return ImpressionStorageClient.DxDJysLV5r((ImpressionStorageClient)this.primary, (ImpressionKey)this.secondary, (Impression)o);
            }
            default: {
                // Every kind not listed above, including 21, goes to the rate-limit helper, with
                // the argument cast to a counter.
                return RateLimiterClient.R7N8DF4OVS((RateLimitProto.RateLimit)this.primary, (RateLimit)this.secondary, (RateLimitProto.Counter)o);
            }
        }
    }

    @Override
    public Object attachCompleter(final Completer completer) {
        switch (this.kind) {
            case 1: {
                final Job deferredImpl = (DeferredImpl)this.primary;
                // The runnable is registered on the job's completion, so it runs only once the
                // deferred finishes.
                deferredImpl.whenDone(new CompleterRunnable(15, completer, deferredImpl));
                return this.secondary;
            }
            default: {
                // The completer callback and the executor task hold the same AtomicBoolean
                // instance, and the callbacks are attached before the task is submitted.
                final AtomicBoolean atomicBoolean = new AtomicBoolean(false);
                (completer).addCallbacks(new FlagCallback(atomicBoolean, 1), ErrorHandler.INSTANCE);
                ((Executor)this.primary).execute(new CancellableTask(atomicBoolean, completer, (Function0)this.secondary, 1));
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public void displayMessage(final InAppMessage inAppMessage, final FirebaseInAppMessagingDisplayCallbacks firebaseInAppMessagingDisplayCallbacks) {
        com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay.HISPj7KHQ7((com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay)this.primary, (Activity)this.secondary, inAppMessage, firebaseInAppMessagingDisplayCallbacks);
    }

    @Override
    public Object execute() {
        switch (this.kind) {
            default: {
                TaskExecutor.processMap((TaskExecutor)this.primary, (HashMap)this.secondary);
                return null;
            }
            case 6: {
                TaskExecutor.processItems((TaskExecutor)this.primary, (Iterable)this.secondary);
                return null;
            }
        }
    }

    @Override
    public void processResult(final Object o, final ResultCallback resultCallback) {
        ResponseHandler.deliverResult((ResponseHandler)this.primary, (ActionHandler)this.secondary, (ResponseData)o, resultCallback);
    }

    @Override
    public void invoke(final Object o) {
        ((ActionDispatcher)o).dispatch((ActionTarget)this.primary, (StoreItem)this.secondary);
    }

    @Override
    public void onComplete(final Task task) {
        EnhancedIntentService.Wja3o2vx62((EnhancedIntentService)this.primary, (Intent)this.secondary, task);
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 16: {
                DisplayCallbacksImpl.R7N8DF4OVS((DisplayCallbacksImpl)this.primary, (Action)this.secondary);
                return;
            }
            case 17: {
                DisplayCallbacksImpl.OooO00o((DisplayCallbacksImpl)this.primary, (FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason)this.secondary);
                return;
            }
            case 15: {
                DisplayCallbacksImpl.DxDJysLV5r((DisplayCallbacksImpl)this.primary, (FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType)this.secondary);
                return;
            }
            case 14: {
                CampaignCacheClient.BsUTWEAMAI((CampaignCacheClient)this.primary, (CampaignMessage)this.secondary);
                return;
            }
            default: {
                RateLimiterClient.BsUTWEAMAI((RateLimiterClient)this.primary, (RateLimitProto.RateLimit)this.secondary);
            }
        }
    }

    @Override
    public Object then(final Task task) {
        switch (this.kind) {
            case 27: {
                return ConfigFetchHandler.DxDJysLV5r((ConfigFetchHandler)this.primary, (HashMap)this.secondary, task);
            }
            case 26: {
                return ConfigFetchHandler.eyd3OXAZgV((ConfigFetchHandler)this.primary, (Date)this.secondary, task);
            }
            default: {
                return ConfigRealtimeHttpClient.HISPj7KHQ7((ConfigRealtimeHttpClient)this.primary, (Task)this.secondary, task);
            }
        }
    }
}
