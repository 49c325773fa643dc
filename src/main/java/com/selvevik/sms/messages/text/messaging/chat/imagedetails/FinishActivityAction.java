/*
 * Kotlin no-argument callback that closes an ImageDetailsActivity with its exit transition and
 * returns Unit.
 */
package com.selvevik.sms.messages.text.messaging.chat.imagedetails;

import android.app.Activity;

import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.imagedetails.ImageDetailsActivity;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class FinishActivityAction implements Function0 {
    public final int mode;
    public final ImageDetailsActivity activity;

    public FinishActivityAction(ImageDetailsActivity imageDetailsActivity, int i) {
        this.mode = i;
        this.activity = imageDetailsActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Activity activity = this.activity;
        // Mode 0 and every other mode both call finishAfterTransition, so the mode chosen at
        // construction does not change the outcome.
        switch (this.mode) {
            case 0:
                int i = ImageDetailsActivity.STABILITY;
                activity.finishAfterTransition();
                return unit;
            default:
                int i2 = ImageDetailsActivity.STABILITY;
                activity.finishAfterTransition();
                return unit;
        }
    }
}
