/*
 * A Flow that, for each collector, wraps it in a VastAdLoadFlow carrying the loader, wrapper-chain
 * params, timeout, initial creative, strict flag, requestWrapperX and ref, then collects the
 * upstream SourceFlow into that wrapper. Upstream values therefore pass through VastAdLoadFlow
 * before they reach the caller's collector.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import com.selvevik.sms.messages.text.messaging.chat.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import com.selvevik.sms.messages.text.messaging.chat.flow.SourceFlow;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.moloco.sdk.common_adapter_internal.AdapterResult;

/**
 * Flow wrapper that observes VAST processing and emits results.
 */
public final class VastLoadFlow implements Flow {
    public final SourceFlow upstream;
    public final VastAdLoader loader;
    public final WrapperChainParams params;
    public final double timeoutMs;
    public final AdapterResult initialCreative;
    public final boolean strict;
    public final String requestWrapperX;
    /**
     * The same ObjectRef goes to every VastAdLoadFlow this flow creates, so several collections
     * share whatever it holds.
     */
    public final ObjectRef ref;

    public VastLoadFlow(SourceFlow upstream, VastAdLoader loader, WrapperChainParams params, double timeoutMs,
            AdapterResult initialCreative, boolean strict, String requestWrapperX, ObjectRef ref) {
        this.upstream = upstream;
        this.loader = loader;
        this.params = params;
        this.timeoutMs = timeoutMs;
        this.initialCreative = initialCreative;
        this.strict = strict;
        this.requestWrapperX = requestWrapperX;
        this.ref = ref;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        VastAdLoadFlow loadFlow = new VastAdLoadFlow(
                collector,
                loader,
                params,
                timeoutMs,
                initialCreative,
                strict,
                requestWrapperX,
                ref);
        Object outcome = upstream.collect(loadFlow, continuation);
        // A suspended upstream collect passes COROUTINE_SUSPENDED back so the caller suspends too;
        // any other outcome is replaced by Unit.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return Unit.INSTANCE;
    }
}
