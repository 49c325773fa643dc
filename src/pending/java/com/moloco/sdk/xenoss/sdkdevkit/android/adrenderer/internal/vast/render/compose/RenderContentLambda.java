/*
 * Composes the content slot for a VAST ad inside a bounds scope. It reads per-argument change
 * flags from the last invoke argument, fills in any unknown ones by asking the composer, and skips
 * the whole group when nothing changed and the composer allows skipping. Otherwise it hands
 * ListUtils.check a presence test on the ad, a modifier built from the scope and the stored host
 * and listener, and a composable ContentLambda carrying the ad and both callbacks.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import com.selvevik.sms.messages.text.messaging.chat.bounds.BoundsPair;
import com.selvevik.sms.messages.text.messaging.chat.bounds.BoundsScope;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.lambdas.ComposeLambdas;
import com.selvevik.sms.messages.text.messaging.chat.layout.FlowState;
import com.selvevik.sms.messages.text.messaging.chat.layout.Keys;
import com.selvevik.sms.messages.text.messaging.chat.runtime.Composer;
import com.selvevik.sms.messages.text.messaging.chat.runtime.ComposerImpl;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.util.ListUtils;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.ContentLambda;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.VastAd;

public final class RenderContentLambda implements Function6 {

    public final FlowState host;
    public final BoundsPair listener;

    public RenderContentLambda(final FlowState host, final BoundsPair listener) {
        this.host = host;
        this.listener = listener;
    }

    @Override
    public final Object invoke(final Object o, final Object o1, final Object o2, final Object o3, final Object o4, final Object o5) {
        final BoundsScope scope = (BoundsScope) o;
        final VastAd vastAd = (VastAd) o1;
        final Function0 function0 = (Function0) o2;
        final Function0 function2 = (Function0) o3;
        final Composer composer = (Composer) o4;
        final int intValue = ((Number) o5).intValue();
        // The ad itself is not checked, because a null ad is allowed and only decides the boolean
        // passed to ListUtils.check.
        Intrinsics.checkNotNullParameter(scope, "<this>");
        Intrinsics.checkNotNullParameter(function0, "onDisplayed");
        Intrinsics.checkNotNullParameter(function2, "onClick");
        int n;
        // Each argument owns a two-bit group (0x6, 0x30, 0x180, 0xC00); when the caller left a
        // group at zero, the composer is asked, setting the upper bit if the value changed and the
        // lower if not, e.g. 4 or 2 for the scope.
        if ((intValue & 0x6) == 0x0) {
            n = (intValue | (((ComposerImpl) composer).changed(scope) ? 4 : 2));
        } else {
            n = intValue;
        }
        if ((intValue & 0x30) == 0x0) {
            n |= (((ComposerImpl) composer).changed(vastAd) ? 32 : 16);
        }
        if ((intValue & 0x180) == 0x0) {
            n |= (((ComposerImpl) composer).changed(function0) ? 256 : 128);
        }
        int n2 = n;
        if ((intValue & 0xC00) == 0x0) {
            n2 = (n | (((ComposerImpl) composer).changed(function2) ? 2048 : 1024));
        }
        // Skipping needs every group's "unchanged" bit, including bit 0x2000 that only the caller
        // can supply, and bit 0 clear: with input 0x2000 and no changes, n2 is
        // 0x2000|2|16|128|1024 = 0x2492, which matches, while input 0 gives 0x492 and composes.
        if ((n2 & 0x2493) == 0x2492) {
            if (((ComposerImpl) composer).isSkipping()) {
                ((ComposerImpl) composer).skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // The modifier aligns the host at Keys.Default within the scope and then combines it with
        // the listener.
        ListUtils.check(vastAd != null, com.selvevik.sms.messages.text.messaging.chat.intrinsics.Intrinsics.combine(scope.align(Keys.Default, this.host), this.listener), null, null, null, ComposeLambdas.composableLambda(composer, 989733896, new ContentLambda(vastAd, function0, function2, 3)), composer, 196608);
        return Unit.INSTANCE;
    }
}
