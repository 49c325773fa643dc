/*
 * Serves three roles in one Function2 class, chosen by variant. Variants 0 and 1 are composable
 * bodies that read the placement style or the component style of an OrtbNativeRequest target. They
 * return content built from that style, or null when suppress is set or the style is missing. Any
 * other variant copies a header key and value onto an HttpURLConnection target and drops the
 * excluded header only when suppress is true. The argument types depend on the variant, so a
 * mismatch fails with a ClassCastException.
 */
package com.moloco.sdk.internal;

import com.selvevik.sms.messages.text.messaging.chat.OooOo.Oooo00O;
import com.selvevik.sms.messages.text.messaging.chat.OoooO.DxDJysLV5r;
import com.selvevik.sms.messages.text.messaging.chat.OoooOo0.OooO;
import com.selvevik.sms.messages.text.messaging.chat.Oooo0oo.OooO00o;
import com.selvevik.sms.messages.text.messaging.chat.Oooo0oo.OyIbF7L6XB;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.composeruntime.Composer;
import com.selvevik.sms.messages.text.messaging.chat.composeruntime.ComposerImpl;
import kotlin.jvm.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.http.HeaderNames;
import kotlin.jvm.internal.Intrinsics;
import com.moloco.sdk.internal.ortb.model.OrtbComponentStyle;
import com.moloco.sdk.internal.ortb.model.OrtbNativeRequest;
import com.moloco.sdk.internal.ortb.model.OrtbPlacementStyle;
import com.moloco.sdk.internal.publisher.FullscreenAdUi;

import java.net.HttpURLConnection;

public final class RenderOrHeaderLambda implements Function2 {
    /**
     * 0 and 1 select the two rendering branches; any other value selects header copying.
     */
    public final int variant;
    /**
     * In the rendering variants, true makes invoke return null; in the header variant, true turns
     * on skipping of the excluded header.
     */
    public final boolean suppress;
    /**
     * This is an OrtbNativeRequest for variants 0 and 1 and an HttpURLConnection otherwise, and it
     * is cast without a check.
     */
    public final Object target;

    public RenderOrHeaderLambda(int i, Object obj, boolean z) {
        this.variant = i;
        this.suppress = z;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        OyIbF7L6XB content;
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.o00Ooo(616016756);
                OrtbPlacementStyle placementStyle;
                // The style is read only when suppress is false, because the assignment sits
                // inside the short-circuit condition; a null style gives null content.
                if (!this.suppress && (placementStyle = ((OrtbNativeRequest) this.target).placementStyle) != null) {
                    DxDJysLV5r alignment = AlignmentMapper.toAlignment(placementStyle.horizontalAlignment,
                            placementStyle.verticalAlignment);
                    float padding = placementStyle.padding;
                    // The single padding value is applied to all four sides, so a padding of 8
                    // gives 8 on each edge.
                    Oooo00O paddingValues = new Oooo00O(padding, padding, padding, padding);
                    OooO color = placementStyle.color;
                    // When no color is set, ColorDefaults.defaultColor is used instead.
                    long colorValue = color != null ? color.OooO() : ColorDefaults.defaultColor;
                    composerImpl.o00Ooo(959702933);
                    long duration = placementStyle.duration;
                    String primaryText = placementStyle.primaryText;
                    String secondaryText = placementStyle.secondaryText;
                    // Content is built from the alignment, the uniform padding, both texts, the
                    // duration and the resolved color.
                    content = OooO00o.Wja3o2vx62(composerImpl, -927135997,
                            new PlacementContent(alignment, paddingValues, primaryText, secondaryText, duration, colorValue));
                    composerImpl.OooOo00(false);
                } else {
                    content = null;
                }
                // Both the built path and the null path reach this call; the inner o00Ooo and
                // OooOo00 pair above runs only when content is built.
                composerImpl.OooOo00(false);
                return content;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.o00Ooo(962638324);
                OrtbComponentStyle componentStyle;
                if (!this.suppress && (componentStyle = ((OrtbNativeRequest) this.target).componentStyle) != null) {
                    DxDJysLV5r alignment = AlignmentMapper.toAlignment(componentStyle.horizontalAlignment,
                            componentStyle.verticalAlignment);
                    float padding = componentStyle.padding;
                    // Unlike variant 0, content comes from FullscreenAdUi.buildContent using the
                    // style's appearance, with no color, texts or duration.
                    content = FullscreenAdUi.buildContent(alignment, new Oooo00O(padding, padding, padding, padding),
                            componentStyle.appearance, composerImpl, 0);
                } else {
                    content = null;
                }
                composerImpl.OooOo00(false);
                return content;
            }
            default:
                // Both arguments are cast to String; when suppress is false, even a key equal to
                // the excluded name is added.
                String str = (String) obj;
                String str2 = (String) obj2;
                // A null key or value fails here, before the connection is touched.
                Intrinsics.checkNotNullParameter(str, "key");
                Intrinsics.checkNotNullParameter(str2, "value");
                // Copies the header, except the excluded one when suppression is on
                if (!this.suppress || !str.equals(HeaderNames.excludedHeaderName())) {
                    ((HttpURLConnection) this.target).addRequestProperty(str, str2);
                }
                // Header copying produces no content, so it returns Unit.
                return Unit.INSTANCE;
        }
    }
}
