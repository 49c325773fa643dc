/*
 * Abstract dialog base that is also typed as a dismiss listener, so each concrete subclass must
 * implement onDismiss.
 */
package com.selvevik.sms.messages.text.messaging.chat.adcallbacks;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public abstract class BaseDismissDialog extends Dialog implements DialogInterface.OnDismissListener {
    protected BaseDismissDialog(Context context) {
        super(context);
    }
}
