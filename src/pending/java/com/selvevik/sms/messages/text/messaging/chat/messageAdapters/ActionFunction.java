/*
 * No-argument callback that stores a ComposeAdAdapter and a PreviewViewHolder, so that one of the
 * adapter's static ad handlers can run later for that holder.
 */
package com.selvevik.sms.messages.text.messaging.chat.messageAdapters;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Runs one of two ComposeAdAdapter callbacks, chosen by kind.
public final class ActionFunction implements Function0 {
    /**
     * 0 calls onAdLoaded, and every other value, negatives included, calls onAdFailed.
     */
    public final int kind;
    public final ComposeAdAdapter target;
    public final PreviewViewHolder argument;

    public ActionFunction(ComposeAdAdapter composeAdAdapter, PreviewViewHolder previewViewHolder, int i) {
        this.kind = i;
        target = composeAdAdapter;
        argument = previewViewHolder;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                ComposeAdAdapter.onAdLoaded(target, argument);
                return Unit.INSTANCE;
            }
            default: {
                ComposeAdAdapter.onAdFailed(target, argument);
                return Unit.INSTANCE;
            }
        }
    }
}
