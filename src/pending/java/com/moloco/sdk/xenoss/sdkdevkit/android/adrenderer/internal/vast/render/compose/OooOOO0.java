/*
 * Draws a fixed-size themed button. The caller's modifier gets a height of 48 and a width of 156,
 * and a composable lambda built from text, label and textColor becomes the content. onClick,
 * together with shape, elevation and colors read from the theme locals, is passed to
 * Buttons.button. The InteractionSource is kept in the composer's slot table, so it survives
 * recompositions. The body is skipped when no argument changed. After the restart group closes, a
 * OooOO0o holding the original arguments is attached to the recompose scope.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.composable.ComposableLambdas;
import com.selvevik.sms.messages.text.messaging.chat.composable.Wrap4;
import androidx.compose.runtime.ComposerImpl;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.Composers;
import androidx.compose.runtime.Composer;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.RecomposeScope;
import com.selvevik.sms.messages.text.messaging.chat.elevation.Elevation;
import kotlin.jvm.functions.Function0;
import com.selvevik.sms.messages.text.messaging.chat.graphics.ColorUtils;
import com.selvevik.sms.messages.text.messaging.chat.helpers.LayoutHelpers;
import com.selvevik.sms.messages.text.messaging.chat.interaction.InteractionSource;
import com.selvevik.sms.messages.text.messaging.chat.layout.Padding;
import com.selvevik.sms.messages.text.messaging.chat.layout.SizeModifiers;
import com.selvevik.sms.messages.text.messaging.chat.material.Buttons;
import com.selvevik.sms.messages.text.messaging.chat.shape.Shape;
import com.selvevik.sms.messages.text.messaging.chat.theme.ButtonColorSet;
import com.selvevik.sms.messages.text.messaging.chat.theme.ButtonStyles;
import com.selvevik.sms.messages.text.messaging.chat.theme.ColorsLocals;
import com.selvevik.sms.messages.text.messaging.chat.theme.ShapesLocals;
import com.selvevik.sms.messages.text.messaging.chat.theme.ThemeColors;
import com.selvevik.sms.messages.text.messaging.chat.theme.ThemeShapes;
import androidx.compose.ui.Modifier;
import com.selvevik.sms.messages.text.messaging.chat.util.ComposeUtils;

public abstract class OooOOO0 {
    public static final float HISPj7KHQ7_4;

    static {
        HISPj7KHQ7_4 = 4;
    }

    public static final void HISPj7KHQ7(Modifier modifier, String label, String text, long textColor, Function0 onClick, Composer continuation2, final int i) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        ComposerImpl cancellableContinuation = (ComposerImpl)continuation2;
        int dirty = i;
        cancellableContinuation.startRestartGroup(-1735772917);
        // Each argument gets two bits recording whether it changed since the last composition.
        if ((dirty & 6) == 0) {
            dirty |= cancellableContinuation.changed(modifier) ? 4 : 2;
        }
        if ((dirty & 48) == 0) {
            dirty |= cancellableContinuation.changed(label) ? 32 : 16;
        }
        if ((dirty & 384) == 0) {
            dirty |= cancellableContinuation.changed(text) ? 256 : 128;
        }
        if ((dirty & 3072) == 0) {
            dirty |= cancellableContinuation.changed(textColor) ? 2048 : 1024;
        }
        if ((dirty & 24576) == 0) {
            dirty |= cancellableContinuation.changed(onClick) ? 16384 : 8192;
        }
        // Mask 9363 covers the low bit of every argument's pair plus bit 0. 9362
        // (2+16+128+1024+8192) requires every pair to read unchanged and bit 0 to be clear.
        // Example: if only text changed, 256 is set instead of 128, so dirty & 9363 is 9234 and
        // the body runs.
        if ((dirty & 9363) == 9362 && cancellableContinuation.getSkipping()) {
            cancellableContinuation.skipToGroupEnd();
        } else {
            cancellableContinuation.startDefaults();
            if ((1 & i) != 0 && !cancellableContinuation.getDefaultsInvalid()) {
                cancellableContinuation.skipToGroupEnd();
            }
            cancellableContinuation.endDefaults();
            Modifier buttonModifier = LayoutHelpers.adjustModifier(SizeModifiers.width(SizeModifiers.height(modifier, 48), 156));
            Padding contentPadding = new Padding(HISPj7KHQ7_4, 0, HISPj7KHQ7_4, 0);
            Wrap4 content = ComposableLambdas.composableLambda(cancellableContinuation, 1553541117,
                    new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.OooOOO0(text, label, 1, textColor));
            // Shifting right by 12 moves onClick's pair (8192/16384) down to 2/4, and 0xe keeps
            // only that slot, which is then ORed with 0x36000000. Example: a changed onClick gives
            // 16384 >> 12 = 4.
            int buttonFlags = dirty >> 12 & 0xe | 0x36000000;
            cancellableContinuation.startReplaceableGroup(-1776134358);
            cancellableContinuation.startReplaceableGroup(-492369756);
            // On first composition the slot holds the Composers.empty() marker, so one
            // InteractionSource is created and stored, and later compositions get that same
            // instance back.
            Object remembered = cancellableContinuation.rememberedValue();
            if (remembered == Composers.empty()) {
                remembered = new InteractionSource();
                cancellableContinuation.updateRememberedValue(remembered);
            }
            // Closes the group keyed -492369756. The end(false) calls further down must close
            // -2124406093 and then -1776134358, in that reverse order, or the groups in the slot
            // table mismatch.
            cancellableContinuation.end(false);
            InteractionSource interactionSource = (InteractionSource) remembered;
            Shape shape = ((ThemeShapes) cancellableContinuation.consume(ShapesLocals.localShapes())).getSmall();
            Elevation elevation = ButtonStyles.elevation(cancellableContinuation);
            cancellableContinuation.startReplaceableGroup(-2124406093);
            long primaryColor = ((ThemeColors) cancellableContinuation.consume(ColorsLocals.localColors())).getPrimary();
            long onPrimaryColor = ((ThemeColors) cancellableContinuation.consume(ColorsLocals.localColors())).getOnPrimary();
            long onSurfaceColor = ((ThemeColors) cancellableContinuation.consume(ColorsLocals.localColors())).getOnSurface();
            ComposeUtils.contentAlpha(cancellableContinuation);
            // Disabled content uses onSurface at 38% opacity.
            long disabledContentColor = ColorUtils.withAlpha(onSurfaceColor, 0.38F);
            ButtonColorSet colors = new ButtonColorSet(primaryColor, onPrimaryColor, primaryColor, disabledContentColor);
            cancellableContinuation.end(false);
            // Masking with 0x7ffffffe clears bit 0 and the sign bit of the flags before they are
            // passed on.
            Buttons.button(onClick, buttonModifier, true, interactionSource, null, shape, elevation, colors, contentPadding, content, cancellableContinuation, buttonFlags & 0x7ffffffe, 0);
            cancellableContinuation.end(false);
        }
        RecomposeScope recomposeScope = cancellableContinuation.endRestartGroup();
        if (recomposeScope != null) {
            // A OooOO0o is registered only when a scope came back. It receives the caller's
            // original flags i, not dirty, so the change bits are computed again on the next run.
            recomposeScope.updateScope(new OooOO0o(modifier, label, text, textColor, onClick, i));
        }
    }
}
