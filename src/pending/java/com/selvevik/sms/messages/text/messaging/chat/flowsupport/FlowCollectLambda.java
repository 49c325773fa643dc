/*
 * Two-argument callback that draws composable content through
 * MiretixUtils.renderComposableContent. The constructor captures the flow, scope, state,
 * dispatcher, float and config values. Each invoke passes those values on together with the
 * UiComposer it receives.
 */
package com.selvevik.sms.messages.text.messaging.chat.flowsupport;

import com.selvevik.sms.messages.text.messaging.chat.flowstate.FlowScope;
import com.selvevik.sms.messages.text.messaging.chat.flowstate.FlowState;
import com.selvevik.sms.messages.text.messaging.chat.flowconfig.FlowConfig;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.UiComposer;
import com.selvevik.sms.messages.text.messaging.chat.messageutil.MiretixUtils;
import com.selvevik.sms.messages.text.messaging.chat.dispatcher.Dispatcher;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class FlowCollectLambda extends Lambda implements Function2 {
    public final FlowState $mode;
    public final FlowScope $flow;
    public final float $flags;
    public final ImageHost $scope;
    public final Dispatcher $properties;
    public final FlowConfig $provider;
    public final int $important;

    public FlowCollectLambda(
            FlowScope flow,
            ImageHost scope,
            FlowState mode,
            Dispatcher properties,
            float flags,
            FlowConfig provider,
            int important
    ) {
        // Arity 2 matches Function2, so invoke always takes the composer and a numeric second
        // argument.
        super(2);
        this.$flow      = flow;
        this.$scope      = scope;
        this.$mode    = mode;
        this.$properties       = properties;
        this.$flags      = flags;
        this.$provider   = provider;
        // Always forwarded with its lowest bit set, never unchanged.
        this.$important = important;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        UiComposer continuation = (UiComposer) o;
        ((Number) o2).intValue();
        // The call order here differs from the constructor's parameter order, so any new captured
        // value must be placed by position in both.
        MiretixUtils.renderComposableContent(
                this.$flow,
                this.$scope,
                this.$mode,
                this.$properties,
                this.$flags,
                this.$provider,
                continuation,
                this.$important | 0x1
        );
        return Unit.INSTANCE;
    }
}
