/*
 * A composable content lambda that draws one call-to-action button for the FlowScope it receives.
 * It hands the stored texts, colors and onCta callback to CtaButtonRenderer.renderCtaButton.
 * Before drawing, it works out the changed flag for the scope argument from the composer, and it
 * skips the whole group when the flags and the composer allow it. The variant picks a switch
 * branch, but the branches differ only in their local names.
 */
package com.moloco.sdk.internal;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import com.selvevik.sms.messages.text.messaging.chat.modifier.FlowScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class CtaButtonContent implements Function3 {
    public final long firstColor;
    public final long secondColor;
    public final Function0 onCta;
    public final String firstText;
    public final String secondText;
    public final int variant;

    public CtaButtonContent(String str, String str2, long j, long j2, Function0 function0, int i) {
        this.variant = i;
        this.firstText = str;
        this.secondText = str2;
        this.firstColor = j;
        this.secondColor = j2;
        this.onCta = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                FlowScope FlowRow = (FlowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(FlowRow, "it");
                // Bits 2 and 4 (mask 6) are filled in only when the caller left them empty. 4
                // means the composer saw a new scope instance, and 2 means it did not.
                if ((intValue & 6) == 0) {
                    if (((ComposerImpl) composer).changedInstance(FlowRow)) {
                        intValue |= 4;
                    } else {
                        intValue |= 2;
                    }
                }
                ComposerImpl composerImpl;
                // Skipping needs bit 1 set and bit 0 clear, plus bit 16, and the composer must
                // also report skipping. So 18 can skip, but 19 cannot, and neither can 20 (a
                // changed scope). Otherwise the button renders.
                if ((intValue & 19) == 18 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Masking with 14 forwards only the scope's flag group. For example, flags of
                    // 18 become 2.
                    CtaButtonRenderer.renderCtaButton(FlowRow, this.firstText, this.secondText, this.firstColor, this.secondColor, this.onCta, composer, intValue & 14);
                }
                return Unit.INSTANCE;
            // Any variant other than 0 lands here and runs the same check-skip-render sequence,
            // with identical bit handling.
            default:
                FlowScope ComposableChip = (FlowScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(ComposableChip, "it");
                if ((intValue2 & 6) == 0) {
                    if (((ComposerImpl) composer2).changedInstance(ComposableChip)) {
                        intValue2 |= 4;
                    } else {
                        intValue2 |= 2;
                    }
                }
                ComposerImpl composerImpl2;
                if ((intValue2 & 19) == 18 && (composerImpl2 = (ComposerImpl) composer2).getSkipping()) {
                    composerImpl2.skipToGroupEnd();
                } else {
                    CtaButtonRenderer.renderCtaButton(ComposableChip, this.firstText, this.secondText, this.firstColor, this.secondColor, this.onCta, composer2, intValue2 & 14);
                }
                return Unit.INSTANCE;
        }
    }
}
