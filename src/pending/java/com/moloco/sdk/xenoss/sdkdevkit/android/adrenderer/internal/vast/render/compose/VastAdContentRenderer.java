/*
 * Chooses and composes the renderer for the current VAST ad part, as a composable lambda taking
 * the part, the composer and a change mask. The constructor fixes the render slots, four
 * callbacks, an event sink and the AdPartRenderer. Companion, linear and DEC parts each get a
 * fresh modifier built from Modifier.Companion plus the matching slot callback. The linear path
 * also forwards all four callbacks, the sink and a remembered replay object. MRAID parts and null
 * produce empty groups, and any other part type throws.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import com.selvevik.sms.messages.text.messaging.chat.OooOo.Oooo;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import com.selvevik.sms.messages.text.messaging.chat.clickactions.OooOo0;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.ads5.BsUTWEAMAI;
import com.moloco.sdk.internal.AdRenderUtilsKt;
import com.moloco.sdk.internal.DecAdRenderer;
import com.moloco.sdk.internal.VastAdRenderer;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdPart;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdPartRenderer;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.CompanionAdPart;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.DecAdPart;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.LinearAdPart;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.MraidAdPart;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.VastDecRenderer;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.LinearViewModel;
import kotlin.reflect.KFunction;

public final class VastAdContentRenderer implements Function3 {
    /**
     * May be null; each branch then passes a null slot callback instead of secondary, primary or
     * tertiary.
     */
    public final RenderSlots renderState;
    public final Function7 onActionCallback;
    public final Function5 onStateChange;
    public final Function6 dataSource;
    public final Function7 onCloseAction;
    public final BsUTWEAMAI eventSink;
    /**
     * Read only by the linear branch, which builds its replay object from it.
     */
    public final AdPartRenderer adPart;

    public VastAdContentRenderer(
            RenderSlots renderSlots,
            Function7 onActionCallback,
            Function5 onStateChange,
            Function6 dataSource,
            Function7 onCloseAction,
            BsUTWEAMAI eventSink,
            AdPartRenderer adPartRenderer
    ) {
        this.renderState = renderSlots;
        this.onActionCallback = onActionCallback;
        this.onStateChange = onStateChange;
        this.dataSource = dataSource;
        this.onCloseAction = onCloseAction;
        this.eventSink = eventSink;
        this.adPart = adPartRenderer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Receives the ad part, the composer and a change mask. Every branch opens a group with
        // its own constant key through startReplaceGroup and closes it with endReplaceGroup() before leaving.
        // The throwing branch closes too, so keep those calls paired when adding a part type.
        AdPart adPart = (AdPart) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // The first parameter's bits start clear, so this records whether adPart changed: 4 if
        // changed reports a change, otherwise 2.
        if ((intValue & 6) == 0) {
            intValue |= ((ComposerImpl) composer).changed(adPart) ? 4 : 2;
        }
        // Skip when nothing changed and the composer allows skipping.
        if ((intValue & 19) == 18 && ((ComposerImpl) composer).getSkipping()) {
            ((ComposerImpl) composer).skipToGroupEnd();
        } else {
            // Render the content matching the current ad part type.
            if (adPart instanceof CompanionAdPart) {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceGroup(1864270639);
                Function0 function0 = this.renderState != null ? this.renderState.secondary : null;
                Modifier fillModifier = Oooo.HISPj7KHQ7(Modifier.Companion);
                // Companion parts take the secondary slot; 384 sets bits 7 and 8, the slot of the
                // third argument, which is the modifier built just above, and leaves every other
                // argument's bits zero.
                VastAdRenderer.RenderCompanion(((CompanionAdPart) adPart).viewModel, function0, fillModifier, composerImpl, 384);
                composerImpl.endReplaceGroup();
            } else if (adPart instanceof LinearAdPart) {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceGroup(1864278356);
                LinearViewModel linearViewModel = ((LinearAdPart) adPart).viewModel;
                Function0 function02 = this.renderState != null ? this.renderState.primary : null;
                Modifier fillModifier = Oooo.HISPj7KHQ7(Modifier.Companion);
                // The nested group holds the replay object, built with the name "onReplay" and its
                // signature on this.adPart and cast to KFunction and Function0. It is rebuilt only
                // when that renderer changed or the slot is empty, so RenderLinear otherwise keeps
                // the same instance.
                composerImpl.startReplaceGroup(1864289963);
                AdPartRenderer adPartRenderer = this.adPart;
                boolean changed = composerImpl.changed(adPartRenderer);
                Object remembered = composerImpl.rememberedValue();
                if (changed || remembered == Composer.Companion.getEmpty()) {
                    remembered = new OooOo0(0, adPartRenderer, AdPartRenderer.class, "onReplay", "onReplay()V", 0, 18);
                    composerImpl.updateRememberedValue(remembered);
                }
                composerImpl.endReplaceGroup();
                // Linear parts take the primary slot and are the only type that receives the
                // action, state, data and close callbacks and the event sink; 384 again marks the
                // third argument, the modifier.
                AdRenderUtilsKt.RenderLinear(linearViewModel, function02, fillModifier, this.onActionCallback, this.onStateChange, this.dataSource, this.onCloseAction, this.eventSink, (Function0) ((KFunction) remembered), composerImpl, 384);
                composerImpl.endReplaceGroup();
            } else if (adPart instanceof DecAdPart) {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceGroup(1864292898);
                VastDecRenderer vastDecRenderer = ((DecAdPart) adPart).viewModel;
                Function0 function03 = this.renderState != null ? this.renderState.tertiary : null;
                Modifier fillModifier = Oooo.HISPj7KHQ7(Modifier.Companion);
                // DEC parts take the tertiary slot and the data source; here the modifier is the
                // fourth argument, so 3072, bits 10 and 11, marks that slot instead.
                DecAdRenderer.RenderVastContent(vastDecRenderer, function03, this.dataSource, fillModifier, composerImpl, 3072);
                composerImpl.endReplaceGroup();
            } else if (adPart instanceof MraidAdPart) {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // MRAID parts render nothing here; the empty group with its own key still marks
                // this branch in the composition.
                composerImpl.startReplaceGroup(1958779838);
                composerImpl.endReplaceGroup();
            } else if (adPart == null) {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // A null part is handled the same way under a separate key rather than falling
                // into the throwing branch.
                composerImpl.startReplaceGroup(1958818154);
                composerImpl.endReplaceGroup();
            } else {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceGroup(1864269410);
                composerImpl.endReplaceGroup();
                // Any AdPart subtype other than the four tested above lands here, so a new part
                // type needs its own branch before it can be shown.
                throw new kotlin.NoWhenBranchMatchedException();
            }
        }
        return Unit.INSTANCE;
    }
}
