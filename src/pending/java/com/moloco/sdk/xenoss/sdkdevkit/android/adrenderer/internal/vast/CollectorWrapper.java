/*
 * Adapts a FlowSource into a Flow that wraps the caller's collector before any value reaches it.
 * Each collect call builds a new MediaResolveFlow from that collector plus the loader, URL,
 * boolean and ObjectRef captured at construction. It then collects the source into this wrapper,
 * so every upstream item passes through MediaResolveFlow first.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Ref.ObjectRef;
import com.selvevik.sms.messages.text.messaging.chat.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import com.selvevik.sms.messages.text.messaging.chat.flow.FlowSource;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class CollectorWrapper implements Flow {
    public final FlowSource this$1;
    public final boolean $durationSeconds$inlined;
    public final VastAdLoader this$0;
    public final String $url$inlined;
    public final ObjectRef $ref$isSkippable$inlined;

    public CollectorWrapper(FlowSource flowSource, boolean z, VastAdLoader vastAdLoader, String str, ObjectRef objectRef) {
        this.this$1 = flowSource;
        this.$durationSeconds$inlined = z;
        this.this$0 = vastAdLoader;
        this.$url$inlined = str;
        this.$ref$isSkippable$inlined = objectRef;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation2) {
        MediaResolveFlow mediaResolveFlow = new MediaResolveFlow(flowCollector, this.$durationSeconds$inlined, this.this$0, this.$url$inlined, this.$ref$isSkippable$inlined);
        FlowSource flowSource = this.this$1;
        Object collect = flowSource.collect(mediaResolveFlow, continuation2);
        // A suspended upstream collect must hand COROUTINE_SUSPENDED back unchanged so the caller
        // suspends too; any other outcome counts as completion and yields Unit.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
