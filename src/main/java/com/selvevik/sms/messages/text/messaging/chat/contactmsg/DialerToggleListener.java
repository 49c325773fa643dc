/*
 * Click listener for the contact picker. Both constructors capture the same activity and binding,
 * and the one used decides the behaviour. The (activity, binding) order sets id 0, which forwards
 * the click to onDialerButtonClick. The (binding, activity) order sets id 1, which switches the
 * search bar into typing mode.
 */
package com.selvevik.sms.messages.text.messaging.chat.contactmsg;

import android.view.View;

import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import com.selvevik.sms.messages.text.messaging.chat.binding2.ContactPickerBinding;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.contactMsg.activityMsg.ContactMsgActivity;

public final class DialerToggleListener implements View.OnClickListener {
    public final int classId;
    public final ContactPickerBinding binding;
    public final ContactMsgActivity activity;

    public DialerToggleListener(ContactMsgActivity contactMsgActivity, ContactPickerBinding contactPickerBinding) {
        this.classId = 0;
        this.activity = contactMsgActivity;
        this.binding = contactPickerBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ContactPickerBinding contactPickerBinding = this.binding;
        ContactMsgActivity contactMsgActivity = this.activity;
        switch (this.classId) {
            case 0:
                ContactMsgActivity.onDialerButtonClick(contactPickerBinding, contactMsgActivity);
                return;
            default:
                int i2 = ContactMsgActivity.initialIndex;
                // Logs the event first. It then swaps the search icon for the clear icon, where 8
                // is View.GONE and 0 is View.VISIBLE, and finally asks the activity to show the
                // keyboard.
                AppUtils.logAnalyticsEvent(null, "contacts_top_keyboard");
                contactPickerBinding.searchIcon.setVisibility(8);
                contactPickerBinding.clearIcon.setVisibility(0);
                contactMsgActivity.showKeyboard();
                return;
        }
    }

    /**
     * Only the parameter order separates this constructor from the first one, and it fixes the id
     * at 1.
     */
    public DialerToggleListener(ContactPickerBinding contactPickerBinding, ContactMsgActivity contactMsgActivity) {
        this.classId = 1;
        this.binding = contactPickerBinding;
        this.activity = contactMsgActivity;
    }
}
