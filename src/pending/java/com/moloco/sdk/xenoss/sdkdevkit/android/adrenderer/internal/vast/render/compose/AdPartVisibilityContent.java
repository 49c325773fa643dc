/*
 * Renders the content of an animated-visibility block for whichever ad part the shared
 * MutableState currently holds. On each invocation it reads the state and picks a branch by the
 * part's concrete type. For companion and linear parts it builds a remembered composable from a
 * PlaybackControlsRenderer carrying the label, content description, duration and both click
 * callbacks. It then passes that composable, ButtonType.CTA and onDismiss to
 * AndroidContextUtils.renderSavedStateButton. Each branch wraps its work in a composer group with
 * its own key, so the composer sees a different group when the part type changes. The callbacks
 * are stored at construction and only passed on, never called here.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import com.selvevik.sms.messages.text.messaging.chat.animation.AnimatedVisibilityScope;
import kotlin.NoWhenBranchMatchedException;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.runtime.AdListLoader;
import com.selvevik.sms.messages.text.messaging.chat.runtime.Composables;
import kotlin.Unit;
import com.moloco.sdk.internal.android_context.AndroidContextUtils;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdPart;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.CompanionAdPart;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.DecAdPart;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.LinearAdPart;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.MraidAdPart;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.ButtonType;

public final class AdPartVisibilityContent implements Function3 {
    /**
     * Read on every invocation rather than cached, so assigning a new part to this state changes
     * the branch taken on the next run.
     */
    public final MutableState adPartState;
    public final String label;
    public final String contentDescription;
    public final long durationMillis;
    /**
     * Both click callbacks share the type Function0 and the two texts share String, so swapping
     * them in the constructor or in the PlaybackControlsRenderer call compiles but exchanges their
     * roles.
     */
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final Function1 onDismiss;

    public AdPartVisibilityContent(Function1 onDismiss, MutableState adPartState, String label, String contentDescription, long durationMillis, Function0 onPrimaryClick, Function0 onSecondaryClick) {
        this.onDismiss = onDismiss;
        this.adPartState = adPartState;
        this.label = label;
        this.contentDescription = contentDescription;
        this.durationMillis = durationMillis;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) obj;
        // The continuation is cast to ComposerImpl in every branch, so any other
        // Composer implementation fails with ClassCastException.
        Composer continuation2 = (Composer) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
        AdPart adPart = (AdPart) this.adPartState.getValue();
        // Companion and linear ad parts show the CTA button; the other parts only emit empty groups.
        if (adPart instanceof CompanionAdPart) {
            ComposerImpl cancellableContinuation = (ComposerImpl) continuation2;
            // The startGroup and endGroup calls must stay paired on every path, including the
            // throwing one below, or the composer's group structure is left unbalanced.
            cancellableContinuation.startGroup(1203605395);
            ButtonType buttonType = ButtonType.CTA;
            Function0 function0 = this.onPrimaryClick;
            Function0 function02 = this.onSecondaryClick;
            String str = this.label;
            String str2 = this.contentDescription;
            long durationMillis = this.durationMillis;
            AdListLoader rememberComposable = Composables.rememberComposable(cancellableContinuation, -832302220, new PlaybackControlsRenderer(str, str2, durationMillis, function0, function02, 0));
            // The null first argument and the trailing integers match the linear branch exactly.
            AndroidContextUtils.renderSavedStateButton(null, buttonType, this.onDismiss, rememberComposable, cancellableContinuation, 3120, 1);
            cancellableContinuation.endGroup(false);
        } else if (adPart instanceof LinearAdPart) {
            ComposerImpl cancellableContinuation2 = (ComposerImpl) continuation2;
            cancellableContinuation2.startGroup(1204196627);
            ButtonType buttonType2 = ButtonType.CTA;
            Function0 function03 = this.onPrimaryClick;
            Function0 function04 = this.onSecondaryClick;
            String str3 = this.label;
            String str4 = this.contentDescription;
            long durationMillis2 = this.durationMillis;
            // Identical to the companion branch apart from the group key, the rememberComposable
            // key and the last PlaybackControlsRenderer argument, which is 1 here and 0 there.
            AdListLoader rememberComposable2 = Composables.rememberComposable(cancellableContinuation2, 1517460509, new PlaybackControlsRenderer(str3, str4, durationMillis2, function03, function04, 1));
            AndroidContextUtils.renderSavedStateButton(null, buttonType2, this.onDismiss, rememberComposable2, cancellableContinuation2, 3120, 1);
            cancellableContinuation2.endGroup(false);
        } else if (adPart instanceof DecAdPart) {
            ((ComposerImpl) continuation2).startGroup(1204770127);
            ((ComposerImpl) continuation2).endGroup(false);
        } else if (adPart instanceof MraidAdPart) {
            ((ComposerImpl) continuation2).startGroup(1204855532);
            ((ComposerImpl) continuation2).endGroup(false);
        } else {
            // A null part is not an error and gets its own empty group, while a non-null part of
            // any other subtype closes its group and then throws NoWhenBranchMatchedException.
            if (adPart != null) {
                ((ComposerImpl) continuation2).startGroup(-1485196057);
                ((ComposerImpl) continuation2).endGroup(false);
                throw new NoWhenBranchMatchedException();
            }
            ((ComposerImpl) continuation2).startGroup(1204890283);
            ((ComposerImpl) continuation2).endGroup(false);
        }
        // Every path that does not throw returns Unit.
        return Unit.INSTANCE;
    }
}
