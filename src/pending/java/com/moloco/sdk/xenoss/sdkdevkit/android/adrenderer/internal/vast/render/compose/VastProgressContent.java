/*
 * Renders VAST playback progress as the body of an animated-visibility block. invoke forwards the
 * stored visibility flag, progress value and duration to ProgressRenderer.render, with a null
 * third argument and zero flags.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import com.moloco.sdk.internal.publisher.ProgressRenderer;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.VastProgress;

public final class VastProgressContent implements Function3 {

    public final VastProgress progress;
    public final long durationMs;
    public final boolean isVisible;

    /**
     * z becomes isVisible and j becomes durationMs. VastProgressLayout passes its raw flag here,
     * not the widened value it uses to drive the animation.
     */
    public VastProgressContent(boolean z, VastProgress progress, long j) {
        this.isVisible = z;
        this.progress = progress;
        this.durationMs = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AnimatedVisibilityScope AnimatedVisibility = (AnimatedVisibilityScope) obj;
        Composer continuation2 = (Composer) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(AnimatedVisibility, "$this$AnimatedVisibility");
        VastProgress progress = this.progress;
        ProgressRenderer.render(this.isVisible, progress, null, this.durationMs, continuation2, 0);
        return Unit.INSTANCE;
    }
}
