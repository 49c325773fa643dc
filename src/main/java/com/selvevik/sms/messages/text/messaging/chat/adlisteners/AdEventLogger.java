/*
 * Builds an analytics event name from a prefix derived from the context, the event name, the ad
 * unit and an optional trailing part. It logs that name through AppUtils with a bundle that
 * carries the ad id when one is given. The prefix builder is supplied at construction and runs on
 * every call.
 */
package com.selvevik.sms.messages.text.messaging.chat.adlisteners;

import android.content.Context;
import android.os.Bundle;

import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AdEventLogger implements Function6 {
    public final Function1 $buildPrefix;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        String eventName = (String) p1;
        String adUnit = (String) p2;
        Context context = (Context) p3;
        String label = (String) p4;
        String value = (String) p5;
        String fallback = (String) p6;
        // Only the first three arguments are null-checked. The label, the fifth argument and the
        // trailing part may be null.
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        Intrinsics.checkNotNullParameter(adUnit, "paramName");
        Intrinsics.checkNotNullParameter(context, "context");
        String prefix = (String) $buildPrefix.invoke(context);
        // For example, prefix "home", event "load" and unit "banner" give "home_load_banner". A
        // trailing part "retry" makes it "home_load_banner_retry".
        String str = prefix + '_' + eventName + '_' + adUnit + (fallback != null ? "_".concat(fallback) : "");
        Bundle bundle = new Bundle();
        // A null or empty label leaves the bundle empty, but the event is still logged.
        if (label != null && label.length() != 0) {
            bundle.putString("ad_id", label);
        }
        AppUtils.logAnalyticsEvent(bundle, str);
        return Unit.INSTANCE;
    }

    public AdEventLogger(Function1 function12) {
        this.$buildPrefix = function12;
    }
}
