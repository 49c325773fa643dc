/*
 * Immutable value that pairs a LinearViewModel with a flag saying whether this part ends the
 * sequence. Equality, hashing and the string form are all derived from the model and the flag.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

import com.selvevik.sms.messages.text.messaging.chat.format.TextUtils2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.LinearViewModel;

public final class LinearAdPart extends AdPart {
    public final boolean isLastAdPart;
    public final LinearViewModel viewModel;

    public LinearAdPart(LinearViewModel viewModel, boolean isLastAdPart) {
        this.viewModel = viewModel;
        this.isLastAdPart = isLastAdPart;
    }

    @Override
    public final boolean isLastAdPart() {
        return this.isLastAdPart;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LinearAdPart)) {
            return false;
        }
        LinearAdPart linearAdPart = (LinearAdPart) other;
        // Requires another LinearAdPart with an equal model and the same flag; companion or DEC
        // parts never match.
        return this.viewModel.equals(linearAdPart.viewModel) && this.isLastAdPart == linearAdPart.isLastAdPart;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * model hash + flag hash; model hash 1 with true gives 31 + 1231 = 1262.
        return Boolean.hashCode(this.isLastAdPart) + (this.viewModel.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("Linear(viewModel=");
        sb2.append(this.viewModel);
        sb2.append(", isLastAdPart=");
        // TextUtils2 receives the flag and ')' and produces the returned string.
        return TextUtils2.appendBooleanChar(sb2, this.isLastAdPart, ')');
    }
}
