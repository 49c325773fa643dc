/*
 * Holds every argument of one RewardedCountdownTimer call and, when invoked with a Composer, makes
 * that same call again with the stored values and the given Composer. The second invoke argument
 * is unboxed but its value is not used; the last int passed on is built from defaultMask instead.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer;

import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.runtime.Composer;
import com.selvevik.sms.messages.text.messaging.chat.timeline.FlowScope;

public final class CountdownTimerContent implements Function2 {
    public final long durationMillis;
    public final long intervalMillis;
    public final FlowScope flowScope;
    public final float radius;
    public final float strokeWidth;
    public final Function0 onCountdownFinished;
    public final LifecycleOwner owner;
    public final CoroutineScope scope;
    /**
     * Passed through unchanged as the two flag arguments of RewardedCountdownTimer; only
     * defaultMask is altered before the call.
     */
    public final int changed;
    public final int changed1;
    public final int defaultMask;

    public CountdownTimerContent(
            long videoDuration,
            long countdownTickIntervalMs,
            FlowScope timelineFlow,
            float uiRadius,
            float pingCircleThickness,
            Function0 onFinish,
            LifecycleOwner lifecycleOwner,
            CoroutineScope uiScope,
            int changedFlags,
            int changedFlags1,
            int defaultMask) {
        durationMillis = videoDuration;
        intervalMillis = countdownTickIntervalMs;
        flowScope = timelineFlow;
        radius = uiRadius;
        strokeWidth = pingCircleThickness;
        onCountdownFinished = onFinish;
        owner = lifecycleOwner;
        scope = uiScope;
        changed = changedFlags;
        changed1 = changedFlags1;
        this.defaultMask = defaultMask;
    }

    @Override public Object invoke(Object p1, Object p2) {
        Composer timer = (Composer)p1;
        ((Integer)p2).intValue();
        // Sets the lowest bit of defaultMask: a mask of 4 becomes 5, and a mask that already has
        // that bit, such as 1, stays 1.
        int newChanged = defaultMask | 1;
        
        // The order of arguments must match the parameter list of RewardedCountdownTimer; the
        // casts only restate the field types.
        RewardedCountdownTimerKt.RewardedCountdownTimer(
            (long)durationMillis,
            (long)intervalMillis,
            (FlowScope)flowScope,
            (float)radius,
            (float)strokeWidth,
            (Function0)onCountdownFinished,
            (LifecycleOwner)owner,
            (CoroutineScope)scope,
            (int)changed,
            (int)changed1,
            (Composer)timer,
            (int)newChanged);
        
        return Unit.INSTANCE;
    }
}
