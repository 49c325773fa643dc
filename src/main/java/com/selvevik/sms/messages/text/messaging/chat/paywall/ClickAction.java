package com.selvevik.sms.messages.text.messaging.chat.paywall;

import android.net.Uri;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.TelephonyIntentsKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.paywallMsg.activity.PayWallActivity;

/**
 * Function1 whose behaviour is picked by kind. The types held in owner and data depend on the
 * constructor used, and invoke casts them to match.
 */
public final class ClickAction implements Function1 {
    public final int kind;
    public final Object owner;
    public final int position;
    public final Object data;

    /**
     * Kinds 0 and 1 treat owner as a PayWallActivity and data as a URL string.
     */
    public ClickAction(PayWallActivity activity, String url, int position, int kind) {
        this.kind = kind;
        this.owner = activity;
        this.data = url;
        this.position = position;
    }

    @Override
    public final Object invoke(Object p0) {
        Unit instance = Unit.INSTANCE;
        Object data = this.data;
        int position = this.position;
        Object owner = this.owner;
        // Kinds 0 and 1 open the paywall link
        switch (this.kind) {
            case 0:
                // The argument must be a non-null View.
                Intrinsics.checkNotNullParameter((View) p0, "it");
                String str = (String) data;
                TelephonyIntentsKt.openUrl((PayWallActivity) owner, str);
                return instance;
            case 1:
                Intrinsics.checkNotNullParameter((View) p0, "it");
                String str2 = (String) data;
                TelephonyIntentsKt.openUrl((PayWallActivity) owner, str2);
                return instance;
        }
        // Kind 2, an ActionHandler's plan-item click, is in ClickActionLibraryCases: nothing creates it.
        return instance;
    }
}
