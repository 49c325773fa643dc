package com.selvevik.sms.messages.text.messaging.chat.infoactions;

import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.conversationinfoMsg.activityMsg.ContactDetailActivity;

import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.AppDisplaySettings;
import com.selvevik.sms.messages.text.messaging.chat.oO000oOo.OooO0oo;
import com.selvevik.sms.messages.text.messaging.chat.oO00O0o0.OooO00o;
import com.selvevik.sms.messages.text.messaging.chat.notification2.OooOo0;
import com.selvevik.sms.messages.text.messaging.chat.oO0O0OOO.R7N8DF4OVS;
import com.selvevik.sms.messages.text.messaging.chat.oO0O0OoO.DxDJysLV5r;
import com.selvevik.sms.messages.text.messaging.chat.oO0Ooo0o.OooOo0o;
import com.selvevik.sms.messages.text.messaging.chat.coroutine3.HISPj7KHQ7;

/**
 * Coroutine body that sets the contact title on the detail screen from the value OooO0oo.o00Oo0
 * picks out of the display names.
 */
public final class ContactTitleUpdate extends OooO00o implements R7N8DF4OVS {
    public final ContactDetailActivity activity;

    public ContactTitleUpdate(ContactDetailActivity activity, DxDJysLV5r continuation) {
        this.activity = activity;
        super(2, continuation);
    }

    @Override
    public final DxDJysLV5r create(Object obj, DxDJysLV5r continuation) {
        return new ContactTitleUpdate(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create, so no state carries over between runs.
        return ((ContactTitleUpdate) create((OooOo0) obj, (DxDJysLV5r) obj2)).invokeSuspend(OooOo0o.HISPj7KHQ7);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        HISPj7KHQ7 coroutineSingletons = HISPj7KHQ7.COROUTINE_SUSPENDED;
        com.selvevik.sms.messages.text.messaging.chat.cursor.DxDJysLV5r.Oooo000(obj);
        boolean adsFree = new AppDisplaySettings( activity).isAdsFree();
        String str = "";

        if (adsFree) {
            String str2 = (String) OooO0oo.o00Oo0(ContactDetailActivity.getDisplayNames(activity));

            // A null pick becomes an empty string, so setContactTitle never receives null.
            str = str2 != null ? str2 : "";

            activity.setContactTitle(str);

        } else {

            String str3 = (String) OooO0oo.o00Oo0(ContactDetailActivity.getDisplayNames(activity));

            str = str3 != null ? str3 : "";

            activity.setContactTitle(str);
        }
        return OooOo0o.HISPj7KHQ7;
    }
}
