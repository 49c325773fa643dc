/*
 * Wraps a call to TrackActivityState for the stored activity as a two-argument function, so the
 * composer can call it back later with itself and a flag word.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.runtime.Composer;
import com.moloco.sdk.internal.utils.ComposeHelpersKt;

public final class ActivityFlagSetter implements Function2 {
    public final Activity activity;
    public final int changed;

    public ActivityFlagSetter(Activity activity, int changed) {
        this.activity = activity;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The unboxed second argument is ignored; the stored flags are passed with bit 0 forced
        // on, so a stored 4 becomes 5.
        ComposeHelpersKt.TrackActivityState(this.activity, composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
