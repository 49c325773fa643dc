/*
 * Routes a dialog button click to an action picked by the integer kind fixed at construction. Each
 * action reads the stored target cast to the type that kind expects. Kind and target are final, so
 * the caller must pair them correctly; a mismatched target fails its cast only when the click
 * arrives.
 */
package com.selvevik.sms.messages.text.messaging.chat.listeners2;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.Uri;

import com.applovin.impl.m3;
import com.applovin.impl.t0;
import com.selvevik.sms.messages.text.messaging.chat.logging.AppLog;
import com.selvevik.sms.messages.text.messaging.chat.optiondialog.CancelHandler;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 pass the clicked dialog and button index on unchanged; kinds 2 and
                // 3 ignore both.
                m3.HISPj7KHQ7((m3) this.target, dialogInterface, i);
                return;
            case 1:
                t0.eyd3OXAZgV((Uri) this.target, dialogInterface, i);
                return;
            // Dismisses the AlertDialog held as target, which need not be the dialog that was
            // clicked.
            case 2:
                ((AlertDialog) this.target).dismiss();
                return;
            case 3:
                // String concatenation prints "null" for a null target instead of failing.
                AppLog.log("FieldDialog:", "-------------: button_cancel---" + ((String) this.target));
                return;
            // Kind 4 (a confirmation dialog that nothing in the app creates) is in the
            // DialogClickHandler LibraryCases file.
            case 4:
                // Returns without reading target, so any object, or null, may be stored for this
                // kind.
                return;
            default:
                // Any kind outside 0 to 4, negative values included, ends here. The target must
                // then be a CancelHandler, or the cast throws ClassCastException.
                CancelHandler.onPositiveClick((CancelHandler) this.target);
                return;
        }
    }
}
