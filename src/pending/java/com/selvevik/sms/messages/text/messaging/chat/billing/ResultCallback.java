/*
 * Wraps a delegate and passes each int received through zza straight to the delegate's zzb,
 * unchanged.
 */
package com.selvevik.sms.messages.text.messaging.chat.billing;

import com.google.android.gms.internal.play_billing.zzav;
import com.google.android.gms.internal.play_billing.zzp;

public final class ResultCallback extends zzav {
    private final zzp delegate;

    public ResultCallback(zzp delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void zza(int i) {
        this.delegate.zzb(i);
    }
}
