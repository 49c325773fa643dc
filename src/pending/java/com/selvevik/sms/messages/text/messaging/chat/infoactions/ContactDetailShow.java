package com.selvevik.sms.messages.text.messaging.chat.infoactions;

import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.conversationinfoMsg.activityMsg.ContactDetailActivity;

import com.selvevik.sms.messages.text.messaging.chat.binding2.ProfileLayoutBinding;
import com.selvevik.sms.messages.text.messaging.chat.oO00O0o0.OooO00o;
import com.selvevik.sms.messages.text.messaging.chat.oO00OO0O.OooO0o0;
import com.selvevik.sms.messages.text.messaging.chat.notification2.OooOo0;
import com.selvevik.sms.messages.text.messaging.chat.oO0O0OOO.R7N8DF4OVS;
import com.selvevik.sms.messages.text.messaging.chat.oO0O0OoO.DxDJysLV5r;
import com.selvevik.sms.messages.text.messaging.chat.oO0Ooo0o.OooOo0o;
import com.selvevik.sms.messages.text.messaging.chat.coroutine3.HISPj7KHQ7;

/**
 * Coroutine body that makes the bottom action layout visible on the contact detail screen.
 */
public final class ContactDetailShow extends OooO00o implements R7N8DF4OVS {
    public final ContactDetailActivity activity;

    public ContactDetailShow(ContactDetailActivity activity, DxDJysLV5r continuation) {
        this.activity = activity;
        super(2, continuation);
    }

    @Override
    public final DxDJysLV5r create(Object obj, DxDJysLV5r continuation) {
        return new ContactDetailShow(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ContactDetailShow) create((OooOo0) obj, (DxDJysLV5r) obj2)).invokeSuspend(OooOo0o.HISPj7KHQ7);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        HISPj7KHQ7 coroutineSingletons = HISPj7KHQ7.COROUTINE_SUSPENDED;
        com.selvevik.sms.messages.text.messaging.chat.cursor.DxDJysLV5r.Oooo000(obj);
        ProfileLayoutBinding profileLayoutBinding = ContactDetailActivity.getBinding(activity);
        // A missing binding is reported to OooO0o0.o00oO0O under the name "binding". The throw
        // null after it raises a NullPointerException only if that call returns.
        if (profileLayoutBinding == null) {
            OooO0o0.o00oO0O("binding");
            throw null;
        }
        // 0 is View.VISIBLE.
        profileLayoutBinding.bottomLayout.setVisibility(0);
        return OooOo0o.HISPj7KHQ7;
    }
}
