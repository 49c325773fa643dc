/*
 * Handles a success callback from ViewFinder by passing data, the stored context and the
 * preferences to mireTix.OooOOOo when data passes a length check, and logs an error otherwise.
 */
package com.miretix;

import android.content.Context;

import com.selvevik.sms.messages.text.messaging.chat.coroutines.CoroutineLauncher;
import com.selvevik.sms.messages.text.messaging.chat.messageutil.MiretixUtils;
import com.selvevik.sms.messages.text.messaging.chat.viewhelper.ViewFinder;

public final class DxDJysLV5r extends ViewFinder {

    public final PreferenceUtil DxDJysLV5r;
    public final Context eyd3OXAZgV;

    public DxDJysLV5r(Context mContext, PreferenceUtil pref) {
        eyd3OXAZgV = mContext;
        DxDJysLV5r = pref;
    }

    @Override
    public final void R7N8DF4OVS(String data) {
        super.R7N8DF4OVS(data);

        try {
            // data must be non-empty according to CoroutineLauncher.isNullOrEmpty and longer than
            // 20 characters, so a value of exactly 20 characters goes to the error branch.
            if (!CoroutineLauncher.isNullOrEmpty(data) && data.length() > 20) {
                mireTix.OooOOOo(eyd3OXAZgV, data, DxDJysLV5r);
            } else {
                MiretixUtils.logError(mireTix.appContext, "Account id is not sync properly on panel", "mireTix", "init_onSuccess");
            }
        } catch (Exception ex) {
            MiretixUtils.logError(mireTix.appContext, ex.toString(), "mireTix", "init_onSuccess");
        }
    }
}
