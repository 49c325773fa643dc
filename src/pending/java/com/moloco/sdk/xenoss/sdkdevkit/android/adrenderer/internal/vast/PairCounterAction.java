/*
 * Tallies flag pairs into two shared CountingState counters. Each invoke takes a Pair of Booleans.
 * It raises isCaseLabel.count when the first flag is true and isSkippable.count when the second is
 * true, so many calls can feed the same counters.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import com.selvevik.sms.messages.text.messaging.chat.jvm.CountingState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.Unit;

// Counts how many times each flag of the incoming pair is set.
public final class PairCounterAction implements Function1 {
    public final int param;
    public final CountingState isCaseLabel;
    public final CountingState isSkippable;

    public PairCounterAction(CountingState countingState, CountingState countingState2, int i) {
        this.param = i;
        this.isCaseLabel = countingState;
        this.isSkippable = countingState2;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches run the same code, so param never changes the result. For example, (true,
        // false) adds one to isCaseLabel.count and leaves isSkippable.count as it was.
        switch (this.param) {
            case 0:
                Pair adResult = (Pair) obj;
                // A null pair throws here before either counter changes.
                Intrinsics.checkNotNullParameter(adResult, "<destruct>");
                // Each component is cast and unboxed, so a null or non-Boolean component throws
                // and leaves any counter after it unchanged.
                boolean booleanValue = ((Boolean) ((Pair) adResult).component1()).booleanValue();
                boolean booleanValue2 = ((Boolean) ((Pair) adResult).component2()).booleanValue();
                if (booleanValue) {
                    this.isCaseLabel.count++;
                }
                if (booleanValue2) {
                    this.isSkippable.count++;
                }
                return Unit.INSTANCE;
            default:
                Pair adResult2 = (Pair) obj;
                Intrinsics.checkNotNullParameter(adResult2, "<destruct>");
                boolean booleanValue3 = ((Boolean) ((Pair) adResult2).component1()).booleanValue();
                boolean booleanValue4 = ((Boolean) ((Pair) adResult2).component2()).booleanValue();
                if (booleanValue3) {
                    this.isCaseLabel.count++;
                }
                if (booleanValue4) {
                    this.isSkippable.count++;
                }
                return Unit.INSTANCE;
        }
    }
}
