/*
 * Dismisses the dialog held in NewsHubPage's static dialog field when clicked.
 */
package com.selvevik.sms.messages.text.messaging.chat.ads4;

import android.view.View;

public final class DismissDialogListener implements View.OnClickListener {


    @Override
    public final void onClick(View view) {


        // NewsHubPage.dialog must be assigned first; if it is null, this throws
        // NullPointerException.
        NewsHubPage.dialog.dismiss();


    }


}
