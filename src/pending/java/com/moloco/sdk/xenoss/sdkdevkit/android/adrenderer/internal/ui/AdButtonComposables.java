/*
 * Builds the ad card UI through a composer: a full-width clickable box holding a full-width column
 * of app icon, optional title, optional star rating and a call-to-action button. AdContent reads
 * every visual setting from DecRenderingData, falls back to fixed sizes and colors where a field
 * is null, and passes the button settings to GradientBorder. Both methods follow the same
 * protocol: they open a restart group, fold per-argument change bits into a flags word, skip the
 * body when nothing changed, and register a restart scope at the end. Inside AdContent, each
 * layout node is built by one repeated sequence: remember a measure policy, read density, layout
 * direction and view configuration, create or reuse the node, set those values, then run the
 * modifier materializer before emitting children.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

import android.graphics.Color;

import com.selvevik.sms.messages.text.messaging.chat.border.BorderInspector;
import com.selvevik.sms.messages.text.messaging.chat.border.BorderModifier;
import com.selvevik.sms.messages.text.messaging.chat.border.BorderStroke;
import com.selvevik.sms.messages.text.messaging.chat.brush.Brushes;
import com.selvevik.sms.messages.text.messaging.chat.buttons.Buttons;
import com.selvevik.sms.messages.text.messaging.chat.collections.ListAccess;
import com.selvevik.sms.messages.text.messaging.chat.format.TextUtils2;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.ComposerSentinels;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.FloatState;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.IndexedCallback;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.MutableState;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.RestartScope;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.UiComposer;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.UiComposerImpl;
import com.selvevik.sms.messages.text.messaging.chat.font.FontWeights;
import com.selvevik.sms.messages.text.messaging.chat.foundation.Images;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.foundation.Spacers;
import com.selvevik.sms.messages.text.messaging.chat.functions.Action0;
import com.selvevik.sms.messages.text.messaging.chat.functions3.LocalContext;
import com.selvevik.sms.messages.text.messaging.chat.functions3.LocalKeys;
import com.selvevik.sms.messages.text.messaging.chat.functions3.VersionCheck;
import com.selvevik.sms.messages.text.messaging.chat.geometry.Offsets;
import com.selvevik.sms.messages.text.messaging.chat.graphics.ColorValue;
import com.selvevik.sms.messages.text.messaging.chat.graphics.GradientBrush;
import com.selvevik.sms.messages.text.messaging.chat.helpers.ComposeHelpers;
import com.selvevik.sms.messages.text.messaging.chat.lambdas.ComposableLambdas;
import com.selvevik.sms.messages.text.messaging.chat.lambdas.ContentLambda;
import com.selvevik.sms.messages.text.messaging.chat.runtime.InlineSuccessListener;
import com.selvevik.sms.messages.text.messaging.chat.layout.Arrangements;
import com.selvevik.sms.messages.text.messaging.chat.layout.BoxPolicies;
import com.selvevik.sms.messages.text.messaging.chat.layout.ColumnPolicies;
import com.selvevik.sms.messages.text.messaging.chat.layout.SizeModifiers;
import com.selvevik.sms.messages.text.messaging.chat.layout.VerticalArrangement;
import com.selvevik.sms.messages.text.messaging.chat.material.ButtonColorDefaults;
import com.selvevik.sms.messages.text.messaging.chat.material.ButtonColorSet;
import com.selvevik.sms.messages.text.messaging.chat.material.TextViews;
import com.selvevik.sms.messages.text.messaging.chat.material.TypographyLocals;
import com.selvevik.sms.messages.text.messaging.chat.material.TypographySet;
import com.selvevik.sms.messages.text.messaging.chat.materialize.Materializers;
import com.selvevik.sms.messages.text.messaging.chat.measure.ContentScale;
import com.selvevik.sms.messages.text.messaging.chat.measure.ContentScales;
import com.selvevik.sms.messages.text.messaging.chat.measure.MeasurePolicy;
import com.selvevik.sms.messages.text.messaging.chat.modifiers.Alignments;
import com.selvevik.sms.messages.text.messaging.chat.modifiers.EmptyModifier;
import com.selvevik.sms.messages.text.messaging.chat.modifiers.HorizontalAlignment;
import com.selvevik.sms.messages.text.messaging.chat.modifiers.InspectableModifier;
import com.selvevik.sms.messages.text.messaging.chat.modifiers.InspectorLambda;
import com.selvevik.sms.messages.text.messaging.chat.modifiers.UiModifier;
import com.selvevik.sms.messages.text.messaging.chat.node.UiNodeSetters;
import com.selvevik.sms.messages.text.messaging.chat.shapes.CornerShape;
import com.selvevik.sms.messages.text.messaging.chat.shapes.Shapes;
import com.selvevik.sms.messages.text.messaging.chat.text.TextAlignments;
import com.selvevik.sms.messages.text.messaging.chat.unit.Density;
import com.selvevik.sms.messages.text.messaging.chat.unit.LayoutDirection;
import com.selvevik.sms.messages.text.messaging.chat.unit.TextUnit;
import com.selvevik.sms.messages.text.messaging.chat.unit.TextUnits;
import com.selvevik.sms.messages.text.messaging.chat.util.ListUtils;
import com.moloco.sdk.acm.db.RatingBars;
import com.moloco.sdk.internal.publisher.PublisherModifiers;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.DecAppIcon;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.DecBorder;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.DecCta;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.DecRating;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.DecRenderingData;

import java.util.Collection;
import java.util.List;

/**
 * Holds only static members: the two shared colors and the two composable entry points.
 */
