/*
 * Dialog button handler whose behaviour is fixed by the mode given at construction. The
 * three-argument constructor always sets mode 1 with an AdController target and an MmsPart as
 * data. The general constructor accepts any mode, and the casts in onClick then decide what target
 * and data must be. A click either starts a background coroutine or calls a callback and may log
 * one analytics event.
 */
package com.selvevik.sms.messages.text.messaging.chat.ads4;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.ads5.RewardedAdWrapper;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.DispatchingFunction;
import com.selvevik.sms.messages.text.messaging.chat.functions.ArgFunction;
import com.selvevik.sms.messages.text.messaging.chat.messageAdapters.AdController;
import com.selvevik.sms.messages.text.messaging.chat.messageAdapters.AttachmentSaver;
import com.selvevik.sms.messages.text.messaging.chat.model.MmsPart;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

// Mode 1 saves an attachment, any other mode clears the signature. Mode 0 (the push SDK's rewarded-ad
// button) is in MultiActionClickListenerLibraryCases.
public final class MultiActionClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Object target;
    public final String url;
    public final Object data;

    public MultiActionClickListener(AdController adController, String str, MmsPart mmsPart) {
        this.mode = 1;
        this.target = adController;
        this.url = str;
        this.data = mmsPart;
    }

    /**
     * The arguments come in a different order from the fields: the label string second, the mode
     * third.
     */
    public MultiActionClickListener(Object obj, String str, int i, Object obj2) {
        this.mode = i;
        this.target = obj;
        this.data = obj2;
        this.url = str;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 1:
                AdController adController = (AdController) this.target;
                // Throws NullPointerException at once if the target is null, before any coroutine
                // is started.
                adController.getClass();
                // Runs the save in the background scope so the click handler returns at once; the
                // dialog's own closing is not affected by how the save ends.
                BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AttachmentSaver(this.url, (MmsPart) this.data, adController, null));
                return;
            default:
                ((Function1) this.target).invoke("");
                // The event is logged only when the stored label equals the signature hint
                // resource text; either way the method then returns with no further work.
                if (Intrinsics.areEqual(((Activity) this.data).getResources().getString(R.string.settings_signature_hint), this.url)) {
                    AppUtils.logAnalyticsEvent(null, "sett_gen_sign_delete");
                    return;
                }
                return;
        }
    }
}
