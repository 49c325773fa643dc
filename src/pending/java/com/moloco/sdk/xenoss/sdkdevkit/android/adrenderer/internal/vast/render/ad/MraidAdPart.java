/*
 * Immutable value that pairs a MraidAdController, kept in a field named viewModel, with a
 * last-part flag. Equality, hashing and the string form come from both fields.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.format.TextUtils2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidAdController;

public final class MraidAdPart extends AdPart {
    public final boolean isLastAdPart;
    public final MraidAdController viewModel;

    public MraidAdPart(MraidAdController viewModel, boolean isLastAdPart) {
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
        if (!(other instanceof MraidAdPart)) {
            return false;
        }
        MraidAdPart mraidAdPart = (MraidAdPart) other;
        // Intrinsics.areEqual compares the controllers null-safely, and the flags must then also
        // match.
        return Intrinsics.areEqual(this.viewModel, mraidAdPart.viewModel) && this.isLastAdPart == mraidAdPart.isLastAdPart;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * controller hash + flag hash; for example, 10 and false give 310 + 1237 =
        // 1547.
        return Boolean.hashCode(this.isLastAdPart) + (this.viewModel.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("Mraid(viewModel=");
        sb2.append(this.viewModel);
        sb2.append(", isLastAdPart=");
        // The flag and the closing ')' are handed to TextUtils2, which returns the completed text.
        return TextUtils2.appendBooleanChar(sb2, this.isLastAdPart, ')');
    }
}
