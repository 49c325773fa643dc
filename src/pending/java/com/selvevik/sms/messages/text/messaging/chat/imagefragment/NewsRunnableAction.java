/*
 * Kotlin no-argument callback that calls a static ReelFragment method on its fragment,
 * showAdHidePlaceholder for kind 0 and hideAdPlaceholder for any other kind, then returns Unit.
 */
package com.selvevik.sms.messages.text.messaging.chat.imagefragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NewsRunnableAction implements Function0 {
    public final int kind;
    public final ReelFragment presenter;

    public NewsRunnableAction(ReelFragment reelFragment, int i) {
        this.kind = i;
        this.presenter = reelFragment;
    }

    @Override
    public final Object invoke() {
        // Any nonzero kind, not only 1, takes the default branch.
        switch (this.kind) {
            case 0:
                ReelFragment.showAdHidePlaceholder(this.presenter);
                break;
            default:
                ReelFragment.hideAdPlaceholder(this.presenter);
                break;
        }
        return Unit.INSTANCE;
    }
}
