/*
 * Defines the abstract result type for advertising-ID lookups, whose shown subclasses are
 * AvailableAdId and NoAdvertisingId, and carries two static composables. renderWebView places a
 * given WebView in the tree through an Android view factory, lets an optional adRenderContext draw
 * extra content, and ties a disposable effect to the WebView. drawPainter builds a square
 * clickable button: a sized, clipped and filled box with a ripple, with an icon from the painter
 * centred inside it. Both composables first fold per-argument change bits into a dirty mask. They
 * skip the body when nothing changed and the composer allows it, and then register a restart
 * lambda that can call them again with the same arguments.
 */
package com.moloco.sdk.internal.services;

import android.webkit.WebView;

import com.selvevik.sms.messages.text.messaging.chat.applier.ApplierErrors;
import com.selvevik.sms.messages.text.messaging.chat.common.Backgrounds;
import com.selvevik.sms.messages.text.messaging.chat.composable.ComposableLambda;
import com.selvevik.sms.messages.text.messaging.chat.composable.ComposableLambdas;
import com.selvevik.sms.messages.text.messaging.chat.composable.RestartLambda;
import kotlin.jvm.functions.Function3;
import com.selvevik.sms.messages.text.messaging.chat.graphics.Shape;
import com.selvevik.sms.messages.text.messaging.chat.graphics.Shapes;
import com.selvevik.sms.messages.text.messaging.chat.interaction.InteractionSource;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.selvevik.sms.messages.text.messaging.chat.layout.BoxMeasurePolicies;
import com.selvevik.sms.messages.text.messaging.chat.layout.SizeModifiers;
import com.selvevik.sms.messages.text.messaging.chat.locals.CompositionLocals;
import com.selvevik.sms.messages.text.messaging.chat.locals.ViewConfiguration;
import com.selvevik.sms.messages.text.messaging.chat.material.Icons;
import com.selvevik.sms.messages.text.messaging.chat.measure.MeasurePolicy;
import com.selvevik.sms.messages.text.messaging.chat.node.ComposeUi;
import com.selvevik.sms.messages.text.messaging.chat.outline.Outlined;
import com.selvevik.sms.messages.text.messaging.chat.painter.Painter;
import com.selvevik.sms.messages.text.messaging.chat.ripple.Indication;
import com.selvevik.sms.messages.text.messaging.chat.ripple.Ripples;
import com.selvevik.sms.messages.text.messaging.chat.runtime.Composer;
import com.selvevik.sms.messages.text.messaging.chat.runtime.ComposerDefaults;
import com.selvevik.sms.messages.text.messaging.chat.runtime.ComposerImpl;
import com.selvevik.sms.messages.text.messaging.chat.runtime.Effects;
import com.selvevik.sms.messages.text.messaging.chat.runtime.ScopeUpdateScope;
import com.selvevik.sms.messages.text.messaging.chat.runtime.SkippableUpdater;
import com.selvevik.sms.messages.text.messaging.chat.semantics.Role;
import com.selvevik.sms.messages.text.messaging.chat.notification2.NotificationChannelUtils;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import com.selvevik.sms.messages.text.messaging.chat.uinode.ComposeUiNode;
import com.selvevik.sms.messages.text.messaging.chat.uinode.ComposeUiNodes;
import com.selvevik.sms.messages.text.messaging.chat.unit.Density;
import com.selvevik.sms.messages.text.messaging.chat.unit.DpSizes;
import com.selvevik.sms.messages.text.messaging.chat.unit.LayoutDirection;
import com.selvevik.sms.messages.text.messaging.chat.viewinterop.AndroidViews;
import com.moloco.sdk.internal.publisher.Clickables;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRenderContext;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.PainterButtonRestartLambda;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.utils.UiDefaults;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastContentLambda;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.WebViewContainerLambda;

/**
 * Base type of the values AdIdSourceImpl.getAdId returns; callers tell an available id from a
 * missing one by the subclass.
 */
