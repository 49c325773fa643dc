/*
 * Click listener shared by several controls of ContactMsgActivity. The classId fixed at
 * construction decides whether a click runs the primary handler, runs the secondary handler, or
 * clears the search query text.
 */
package com.selvevik.sms.messages.text.messaging.chat.contactmsg;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.binding2.ContactPickerBinding;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.contactMsg.activityMsg.ContactMsgActivity;

public final class ContactActionListener implements View.OnClickListener {
    public final int classId;
    public final ContactMsgActivity activity;

    public ContactActionListener(ContactMsgActivity contactMsgActivity, int i) {
        this.classId = i;
        this.activity = contactMsgActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ContactMsgActivity contactMsgActivity = this.activity;
        switch (this.classId) {
            case 0:
                ContactMsgActivity.onPrimaryButtonClick(contactMsgActivity);
                return;
            case 1:
                ContactMsgActivity.onSecondaryButtonClick(contactMsgActivity);
                return;
            // Any id other than 0 or 1 ends up here. A binding that is still null throws
            // UninitializedPropertyAccessException instead of clearing the text.
            default:
                ContactPickerBinding binding = ContactMsgActivity.getBinding(contactMsgActivity);
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Setting empty text clears the query field; text watchers on the field see this
                // the same way they see a user edit.
                binding.queryInput.setText("");
                return;
        }
    }
}
