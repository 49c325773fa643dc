/*
 * Shows a resource inside a 48-by-48 size element. The body remembers an OooOOOO wrapping
 * onDisplayed and hands it to Effects.launchedEffect with the constant key Unit. It then
 * dispatches on the resource's type: OooO0oo goes to OyIbF7L6XB.DxDJysLV5r, and OooO goes to
 * OooooOO.eyd3OXAZgV with a modifier built around onClick. Any other type throws
 * NoWhenBranchMatchedException. A RestartLambda holding the arguments is attached to the recompose
 * scope.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.composable.RestartLambda;
import androidx.compose.runtime.ComposerImpl;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.Composers;
import androidx.compose.runtime.Composer;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.Effects;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.RecomposeScope;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.functions3.InspectorInfo;
import com.selvevik.sms.messages.text.messaging.chat.layout.InspectorLambda;
import com.selvevik.sms.messages.text.messaging.chat.layout.SizeModifierElement;
import com.selvevik.sms.messages.text.messaging.chat.layout.SizeModifiers;
import androidx.compose.ui.Modifier;
import com.selvevik.sms.messages.text.messaging.chat.units.Dimensions;
import com.moloco.sdk.internal.publisher.OooOoO0;
import com.moloco.sdk.internal.publisher.OooooOO;
import com.moloco.sdk.internal.publisher.nativead.parser.OyIbF7L6XB;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.OooO;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.OooO0oo;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.OooOO0;

public abstract class OooOOOo {
    public static final float HISPj7KHQ7;

    static {
        HISPj7KHQ7 = 48;
    }

    public static final void HISPj7KHQ7(final OooOO0 resource, final Function0 onDisplayed, final Function0 onClick, Modifier modifier, Composer continuation2, final int i) {
        Intrinsics.checkNotNullParameter(resource, "resource");
        Intrinsics.checkNotNullParameter(onDisplayed, "onDisplayed");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        ComposerImpl cancellableContinuation = (ComposerImpl)continuation2;
        int dirty = i;
        cancellableContinuation.startRestartGroup(-1900222419);
        // Each argument gets two bits recording whether it changed since the last composition.
        if ((dirty & 6) == 0) {
            dirty |= cancellableContinuation.changed(resource) ? 4 : 2;
        }
        if ((dirty & 48) == 0) {
            dirty |= cancellableContinuation.changed(onDisplayed) ? 32 : 16;
        }
        if ((dirty & 384) == 0) {
            dirty |= cancellableContinuation.changed(onClick) ? 256 : 128;
        }
        // Both bits of the modifier pair are forced on, so the modifier never decides whether the
        // body is skipped.
        dirty |= 3072;
        Modifier currentModifier;
        // 1171 keeps the low bit of four pairs plus bit 0. 1170 (2+16+128+1024) means resource,
        // onDisplayed and onClick are all unchanged and bit 0 is clear. Example: a new onClick
        // sets 256 instead of 128, giving 1042, so the body runs.
        if ((dirty & 1171) == 1170 && cancellableContinuation.getSkipping()) {
            cancellableContinuation.skipToGroupEnd();
            currentModifier = modifier;
        } else {
            currentModifier = Modifier.Companion;
            Unit unit = Unit.INSTANCE;
            cancellableContinuation.startReplaceableGroup(1568423690);
            boolean onDisplayedChanged = cancellableContinuation.changed(onDisplayed);
            Object remembered = cancellableContinuation.rememberedValue();
            // A new OooOOOO is built on first composition or whenever onDisplayed differs from the
            // last run, so the effect holds the latest callback.
            if (onDisplayedChanged || remembered == Composers.empty()) {
                remembered = new OooOOOO(onDisplayed, null);
                cancellableContinuation.updateRememberedValue(remembered);
            }
            Function2 displayedEffect = (Function2) remembered;
            cancellableContinuation.end(false);
            Effects.launchedEffect(cancellableContinuation, displayedEffect, unit);
            int sizeFlags = SizeModifiers.SIZE_FLAGS;
            float minWidth = Dimensions.unspecified();
            float minHeight = Dimensions.unspecified();
            // Inspector details are built only when inspection is enabled; otherwise the shared
            // noInspectorInfo value is used.
            Function1 inspectorInfo = InspectorInfo.isEnabled() ? new InspectorLambda(1, 21) : InspectorInfo.noInspectorInfo();
            float size = HISPj7KHQ7;
            // The first two values are unspecified and 48 fills both of the later size slots. This
            // element is the modifier passed on in both type branches.
            SizeModifierElement sizeElement = new SizeModifierElement(minWidth, minHeight, size, size, true, inspectorInfo);
            currentModifier.then(sizeElement);
            if (resource instanceof OooO0oo) {
                cancellableContinuation.startReplaceableGroup(1376740493);
                OyIbF7L6XB.DxDJysLV5r((OooO0oo) resource, sizeElement, cancellableContinuation, 0);
                cancellableContinuation.end(false);
            } else {
                if (resource instanceof OooO) {
                    cancellableContinuation.startReplaceableGroup(1376916449);
                    // Only this branch uses onClick. It goes into OooOoO0.Oooo00O with the size
                    // element, two nulls and 7.
                    Modifier clickableModifier = OooOoO0.Oooo00O(sizeElement, null, null, onClick, 7);
                    OooooOO.eyd3OXAZgV((OooO) resource, clickableModifier, cancellableContinuation, 0, 0);
                    cancellableContinuation.end(false);
                } else {
                    // An empty group is opened and closed before throwing, so the group calls stay
                    // paired.
                    cancellableContinuation.startReplaceableGroup(1568430034);
                    cancellableContinuation.end(false);
                    throw new NoWhenBranchMatchedException();
                }
            }
        }
        RecomposeScope recomposeScope = cancellableContinuation.endRestartGroup();
        if (recomposeScope != null) {
            // currentModifier is the passed modifier when the body was skipped and
            // Modifier.Companion otherwise; i is the caller's original flags.
            recomposeScope.updateScope(new RestartLambda(resource, onDisplayed, onClick, currentModifier, i, 8));
        }
    }
}
