/*
 * Places the mute button inside a box. invoke receives the box scope, a visibility flag, a mute
 * flag and the onButtonReplaced and onMuteChange callbacks, and shows a MuteButtonContent through
 * ListUtils.showAnimated. A MutableState holding a PlaybackState is remembered at this level,
 * outside the animated block, and shared with the content, so the saved state persists across
 * recompositions. The alignment, bounds, icons, click callback, dimensions and style given to the
 * constructor stay fixed per instance and are forwarded unchanged.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.Empty;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.MutableState;
import com.selvevik.sms.messages.text.messaging.chat.functions.AdEventLogger;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.graphics.ExecutionContext;
import com.selvevik.sms.messages.text.messaging.chat.lambda.ComposableLambda;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.layout.BoundsPair;
import androidx.compose.foundation.layout.BoxScope;
import com.selvevik.sms.messages.text.messaging.chat.notification2.NotificationChannelUtils;
import com.selvevik.sms.messages.text.messaging.chat.text.TextStyle;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import com.selvevik.sms.messages.text.messaging.chat.visibility.ListUtils;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.EventInfo;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.EventType;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.PlaybackState;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.SessionInfo;

public final class MuteButtonLayout implements AdEventLogger {
    /**
     * Alignment passed to BoxScope.align to place the button within the box.
     */
    public final Alignment uiState;
    /**
     * Combined after the aligned modifier, so it is the last step of the placement chain.
     */
    public final BoundsPair controls;
    public final ExecutionContext mutedIcon;
    public final ExecutionContext unmutedIcon;
    public final Function0 onClick;
    public final long paddingDp;
    public final long marginDp;
    public final TextStyle theme;
    public final long cornerRadiusDp;
    public final long elevationDp;

    public MuteButtonLayout(Alignment uiState, BoundsPair controls, ExecutionContext mutedIcon,
                            ExecutionContext unmutedIcon, Function0 onClick, long paddingDp, long marginDp,
                            long cornerRadiusDp, TextStyle theme, long elevationDp) {
        this.uiState = uiState;
        this.controls = controls;
        this.mutedIcon = mutedIcon;
        this.unmutedIcon = unmutedIcon;
        this.onClick = onClick;
        this.paddingDp = paddingDp;
        this.marginDp = marginDp;
        this.cornerRadiusDp = cornerRadiusDp;
        this.theme = theme;
        this.elevationDp = elevationDp;
    }

    /**
     * Takes seven arguments: box scope, visibility flag, mute flag, the two callbacks, the
     * composer and a change-flag int from the caller.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7) {
        int i;
        BoxScope BoxWithConstraints = (BoxScope) obj;
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        boolean booleanValue2 = ((Boolean) obj3).booleanValue();
        Function2 onButtonReplaced = (Function2) obj4;
        Function1 onMuteChange = (Function1) obj5;
        Composer cancellableContinuation = (Composer) obj6;
        int intValue = ((Number) obj7).intValue();
        Intrinsics.checkNotNullParameter(BoxWithConstraints, "<this>");
        Intrinsics.checkNotNullParameter(onButtonReplaced, "onButtonReplaced");
        Intrinsics.checkNotNullParameter(onMuteChange, "onMuteChange");
        // Each argument whose caller bits are zero gets a result from the composer, which sets one
        // of two bits. A changed box scope sets 4 and an unchanged one sets 2; arguments the
        // caller already flagged keep their bits.
        if ((intValue & 6) == 0) {
            i = (((ComposerImpl) cancellableContinuation).changed(BoxWithConstraints) ? 4 : 2) | intValue;
        } else {
            i = intValue;
        }
        if ((intValue & 48) == 0) {
            i |= ((ComposerImpl) cancellableContinuation).changed(booleanValue) ? 32 : 16;
        }
        if ((intValue & 384) == 0) {
            i |= ((ComposerImpl) cancellableContinuation).changed(booleanValue2) ? 256 : 128;
        }
        if ((intValue & 3072) == 0) {
            i |= ((ComposerImpl) cancellableContinuation).changed(onButtonReplaced) ? 2048 : 1024;
        }
        if ((24576 & intValue) == 0) {
            i |= ((ComposerImpl) cancellableContinuation).changed(onMuteChange) ? 16384 : 8192;
        }
        // The body runs unless the combined flags match the pattern the mask test expects and the
        // composer is skipping. In that case skipToGroupEnd reuses the previous output.
        if ((i & 74899) != 74898 || !((ComposerImpl) cancellableContinuation).getSkipping()) {
            ComposerImpl continuation = (ComposerImpl) cancellableContinuation;
            continuation.startReplaceableGroup(-1304253143);
            Object rememberedValue = continuation.rememberedValue();
            // This remember has no keys, so the state is created only when the slot is Empty, on
            // the first composition of this group. Later passes get the same instance.
            if (rememberedValue == Empty.getValue()) {
                EventType mute = EventType.MUTE;
                // The initial PlaybackState is MUTE with zeroed session and event info.
                SessionInfo sessionInfo = new SessionInfo(0.0f, 0.0f);
                EventInfo eventInfo = new EventInfo(0.0f, 0.0f);
                rememberedValue = androidx.compose.runtime.Wja3o2vx62.eyd3OXAZgV(new PlaybackState(mute, sessionInfo, eventInfo));
                continuation.updateRememberedValue(rememberedValue);
            }
            MutableState savedState = (MutableState) rememberedValue;
            continuation.endGroup(false);
            // Aligns a fresh Modifier inside the box with uiState, passes it through
            // NotificationChannelUtils.wrapWithDefaults, then combines the result with controls.
            Modifier with = com.selvevik.sms.messages.text.messaging.chat.CoroutineLauncher.Intrinsics.combine(NotificationChannelUtils.wrapWithDefaults(BoxWithConstraints.align(Modifier.Companion, this.uiState)), this.controls);
            TextStyle theme = this.theme;
            long elevation = this.elevationDp;
            ExecutionContext mutedIcon = this.mutedIcon;
            ExecutionContext unmutedIcon = this.unmutedIcon;
            Function0 click = this.onClick;
            long j = this.paddingDp;
            long j2 = this.marginDp;
            long j3 = this.cornerRadiusDp;
            // booleanValue both drives visibility and becomes the content's isEnabled, and
            // booleanValue2 becomes isMuted. j, j2 and j3 fill timeoutMs, fadeDurationMs and
            // animationDurationMs in that order, and elevation fills sizeDp. The flag shift moves
            // booleanValue's bits (mask 48) down three places into the mask-6 slot, because it is
            // showAnimated's first argument.
            ListUtils.showAnimated(booleanValue, with, null, null, null, ComposableLambda.create(continuation, -2071462974, new MuteButtonContent(booleanValue2, mutedIcon, unmutedIcon, savedState, onButtonReplaced, onMuteChange, click, booleanValue, j, j2, j3, theme, elevation)), continuation, ((i >> 3) & 14) | 196608);
        } else {
            ((ComposerImpl) cancellableContinuation).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
