/*
 * Routes contact-screen events to ContactMsgActivity through one Kotlin single-argument function
 * whose type, fixed at construction, decides how the argument is cast and handled. Types 0 and 1
 * take a ContactItem to open or edit, 2 takes a list to refresh the screen, 3 takes a clicked View
 * and opens the system new-contact screen, and any other type logs a contacts event. Every branch
 * returns Unit.
 */
package com.selvevik.sms.messages.text.messaging.chat.contactmsg;

import android.content.Intent;
import android.view.View;

import com.selvevik.sms.messages.text.messaging.chat.adlist.AppLaunchHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.logging.AppLog;
import com.selvevik.sms.messages.text.messaging.chat.model.ContactItem;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.contactMsg.activityMsg.ContactMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;

import java.util.List;

public final class ContactClickHandler implements Function1 {
    // Selects which activity callback is invoked.
    public final int type;
    public final ContactMsgActivity activity;

    public ContactClickHandler(ContactMsgActivity activity, int position) {
        this.type = position;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ContactMsgActivity activity = this.activity;
        switch (this.type) {
            case 0:
                ContactItem item = (ContactItem) obj;
                ContactMsgActivity.openContact(activity, item);
                return unit;
            case 1:
                ContactItem item2 = (ContactItem) obj;
                ContactMsgActivity.editContact(activity, item2);
                return unit;
            case 2:
                List list = (List) obj;
                ContactMsgActivity.updateContactList(activity, list);
                return unit;
            case 3:
                View view = (View) obj;
                int i = ContactMsgActivity.initialIndex;
                Intrinsics.checkNotNullParameter(view, "it");
                int defaultIndex = AppLaunchHelper.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "<this>");
                // An INSERT action with the raw-contact directory type asks whichever contacts app
                // is installed to open its create-contact form.
                Intent intent = new Intent("android.intent.action.INSERT");
                intent.setType("vnd.android.cursor.dir/raw_contact");
                try {
                    activity.startActivity(intent);
                } catch (Exception e) {
                    AppUtils.showToast(activity, "No contacts app found");
                }
                return unit;
            default:
                View view2 = (View) obj;
                int i2 = ContactMsgActivity.initialIndex;
                Intrinsics.checkNotNullParameter(view2, "it");
                AppUtils.logEvent(null, "contacts");
                return unit;
        }
    }
}