public abstract class AdButtonComposables {

    /**
     * Packed color used as the CTA background when no backgroundColor is given, and for both ends
     * of the button gradient when the border has no colors.
     */
    public static final long defaultColor = ComposeHelpers.color(-12093714);
    /**
     * Fallback CTA text color, assigned in the static initializer from the same default text color
     * that the title uses.
     */
    public static final long fallbackColor;

    /**
     * Emits the whole card for one ad; modifier sizes the outer box, text is the optional title,
     * onClick is attached to the outer box and also passed to the button, and changed carries the
     * caller's per-argument change bits.
     */
    public static final void AdContent(UiModifier modifier,
                                       String text,
                                       Action0 onClick,
                                       DecRenderingData renderingData,
                                       UiComposer composerParam,
                                       int changed) {
        // onClick and renderingData must be non-null, because both are dereferenced or forwarded
        // unconditionally below; a null fails here with the parameter name in the message.
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(renderingData, "decRenderingData");
        UiComposerImpl cont = (UiComposerImpl) composerParam;
        cont.startRestartGroup(-264197625);
        int composerChanged = changed;

        // Each argument owns a three-bit slot starting at bit 1 (modifier bits 1-3, text 4-6,
        // onClick 7-9, renderingData 10-12). Only when the caller left a slot's low two bits at
        // zero is the argument compared here, and the result sets 4 for changed or 2 for
        // unchanged.
        if ((changed & 6) == 0) {
            composerChanged |= cont.changed(modifier) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            composerChanged |= cont.changed(text) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            composerChanged |= cont.changed(onClick) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            composerChanged |= cont.changed(renderingData) ? 2048 : 1024;
        }
        // 1171 masks bit 0 plus the "unchanged" bit of each slot (bits 1, 4, 7, 10). Skipping
        // therefore needs bit 0 clear and all four arguments unchanged. For example, a changed
        // text writes 32 instead of 16, so the masked value is 1154, not 1170, and the body runs.
        if ((composerChanged & 1171) == 1170 && cont.getSkipping()) {
            cont.skipToGroupEnd();
        } else {
            // Clickable container box
            UiModifier adModifier = PublisherModifiers.clickable(
                    SizeModifiers.fillMaxWidth(modifier),
                    null,
                    null,
                    onClick,
                    7
            );

            // Start of the outer box; the clickable, full-width modifier built above is
            // materialized for this node, so a tap anywhere on the card calls onClick.
            cont.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy = BoxPolicies.rememberBoxPolicy(Alignments.boxContentAlignment(), false, cont);
            cont.startReplaceableGroup(-1323940314);

            // These three values are read once per node and written onto it below; the column and
            // the icon box repeat the same reads for their own nodes.
            Density density = (Density) cont.consume(LocalKeys.density());
            LayoutDirection layoutDirection = (LayoutDirection) cont.consume(LocalKeys.layoutDirection());
            LocalContext viewConfiguration = (LocalContext) cont.consume(LocalKeys.viewConfiguration());

            Action0 nodeFactory = UiNodeSetters.factory();
            ContentLambda modifiedChain = Materializers.materializerOf(adModifier);

            // A null applier makes invalidApplier() run, and the following `throw null` raises a
            // NullPointerException if that call returns normally, so node creation never proceeds
            // without an applier.
            if (cont.getApplier() == null) {
                ComposeHelpers.invalidApplier();
                throw null;
            }

            // The inserting flag picks between building a fresh node from the factory and calling
            // useNode() on the one already in the slot.
            cont.startReusableNode();
            if (cont.getInserting()) {
                cont.createNode(nodeFactory);
            } else {
                cont.useNode();
            }

            // Registers the measure policy and density on the node and sets the layout direction;
            // this must happen after the node is created or reused and before finishNodeSetup().
            ListUtils.set(cont, TextUtils2.prepareAndRegister(cont, cont, measurePolicy, cont, density), layoutDirection);
            ListUtils.set(cont, UiNodeSetters.setViewConfiguration(), viewConfiguration);

            cont.finishNodeSetup();

            // Runs the materialized modifier chain for the node at index 0 before its children are
            // emitted.
            TextUtils2.invokeAndSetIndex(0, modifiedChain, new IndexedCallback(cont), cont, 2058660585);
            cont.startReplaceableGroup(-2137368960);

            // Column holding icon, text, rating and call-to-action
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // The column takes the full width of the box and uses the default vertical arrangement
            // and horizontal alignment; every child below starts from the shared empty modifier.
            UiModifier columnModifier = SizeModifiers.fillMaxWidth(emptyModifier);

            VerticalArrangement columnArrangement = Arrangements.vertical();
            HorizontalAlignment columnAlignment = Alignments.horizontal();

            cont.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnPolicies.rememberColumnPolicy(columnArrangement, columnAlignment, cont);
            cont.startReplaceableGroup(-1323940314);

            Density density2 = (Density) cont.consume(LocalKeys.density());
            LayoutDirection layoutDirection2 = (LayoutDirection) cont.consume(LocalKeys.layoutDirection());
            LocalContext viewConfiguration2 = (LocalContext) cont.consume(LocalKeys.viewConfiguration());

            Action0 columnFactory = UiNodeSetters.factory();
            ContentLambda columnChain = Materializers.materializerOf(columnModifier);

            if (cont.getApplier() == null) {
                ComposeHelpers.invalidApplier();
                throw null;
            }

            cont.startReusableNode();
            if (cont.getInserting()) {
                cont.createNode(columnFactory);
            } else {
                cont.useNode();
            }

            ListUtils.set(cont, TextUtils2.prepareAndRegister(cont, cont, columnPolicy, cont, density2), layoutDirection2);
            ListUtils.set(cont, UiNodeSetters.setViewConfiguration(), viewConfiguration2);

            cont.finishNodeSetup();

            TextUtils2.invokeAndSetIndex(0, columnChain, new IndexedCallback(cont), cont, 2058660585);
            cont.startReplaceableGroup(-1163856341);

            // App icon with optional gradient border
            DecAppIcon appIcon = renderingData.appIcon;
            // The icon is a square of appIcon.size, or 128 when the icon or its size is missing;
            // the same value sizes both the border box and the image.
            Integer iconSizeValue;
            int iconSize;
            if (appIcon != null && (iconSizeValue = appIcon.size) != null) {
                iconSize = iconSizeValue;
            } else {
                iconSize = 128;
            }
            float iconSizeDp = iconSize;
            String imageUrl = appIcon != null ? appIcon.url : null;

            DecBorder borderObj;
            if (appIcon != null) {
                borderObj = appIcon.border;
            } else {
                borderObj = null;
            }

            // The fixed 28 radius is used both for the border shape and for the clip when border
            // colors exist.
            float cornerRadius = 28;
            // The square size comes first in the chain, so the border, padding and clip added
            // below all work inside that square.
            UiModifier basicModifier = SizeModifiers.squareSize(emptyModifier, iconSizeDp)
                    .then(new InspectableModifier(VersionCheck.isInspectionEnabled()
                            ? new InspectorLambda(1, 1) : VersionCheck.noInspection()));

            UiModifier borderModifier;
            if (borderObj != null) {
                Object gradientColorStrings = borderObj.colors;

                List gradientList;
                // Only the first and last color strings are used. For ["#FF0000", "#00FF00",
                // "#0000FF"] the gradient runs from red to blue and the middle entry is ignored; a
                // one-entry list gives the same color at both ends. An unparseable string makes
                // Color.parseColor throw.
                if (gradientColorStrings != null && !((Collection) gradientColorStrings).isEmpty()) {
                    ColorValue[] gradientColors = new ColorValue[2];
                    long startColor = ComposeHelpers.color(Color.parseColor((String) ListAccess.first((List) gradientColorStrings)));
                    gradientColors[0] = new ColorValue(startColor);
                    long endColor = ComposeHelpers.color(Color.parseColor((String) ListAccess.last((List) gradientColorStrings)));
                    gradientColors[1] = new ColorValue(endColor);
                    gradientList = ListUtils.listOf(gradientColors);
                } else {
                    gradientList = null;
                }

                // A null or empty colors list leaves the icon without a border even when a
                // DecBorder is present.
                if (gradientList != null) {
                    // The gradient runs from the zero offset to the infinite offset, so it
                    // stretches across the whole border area.
                    GradientBrush gradientBrush = Brushes.linearGradient(
                            gradientList,
                            Offsets.zero(),
                            Offsets.infinite()
                    );
                    CornerShape gradientShape = Shapes.rounded(cornerRadius);
                    // The border is 1.0 wide and follows the 28-radius rounded shape.
                    borderModifier = new BorderModifier(null, gradientBrush, 1.0F,
                            gradientShape,
                            VersionCheck.isInspectionEnabled()
                                    ? new BorderInspector(1.0F, gradientBrush, gradientShape)
                                    : VersionCheck.noInspection(), 1);
                } else {
                    borderModifier = emptyModifier;
                }
            } else {
                borderModifier = emptyModifier;
            }

            UiModifier borderedModifier = basicModifier.then(borderModifier);

            Integer paddingValue;
            int iconPadding;
            // border.width is used as the inner padding between border and image, defaulting to 4.
            // It does not change the 1.0 stroke width set above.
            if (borderObj != null && (paddingValue = borderObj.width) != null) {
                iconPadding = paddingValue;
            } else {
                iconPadding = 4;
            }

            // The clip shape depends only on whether colors is non-null. An empty list still clips
            // with radius 28 although no border is drawn, while a missing border or null colors
            // clips with radius 0.
            UiModifier finalModifier = ListUtils.clip(com.selvevik.sms.messages.text.messaging.chat.foundation.ParamChecks.padding(borderedModifier, iconPadding),
                    (borderObj != null ? borderObj.colors : null) != null
                            ? Shapes.rounded(cornerRadius)
                            : Shapes.rounded(0));

            // The icon box is a third node built with the same sequence as the outer box, using
            // the padded, clipped modifier as its chain.
            cont.startReplaceableGroup(733328855);
            MeasurePolicy iconPolicy = BoxPolicies.rememberBoxPolicy(Alignments.boxContentAlignment(), false, cont);
            cont.startReplaceableGroup(-1323940314);

            Density density3 = (Density) cont.consume(LocalKeys.density());
            LayoutDirection layoutDirection3 = (LayoutDirection) cont.consume(LocalKeys.layoutDirection());
            LocalContext viewConfiguration3 = (LocalContext) cont.consume(LocalKeys.viewConfiguration());

            Action0 iconFactory = UiNodeSetters.factory();
            ContentLambda iconChain = Materializers.materializerOf(finalModifier);

            if (cont.getApplier() == null) {
                ComposeHelpers.invalidApplier();
                throw null;
            }

            cont.startReusableNode();
            if (cont.getInserting()) {
                cont.createNode(iconFactory);
            } else {
                cont.useNode();
            }

            ListUtils.set(cont, TextUtils2.prepareAndRegister(cont, cont, iconPolicy, cont, density3), layoutDirection3);
            ListUtils.set(cont, UiNodeSetters.setViewConfiguration(), viewConfiguration3);

            cont.finishNodeSetup();

            TextUtils2.invokeAndSetIndex(0, iconChain, new IndexedCallback(cont), cont, 2058660585);
            cont.startReplaceableGroup(-2137368960);

            ContentScale contentScale = ContentScales.defaultScale();
            // Loads the image from appIcon.url, which is null when appIcon is missing, into a
            // square of the same size as the bordered box.
            Images.asyncImage(
                    imageUrl,
                    SizeModifiers.squareSize(emptyModifier, iconSizeDp),
                    null,
                    null,
                    null,
                    contentScale,
                    0.0F,
                    null,
                    0,
                    cont,
                    1572912,
                    952
            );
            // Together with the following end(false), this finishes the groups opened for the icon
            // box, so the title is emitted as the next column child rather than inside the icon
            // box.
            TextUtils2.applyFourFlags(cont, false, false, true, false);

            cont.end(false);

            // Title text
            cont.startReplaceableGroup(1049069611);
            // The title group is opened and closed whether or not text is null, so the group
            // structure around the rating stays the same in both cases.
            if (text != null) {
                Spacers.spacer(cont, SizeModifiers.height(emptyModifier, 12));

                long appNameColor = ColorValue.defaultTextColor();
                // renderingData.textSize is read as sp. When it is null, the body style font size
                // from the current typography is used instead.
                Integer nameSize = renderingData.textSize;

                TextUnit nameTextSize;
                if (nameSize != null) {
                    long nameSizeValue = TextUnits.sp(nameSize);
                    nameTextSize = new TextUnit(nameSizeValue);
                } else {
                    nameTextSize = null;
                }

                cont.startReplaceableGroup(1049075981);
                // The typography is read only on the null branch, inside its own group that is
                // closed right after.
                long nameFontSize = nameTextSize == null
                        ? ((TypographySet) cont.consume(TypographyLocals.localTypography())).bodyStyle().fontSize()
                        : nameTextSize.packedValue();

                cont.end(false);
                // composerChanged >> 3 & 0xe moves text's slot (bits 4-6) into bits 1-3 of the
                // flags passed to TextViews.text; the other flag words are fixed constants.
                TextViews.text(
                        TextAlignments.defaultAlignment(),
                        2,
                        composerChanged >> 3 & 0xe | 0x30180,
                        3120,
                        55250,
                        appNameColor,
                        nameFontSize,
                        0L,
                        0L,
                        cont,
                        null, null, null, null, null, null,
                        FontWeights.defaultWeight(),
                        null, text, false
                );
            }
            cont.end(false);

            // Rating
            DecRating rating = renderingData.rating;
            // Rating defaults apply only when rating itself is null: star size 12, spacing 9, and
            // default filled and empty star colors. When rating is present, both color strings are
            // parsed even if its value is null.
            float ratingTextSize = rating != null ? (float) rating.starSize : 12;
            long starColor = rating != null
                    ? ComposeHelpers.color(Color.parseColor(rating.filledColor))
                    : ColorValue.defaultFilledStarColor();
            long bgStrokeColor = rating != null
                    ? ComposeHelpers.color(Color.parseColor(rating.emptyColor))
                    : ColorValue.defaultEmptyStarColor();
            int starSpacing = rating != null ? rating.spacing : 9;

            Number ratingValue;
            if (rating != null) {
                ratingValue = rating.value;
            } else {
                ratingValue = null;
            }
            // The rating bar and its 12-high spacer are emitted only when a rating value exists.
            // They are drawn with 5 stars and the value converted to float, for example 4.5 filled
            // out of 5.
            cont.startReplaceableGroup(1049098946);

            if (ratingValue != null) {
                float ratingValueFloat = ratingValue.floatValue();
                Spacers.spacer(cont, SizeModifiers.height(emptyModifier, 12));
                RatingBars.ratingBar(
                        ratingValueFloat,
                        5,
                        ratingTextSize,
                        starColor,
                        bgStrokeColor,
                        starSpacing,
                        null,
                        cont,
                        0x30
                );
            }
            cont.end(false);

            // Call-to-action button
            DecCta cta = renderingData.cta;
            // Space above the button is cta.topMargin, defaulting to 8. It is always emitted, even
            // when cta is null.
            Integer marginValue;
            int buttonMargin;
            if (cta != null && (marginValue = cta.topMargin) != null) {
                buttonMargin = marginValue;
            } else {
                buttonMargin = 8;
            }
            Spacers.spacer(cont, SizeModifiers.height(emptyModifier, buttonMargin));

            String buttonText;
            // The label is "GET" when there is no cta or cta.text is null.
            if (cta == null || (buttonText = cta.text) == null) {
                buttonText = "GET";
            }
            // A null width lets the button size itself; a null text size is passed on to the
            // button content as is.
            Integer buttonWidth = cta != null ? cta.width : null;
            Integer buttonTextSize = cta != null ? cta.textSize : null;

            DecBorder ctaBorder;
            if (cta != null) {
                ctaBorder = cta.border;
            } else {
                ctaBorder = null;
            }

            String textColorString;
            long textColor;
            // Text and background colors are parsed only when present, falling back to
            // fallbackColor and defaultColor respectively.
            if (cta != null && (textColorString = cta.textColor) != null) {
                textColor = ComposeHelpers.color(Color.parseColor(textColorString));
            } else {
                textColor = fallbackColor;
            }

            String backgroundColorString;
            long btnBackgroundColor;
            if (cta != null && (backgroundColorString = cta.backgroundColor) != null) {
                btnBackgroundColor = ComposeHelpers.color(Color.parseColor(backgroundColorString));
            } else {
                btnBackgroundColor = defaultColor;
            }

            Object gradientColors = ctaBorder != null ? ctaBorder.colors : null;
            // The button border is drawn whenever a DecBorder exists, even with null colors, in
            // which case GradientBorder uses defaultColor at both ends. The stroke width is
            // border.width, defaulting to 2.
            boolean hasGradient = ctaBorder != null;
            Integer borderWidthValue;
            int borderWidth;
            if (ctaBorder != null && (borderWidthValue = ctaBorder.width) != null) {
                borderWidth = borderWidthValue;
            } else {
                borderWidth = 2;
            }

            // composerChanged >> 3 & 0x70 moves onClick's slot (bits 7-9) into bits 4-6, which is
            // GradientBorder's onClick slot. buttonText's slot stays zero, so GradientBorder
            // compares the label itself.
            GradientBorder(
                    buttonText,
                    onClick,
                    buttonWidth,
                    buttonTextSize,
                    (List) gradientColors,
                    hasGradient,
                    textColor,
                    btnBackgroundColor,
                    borderWidth,
                    false,
                    cont,
                    composerChanged >> 3 & 0x70
            );

            // These two calls and the two end(false) calls close the column and then the outer
            // box, in the reverse of the order they were opened.
            TextUtils2.applyFourFlags(cont, false, false, true, false);
            TextUtils2.applyFourFlags(cont, false, false, false, true);
            cont.end(false);
            cont.end(false);
        }

        // The restart scope is null when nothing needs to restart. Otherwise it receives the
        // original arguments together with the caller's changed value, not the computed
        // composerChanged.
        RestartScope recomposeTracker = cont.endRestartGroup();
        if (recomposeTracker != null) {
            recomposeTracker.updateScope(new InlineSuccessListener(modifier, text, onClick, renderingData, changed, 5));
        }
    }

