package com.selvevik.sms.messages.text.messaging.chat.ads4;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import com.selvevik.sms.messages.text.messaging.chat.ads5.RewardedAdWrapper;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.DispatchingFunction;
import com.selvevik.sms.messages.text.messaging.chat.functions.ArgFunction;
import kotlin.jvm.internal.Intrinsics;

/**
 * Mode 0 of the R8 group MultiActionClickListener: the push SDK's rewarded-ad dialog button, which
 * reads the ad unit from the SDK's reward-ads model (FooterSection, which the tree doesn't hold).
 * Nothing in the app creates it; it stays out (README, "Classes that stay out").
 * MultiActionClickListener keeps the attachment save and the signature delete.
 */
public final class MultiActionClickListenerLibraryCases implements DialogInterface.OnClickListener {
    public final int mode;
    public final Object target;
    public final String url;
    public final Object data;

    public MultiActionClickListenerLibraryCases(Object obj, String str, int i, Object obj2) {
        this.mode = i;
        this.target = obj;
        this.data = obj2;
        this.url = str;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0:
                Context context = (Context) this.target;
                Intrinsics.checkNotNullParameter(context, "$context");
                FooterSection footerSection = (FooterSection) this.data;
                Intrinsics.checkNotNullParameter(footerSection, "$rewardAds");
                String str = this.url;
                Intrinsics.checkNotNullParameter(str, "$clickUrl");
                // Load or show errors are only logged, and the dialog is still dismissed below.
                try {
                    // The context must be an Activity. A plain Context fails this cast, which is
                    // caught and logged.
                    new RewardedAdWrapper().loadAndShowAd((Activity) context, footerSection.unitId, str, new DispatchingFunction(18, context, str), new ActionInvoker(1), new ArgFunction(29), new ActionInvoker(2));
                } catch (Exception e) {
                    Log.e("Exception Ex", e.toString());
                }
                dialogInterface.dismiss();
                return;
            default:
                return;
        }
    }
}
