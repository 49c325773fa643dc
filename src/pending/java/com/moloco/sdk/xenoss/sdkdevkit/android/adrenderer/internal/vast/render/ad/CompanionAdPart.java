/*
 * Immutable value that pairs a CompanionViewModel with a flag marking the final part. Equality,
 * hashing and the string form are all built from these two fields.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

import com.selvevik.sms.messages.text.messaging.chat.format.TextUtils2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.CompanionViewModel;

public final class CompanionAdPart extends AdPart {
    public final boolean isLastAdPart;
    public final CompanionViewModel viewModel;

    public CompanionAdPart(CompanionViewModel viewModel, boolean isLastAdPart) {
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
        if (!(other instanceof CompanionAdPart)) {
            return false;
        }
        CompanionAdPart companionAdPart = (CompanionAdPart) other;
        // Both fields must match, and the instanceof check above means a part of another kind is
        // never equal, even with the same model.
        return this.viewModel.equals(companionAdPart.viewModel) && this.isLastAdPart == companionAdPart.isLastAdPart;
    }

    @Override
    public final int hashCode() {
        // Equivalent to 31 * model hash + flag hash; for example, model hash 2 with true gives 62
        // + 1231 = 1293.
        return Boolean.hashCode(this.isLastAdPart) + (this.viewModel.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("Companion(viewModel=");
        sb2.append(this.viewModel);
        sb2.append(", isLastAdPart=");
        // TextUtils2 is given the flag and the closing ')' and returns the finished string.
        return TextUtils2.appendBooleanChar(sb2, this.isLastAdPart, ')');
    }
}
