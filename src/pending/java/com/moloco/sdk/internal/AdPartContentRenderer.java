/*
 * Renders an ad part inside a constraint scope and shows or hides it with an animation. The
 * seven-argument invoke collects the ad-part StateFlow into composition state. It builds a
 * modifier from the scope's local value and the stored bounds, then hands the visibility flag,
 * that modifier and an AnimatedAdPartContent lambda to ListUtils.animatedVisibility. The lambda
 * carries the callbacks, the collected state and the stored texts and colors.
 */
package com.moloco.sdk.internal;

import com.selvevik.sms.messages.text.messaging.chat.bounds.BoundsPair;
import com.selvevik.sms.messages.text.messaging.chat.bounds.ContentScope;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.composable.ComposableLambdas;
import kotlinx.coroutines.flow.StateFlow;
import androidx.compose.runtime.Composer;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.MutableState;
import com.selvevik.sms.messages.text.messaging.chat.flow.FlowState;
import com.selvevik.sms.messages.text.messaging.chat.flow.LocalKeys;
import com.selvevik.sms.messages.text.messaging.chat.functions.AdEventLogger;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.selvevik.sms.messages.text.messaging.chat.notification2.NotificationChannelUtils;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.visibility.ListUtils;

public final class AdPartContentRenderer implements AdEventLogger {
    /**
     * Applied last to the modifier, after the scope's local value has been wrapped with defaults.
     */
    public final BoundsPair bounds;
    /**
     * Passed with LocalKeys.Default to the scope's getLocal to get the base modifier.
     */
    public final FlowState flowState;
    public final String firstText;
    public final String secondText;
    public final long firstColor;
    public final long secondColor;

    public AdPartContentRenderer(FlowState flowState, BoundsPair boundsPair, String str, String str2, long j, long j2) {
        this.flowState = flowState;
        this.bounds = boundsPair;
        this.firstText = str;
        this.secondText = str2;
        this.firstColor = j;
        this.secondColor = j2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7) {
        ContentScope boxWithConstraints = (ContentScope) obj;
        boolean visible = (Boolean) obj2;
        StateFlow adPartFlow = (StateFlow) obj3;
        Function1 onButtonRendered = (Function1) obj4;
        Function0 onCTA = (Function0) obj5;
        Composer composer = (Composer) obj6;
        int intValue = ((Number) obj7).intValue();
        // Kotlin's null checks throw at once for a null receiver, flow or callback, before the
        // composer is used.
        Intrinsics.checkNotNullParameter(boxWithConstraints, "<this>");
        Intrinsics.checkNotNullParameter(adPartFlow, "currentAdPartFlow");
        Intrinsics.checkNotNullParameter(onButtonRendered, "onButtonRendered");
        Intrinsics.checkNotNullParameter(onCTA, "onCTA");
        // (intValue >> 6) & 14 moves bits 7 to 9 of the changed flags down to bits 1 to 3 and
        // drops the rest. For example, 0b10000000 becomes 2. This passes only the flow argument's
        // flag group to the collector.
        MutableState adPartState = androidx.compose.runtime.Wja3o2vx62.HISPj7KHQ7(adPartFlow, composer, (intValue >> 6) & 14);
        // (intValue >> 3) & 14 moves the visibility argument's flag group, bits 4 to 6, into the
        // lowest group, because the flag is the first argument of animatedVisibility. For example,
        // 0b10000 becomes 2.
        ListUtils.animatedVisibility(visible, com.selvevik.sms.messages.text.messaging.chat.checks.Intrinsics.applyBounds(NotificationChannelUtils.wrapWithDefaults(boxWithConstraints.getLocal(LocalKeys.Default, this.flowState)), this.bounds), null, null, null, ComposableLambdas.composableLambda(composer, -657845797, new AnimatedAdPartContent(onButtonRendered, adPartState, this.firstText, this.secondText, this.firstColor, this.secondColor, onCTA)), composer, ((intValue >> 3) & 14) | 196608);
        return Unit.INSTANCE;
    }
}
