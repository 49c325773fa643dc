/*
 * Draws a clickable call-to-action button as a Compose row: a fixed-width, rounded, colored box
 * that runs bindCtaButton when clicked and holds an optional leading text plus a StyledText call.
 * renderCtaButton first folds the change state of its six arguments into a dirty mask and skips
 * the whole body when nothing changed. Otherwise it builds the modifier chain, emits or reuses a
 * row layout node, and draws the children inside nested groups. At the end it registers a restart
 * lambda holding the same arguments, so the runtime can recompose this call on its own.
 */
package com.moloco.sdk.internal;

import com.selvevik.sms.messages.text.messaging.chat.callbacks.AdListLoader;
import com.selvevik.sms.messages.text.messaging.chat.format.TextUtils2;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.IndexedCallback;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.RecomposeScope;
import com.selvevik.sms.messages.text.messaging.chat.drawing.Backgrounds;
import com.selvevik.sms.messages.text.messaging.chat.fonts.FontStyles;
import com.selvevik.sms.messages.text.messaging.chat.fonts.FontWeight;
import kotlin.jvm.functions.Function0;
import com.selvevik.sms.messages.text.messaging.chat.functions3.CompositionLocals;
import com.selvevik.sms.messages.text.messaging.chat.functions3.Platform;
import com.selvevik.sms.messages.text.messaging.chat.functions3.ViewConfiguration;
import com.selvevik.sms.messages.text.messaging.chat.graphics.RectShapes;
import com.selvevik.sms.messages.text.messaging.chat.layout.PaddingValues;
import com.selvevik.sms.messages.text.messaging.chat.layout.RowLayout;
import com.selvevik.sms.messages.text.messaging.chat.layout.SidesSpec;
import com.selvevik.sms.messages.text.messaging.chat.layout.Sizing;
import com.selvevik.sms.messages.text.messaging.chat.layout.ToggleState;
import com.selvevik.sms.messages.text.messaging.chat.layout.ToggleStates;
import com.selvevik.sms.messages.text.messaging.chat.material.StyledText;
import com.selvevik.sms.messages.text.messaging.chat.measure.MeasurePolicy;
import com.selvevik.sms.messages.text.messaging.chat.modifier.Alignments;
import com.selvevik.sms.messages.text.messaging.chat.modifier.EmptyModifier;
import com.selvevik.sms.messages.text.messaging.chat.modifier.FlowScope;
import com.selvevik.sms.messages.text.messaging.chat.modifier.VerticalAlignment;
import com.selvevik.sms.messages.text.messaging.chat.modifiers.ModifierWrappers;
import com.selvevik.sms.messages.text.messaging.chat.nodes.NodeHelpers;
import com.selvevik.sms.messages.text.messaging.chat.semantics.Role;
import com.selvevik.sms.messages.text.messaging.chat.shape.CornerShape;
import com.selvevik.sms.messages.text.messaging.chat.shape.RoundedShapes;
import com.selvevik.sms.messages.text.messaging.chat.notification2.NotificationChannelUtils;
import com.selvevik.sms.messages.text.messaging.chat.ui.Spacers;
import com.selvevik.sms.messages.text.messaging.chat.ui.TextViews;
import com.selvevik.sms.messages.text.messaging.chat.uinode.ComposeUiNode;
import com.selvevik.sms.messages.text.messaging.chat.uinode.NodeSetters;
import com.selvevik.sms.messages.text.messaging.chat.unit.Density;
import com.selvevik.sms.messages.text.messaging.chat.unit.LayoutDirection;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ResultKt;

public abstract class CtaButtonRenderer {
    /**
     * Test tag given to the clickable modifier, so tests and analytics can find the button.
     */
    static final String CTA_BUTTON_TEST_TAG = "CTA";
    public static final long ctaColor = ResultKt.color(4278354171L);