public abstract class AdIdResult {
    /**
     * Composable that hosts the WebView, draws the optional overlay and disposes with the WebView.
     */
    public static final void renderWebView(WebView webView, Modifier modifier, AdRenderContext adRenderContext, Composer parentComposer, int i) {
        // Throws for a null webView before any group is opened, so no group is left open by this
        // check.
        Intrinsics.checkNotNullParameter(webView, "webView");
        ComposerImpl composer = (ComposerImpl) parentComposer;
        // Opens the restart group that endRestartGroup closes at the end; every path in between,
        // skipped or not, must reach that call.
        composer.startRestartGroup(-1111633024);
        int dirty;
        // Each argument owns three bits of i and dirty: webView bits 1–3, modifier bits 4–6,
        // adRenderContext bits 7–9. When the caller left an argument's bits empty, the composer is
        // asked, and the higher bit (4, 32, 256) is stored for changed or the lower bit (2, 16,
        // 128) for unchanged.
        if ((i & 6) == 0) {
            dirty = (composer.changed(webView) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composer.changed(adRenderContext) ? 256 : 128;
        }
        // 147 keeps bit 0 plus the low unchanged bit of each slot, and equality with 146 means all
        // three arguments are unchanged and bit 0 is clear. Example: with i = 0 and nothing
        // changed, dirty is 2|16|128 = 146, so the body is skipped if the composer also reports
        // skipping.
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Groups must close in reverse order of opening: the inner group for the factory
            // closes first, then the overlay group, then this outer one.
            composer.startReplaceableGroup(1539490980);
            composer.startReplaceableGroup(1539458953);
            boolean webViewChanged = composer.changed(webView);
            // The factory is rebuilt only when webView changed or nothing is stored yet, so
            // androidView receives the same instance across recompositions with the same WebView.
            Object factory = composer.rememberedValue();
            if (webViewChanged || factory == ComposerDefaults.empty()) {
                factory = new WebViewContainerLambda(webView, 0);
                composer.updateRememberedValue(factory);
            }
            Function1 function1 = (Function1) factory;
            composer.end(false);
            // dirty & 112 forwards only the modifier's change bits, which sit in the same bit
            // positions as androidView's second parameter.
            AndroidViews.androidView(function1, modifier, null, composer, dirty & 112, 4);
            composer.startReplaceableGroup(1539491745);
            // With no adRenderContext only an empty group is recorded, so the group layout is the
            // same whether or not an overlay is drawn.
            if (adRenderContext != null) {
                // adRenderContext is invoked as a three-argument function with this content
                // lambda. Its flags move adRenderContext's bits 7–9 down to bits 4–6 through
                // (dirty >> 3) & 112, and they set 6, bits 1 and 2, for the content argument.
                ComposableLambda content = ComposableLambdas.composableLambda(composer, 1018657295, new VastContentLambda(1));
                ((Function3) adRenderContext).invoke(content, composer, ((dirty >> 3) & 112) | 6);
            }
            composer.end(false);
            composer.end(false);
            composer.startReplaceableGroup(1539498319);
            boolean webViewChanged2 = composer.changed(webView);
            // Same remember pattern as the factory: the effect callback is recreated only when
            // webView changed, so the effect always gets a callback bound to the current view.
            Object effect = composer.rememberedValue();
            if (webViewChanged2 || effect == ComposerDefaults.empty()) {
                effect = new WebViewContainerLambda(webView, 1);
                composer.updateRememberedValue(effect);
            }
            Function1 function12 = (Function1) effect;
            composer.end(false);
            // The effect is keyed by webView alone, so it follows that WebView instance and
            // ignores changes to the modifier or adRenderContext.
            Effects.disposableEffect(webView, function12, composer);
        }
        // A null scope means no restart is needed; otherwise the lambda stores i and the three
        // arguments so the composable can be called again with them.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartLambda(i, 5, webView, modifier, adRenderContext));
        }
    }

    /**
     * Composable clickable button that draws the painter centered inside a clipped background.
     */
    public static final void drawPainter(Painter painter, Function0 onClick, Modifier modifier, boolean z, String str, long j, long j2, long j3, Shape shape, long j4, Composer parentComposer, int i, int i2) {
        // Only painter and onClick are checked; str and the other object arguments are passed on
        // unchecked, and str goes to both clickable and the icon.
        Intrinsics.checkNotNullParameter(painter, "painter");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        ComposerImpl composer = (ComposerImpl) parentComposer;
        composer.startRestartGroup(-2002285559);
        int dirty;
        // Slots follow argument order, three bits each: painter bits 1–3, onClick 4–6, modifier
        // 7–9, z 10–12, str 13–15, j 16–18, j2 19–21, j3 22–24, shape 25–27, j4 28–30.
        if ((i & 6) == 0) {
            dirty = (composer.changed(painter) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composer.changed(onClick) ? 32 : 16;
        }
        // i2 marks the arguments left to their defaults: 4 for modifier, 8 for z, 0x40 for j2,
        // 0x80 for j3, 0x100 for shape and 0x200 for j4. A defaulted slot gets both of its bits
        // (0x180 for modifier), which include the low bit the skip test checks, so a defaulted
        // argument never blocks skipping.
        int modifierDefault = 4 & i2;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((i & 0x180) == 0) {
            currentModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        int enabledDefault = i2 & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((i & 0xc00) == 0) {
            dirty |= composer.changed(z) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            dirty |= composer.changed(str) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            dirty |= composer.changed(j) ? 131072 : 65536;
        }
        int sizeDefault = i2 & 0x40;
        if (sizeDefault != 0) {
            dirty |= 0x180000;
        } else if ((i & 0x180000) == 0) {
            dirty |= composer.changed(j2) ? 1048576 : 524288;
        }
        if ((i & 0xc00000) == 0) {
            // When j3 is defaulted the composer is not asked and the slot reads as unchanged
            // (0x400000), because its value is later taken from j2.
            dirty |= (i2 & 0x80) == 0 && composer.changed(j3) ? 8388608 : 4194304;
        }
        int shapeDefault = 0x100 & i2;
        if (shapeDefault != 0) {
            dirty |= 0x6000000;
        } else if ((i & 0x6000000) == 0) {
            dirty |= composer.changed(shape) ? 67108864 : 33554432;
        }
        int backgroundDefault = i2 & 0x200;
        if (backgroundDefault != 0) {
            dirty |= 0x30000000;
        } else if ((i & 0x30000000) == 0) {
            dirty |= composer.changed(j4) ? 536870912 : 268435456;
        }
        Shape currentShape;
        // 0x12492493 selects bit 0 and the low bit of each of the ten slots, and 306783378 is the
        // same value with bit 0 cleared. The body is therefore skipped only when every argument is
        // unchanged or defaulted and the composer reports skipping.
        if ((0x12492493 & dirty) == 306783378 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            currentShape = shape;
        } else {
            // Default values are resolved inside the defaults group between startDefaults and
            // endDefaults.
            composer.startDefaults();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // When bit 0 of i is set and the stored defaults are still valid, the defaults group
            // is skipped and the passed values are used as given.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((0x80 & i2) != 0) {
                    // Clears bits 22–24, the j3 slot, because j3 follows j2 and its own change
                    // bits no longer describe it.
                    dirty &= 0xfe3fffff;
                }
                currentShape = shape;
            } else {
                if (modifierDefault != 0) {
                    currentModifier = modifierCompanion;
                }
                if (enabledDefault != 0) {
                    // z is passed to clickable as its fourth argument and defaults to true.
                    z = true;
                }
                if (sizeDefault != 0) {
                    j2 = UiDefaults.defaultButtonSize;
                }
                if ((0x80 & i2) != 0) {
                    dirty &= 0xfe3fffff;
                    // The icon size defaults to the button size, so when only j2 is given the icon
                    // fills the whole button.
                    j3 = j2;
                }
                if (shapeDefault != 0) {
                    currentShape = UiDefaults.defaultButtonShape;
                } else {
                    currentShape = shape;
                }
                if (backgroundDefault != 0) {
                    j4 = UiDefaults.defaultButtonBackground;
                }
            }
            composer.endDefaults();
            int sizeFlag = SizeModifiers.sizeMarker;
            Intrinsics.checkNotNullParameter(currentModifier, "$this$size");
            // The modifiers are applied in order: the box is sized to j2 on both axes, clipped to
            // the shape, and then filled with j4 using a rectangle, so the visible outline comes
            // from the clip.
            Modifier boxModifier = Backgrounds.background(ComposeUi.clip(SizeModifiers.size(currentModifier,
                    DpSizes.width(j2), DpSizes.height(j2)), currentShape), j4, Shapes.rectangle());
            Indication indication = Ripples.rememberRipple(true, composer, 6, 6);
            composer.startReplaceableGroup(-1646978682);
            // Created once, on the first composition at this position, and reused afterwards; it
            // has no key, so new arguments never replace it.
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerDefaults.empty()) {
                remembered = new InteractionSource();
                composer.updateRememberedValue(remembered);
            }
            InteractionSource interactionSource = (InteractionSource) remembered;
            composer.end(false);
            int buttonRole = Role.button();
            // The click modifier wraps the sized and clipped box, so the clickable area matches
            // the j2 size.
            Modifier clickableModifier = Clickables.clickable(boxModifier, interactionSource, indication, z, str,
                    new Role(buttonRole), onClick);
            Alignment center = Alignment.Companion.getCenter();
            composer.startReplaceableGroup(733328855);
            // With centre alignment a smaller icon sits in the middle: for example, j2 of 48 dp
            // and j3 of 24 dp leave 12 dp on each side.
            MeasurePolicy measurePolicy = BoxMeasurePolicies.rememberBoxMeasurePolicy(center, false, composer);
            composer.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration are read from composition locals
            // and written into the node below, so measurement uses the current screen settings.
            Density density = (Density) composer.consume(CompositionLocals.density());
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocals.layoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume(CompositionLocals.viewConfiguration());
            ComposeUiNode.COMPANION.getClass();
            Function0 nodeFactory = ComposeUiNodes.nodeConstructor();
            ComposableLambda materializer = NotificationChannelUtils.materializerOf(clickableModifier);
            if (composer.getApplier() == null) {
                ApplierErrors.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A new node is created only while inserting; otherwise the existing node is reused
            // and only its settings are updated.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUi.set(composer, Outlined.setPolicyAndDensity(composer, composer, measurePolicy, composer, density), layoutDirection);
            ComposeUi.set(composer, ComposeUiNodes.setViewConfiguration(), viewConfiguration);
            composer.endNodeUpdate();
            Outlined.invokeMaterializer(0, materializer, new SkippableUpdater(composer), composer, 2058660585);
            composer.startReplaceableGroup(-2137368960);
            // The flags remap three slots to the icon's parameters. Painter bits 1–3 stay in
            // place, str moves from bits 13–15 to bits 4–6 (>> 9), and j moves from bits 16–18 to
            // bits 10–12 (>> 6), the icon's fourth parameter.
            Icons.icon(painter, str,
                    SizeModifiers.size(modifierCompanion, DpSizes.width(j3), DpSizes.height(j3)), j, composer,
                    dirty & 0xe | dirty >> 9 & 0x70 | dirty >> 6 & 0x1c00);
            // These calls close the groups opened for the box layout in reverse order, so the
            // composer's groups stay balanced only if they are kept together and in this order.
            Outlined.endLayoutGroups(composer, false, false, true, false);
            composer.end(false);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives the resolved modifier, z, sizes, shape and background
            // together with the original i and i2, so a restart repeats the call with the same
            // default flags.
            scope.updateScope(new PainterButtonRestartLambda(painter, onClick, currentModifier, z, str, j,
                    j2, j3, currentShape, j4, i, i2));
        }
    }
}
