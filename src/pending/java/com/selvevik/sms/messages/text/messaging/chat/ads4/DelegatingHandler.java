package com.selvevik.sms.messages.text.messaging.chat.ads4;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzp;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.selrabex.common.utilities.ads.BannerAdListener;
import com.selrabex.common.utilities.ads.CommonAdModelListener;
import com.selrabex.common.utilities.ads.model.AdDataModel;
import com.selrabex.common.utilities.subscription_module.helper.ProductBillingClientListener;
import com.selrabex.common.utilities.subscription_module.helper.ProductPurchaseFoundListener;
import com.selvevik.sms.messages.text.messaging.chat.adclick.AdClickListener;
import com.selvevik.sms.messages.text.messaging.chat.appupdate.AppUpdateServiceClient;
import com.selvevik.sms.messages.text.messaging.chat.billing.BillingClientHolder;
import com.android.billingclient.api.BillingResult;
import com.selvevik.sms.messages.text.messaging.chat.billing.BillingResponses;
import com.android.billingclient.api.BillingClientStateListener;
import com.selvevik.sms.messages.text.messaging.chat.blocked.BlockedAdViewHolder;
import com.selvevik.sms.messages.text.messaging.chat.blocked.BlockedConversationAdapter;
import com.selvevik.sms.messages.text.messaging.chat.callbacks.ResultListener;
import com.selvevik.sms.messages.text.messaging.chat.describe.DescriptionBuilder;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.RequestDispatcher;
import com.selvevik.sms.messages.text.messaging.chat.entries.EntryFactory;
import com.selvevik.sms.messages.text.messaging.chat.events.EventCallback;
import com.selvevik.sms.messages.text.messaging.chat.fab.FabDefaultSize;
import com.selvevik.sms.messages.text.messaging.chat.fab.FabSize;
import com.selvevik.sms.messages.text.messaging.chat.FetchWallpapersKt;
import com.selvevik.sms.messages.text.messaging.chat.format.StringFormatter;
import com.selvevik.sms.messages.text.messaging.chat.items.ItemSource;
import kotlin.jvm.functions.Function0;
import com.selvevik.sms.messages.text.messaging.chat.lambdas.OneArgCallback;
import com.selvevik.sms.messages.text.messaging.chat.listutils.ListHelpers;
import com.selvevik.sms.messages.text.messaging.chat.loader.LoadRequest;
import com.selvevik.sms.messages.text.messaging.chat.loader.ResourceLoader;
import com.selvevik.sms.messages.text.messaging.chat.sorting.MeasuredView;
import com.selvevik.sms.messages.text.messaging.chat.store.MultiTargetHandler;
import com.selvevik.sms.messages.text.messaging.chat.padding.InitialPadding;
import com.selvevik.sms.messages.text.messaging.chat.padding.InsetsPaddingCallback;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.AppDisplaySettings;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.PaywallManager;
import com.selvevik.sms.messages.text.messaging.chat.paywall.PurchaseFoundBlock;
import com.selvevik.sms.messages.text.messaging.chat.paywall.PurchaseNotFoundBlock;
import com.selvevik.sms.messages.text.messaging.chat.preconditions.Preconditions2;
import com.selvevik.sms.messages.text.messaging.chat.requests.PendingRequest;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.rpc.CallStatus;
import com.selvevik.sms.messages.text.messaging.chat.rpc.CodecRegistry;
import com.selvevik.sms.messages.text.messaging.chat.rpc.CompressorSpec;
import com.selvevik.sms.messages.text.messaging.chat.rpc.HeaderKey;
import com.selvevik.sms.messages.text.messaging.chat.rpc.HeaderSet;
import com.selvevik.sms.messages.text.messaging.chat.rpc.ResetInfo;
import com.selvevik.sms.messages.text.messaging.chat.tasks.SwitchTask;
import com.selvevik.sms.messages.text.messaging.chat.scheduled.ScheduledAdViewHolder;
import com.selvevik.sms.messages.text.messaging.chat.scheduledlist.ScheduledMessagesAdapter;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import com.selvevik.sms.messages.text.messaging.chat.scroll.ScrollListener;
import com.selvevik.sms.messages.text.messaging.chat.selection.SelectionModel;
import com.selvevik.sms.messages.text.messaging.chat.settings.StreamSettings;
import com.selvevik.sms.messages.text.messaging.chat.starredlist.StarredAdViewHolder;
import com.selvevik.sms.messages.text.messaging.chat.starredlist.StarredListAdapter;
import com.selvevik.sms.messages.text.messaging.chat.functions2.LayoutHelpers;
import com.selvevik.sms.messages.text.messaging.chat.billing2.GsonHolder;
import com.selvevik.sms.messages.text.messaging.chat.billing2.BillingManager;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.textview.TextSizeCallback;
import com.selvevik.sms.messages.text.messaging.chat.transport.ClientStream;
import com.selvevik.sms.messages.text.messaging.chat.transport.FrameSettings;
import com.selvevik.sms.messages.text.messaging.chat.transport.ListenerRunnable;
import com.selvevik.sms.messages.text.messaging.chat.transport.MessageSource;
import com.selvevik.sms.messages.text.messaging.chat.transport.ModuleHandle;
import com.selvevik.sms.messages.text.messaging.chat.transport.ModuleSession;
import com.selvevik.sms.messages.text.messaging.chat.transport.ProgressState;
import com.selvevik.sms.messages.text.messaging.chat.transport.RetryDecision;
import com.selvevik.sms.messages.text.messaging.chat.transport.RetrySettings;
import com.selvevik.sms.messages.text.messaging.chat.transport.RetryThrottle;
import com.selvevik.sms.messages.text.messaging.chat.transport.ScheduledRetry;
import com.selvevik.sms.messages.text.messaging.chat.transport.SessionRunnable;
import com.selvevik.sms.messages.text.messaging.chat.transport.SessionState;
import com.selvevik.sms.messages.text.messaging.chat.transport.ShutdownTask;
import com.selvevik.sms.messages.text.messaging.chat.transport.StreamListener;
import com.selvevik.sms.messages.text.messaging.chat.transport.StreamUtils;
import com.selvevik.sms.messages.text.messaging.chat.transport.Subchannel;
import com.selvevik.sms.messages.text.messaging.chat.viewcoroutines.InsetsListener;
import com.selvevik.sms.messages.text.messaging.chat.viewcoroutines.InsetsSnapshot;
import com.selvevik.sms.messages.text.messaging.chat.wallpaper2.FullWallpaperFragment;
import com.selvevik.sms.messages.text.messaging.chat.work.ValueTask;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Shared callback implementation; {@link #kind} selects which behaviour the shared methods use.
 */
public class DelegatingHandler implements EventCallback,
        ScrollListener,
        ItemSource,
        BillingClientStateListener,
        ResultListener,
        FabSize,
        InsetsListener, OnCompleteListener, CommonAdModelListener,
        BannerAdListener, TextSizeCallback,
        ProductPurchaseFoundListener, ValueTask,
        StreamListener,
        ClientStream {
    public int kind;
    public Object target;
    public Object payload;

    public DelegatingHandler(int kind) {
        this.kind = kind;
    }

    public DelegatingHandler(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    public DelegatingHandler(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    public DelegatingHandler(Object payload, int kind, Object target, boolean unused) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    public DelegatingHandler(Context context) {
        kind = 17;
        Intrinsics.checkNotNullParameter(context, "context");
        target = context;
    }

    public DelegatingHandler(BillingClientHolder holder, zzp completer) {
        kind = 8;
        target = completer;
        Objects.requireNonNull(holder);
        payload = holder;
    }

    public DelegatingHandler(ArrayList colors, ArrayList positions) {
        kind = 5;
        int size = colors.size();
        target = new int[size];
        payload = new float[size];
        for (int i = 0; i < size; i++) {
            ((int[]) target)[i] = (Integer) colors.get(i);
            ((float[]) payload)[i] = (Float) positions.get(i);
        }
    }

    public DelegatingHandler(int startColor, int endColor) {
        kind = 5;
        target = new int[]{};
        payload = new float[]{0.0F, 1.0F};
    }

    public DelegatingHandler(int startColor, int centerColor, int endColor) {
        kind = 5;
        target = new int[]{};
        payload = new float[]{0.0F, 0.5F, 1.0F};
    }

    public DelegatingHandler(AppCompatTextView view) {
        kind = 1;
        payload = view;
        kind = 1;
        target = view;
    }

    @Override
    public void setMaxInboundMessageSize(int size) {
        ((ClientStream) target).setMaxInboundMessageSize(size);
    }

    @Override
    public void onError(Exception e) {
        RequestDispatcher dispatcher = (RequestDispatcher) payload;
        PendingRequest request = (PendingRequest) target;
        if (dispatcher.isPending(request)) {
            dispatcher.deliverError(request, e);
        }
    }

    @Override
    public void onInputStream(MessageSource source) {
        switch (kind) {
            case 26:
                ((StreamListener) target).onInputStream(source);
                return;
            default:
                {
                    ModuleHandle handle = (ModuleHandle) payload;
                    SessionState state = ModuleHandle.getState(handle);
                    Preconditions2.checkState(state.committedSession != null,
                            "Headers should be received prior to messages.");
                    if (state.committedSession != (ModuleSession) target) {
                        HeaderKey key = StreamUtils.DEFAULT_KEY;
                        // Not the committed session: drain and close everything it produced.
                        while (true) {
                            InputStream stream = source.next();
                            if (stream == null) {
                                return;
                            }
                            StreamUtils.closeQuietly(stream);
                        }
                    }
                    ModuleHandle.getListenerExecutor(handle)
                            .execute(new ShutdownTask(19, this, source));
                    return;
                }
        }
    }

    @Override
    public void onClosed(CallStatus status, ProgressState progress, HeaderSet headers) {
        switch (kind) {
            case 26:
                Subchannel.getCallTracer((Subchannel) ((DelegatingHandler) payload).payload).reportCallEnded(status.isOk());
                ((StreamListener) target).onClosed(status, progress, headers);
                return;
            default:
                synchronized (ModuleHandle.getLock((ModuleHandle) payload)) {
                    ModuleHandle handle = (ModuleHandle) payload;
                    ModuleHandle.setState(handle, ModuleHandle.getState(handle).sessionClosed((ModuleSession) target));
                    ModuleHandle.getClosedCodes((ModuleHandle) payload).append(status.getCode());
                }
                if (ModuleHandle.getActiveSessionCount((ModuleHandle) payload).decrementAndGet() == Integer.MIN_VALUE) {
                    ModuleHandle.getListenerExecutor((ModuleHandle) payload).execute(new ListenerRunnable(this, 0));
                } else {
                    ModuleSession session = (ModuleSession) target;
                    if (session.closed) {
                        ModuleHandle.commit((ModuleHandle) payload, session);
                        if (ModuleHandle.getState((ModuleHandle) payload).committedSession == (ModuleSession) target) {
                            ((ModuleHandle) payload).closeListener(status, progress, headers);
                        }
                    } else {
                        ProgressState miscarried = ProgressState.MISCARRIED;
                        if (progress == miscarried && ModuleHandle.getTransparentRetryCount((ModuleHandle) payload).incrementAndGet() > 1000) {
                            ModuleHandle.commit((ModuleHandle) payload, (ModuleSession) target);
                            if (ModuleHandle.getState((ModuleHandle) payload).committedSession == (ModuleSession) target) {
                                CallStatus internalStatus = CallStatus.INTERNAL.withDescription("Too many transparent retries. Might be a bug in gRPC")
                                        .withCause(status.getCause());
                                ((ModuleHandle) payload).closeListener(internalStatus, progress, headers);
                            }
                        } else {
                            if (ModuleHandle.getState((ModuleHandle) payload).committedSession == null) {
                                int hedgingPushback = 1;
                                if (progress == miscarried || progress
                                        == ProgressState.REFUSED
                                        && ModuleHandle.getTransparentRetryUsed((ModuleHandle) payload).compareAndSet(false, true)) {
                                    ModuleSession retrySession = ((ModuleHandle) payload).createSession(((ModuleSession) target).attempts, true);
                                    if (retrySession == null) {
                                        return;
                                    }
                                    if (ModuleHandle.isHedging((ModuleHandle) payload)) {
                                        Object lock;
                                        lock = ModuleHandle.getLock((ModuleHandle) payload);
                                        synchronized (lock) {
                                            ModuleHandle handle = (ModuleHandle) payload;
                                            ModuleHandle.setState(handle, ModuleHandle.getState(handle).replaceSession((ModuleSession) target, retrySession));
                                        }
                                    }
                                    ModuleHandle.getCallExecutor((ModuleHandle) payload).execute(new SessionRunnable(this, retrySession, 1));
                                    return;
                                }
                                if (progress == ProgressState.DROPPED) {
                                    if (ModuleHandle.isHedging((ModuleHandle) payload)) {
                                        ((ModuleHandle) payload).freezeHedging();
                                    }
                                } else {
                                    ModuleHandle.getTransparentRetryUsed((ModuleHandle) payload).set(true);
                                    boolean hedging = ModuleHandle.isHedging((ModuleHandle) payload);
                                    Integer pushback = null;
                                    if (hedging) {
                                        String value = (String) headers.get(ModuleHandle.PUSHBACK_HEADER);
                                        if (value != null) {
                                            try {
                                                pushback = Integer.valueOf(value);
                                            } catch (NumberFormatException e) {
                                                pushback = -1;
                                            }
                                        }
                                        ModuleHandle handle = (ModuleHandle) payload;
                                        boolean nonFatal = ModuleHandle.getHedgingPolicy(handle).nonFatalCodes.contains(status.getCode());
                                        boolean throttled;
                                        if (ModuleHandle.getThrottle(handle) != null
                                                && (nonFatal || pushback != null && pushback.intValue() < 0)) {
                                            throttled = !ModuleHandle.getThrottle(handle).recordFailure();
                                        } else {
                                            throttled = false;
                                        }
                                        if (nonFatal && !throttled && !status.isOk() && pushback != null
                                                && pushback.intValue() > 0) {
                                            pushback = 0;
                                        }
                                        if (!nonFatal || throttled) {
                                            hedgingPushback = 0;
                                        }
                                        if (hedgingPushback != 0) {
                                            ModuleHandle.applyHedgingPushback((ModuleHandle) payload, pushback);
                                        }
                                        Object lock;
                                        lock = ModuleHandle.getLock((ModuleHandle) payload);
                                        synchronized (lock) {
                                            ModuleHandle stateOwner = (ModuleHandle) payload;
                                            ModuleHandle.setState(stateOwner, ModuleHandle.getState(stateOwner).removeSession((ModuleSession) target));
                                            if (hedgingPushback != 0) {
                                                ModuleHandle current = (ModuleHandle) payload;
                                                if (current.hasPotentialHedging(ModuleHandle.getState(current))
                                                        || !ModuleHandle.getState((ModuleHandle) payload).activeSessions.isEmpty()) {
                                                    return;
                                                }
                                            }
                                        }
                                    } else {
                                        ModuleHandle handle = (ModuleHandle) payload;
                                        RetrySettings policy = ModuleHandle.getRetryPolicy(handle);
                                        long delay = 0L;
                                        RetryDecision decision;
                                        if (policy == null) {
                                            decision = new RetryDecision(false, 0L);
                                        } else {
                                            boolean retryable = ModuleHandle.getRetryPolicy(handle).retryableCodes.contains(status.getCode());
                                            String value = (String) headers.get(ModuleHandle.PUSHBACK_HEADER);
                                            if (value != null) {
                                                try {
                                                    pushback = Integer.valueOf(value);
                                                } catch (NumberFormatException e) {
                                                    pushback = -1;
                                                }
                                            }
                                            boolean throttled = ModuleHandle.getThrottle(handle) != null
                                                    && (retryable || pushback != null && pushback.intValue() < 0)
                                                    ? !ModuleHandle.getThrottle(handle).recordFailure() : false;
                                            boolean shouldRetry;
                                            if (ModuleHandle.getRetryPolicy(handle).maxAttempts > ((ModuleSession) target).attempts + 1
                                                    && !throttled) {
                                                if (pushback == null) {
                                                    if (!retryable) {
                                                        shouldRetry = false;
                                                    } else {
                                                        double backoff = ModuleHandle.getNextBackoffNanos(handle);
                                                        delay = (long) (ModuleHandle.getRandom().nextDouble() * backoff);
                                                        ModuleHandle.setNextBackoffNanos(handle,
                                                                Math.min((long) (ModuleHandle.getNextBackoffNanos(handle)
                                                                * ModuleHandle.getRetryPolicy(handle).backoffMultiplier),
                                                                ModuleHandle.getRetryPolicy(handle).maxBackoffNanos));
                                                        shouldRetry = true;
                                                    }
                                                } else if (pushback.intValue() < 0) {
                                                    shouldRetry = false;
                                                } else {
                                                    delay = TimeUnit.MILLISECONDS.toNanos(pushback.intValue());
                                                    ModuleHandle.setNextBackoffNanos(handle, ModuleHandle.getRetryPolicy(handle).initialBackoffNanos);
                                                    shouldRetry = true;
                                                }
                                            } else {
                                                shouldRetry = false;
                                            }
                                            decision = new RetryDecision(shouldRetry, delay);
                                        }
                                        if (decision.shouldRetry) {
                                            ModuleSession nextSession = ((ModuleHandle) payload)
                                                    .createSession(((ModuleSession) target).attempts + 1, false);
                                            if (nextSession == null) {
                                                return;
                                            }
                                            ScheduledRetry scheduledRetry;
                                            synchronized (ModuleHandle.getLock((ModuleHandle) payload)) {
                                                ModuleHandle owner = (ModuleHandle) payload;
                                                scheduledRetry = new ScheduledRetry(ModuleHandle.getLock(owner));
                                                ModuleHandle.setScheduledRetry(owner, scheduledRetry);
                                            }
                                            scheduledRetry.setFuture(ModuleHandle.getScheduler((ModuleHandle) payload)
                                                    .schedule(new SessionRunnable(this, nextSession, 0), decision.delayNanos,
                                                    TimeUnit.NANOSECONDS));
                                            return;
                                        }
                                    }
                                }
                            }
                            ModuleHandle.commit((ModuleHandle) payload, (ModuleSession) target);
                            if (ModuleHandle.getState((ModuleHandle) payload).committedSession == (ModuleSession) target) {
                                ((ModuleHandle) payload).closeListener(status, progress, headers);
                            }
                        }
                    }
                }
                return;
        }
    }

    @Override
    public void setCodecRegistry(CodecRegistry registry) {
        ((ClientStream) target).setCodecRegistry(registry);
    }

    @Override
    public List getItems(Integer integer) {
        List list = ((ItemSource) target).getItems(null);
        SelectionModel model = (SelectionModel) payload;
        int index = model.getSelectedIndex();
        if (index < 0) {
            return list;
        }
        return ListHelpers.concat(EntryFactory.create(model,
                integer, index, model.getItemAt(index)), list);
    }

    @Override
    public void writeHeaders(HeaderSet headers) {
        switch (kind) {
            case 26:
                ((StreamListener) target).writeHeaders(headers);
                return;
            default:
                {
                    ModuleSession session = (ModuleSession) target;
                    if (session.attempts > 0) {
                        HeaderKey key = ModuleHandle.ATTEMPTS_HEADER;
                        headers.removeAll(key);
                        headers.put(key, String.valueOf(session.attempts));
                    }
                    ModuleHandle handle = (ModuleHandle) payload;
                    ModuleHandle.commit(handle, session);
                    if (ModuleHandle.getState(handle).committedSession == session) {
                        if (ModuleHandle.getThrottle(handle) != null) {
                            RetryThrottle throttle = ModuleHandle.getThrottle(handle);
                            AtomicInteger tokens;
                            int current;
                            int maxTokens;
                            do {
                                tokens = throttle.tokenCount;
                                current = tokens.get();
                                maxTokens = throttle.maxTokens;
                            } while (current != maxTokens && !tokens.compareAndSet(current, Math.min(throttle.tokenRatio + current, maxTokens)));
                        }
                        ModuleHandle.getListenerExecutor(handle)
                                .execute(new ShutdownTask(18, this,
                                headers));
                    }
                    return;
                }
        }
    }

    @Override
    public void onScrolled(int position, float offset) {}

    @Override
    public void cancel(CallStatus status) {
        ((ClientStream) target).cancel(status);
    }

    @Override
    public void halfClose() {
        ((ClientStream) target).halfClose();
    }

    @Override
    public void setMessageCompression(boolean enabled) {
        ((ClientStream) target).setMessageCompression(enabled);
    }

    @Override
    public void setCompressor(CompressorSpec compressor) {
        ((ClientStream) target).setCompressor(compressor);
    }

    @Override
    public void setAuthority(String authority) {
        ((ClientStream) target).setAuthority(authority);
    }

    @Override
    public void optimizeForDirectExecutor() {
        ((ClientStream) target).optimizeForDirectExecutor();
    }

    @Override
    public void onReady() {
        switch (kind) {
            case 26:
                ((StreamListener) target).onReady();
                return;
            default:
                {
                    ModuleHandle handle = (ModuleHandle) payload;
                    if (handle.isReady()) {
                        ModuleHandle.getListenerExecutor(handle).execute(new ListenerRunnable(this, 1));
                    }
                    return;
                }
        }
    }

    @Override
    public void onResult(Object result) {
        RequestDispatcher dispatcher = (RequestDispatcher) payload;
        PendingRequest request = (PendingRequest) target;
        if (dispatcher.isPending(request)) {
            dispatcher.deliverResult(request, result);
        }
    }

    @Override
    public void onSettings(StreamSettings settings) {
        ((ClientStream) target).onSettings(settings);
    }

    @Override
    public void setTextSizeSp(int n) {
        AppCompatTextView.BsUTWEAMAI((AppCompatTextView) payload, n);
    }

    public void onNoMoreData() {
        ((String[]) target)[0] = "No more data";
        ((CountDownLatch) payload).countDown();
    }

    public void startLoading(Context context, MultiTargetHandler multiTargetHandler) {
        try {
            payload = new Handler(Looper.getMainLooper());
            target = multiTargetHandler;
            if (context == null) {
                Exception e = new Exception("".concat(" - Error: context null"));
                ((Handler) payload).post(new TaskRunnable(5, this, e));
                return;
            }
            new Thread(new TaskRunnable(4, context, this)).start();
            return;
        } catch (Exception e) {
            Log.w("mireTix", e.toString());
            return;
        }
    }

    public void setPagerSwipeEnabled(boolean b) {
        ViewPager2 pager = FullWallpaperFragment.getParentViewPager((FullWallpaperFragment) target);
        if (pager != null) {
            pager.setUserInputEnabled(!b);
        }
    }

    @Override
    public InsetsSnapshot onApplyWindowInsets(View view, InsetsSnapshot insets) {
        InitialPadding padding = new InitialPadding();
        InitialPadding original = (InitialPadding) payload;
        padding.start = original.start;
        padding.top = original.top;
        padding.end = original.end;
        padding.bottom = original.bottom;
        return ((InsetsPaddingCallback) target).onApplyInsets(view, insets, padding);
    }

    @Override
    public void onWindowUpdate(int win) {
        ((ClientStream) target).onWindowUpdate(win);
    }

    @Override
    public void onSettingsFrame(FrameSettings frameSettings) {
        ((ClientStream) target).onSettingsFrame(frameSettings);
    }

    @Override
    public void setAutoTextSize(int n) {
        AppCompatTextView.R7N8DF4OVS((AppCompatTextView) payload, n);
    }

    @Override
    public void onStreamCreated(StreamListener listener) {
        Subchannel.getCallTracer((Subchannel) payload).reportCallStarted();
        DelegatingHandler wrapped = new DelegatingHandler(this, 26, listener, false);
        ((ClientStream) target).onStreamCreated(wrapped);
    }

    @Override
    public void onRstStream(ResetInfo resetInfo) {
        ((ClientStream) target).onRstStream(resetInfo);
    }

    @Override
    public void flush() {
        ((ClientStream) target).flush();
    }

    @Override
    public int getHeight() {
        ExtendedFloatingActionButton button = (ExtendedFloatingActionButton) payload;
        int height = ExtendedFloatingActionButton.OooO0oO(button);
        View view = ((FabDefaultSize) target).view;
        if (height == -1) {
            if (!(button.getParent() instanceof View)) {
                return view.getMeasuredHeight();
            }
            View parent = (View) button.getParent();
            ViewGroup.LayoutParams layoutParams = parent.getLayoutParams();
            if (layoutParams != null && layoutParams.height == -2) {
                return view.getMeasuredHeight();
            }
            int paddingTop = parent.getPaddingTop();
            int verticalPadding = parent.getPaddingBottom() + paddingTop;
            ViewGroup.MarginLayoutParams marginParams;
            int margins;
            if (button.getLayoutParams() instanceof ViewGroup.MarginLayoutParams
                    && (marginParams = (ViewGroup.MarginLayoutParams) button.getLayoutParams()) != null) {
                margins = marginParams.topMargin + marginParams.bottomMargin;
            } else {
                margins = 0;
            }
            return parent.getHeight() - margins - verticalPadding;
        }
        if (ExtendedFloatingActionButton.OooO0oO(button) != 0 && ExtendedFloatingActionButton.OooO0oO(button) != -2) {
            return ExtendedFloatingActionButton.OooO0oO(button);
        }
        return view.getMeasuredHeight();
    }

    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        ExtendedFloatingActionButton button;
        return new ViewGroup.LayoutParams(-1,
                ExtendedFloatingActionButton.OooO0oO(button = (ExtendedFloatingActionButton) payload) == 0 ? -2
                : ExtendedFloatingActionButton.OooO0oO(button));
    }

    @Override
    public int getPaddingEnd() {
        return ExtendedFloatingActionButton.OooO0o((ExtendedFloatingActionButton) payload);
    }

    @Override
    public int getPaddingStart() {
        return ExtendedFloatingActionButton.OooO0o0((ExtendedFloatingActionButton) payload);
    }

    @Override
    public int getWidth() {
        View view = (ExtendedFloatingActionButton) payload;
        boolean hasViewParent = view.getParent() instanceof View;
        FabDefaultSize defaultSize = (FabDefaultSize) target;
        if (!hasViewParent) {
            return defaultSize.getWidth();
        }
        View parent = (View) view.getParent();
        ViewGroup.LayoutParams layoutParams = parent.getLayoutParams();
        if (layoutParams != null && layoutParams.width == -2) {
            return defaultSize.getWidth();
        }
        int paddingLeft = parent.getPaddingLeft();
        int horizontalPadding = parent.getPaddingRight() + paddingLeft;
        ViewGroup.MarginLayoutParams marginParams;
        int margins;
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams
                && (marginParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams()) != null) {
            margins = marginParams.leftMargin + marginParams.rightMargin;
        } else {
            margins = 0;
        }
        return parent.getWidth() - margins - horizontalPadding;
    }

    @Override
    public boolean isReady() {
        return ((ClientStream) target).isReady();
    }

    @Override
    public void onAdClick() {
        int currentKind = kind;
    }

    @Override
    public void onAdClosed() {
        int currentKind = kind;
    }

    @Override
    public void onAdDisable() {
        switch (kind) {
            case 19:
                {
                    Integer integer = 2;
                    ((OneArgCallback) target).invoke(integer);
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public void onAdException() {
        switch (kind) {
            case 19:
                {
                    Integer integer = 2;
                    ((OneArgCallback) target).invoke(integer);
                    return;
                }
            case 21:
                {
                    BlockedAdViewHolder holder = (BlockedAdViewHolder) target;
                    View banner = holder.getBinding().flBannerListAds;
                    Intrinsics.checkNotNullExpressionValue(banner, "flBannerListAds");
                    banner.setVisibility(8);
                    View adContainer = holder.getBinding().adContainer;
                    Intrinsics.checkNotNullExpressionValue(adContainer, "");
                    adContainer.setVisibility(8);
                    View root = holder.getBinding().loadingLayout.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    root.setVisibility(!new AppDisplaySettings(BlockedConversationAdapter.getActivity((BlockedConversationAdapter) payload))
                            .isAdsFree() ? 0 : 8);
                    return;
                }
            case 22:
                {
                    ScheduledAdViewHolder holder = (ScheduledAdViewHolder) target;
                    View banner = holder.getBinding().flBannerListAds;
                    Intrinsics.checkNotNullExpressionValue(banner, "flBannerListAds");
                    banner.setVisibility(8);
                    View adContainer = holder.getBinding().adContainer;
                    Intrinsics.checkNotNullExpressionValue(adContainer, "");
                    adContainer.setVisibility(8);
                    View root = holder.getBinding().loadingLayout.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    root.setVisibility(!new AppDisplaySettings(ScheduledMessagesAdapter.getActivity((ScheduledMessagesAdapter) payload))
                            .isAdsFree() ? 0 : 8);
                    return;
                }
            default:
                {
                    StarredAdViewHolder holder = (StarredAdViewHolder) target;
                    View banner = holder.getBinding().flBannerListAds;
                    Intrinsics.checkNotNullExpressionValue(banner, "flBannerListAds");
                    banner.setVisibility(8);
                    View adContainer = holder.getBinding().adContainer;
                    Intrinsics.checkNotNullExpressionValue(adContainer, "");
                    adContainer.setVisibility(8);
                    View root = holder.getBinding().loadingLayout.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    root.setVisibility(!new AppDisplaySettings(StarredListAdapter.getActivity((StarredListAdapter) payload))
                            .isAdsFree() ? 0 : 8);
                    return;
                }
        }
    }

    @Override
    public void onAdFailToLoad() {
        switch (kind) {
            case 19:
                {
                    Integer integer = 2;
                    ((OneArgCallback) target).invoke(integer);
                    return;
                }
            case 21:
                {
                    BlockedAdViewHolder holder = (BlockedAdViewHolder) target;
                    View adContainer = holder.getBinding().adContainer;
                    Intrinsics.checkNotNullExpressionValue(adContainer, "");
                    adContainer.setVisibility(8);
                    BindingViews.setRootVisibility(holder.getBinding().loadingLayout,
                            "getRoot(...)", 0);
                    return;
                }
            case 22:
                {
                    ScheduledAdViewHolder holder = (ScheduledAdViewHolder) target;
                    View adContainer = holder.getBinding().adContainer;
                    Intrinsics.checkNotNullExpressionValue(adContainer, "");
                    adContainer.setVisibility(8);
                    BindingViews.setRootVisibility(holder.getBinding().loadingLayout,
                            "getRoot(...)", 0);
                    return;
                }
            default:
                {
                    StarredAdViewHolder holder = (StarredAdViewHolder) target;
                    View adContainer = holder.getBinding().adContainer;
                    Intrinsics.checkNotNullExpressionValue(adContainer, "");
                    adContainer.setVisibility(8);
                    BindingViews.setRootVisibility(holder.getBinding().loadingLayout,
                            "getRoot(...)", 0);
                    return;
                }
        }
    }

    @Override
    public void onAdFree() {
        switch (kind) {
            case 19:
                {
                    Integer integer = 2;
                    ((OneArgCallback) target).invoke(integer);
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public void onAdImpression() {
        switch (kind) {
            case 19:
                {
                    ((Function0) payload).invoke();
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public void onAdLoad() {
        switch (kind) {
            case 19:
                {
                    Integer integer = 1;
                    ((OneArgCallback) target).invoke(integer);
                    return;
                }
            case 21:
                {
                    BlockedAdViewHolder holder = (BlockedAdViewHolder) target;
                    View adContainer = holder.getBinding().adContainer;
                    Intrinsics.checkNotNullExpressionValue(adContainer, "");
                    adContainer.setVisibility(0);
                    BindingViews.setRootVisibility(holder.getBinding().loadingLayout,
                            "getRoot(...)", 8);
                    return;
                }
            case 22:
                {
                    ScheduledAdViewHolder holder = (ScheduledAdViewHolder) target;
                    View adContainer = holder.getBinding().adContainer;
                    Intrinsics.checkNotNullExpressionValue(adContainer, "");
                    adContainer.setVisibility(0);
                    BindingViews.setRootVisibility(holder.getBinding().loadingLayout,
                            "getRoot(...)", 8);
                    return;
                }
            default:
                {
                    StarredAdViewHolder holder = (StarredAdViewHolder) target;
                    View adContainer = holder.getBinding().adContainer;
                    Intrinsics.checkNotNullExpressionValue(adContainer, "");
                    adContainer.setVisibility(0);
                    BindingViews.setRootVisibility(holder.getBinding().loadingLayout,
                            "getRoot(...)", 8);
                    return;
                }
        }
    }

    @Override
    public void onAdNoIDFound() {
        switch (kind) {
            case 19:
                {
                    Integer integer = 2;
                    ((OneArgCallback) target).invoke(integer);
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public void onAdNoInternet() {
        switch (kind) {
            case 19:
                {
                    Integer integer = 2;
                    ((OneArgCallback) target).invoke(integer);
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public void onAdObjectExpired() {
        int currentKind = kind;
    }

    @Override
    public void onAdOpened() {
        int currentKind = kind;
    }

    @Override
    public void onBillingServiceDisconnected() {
        switch (kind) {
            case 8:
                {
                    zzc.zzn("BillingClient", "Reconnection attempt failed.");
                    try {
                        ((zzp) target).zzb(BillingResponses.SERVICE_DISCONNECTED);
                    } catch (Throwable e) {
                        zzc.zzp("BillingClient", "Exception setting completer.", e);
                    }
                    BillingClientHolder holder = (BillingClientHolder) payload;
                    if (BillingClientHolder.getStateListener(holder) != null) {
                        holder.runOnUiThread(new com.facebook.ads.eyd3OXAZgV(this, 15));
                    }
                    return;
                }
            default:
                {
                    ProductBillingClientListener listener = ((BillingManager) payload)
                            .getProductBillingClientListener();
                    if (listener != null) {
                        listener.onBillingServiceDisconnected();
                    }
                    return;
                }
        }
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        switch (kind) {
            case 8:
                {
                    zzc.zzn("BillingClient", "Reconnection finished with result: " + billingResult.getResponseCode());
                    try {
                        ((zzp) target).zzb(billingResult);
                    } catch (Throwable e) {
                        zzc.zzp("BillingClient", "Exception setting completer.", e);
                    }
                    BillingClientHolder holder = (BillingClientHolder) payload;
                    if (BillingClientHolder.getStateListener(holder) != null) {
                        holder.runOnUiThread(new SwitchTask(11, this, billingResult));
                    }
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                    if (billingResult.getResponseCode() == 0) {
                        ((Function0) target).invoke();
                    }
                    ProductBillingClientListener listener = ((BillingManager) payload)
                            .getProductBillingClientListener();
                    if (listener != null) {
                        String responseCode = BillingManager.getBillingResponseName(billingResult.getResponseCode());
                        String json = GsonHolder.getGson()
                                .toJson(billingResult);
                        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
                        listener.onBillingSetupFinished(responseCode, json);
                    }
                    return;
                }
        }
    }

    @Override
    public void onComplete(Task task) {
        TaskCompletionSource source = (TaskCompletionSource) payload;
        ((AppUpdateServiceClient) target).untrackTask(source);
    }

    @Override
    public Unit onFailedData(AdDataModel adData, int retryCount) {
        ((AdClickListener) target).invoke((AdDataModel) payload);
        return null;
    }

    @Override
    public Unit onLoadData(AdDataModel adData, int retryCount) {
        ((AdClickListener) target).invoke((AdDataModel) payload);
        return null;
    }

    @Override
    public void onPurchaseFound(String purchaseType, List productId, String purchaseList) {
        Intrinsics.checkNotNullParameter(purchaseType, "purchaseType");
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(purchaseList, "purchaseList");
        BuildersKt.launch(AppScopes.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new PurchaseFoundBlock((PaywallManager) target,
                (OneArgCallback) payload, productId, null));
    }

    @Override
    public void onPurchaseNotFound(String purchaseType) {
        Intrinsics.checkNotNullParameter(purchaseType, "purchaseType");
        BuildersKt.launch(AppScopes.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new PurchaseNotFoundBlock((PaywallManager) target,
                (OneArgCallback) payload, null));
    }

    @Override
    public void request() {
        ((ClientStream) target).request();
    }

    @Override
    public Object run() {
        LoadRequest request = (LoadRequest) payload;
        Context context = request.context;
        boolean enabled = request.options.isEnabled();
        String name = request.options.getName();
        int mode = request.options.getMode();
        return ResourceLoader.load(context, (String) target,
                null, 2, enabled, name, mode);
    }

    @Override
    public String toString() {
        switch (kind) {
            case 4:
                {
                    MeasuredView measuredView = (MeasuredView) target;
                    String string = "";
                    if (measuredView != null) {
                        for (int i = 0; i < 9; i++) {
                            string = LayoutHelpers.newStringBuilder(string)
                                    .append(((MeasuredView) target).values[i])
                                    .append(" ").toString();
                        }
                    }
                    return StringFormatter.startStringBuilder(string, "] ")
                            .append((MeasuredView) target).toString();
                }
            case 26:
                {
                    DescriptionBuilder builder = FetchWallpapersKt.toStringHelper(this);
                    builder.add((StreamListener) target, "delegate");
                    return builder.toString();
                }
            case 27:
                {
                    DescriptionBuilder builder = FetchWallpapersKt.toStringHelper(this);
                    builder.add((ClientStream) target, "delegate");
                    return builder.toString();
                }
            default:
                return super.toString();
        }
    }
}
