/*
 * Routes long presses from three different adapters through one listener class. The action is
 * chosen by the kind passed at construction, and each branch casts target and data to that
 * adapter's own types.
 */
package com.selvevik.sms.messages.text.messaging.chat.drawer;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.systemlauncher.databases.entity.AppLauncher;
import com.selvevik.sms.messages.text.messaging.chat.contactlist.ContactListAdapter;
import com.selvevik.sms.messages.text.messaging.chat.conversationinfo.PhoneNumberAdapter;
import com.selvevik.sms.messages.text.messaging.chat.model.ContactItem;
import com.selvevik.sms.messages.text.messaging.chat.model.PhoneNumber;

public final class HiddenIconLongClickListener implements View.OnLongClickListener {
    /**
     * 0 means a hidden icon, 1 a contact item and any other value a phone number; target and data
     * must match that kind or the casts in onLongClick throw ClassCastException.
     */
    public final int kind;
    public final RecyclerView.Adapter target;
    public final Object data;

    public HiddenIconLongClickListener(RecyclerView.Adapter target, Object data, int kind) {
        this.kind = kind;

        this.target = target;
        this.data = data;
    }

    @Override
    public final boolean onLongClick(View v) {
        switch (kind) {
            case 0:
                HiddenIconsAdapter hiddenIconsAdapter = (HiddenIconsAdapter) target;

                if (!HiddenIconsAdapter.isInSelectionMode(hiddenIconsAdapter)) {
                    HiddenIconsAdapter.getOnAppLongClick(hiddenIconsAdapter).invoke((AppLauncher) data);
                }
                return true;

            case 1:
                ContactListAdapter listAdapter = (ContactListAdapter) target;

                ContactListAdapter.notifyContactLongClickAgain(listAdapter, (ContactItem) data);
                return true;

            default:
                PhoneNumberAdapter numberAdapter = (PhoneNumberAdapter) target;
                PhoneNumber item = (PhoneNumber) data;

                // A long press on a phone number row runs the adapter's copy action for that
                // number.
                PhoneNumberAdapter.onCopyClick(numberAdapter, item);
                return true;
        }
    }
}
