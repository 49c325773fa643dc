/*
 * Draws the inner content of a button row through the composer, with invoke picking the layout
 * from variant. The same fields mean different things per layout, so callers must pair variant
 * with matching text and value types. Both layouts share one skip check on the flag word and pass
 * the stored font size to the text call.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.draw.ClipModifiers;
import com.selvevik.sms.messages.text.messaging.chat.font.FontWeight;
import com.selvevik.sms.messages.text.messaging.chat.foundation.RowContentScope;
import com.selvevik.sms.messages.text.messaging.chat.foundation.SizeModifiers;
import kotlin.jvm.functions.Function3;
import com.selvevik.sms.messages.text.messaging.chat.graphics.ColorValue;
import com.selvevik.sms.messages.text.messaging.chat.graphics.Colors;
import com.selvevik.sms.messages.text.messaging.chat.material.TextComponent;
import com.selvevik.sms.messages.text.messaging.chat.material.ThemeLocals;
import com.selvevik.sms.messages.text.messaging.chat.material.ThemeValues;
import com.selvevik.sms.messages.text.messaging.chat.runtime.Composer;
import com.selvevik.sms.messages.text.messaging.chat.runtime.ComposerImpl;
import com.selvevik.sms.messages.text.messaging.chat.shape.RoundedShapes;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.support.RemoteImage;
import com.selvevik.sms.messages.text.messaging.chat.support.Spacers;
import com.selvevik.sms.messages.text.messaging.chat.text.TextAlignments;
import androidx.compose.ui.Modifier;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.ComposeDimens;

/**
 * Button content: variant 0 renders the label of a filled button, any other variant renders
 * an optional icon followed by the label of an outlined button.
 */
public final class ButtonRenderer implements Function3 {
    public final int variant;
    public final String text;
    /**
     * Its type depends on variant: an Integer color or null for variant 0, the String label
     * otherwise; any other type throws ClassCastException at the cast.
     */
    public final Object value;
    /**
     * Passed unchanged to the text call in both layouts.
     */
    public final long fontSize;

    public ButtonRenderer(Object value, String text, int variant, long fontSize) {
        this.variant = variant;
        this.text = text;
        this.value = value;
        this.fontSize = fontSize;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The third argument must be a Number; its int value becomes the flag word for the chosen
        // layout.
        switch (this.variant) {
            case 0:
                buttonContent((RowContentScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            default:
                outlinedButtonContent((RowContentScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
        }
    }

    public final void outlinedButtonContent(RowContentScope scope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
        // Skipping is possible only when bit 4 is set and bit 0 is clear (mask 17): changed 16
        // gives 16 and asks the composer, while 17 or 0 always draws.
        if ((changed & 17) == 16) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        // In this variant text holds the icon URL and value holds the label.
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        // This start and the end below bracket the optional icon, so they must stay paired whether
        // or not the icon is drawn.
        composerImpl2.startReplaceableGroup(-1632172008);
        if (text != null) {
            Modifier.Companion companion = Modifier.Companion;
            // One spacing value sets both the icon's corner radius and the gap after it, while the
            // icon itself is sized 36.
            float spacing = ComposeDimens.iconSpacing;
            Modifier iconModifier = SizeModifiers.sizeDefault(ClipModifiers.clip(companion,
                    RoundedShapes.rounded(spacing)), 36);
            RemoteImage.image(text, iconModifier, null, null, null, null, 0.0F, null, 0, composerImpl2, 48, 1016);
            Spacers.spacer(composerImpl2, SizeModifiers.width(spacing));
        }
        composerImpl2.end(false);
        String label = (String) value;
        TextComponent.text(0, 1, 0, 3072, 57338, fontSize, 0L, 0L, 0L, composerImpl2, null, null, null, null, null, null, null, null, label, false);
    }

    public final void buttonContent(RowContentScope scope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(scope, "$this$Button");
        // The same mask check as in the outlined layout decides whether drawing can be skipped.
        if ((changed & 17) == 16) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        String label = text;
        Integer colorInt = (Integer) value;
        ColorValue customColor;
        if (colorInt != null) {
            // The Integer becomes a long color through Colors.fromInt and is wrapped, so the
            // choice below only has to test for null.
            long argb = Colors.fromInt(colorInt);
            customColor = new ColorValue(argb);
        } else {
            customColor = null;
        }
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        // This group encloses the color choice, whose theme read runs on only one branch, so the
        // group must close before the text call.
        composerImpl2.startReplaceableGroup(-1245054604);
        // Without a custom color the theme color is used.
        long color = customColor == null
                ? ((ThemeValues) composerImpl2.consume(ThemeLocals.getLocalTheme())).getColors().getPrimary()
                : customColor.getValue();
        composerImpl2.end(false);
        // Unlike the outlined layout, which passes 0L for color, this text gets the default
        // alignment and weight plus the chosen color.
        FontWeight weight = FontWeight.getDefault();
        TextComponent.text(TextAlignments.getDefault(), 1, 196608, 3120, 55250, fontSize, color, 0L, 0L, composerImpl2, null, null, null, null, null, null, weight, null, label, false);
    }
}
