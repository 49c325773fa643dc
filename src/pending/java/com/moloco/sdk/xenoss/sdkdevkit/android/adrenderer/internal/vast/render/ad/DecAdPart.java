/*
 * Immutable value that pairs a VastDecRenderer, kept in a field named viewModel, with a last-part
 * flag. Equality, hashing and the string form are derived from both fields.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

import com.selvevik.sms.messages.text.messaging.chat.format.TextUtils2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.VastDecRenderer;

public final class DecAdPart extends AdPart {
    public final boolean isLastAdPart;
    public final VastDecRenderer viewModel;

    public DecAdPart(VastDecRenderer viewModel, boolean isLastAdPart) {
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
        if (!(other instanceof DecAdPart)) {
            return false;
        }
        DecAdPart decAdPart = (DecAdPart) other;
        // Equal only to another DecAdPart whose renderer is equal and whose flag is the same.
        return this.viewModel.equals(decAdPart.viewModel) && this.isLastAdPart == decAdPart.isLastAdPart;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * renderer hash + flag hash; renderer hash 0 with false gives 0 + 1237 =
        // 1237.
        return Boolean.hashCode(this.isLastAdPart) + (this.viewModel.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("DEC(viewModel=");
        sb2.append(this.viewModel);
        sb2.append(", isLastAdPart=");
        // The flag and ')' go to TextUtils2, which returns the final string.
        return TextUtils2.appendBooleanChar(sb2, this.isLastAdPart, ')');
    }
}
