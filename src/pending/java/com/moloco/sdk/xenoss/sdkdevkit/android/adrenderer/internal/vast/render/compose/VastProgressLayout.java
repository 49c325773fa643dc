/*
 * Positions the VAST progress indicator in a box and decides when it shows. invoke reads a
 * visibility flag and the current VastProgress, computes whether to show, and wraps a
 * VastProgressContent in ListUtils.showAnimated. The alignment and label bounds fixed at
 * construction place the indicator, and durationMs passes through to the content.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function5;
import com.selvevik.sms.messages.text.messaging.chat.lambda.ComposableLambda;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.layout.Alignment;
import com.selvevik.sms.messages.text.messaging.chat.layout.BoundsPair;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.Modifier;
import com.selvevik.sms.messages.text.messaging.chat.visibility.ListUtils;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.PositionState;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.VastProgress;
import java.io.Serializable;

public final class VastProgressLayout implements Function5 {

    public final androidx.compose.ui.Alignment uiState;
    public final BoundsPair label;
    public final long durationMs;

    public VastProgressLayout(androidx.compose.ui.Alignment uiState, BoundsPair label, long j) {
        this.uiState = uiState;
        this.label = label;
        this.durationMs = j;
    }

    @Override // kotlin.jvm.functions.Function5
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object serializable) {
        BoxScope BoxWithConstraints = (BoxScope) obj;
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        VastProgress progress = (VastProgress) obj3;
        Composer cancellableContinuation = (Composer) obj4;
        int intValue = ((Number) serializable).intValue();
        Intrinsics.checkNotNullParameter(BoxWithConstraints, "<this>");
        Intrinsics.checkNotNullParameter(progress, "progress");
        int i = intValue;
        // Each argument without caller bits gets a changed or unchanged bit from the composer, as
        // in the mute layout.
        if ((intValue & 6) == 0) {
            i |= ((ComposerImpl) cancellableContinuation).changed(BoxWithConstraints) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            i |= ((ComposerImpl) cancellableContinuation).changed(booleanValue) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i |= ((ComposerImpl) cancellableContinuation).changed(progress) ? 256 : 128;
        }
        // Skips to the group end when the flags match the expected pattern and the composer is
        // skipping.
        if ((i & 1171) != 1170 || !((ComposerImpl) cancellableContinuation).getSkipping()) {
            // Shown if the flag is set, or if progress is a PositionState past zero. With the flag
            // false, currentPositionMillis 1500 shows it and 0 hides it; any other VastProgress
            // type needs the flag.
            boolean visible = booleanValue
                    || progress instanceof PositionState && ((PositionState) progress).currentPositionMillis > 0L;
            // Aligns with Alignment.getCenter and uiState through BoxScope.align, then combines
            // the result with label.
            Modifier with = com.selvevik.sms.messages.text.messaging.chat.CoroutineLauncher.Intrinsics.combine(BoxWithConstraints.align(Alignment.getCenter(), this.uiState), this.label);
            // Only the constant flag is passed to showAnimated; no change bits for visible are
            // forwarded.
            ListUtils.showAnimated(visible, with, null, null, null, ComposableLambda.create(cancellableContinuation, -1435522410, new VastProgressContent(booleanValue, progress, this.durationMs)), cancellableContinuation, 196608);
        } else {
            ((ComposerImpl) cancellableContinuation).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
