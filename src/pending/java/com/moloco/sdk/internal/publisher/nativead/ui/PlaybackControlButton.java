/*
 * Singleton composable that shows or hides a playback control and forwards clicks to the given
 * onClick. It first builds a change mask for its receiver, visibility flag and callback, and it
 * skips when none changed and the composer allows skipping. Otherwise it aligns a base modifier in
 * the receiver's box, pads it by 4, and attaches a remembered semantics function. It then renders
 * VisibleContent, gated by the flag, with a content lambda that wraps onClick.
 */
package com.moloco.sdk.internal.publisher.nativead.ui;

import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.handlers.ScopeHandler;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.intrinsics.VisibleContent;
import com.selvevik.sms.messages.text.messaging.chat.lambdas.ComposableLambdas;
import com.selvevik.sms.messages.text.messaging.chat.layout.DeviceInfo;
import com.selvevik.sms.messages.text.messaging.chat.messageutil.MiretixUtils;
import com.selvevik.sms.messages.text.messaging.chat.modifiers.Alignments;
import com.selvevik.sms.messages.text.messaging.chat.modifiers.BaseModifier;
import com.selvevik.sms.messages.text.messaging.chat.modifiers.FlowScope;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import com.selvevik.sms.messages.text.messaging.chat.runtime.LabelValue;

import java.io.Serializable;

/**
 * Stateless, so one shared INSTANCE serves every call site.
 */
public final class PlaybackControlButton implements kotlin.jvm.functions.Function5 {
    public static final PlaybackControlButton INSTANCE = new PlaybackControlButton();

    @Override
    public final Object invoke(Object receiver, Object enabled, Object onClick, Object composer, Object changed) {
        DeviceInfo deviceInfo = (DeviceInfo) receiver;
        Boolean bool2 = (Boolean) enabled;
        boolean visible = bool2;
        kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) onClick;
        Composer $composer = (Composer) composer;
        int i2 = ((Number) changed).intValue();
        // These checks throw before any composer work for a null receiver or onClick. A null
        // enabled already fails earlier, when it is unboxed into visible.
        Intrinsics.checkNotNullParameter(deviceInfo, "<this>");
        Intrinsics.checkNotNullParameter(function0, "onClick");
        // Collect which parameters changed since the last composition.
        int i4;
        // When the caller leaves the receiver's bits (mask 6) at zero, the composer compares the
        // receiver itself: 4 means changed, 2 means unchanged. For example, changed=0 with the
        // same receiver gives i4=2.
        if ((i2 & 6) == 0) {
            i4 = (((ComposerImpl) $composer).changed(deviceInfo) ? 4 : 2) | i2;
        } else {
            i4 = i2;
        }
        // Same scheme for the flag in bits 16/32 and for onClick in bits 128/256, each filled only
        // when the caller left its bits at zero.
        if ((i2 & 48) == 0) {
            i4 |= ((ComposerImpl) $composer).changedBoolean(visible) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            i4 |= ((ComposerImpl) $composer).changed(function0) ? 256 : 128;
        }
        ComposerImpl skippingComposer;
        // Mask 1171 must equal 1170, which needs all three "unchanged" bits (2, 16, 128) plus the
        // caller's 1024 bit, with bit 0 clear. Any "changed" bit clears its matching "unchanged"
        // bit, so a change forces the body to run.
        if ((i4 & 1171) == 1170 && (skippingComposer = (ComposerImpl) $composer).getSkipping()) {
            skippingComposer.skipToGroupEnd();
        } else {
            FlowScope modifier = com.selvevik.sms.messages.text.messaging.chat.intrinsics.Intrinsics.padding(deviceInfo.align(BaseModifier.INSTANCE, Alignments.boxAlignment()), 4);
            ComposerImpl composerImpl = (ComposerImpl) $composer;
            composerImpl.startReplaceableGroup(277443603);
            // The key is a constant string, so after the first composition this normally reports
            // false. One ScopeHandler(15) is then reused and recreated only when the slot is
            // empty.
            boolean changed2 = composerImpl.changed("playback_control_button");
            Object value = composerImpl.rememberedValue();
            if (changed2 || value == LabelValue.empty()) {
                value = new ScopeHandler(15);
                composerImpl.updateRememberedValue(value);
            }
            kotlin.jvm.functions.Function1 function12 = (kotlin.jvm.functions.Function1) value;
            composerImpl.end(false);
            // (i4>>3)&14 shifts the flag's bits 16/32 down to 2/4 so VisibleContent gets the
            // flag's change state. For example, i4 with 32 set gives 4.
            VisibleContent.render(bool2, MiretixUtils.semantics(modifier, false, function12), null,
                    ComposableLambdas.composableLambda(composerImpl, 1776469658, new HISPj7KHQ7(function0, 0)), composerImpl, ((i4 >> 3) & 14) | 3072, 4);
        }
        return Unit.INSTANCE;
    }
}
