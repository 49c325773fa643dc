/*
 * Static helpers for the native ad UI: one builds a composable countdown button, one posts an
 * initialization status to a listener through a coroutine, and one draws an image at its own size.
 * The two UI helpers take the UiComposer as their trailing argument and cast it to UiComposerImpl,
 * so they must be given that implementation and be called inside a composition. The status helper
 * needs no composer and can be called from plain code.
 */
package com.moloco.sdk.internal.publisher;

import com.selvevik.sms.messages.text.messaging.chat.runtime.AdListLoader;
import com.selvevik.sms.messages.text.messaging.chat.composable.ComposableLambdas;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import com.selvevik.sms.messages.text.messaging.chat.layout.BoundsPair;
import com.selvevik.sms.messages.text.messaging.chat.layout.Sizing;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.UiComposerImpl;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.UiComposer;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.RestartScope;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.TaskDispatcher;
import com.selvevik.sms.messages.text.messaging.chat.lifecycle2.ComposableEffectFunction;
import com.selvevik.sms.messages.text.messaging.chat.support.CoroutineLauncher;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.scopes.ChatScope;
import kotlin.jvm.functions.Function0;
import com.moloco.sdk.internal.scheduling.ScheduledBlock;
import com.moloco.sdk.internal.scheduling.Schedulers;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.ButtonPart;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.CountdownContent;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ImageState;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.AdServices;
import com.moloco.sdk.internal.ortb.model.TextStyleConfig;
import com.moloco.sdk.publisher.MolocoInitStatus;
import com.moloco.sdk.publisher.MolocoInitializationListener;

public abstract class NativeAdUiKt {
    /**
     * Builds a CountdownContent from every argument except the composer and wraps it with
     * ComposableLambdas.composableLambda under a fixed key, returning the resulting AdListLoader
     * to the caller.
     */
    public static final AdListLoader countdownButton(Alignment alignment, BoundsPair padding, long countdownMillis, long startMillis, long intervalMillis, ButtonPart afterCountdownButtonPart, AdServices services, Function0 onFinished, TextStyleConfig textStyle, UiComposer continuation) {
        Intrinsics.checkNotNullParameter(alignment, "alignment");
        Intrinsics.checkNotNullParameter(padding, "padding");
        Intrinsics.checkNotNullParameter(afterCountdownButtonPart, "afterCountdownButtonPart");
        UiComposerImpl composer = (UiComposerImpl) continuation;
        // The group opened here must be closed by the endGroup call below before returning, so no
        // early return may be added between them.
        composer.startGroup(410719381);
        AdListLoader loader = ComposableLambdas.composableLambda(composer, -563618292, new CountdownContent(alignment, padding, services, afterCountdownButtonPart, onFinished, countdownMillis, startMillis, intervalMillis, textStyle));
        composer.endGroup(false);
        return loader;
    }

    /**
     * BuildersKt.launch returns without waiting for the block, so callers cannot assume the status
     * has reached the listener when this method returns.
     */
    public static final void dispatchInitStatus(MolocoInitializationListener listener, MolocoInitStatus initStatus) {
        // The listener is checked under the receiver name, so a null listener fails here before
        // anything is scheduled.
        Intrinsics.checkNotNullParameter(listener, "<this>");
        Intrinsics.checkNotNullParameter(initStatus, "initStatus");
        TaskDispatcher dispatcher = new TaskDispatcher(22, listener, initStatus);
        ChatScope scope = Schedulers.main;
        ScheduledBlock block = new ScheduledBlock(dispatcher, null);
        // The block is launched on Schedulers.main with an empty extra context and default start;
        // the returned Job is not kept, so the delivery cannot be cancelled from here.
        BuildersKt.launch(Schedulers.main, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    /**
     * Draws imageResource at its own width and height. Bit 2 of defaultFlags means no modifier was
     * supplied, and Modifier.Companion is used instead.
     */
    public static final void renderImageResource(ImageState imageResource, Modifier modifier, UiComposer continuation, int changedFlags, int defaultFlags) {
        Intrinsics.checkNotNullParameter(imageResource, "imageResource");
        UiComposerImpl composer = (UiComposerImpl) continuation;
        composer.startRestartGroup(1666152349);
        int dirty;
        // When the caller has not recorded the imageResource slot (bits in 6 clear), the composer
        // compares it with the previous call: 4 marks it changed, 2 unchanged.
        if ((changedFlags & 6) == 0) {
            dirty = changedFlags | (composer.changed(imageResource) ? 4 : 2);
        } else {
            dirty = changedFlags;
        }
        // With this default flag set, the modifier slot is forced to 0x30, which the skip test
        // below treats like unchanged; otherwise the composer decides, 32 for changed and 16 for
        // unchanged.
        int defaultModifierFlag = defaultFlags & 2;
        Modifier resolvedModifier;
        if (defaultModifierFlag != 0) {
            dirty |= 0x30;
            resolvedModifier = modifier;
        } else if ((changedFlags & 0x30) == 0) {
            resolvedModifier = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            resolvedModifier = modifier;
        }
        // Mask 0x13 keeps the two unchanged bits and the low bit, and 18 means both arguments are
        // unchanged. Example: changedFlags 0 with the same image and modifier gives 2 | 16 = 18,
        // so drawing is skipped; a changed image gives 4 | 16 = 20, and 20 & 0x13 = 16, so it
        // draws again.
        if ((dirty & 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The default modifier is substituted only on the drawing path, so a skipped call
            // keeps the argument as it was passed.
            if (defaultModifierFlag != 0) {
                resolvedModifier = Modifier.Companion;
            }
            // Sizes the modifier to imageResource.width and height, then draws
            // imageResource.imageUrl with it, leaving the other optional arguments null or zero.
            Modifier sizedModifier = Sizing.sized(resolvedModifier, imageResource.width, imageResource.height);
            CoroutineLauncher.renderImage(imageResource.imageUrl, sizedModifier, null, null, null, null, 0.0F, null, 0, composer, 48, 1016);
        }
        // Closes the restart group on both the skip and draw paths. A non-null scope receives a
        // ComposableEffectFunction holding imageResource, the resolved modifier and both flag
        // words, so a later restart re-enters with the same inputs.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableEffectFunction(imageResource, resolvedModifier, changedFlags, defaultFlags, 2));
        }
    }
}
