/*
 * Renders a clickable text control as a composable lambda taking a modifier, the composer and a
 * change mask. The constructor stores a content description, a label, a duration, two click
 * callbacks and an index. The two index branches match except for their group key and the mode
 * value, 1 or 2, given to CombinedCallback. Each branch remembers the callback built from both
 * click lambdas and passes it, with the stored text and duration, to
 * VastClickableTextKt.ClickableText.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.CombinedCallback;

public final class PlaybackControlsRenderer implements Function3 {
    /**
     * 0 selects the branch with mode 1; any other value selects the branch with mode 2.
     */
    public final int caseIndex;
    public final String contentDescription;
    public final String label;
    public final long durationMillis;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;

    public PlaybackControlsRenderer(String str, String str2, long j, Function0 function0, Function0 function02, int i) {
        this.caseIndex = i;
        this.contentDescription = str;
        this.label = str2;
        this.durationMillis = j;
        this.onPrimaryClick = function0;
        this.onSecondaryClick = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        switch (this.caseIndex) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier, "it");
                // When the caller left the modifier's bits clear, this records 4 if changed
                // reports a change and 2 otherwise.
                if ((intValue & 6) == 0) {
                    intValue |= ((ComposerImpl) composer).changed(modifier) ? 4 : 2;
                }
                // 19 covers the values 1, 2 and 16, so skipping needs 18: value 2 set, value 1
                // clear and value 16 set by the caller; a changed modifier records 4, leaves value
                // 2 clear and so recomposes.
                if ((intValue & 19) == 18 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(-1483997351);
                    Function0 function0 = this.onPrimaryClick;
                    // The non-short-circuit | makes both changed calls run every time. With || the
                    // second check would be skipped whenever the first reports a change.
                    boolean changed = composerImpl.changed(function0) | composerImpl.changed(this.onSecondaryClick);
                    Object remembered = composerImpl.rememberedValue();
                    // The CombinedCallback is rebuilt only when either click lambda changed or the
                    // slot is still empty, so otherwise ClickableText keeps receiving the same
                    // instance across recompositions.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new CombinedCallback(function0, this.onSecondaryClick, 1);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    composerImpl.endReplaceGroup();
                    // intValue & 14 forwards only the modifier's change bits, which also sit in
                    // the first-argument slot of ClickableText.
                    VastClickableTextKt.ClickableText(modifier, this.contentDescription, this.label, this.durationMillis, (Function0) remembered, composerImpl, intValue & 14);
                }
                return Unit.INSTANCE;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier, "it");
                if ((intValue & 6) == 0) {
                    intValue |= ((ComposerImpl) composer).changed(modifier) ? 4 : 2;
                }
                if ((intValue & 19) == 18 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    // Its own group key and mode 2 are the only differences from the first branch.
                    composerImpl2.startReplaceGroup(-1483978279);
                    Function0 function02 = this.onPrimaryClick;
                    boolean changed2 = composerImpl2.changed(function02) | composerImpl2.changed(this.onSecondaryClick);
                    Object remembered2 = composerImpl2.rememberedValue();
                    if (changed2 || remembered2 == Composer.Companion.getEmpty()) {
                        remembered2 = new CombinedCallback(function02, this.onSecondaryClick, 2);
                        composerImpl2.updateRememberedValue(remembered2);
                    }
                    composerImpl2.endReplaceGroup();
                    VastClickableTextKt.ClickableText(modifier, this.contentDescription, this.label, this.durationMillis, (Function0) remembered2, composerImpl2, intValue & 14);
                }
                return Unit.INSTANCE;
        }
    }
}