    /**
     * Arguments end with the Composer and the caller's changed mask; each argument owns a 3-bit
     * slot above bit 0 (modifier 0x6, ctaButtonData 0x30, then 0x180, 0xc00, 0x6000, 0x30000).
     */
    public static final void renderCtaButton(FlowScope modifier,
            String ctaButtonData,
            String buttonTestTag,
            long borderAnimationTimeout,
            long ctaAdElementAnimationDelay,
            Function0 bindCtaButton,
            Composer composerBase,
            int changed) {
        ComposerImpl composer = (ComposerImpl) composerBase;
        // The group key must stay the same on every composition so the runtime can match this
        // call's slots.
        composer.startRestartGroup(2035340272);
        // Collect which arguments changed since the last composition
        int dirty = changed;
        // A slot is only compared when the caller left it zero; the compare then writes 4 for
        // changed or 2 for unchanged into that slot.
        if ((changed & 6) == 0) {
            dirty |= composer.changed(modifier) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(ctaButtonData) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(buttonTestTag) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedLong(borderAnimationTimeout) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedLong(ctaAdElementAnimationDelay) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(bindCtaButton) ? 131072 : 65536;
        }
        // Skip only when every slot reads unchanged and bit 0 (force) is clear. Example: six
        // unchanged arguments give 2+16+128+1024+8192+65536 = 74898, which equals the masked
        // value; if the modifier changed, its slot holds 4 instead of 2 and the body runs.
        if ((dirty & 0x12493) == 74898 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // This 4 is used both as the corner radius of the button shape and as the spacer width
            // before the leading text.
            float horizontalPadding = 4;
            CornerShape buttonShape = RoundedShapes.create(horizontalPadding);
            // Order matters: the width is fixed at 164 first, then the content is clipped to the
            // rounded shape, then the background is drawn from ctaAdElementAnimationDelay with a
            // rectangle shape inside that clip.
            FlowScope animationModifier = ModifierWrappers.wrap(Backgrounds.background(NodeHelpers.clip(Sizing.width(modifier,
                    164), buttonShape), ctaAdElementAnimationDelay, RectShapes.rectangle()));
            int buttonRole = Role.button();
            // Adds the click handler with the CTA tag and button role, so bindCtaButton runs when
            // the button is tapped.
            FlowScope modifierForAnalyticsAndTesting = com.moloco.sdk.internal.publisher.PublisherModifiers.clickable(
                    animationModifier,
                    CTA_BUTTON_TEST_TAG,
                    new Role(buttonRole),
                    bindCtaButton,
                    1
            );

            ToggleState textColors = ToggleStates.initial();
            VerticalAlignment alignment = Alignments.defaultVertical();
            // Opens the replaceable groups for the row; their keys and nesting must stay fixed,
            // because the runtime matches slots by group position.
            composer.startReplaceableGroup(693286680);
            MeasurePolicy measurePolicy = RowLayout.measurePolicy(textColors, alignment, composer);
            composer.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration are read from composition locals,
            // so the row follows the values given by its parent.
            Density density = (Density) composer.consume(CompositionLocals.density());
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocals.layoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume(CompositionLocals.viewConfiguration());
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = NodeSetters.nodeFactory();
            AdListLoader materializer = NotificationChannelUtils.materializerOf(modifierForAnalyticsAndTesting);
            // Without an applier no node can be emitted; the helper call is expected to throw,
            // which leaves the throw below unreached.
            if (composer.getApplier() == null) {
                ResultKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A new node is created only on first insertion; on recomposition the existing node is
            // reused and only its values are set again.
            if (composer.isInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeHelpers.setNodeValue(composer,
                    TextUtils2.applyPolicyAndDensity(composer, composer, measurePolicy, composer, density),
                    layoutDirection);
            NodeHelpers.setNodeValue(composer, NodeSetters.viewConfigurationSetter(), viewConfiguration);
            // Materializes the clickable modifier chain onto the emitted node before the children
            // are drawn.
            TextUtils2.materialize(0, materializer, new IndexedCallback(composer), composer, 2058660585);
            composer.startReplaceableGroup(-678309503);

            composer.startReplaceableGroup(-118887934);
            // When ctaButtonData is null, neither the spacer nor the leading text is drawn; the
            // group still opens and closes, so the slot layout stays the same.
            if (ctaButtonData != null) {
                EmptyModifier overlayModifier = EmptyModifier.INSTANCE;
                Spacers.spacer(composer, Sizing.widthOf(horizontalPadding));
                // The last-but-one argument moves ctaButtonData's change bits (dirty bits 4 to 6)
                // down into the callee's first slot and sets 0x30 for its second slot.
                TextViews.text(ctaButtonData,
                        NodeHelpers.clip(Sizing.size(overlayModifier, 36), buttonShape),
                        null, null, null,
                        null, 0.0F, null, 0, composer,
                        dirty >> 3 & 0xe | 0x30, 1016);
            }
            composer.endGroup(false);

            float sidePadding = 15;
            float verticalPadding = 12;
            // The change mask moves buttonTestTag's bits (7 to 9) into bits 1 to 3 and
            // borderAnimationTimeout's bits (10 to 12) into bits 7 to 9; padding is 15 on the
            // sides and 12 on top and bottom.
            StyledText.draw(
                    0,
                    1,
                    dirty >> 6 & 0xe | 0x30030 | dirty >> 3 & 0x380,
                    3072,
                    57240,
                    borderAnimationTimeout,
                    0L,
                    0L,
                    0L,
                    composer,
                    new PaddingValues(
                            sidePadding,
                            verticalPadding,
                            sidePadding,
                            verticalPadding,
                            Platform.useCustomSides() ? new SidesSpec(1, 8) : Platform.defaultSides()
                    ),
                    null,
                    null,
                    null,
                    FontStyles.standard(),
                    null,
                    FontWeight.standard(),
                    null,
                    buttonTestTag, false
            );
            TextUtils2.applyFourFlags(composer, false, false, true, false);

            composer.endGroup(false);
        }

        // A non-null scope means the body read state; the lambda recalls this method with the
        // caller's original changed mask, not the computed dirty mask.
        RecomposeScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new AdRenderInvoker(
                    modifier,
                    ctaButtonData,
                    buttonTestTag,
                    borderAnimationTimeout,
                    ctaAdElementAnimationDelay,
                    bindCtaButton,
                    changed
            ));
        }
    }
}
