/*
 * Serves as the content lambda of an animated-visibility block. On each call it reads the current
 * AdPart from shared state and draws a CTA button for companion and linear parts. It draws nothing
 * for DecAdPart, MraidAdPart or a null value, and throws for any other AdPart subtype. The texts,
 * colors and callbacks captured at construction pass unchanged into CtaButtonContent and
 * renderSavedStateButton. The composer must be a ComposerImpl, because every branch casts it to
 * one.
 */
package com.moloco.sdk.internal;

import com.selvevik.sms.messages.text.messaging.chat.animation.AnimatedVisibilityScope;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.composable.ComposableLambdas;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import com.moloco.sdk.internal.android_context.AndroidContextUtils;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdPart;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.CompanionAdPart;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.DecAdPart;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.LinearAdPart;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.MraidAdPart;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.ButtonKind;

/**
 * Chooses what is drawn inside the animated area from the type of the current ad part.
 */
public final class AnimatedAdPartContent implements Function3 {
    /**
     * Its value is either an AdPart or null. It is read inside invoke, not at construction, so the
     * same instance follows later changes.
     */
    public final MutableState adPartState;
    public final String firstText;
    public final String secondText;
    public final long firstColor;
    public final long secondColor;
    public final Function0 onCta;
    /**
     * Handed to renderSavedStateButton along with ButtonKind.CTA in both button branches. It is
     * never invoked directly here.
     */
    public final Function1 onButtonRendered;

    public AnimatedAdPartContent(Function1 function1, MutableState mutableState, String str, String str2, long j, long j2, Function0 function0) {
        this.onButtonRendered = function1;
        this.adPartState = mutableState;
        this.firstText = str;
        this.secondText = str2;
        this.firstColor = j;
        this.secondColor = j2;
        this.onCta = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AnimatedVisibilityScope AnimatedVisibility = (AnimatedVisibilityScope) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        // Throws if the animated-visibility receiver is null, before the state is read or any
        // group is opened.
        Intrinsics.checkNotNullParameter(AnimatedVisibility, "$this$AnimatedVisibility");
        // The state is read on every invocation, so the branch follows the ad part held at that
        // moment.
        AdPart adPart = (AdPart) this.adPartState.getValue();
        // Companion and linear parts both get a CTA button. They differ only in the
        // CtaButtonContent variant passed: 0 for companion, 1 for linear.
        if (adPart instanceof CompanionAdPart) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // Each branch opens and closes its own group under a distinct key, so switching
            // between ad part types never mixes up their content.
            composerImpl.startReplaceableGroup(-388830153);
            // This call and the one in the linear branch are identical except for the lambda key
            // and the CtaButtonContent variant. That includes the null first argument and the
            // fixed values 3120 and 1.
            AndroidContextUtils.renderSavedStateButton(null, ButtonKind.CTA, this.onButtonRendered, ComposableLambdas.composableLambda(composerImpl, -1938502477, new CtaButtonContent(this.firstText, this.secondText, this.firstColor, this.secondColor, this.onCta, 0)), composerImpl, 3120, 1);
            composerImpl.endReplaceableGroup(false);
        } else if (adPart instanceof LinearAdPart) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.startReplaceableGroup(-388268681);
            AndroidContextUtils.renderSavedStateButton(null, ButtonKind.CTA, this.onButtonRendered, ComposableLambdas.composableLambda(composerImpl, -868048676, new CtaButtonContent(this.firstText, this.secondText, this.firstColor, this.secondColor, this.onCta, 1)), composerImpl, 3120, 1);
            composerImpl.endReplaceableGroup(false);
        } else if (adPart instanceof DecAdPart) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.startReplaceableGroup(-387725902);
            // A DecAdPart gets an empty group, so nothing is drawn, but its group key still takes
            // its own place in the composition.
            composerImpl.endReplaceableGroup(false);
        } else if (adPart instanceof MraidAdPart) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.startReplaceableGroup(-387668366);
            composerImpl.endReplaceableGroup(false);
        } else if (adPart != null) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.startReplaceableGroup(-843828347);
            composerImpl.endReplaceableGroup(false);
            // The group is opened and closed before throwing, so it is balanced like every other
            // branch.
            throw new NoWhenBranchMatchedException();
        } else {
            // A null state value draws nothing and returns normally, unlike the unmatched non-null
            // case above.
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.startReplaceableGroup(-387633677);
            composerImpl.endReplaceableGroup(false);
        }
        return Unit.INSTANCE;
    }
}
