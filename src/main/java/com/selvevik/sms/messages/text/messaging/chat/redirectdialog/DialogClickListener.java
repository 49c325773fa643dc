/*
 * Routes a click on one of the dialog's three buttons to an action on its owning
 * AppRedirectDialog. The action is chosen by the int code given at construction, and styleViews
 * creates one listener per button.
 */
package com.selvevik.sms.messages.text.messaging.chat.redirectdialog;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {
    public final int type;
    public final AppRedirectDialog owner;

    public DialogClickListener(AppRedirectDialog appRedirectDialog, int type) {
        this.type = type;
        this.owner = appRedirectDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Codes 0 and 1 both open the redirect: 0 then dismisses the dialog, while 1 exits through
        // openRedirectAndExit. Any other code, including 2, only dismisses.
        switch (type) {
            case 0:
                AppRedirectDialog appRedirectDialog = owner;
                Intrinsics.checkNotNullParameter(appRedirectDialog, "this$0");
                appRedirectDialog.openRedirect();
                appRedirectDialog.dismiss();
                return;
            case 1:
                AppRedirectDialog.openRedirectAndExit(owner);
                return;
            default:
                Dialog dialog = owner;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
        }
    }
}
