/*
 * Exposes a MutableStateFlow as a Flow by forwarding every collection to that state flow. The
 * downstream collector is first wrapped in a SwitchingFlowCollector, whose numeric mode is chosen
 * from variant.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.flowcore.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import com.selvevik.sms.messages.text.messaging.chat.flowtransform.SwitchingFlowCollector;

public final class AdPartFlowCollector implements Flow {
    /**
     * Fixed at construction; collect treats only 0 specially.
     */
    public final int variant;
    public final MutableStateFlow producer;

    public AdPartFlowCollector(MutableStateFlow flow, int i) {
        this.variant = i;
        this.producer = flow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation2) {
        // Variant 0 wraps with mode 8; any other value, not just 1, falls to default and wraps
        // with 10.
        switch (this.variant) {
            case 0:
                this.producer.collect(new SwitchingFlowCollector(flowCollector, 8), continuation2);
                // Collecting a StateFlow never completes normally, so once collection starts this
                // returns the suspended marker.
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            default:
                this.producer.collect(new SwitchingFlowCollector(flowCollector, 10), continuation2);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
    }
}
