/*
 * Kotlin four-argument callback that takes a Float, a Float, a nullable MotionEvent and a non-null
 * MotionEvent, and returns Unit. In mode 0 it logs the first event's Y coordinate together with
 * the second Float. In any other mode it only checks its arguments. An argument of another type
 * throws ClassCastException at its cast.
 */
package com.selvevik.sms.messages.text.messaging.chat.imagedetails;

import android.util.Log;
import android.view.MotionEvent;

import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.imagedetails.ImageDetailsActivity;
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.newsreel.custom.ZoomImageView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;

public final class ZoomGestureHandler implements Function4 {
    public final int mode;

    public ZoomGestureHandler(int i) {
        this.mode = i;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Unit unit = Unit.INSTANCE;
        ((Float) obj).floatValue();
        Float f = (Float) obj2;
        switch (this.mode) {
            case 0:
                float floatValue = f.floatValue();
                MotionEvent motionEvent = (MotionEvent) obj3;
                MotionEvent motionEvent2 = (MotionEvent) obj4;
                int i = ImageDetailsActivity.STABILITY;
                // A null fourth argument throws here, while a null third argument is allowed and
                // is logged as null.
                Intrinsics.checkNotNullParameter(motionEvent2, "<unused var>");
                // For example, an event at Y 120.5 and a Float of 3.0 log "onCreate: 120.5 3.0"
                // under tag TAG.
                Log.e("TAG", "onCreate: " + (motionEvent != null ? Float.valueOf(motionEvent.getY()) : null) + " " + floatValue);
                return unit;
            default:
                f.floatValue();
                MotionEvent motionEvent3 = (MotionEvent) obj3;
                MotionEvent motionEvent4 = (MotionEvent) obj4;
                int i2 = ZoomImageView.STABILITY;
                Intrinsics.checkNotNullParameter(motionEvent4, "<unused var>");
                return unit;
        }
    }
}