    /**
     * Draws a pill-shaped button with the label as content. An optional width fixes its size, and
     * an optional border is painted with a two-color linear gradient; flags carries the caller's
     * change bits for the first nine parameters.
     */
    public static final void GradientBorder(
            String buttonText,
            Action0 onClick,
            Integer overrideWidth,
            Integer textSize,
            List gradientColors,
            boolean isGradient,
            long textColor,
            long backgroundColor,
            int borderThickness,
            boolean constrainSize,
            UiComposer composer,
            int flags
    ) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        UiComposerImpl cont = (UiComposerImpl) composer;
        cont.startRestartGroup(1721864917);

        // Nine arguments use three-bit slots from bit 1 up to bit 27, in parameter order, each
        // filled with 4 (changed) or 2 (unchanged) only when the caller left its slot empty.
        int mappedFlags = flags;
        if ((flags & 6) == 0) mappedFlags |= cont.changed(buttonText) ? 4 : 2;
        if ((flags & 48) == 0) mappedFlags |= cont.changed(onClick) ? 32 : 16;
        if ((flags & 384) == 0) mappedFlags |= cont.changed(overrideWidth) ? 256 : 128;
        if ((flags & 3072) == 0) mappedFlags |= cont.changed(textSize) ? 2048 : 1024;
        if ((flags & 24576) == 0) mappedFlags |= cont.changed(gradientColors) ? 16384 : 8192;
        if ((flags & 196608) == 0) mappedFlags |= cont.changedBoolean(isGradient) ? 131072 : 65536;
        if ((flags & 1572864) == 0) mappedFlags |= cont.changedLong(textColor) ? 1048576 : 524288;
        if ((flags & 12582912) == 0) mappedFlags |= cont.changedLong(backgroundColor) ? 8388608 : 4194304;
        if ((flags & 100663296) == 0) mappedFlags |= cont.changedInt(borderThickness) ? 67108864 : 33554432;
        // Bits 28 and 29 are forced on, so constrainSize always counts as unchanged and never
        // blocks skipping.
        mappedFlags |= 0x30000000;

