/*
 * Loads an MRAID ad asynchronously: load returns at once after launching an AdRenderContinuation
 * coroutine in the injected scope. The continuation receives this loader together with the
 * caller's callback and timeout. Readiness is published through a Boolean state flow that starts
 * false.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import com.selvevik.sms.messages.text.messaging.chat.oO000Oo.Wja3o2vx62;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import com.moloco.sdk.internal.ResultValue;
import com.moloco.sdk.internal.ValueHolderBase;
import com.moloco.sdk.internal.ortb.model.AdBid;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdLoader2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.LoadCallback;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.WebViewErrorCode;

public final class MraidAdLoader implements AdLoader2 {
    public final FunctionReferenceImpl eventHandler;
    public final CoroutineScope scope;
    public final Wja3o2vx62 adapter;
    public ValueHolderBase loadJob;
    public final AdBid ortbModel;
    public final MutableStateFlow loadedState;
    public final MutableStateFlow loadedFlow;

    public MraidAdLoader(CoroutineScope scope, AdBid adBid, Wja3o2vx62 configProvider, kotlin.jvm.functions.Function1 eventHandler) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.scope = scope;
        this.ortbModel = adBid;
        this.adapter = configProvider;
        // The cast means only a FunctionReferenceImpl is accepted; any other Function1 fails here
        // with ClassCastException.
        this.eventHandler = (FunctionReferenceImpl) eventHandler;
        this.loadedState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        // loadedFlow is the same object as loadedState, so isLoaded hands out the writable flow
        // typed as StateFlow.
        this.loadedFlow = this.loadedState;
        this.loadJob = new ResultValue(WebViewErrorCode.MRAID_FULLSCREEN_WEBVIEW_CLIENT_UNRECOVERABLE_ERROR);
    }

    @Override
    public final void load(long timeoutMillis, LoadCallback callback) {
        // Cancelling scope also cancels a load still in progress.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdRenderContinuation(this, callback, timeoutMillis, null));
    }

    @Override
    public final StateFlow isLoaded() {
        return this.loadedFlow;
    }
}