        // 0x12492493 masks bit 0 and the "unchanged" bit of all ten slots. With bit 28 forced
        // above, skipping needs bit 0 clear and the nine compared arguments unchanged.
        if ((mappedFlags & 0x12492493) == 306783378 && cont.getSkipping()) {
            cont.skipToGroupEnd();
        } else {
            // Remembered gradient angle
            cont.startReplaceableGroup(-1671861771);
            cont.startReplaceableGroup(2024280284);
            // The angle is kept as remembered state starting at 0.0. It is created only on the
            // first pass, when the slot holds the empty sentinel, and reused on later passes.
            Object animStateObj = cont.rememberedValue();
            if (animStateObj == ComposerSentinels.empty()) {
                animStateObj = androidx.compose.runtime.Wja3o2vx62.eyd3OXAZgV(0.0F);
                cont.updateRememberedValue(animStateObj);
            }
            // Its value is read as a Number and converted to radians for the gradient endpoints
            // below.
            FloatState gradientAngle = (MutableState) animStateObj;
            cont.end(false);
            cont.end(false);

            // Calculate start/end points for gradient
            double radians = Math.toRadians(((Number) gradientAngle.getValue()).floatValue());

            // The start point lies 300 from the origin at the angle. At the initial 0 degrees it
            // is (300, 0).
            long gradientStart = com.selvevik.sms.messages.text.messaging.chat.foundation.ParamChecks.offset(
                    (float) Math.cos(radians) * 300.0F,
                    (float) Math.sin(radians) * 300.0F
            );

            // The end point is the start point rotated by half a turn. At 0 degrees it is (-300,
            // about 0), so the gradient runs horizontally from right to left.
            double endRadians = radians + Math.PI;
            long gradientEnd = com.selvevik.sms.messages.text.messaging.chat.foundation.ParamChecks.offset(
                    (float) Math.cos(endRadians) * 300.0F,
                    (float) Math.sin(endRadians) * 300.0F
            );

            // Build gradient colors list
            List colors;
            // As for the icon border, only the first and last strings are parsed. An empty or null
            // list yields defaultColor at both ends, which is a solid color.
            if (gradientColors != null && !gradientColors.isEmpty()) {
                ColorValue[] colorValues = new ColorValue[2];
                long startColor = ComposeHelpers.color(Color.parseColor((String) ListAccess.first(gradientColors)));
                colorValues[0] = new ColorValue(startColor);
                long endColor = ComposeHelpers.color(Color.parseColor((String) ListAccess.last(gradientColors)));
                colorValues[1] = new ColorValue(endColor);
                colors = ListUtils.listOf(colorValues);
            } else {
                long fallbackGradientColor;
                colors = ListUtils.listOf(new ColorValue[]{new ColorValue(fallbackGradientColor = defaultColor),
                        new ColorValue(fallbackGradientColor)});
            }

            GradientBrush overlayBrush = Brushes.linearGradient(colors, gradientStart, gradientEnd);
            // The button outline is fully rounded, so the border follows a pill shape.
            CornerShape buttonShape = Shapes.fullyRounded();

            // The shifts move backgroundColor's slot (bits 22-24) to bits 1-3 and textColor's slot
            // (bits 19-21) to bits 4-6, matching the order of the two color arguments.
            ButtonColorSet buttonStyle = ButtonColorDefaults.buttonColors(
                    backgroundColor,
                    textColor,
                    cont,
                    mappedFlags >> 21 & 0xe | mappedFlags >> 15 & 0x70,
                    12
            );

            // No border stroke is passed when isGradient is false. When it is true, the stroke
            // uses borderThickness and the rotated gradient brush.
            BorderStroke gradientBorderModifier = isGradient ? new BorderStroke(borderThickness, overlayBrush) : null;

            UiModifier buttonModifier = EmptyModifier.INSTANCE;

            // With a width override, the height is a third of the width, for example 300 wide
            // gives 99 high; otherwise the plain empty modifier leaves sizing to the button. The
            // content lambda carries the text size, the label and the text color.
            Buttons.button(
                    onClick,
                    overrideWidth != null
                            ? SizeModifiers.size(buttonModifier, overrideWidth.intValue(), overrideWidth.intValue() * 0.33F)
                            : buttonModifier,
                    false,
                    null,
                    null,
                    buttonShape,
                    gradientBorderModifier,
                    buttonStyle,
                    null,
                    ComposableLambdas.composableLambda(cont, -469621531,
                            new ButtonContent(textSize, buttonText, 0, textColor)),
                    cont,
                    mappedFlags >> 3 & 0xe | 0x30000000,
                    284
            );
            constrainSize = false;
        }

        // The restart scope, when present, gets all eleven arguments and the caller's original
        // flags.
        RestartScope recomposeTracker = cont.endRestartGroup();
        if (recomposeTracker != null) {
            recomposeTracker.updateScope(new AdTextBlock(buttonText, onClick, overrideWidth, textSize, gradientColors, isGradient, textColor, backgroundColor, borderThickness, constrainSize, flags));
        }
    }

    static {
        int stableMarker = ColorValue.STABLE;
        // Runs once at class load and gives fallbackColor its value before any composable can use
        // it.
        fallbackColor = ColorValue.defaultTextColor();
    }
}
