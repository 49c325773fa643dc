/*
 * Single-argument callback for ContactDetailActivity in which an integer code, fixed at
 * construction, picks the activity method that receives the argument. Codes 0, 3, 4, 5, 6 and 9
 * pass a View to the share, block, delete, archive, call and WhatsApp handlers. Codes 1 and 2, and
 * every code not listed, take a String number, log an analytics event and call handleNumberAction
 * with 2, 1 or 0. Codes 7 and 8 set the ad option to 0 or 1. Every branch returns Unit.
 */
package com.selvevik.sms.messages.text.messaging.chat.infoactions;

import android.view.View;

import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.conversationinfoMsg.activityMsg.ContactDetailActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ContactDetailClickHandler implements Function1 {
    // Selects which click or number action this handler forwards to the activity
    public final int action;
    public final ContactDetailActivity activity;


    public ContactDetailClickHandler(ContactDetailActivity contactInfoActivity, int i) {
        this.action = i;
        this.activity = contactInfoActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit3 = Unit.INSTANCE;
        ContactDetailActivity contactInfoActivity = this.activity;
        // The argument type depends on the code: a wrong pairing fails its cast with
        // ClassCastException before anything is logged or handled.
        switch (action){
            case 0:
                ContactDetailActivity.onShareClick(contactInfoActivity, (View) obj);
                return unit3;
            case 1:
                String it1 = (String) obj;
                int i = ContactDetailActivity.REQUEST_CODE;
                // A null number throws here, reported under the name "it", so no event is logged
                // for it.
                Intrinsics.checkNotNullParameter(it1, "it");
                AppUtils.logAnalyticsEvent(null, "conver_info_numbers_share");
                // Share maps to number action 2; the dial branch below uses 1 and the default copy
                // branch uses 0.
                contactInfoActivity.handleNumberAction(2, it1);
                return unit3;
            case 2:
                String it2 = (String) obj;
                int i2 = ContactDetailActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(it2, "it");
                AppUtils.logAnalyticsEvent(null, "conver_info_numbers_dial_call");
                contactInfoActivity.handleNumberAction(1, it2);
                return unit3;
            case 3:
                ContactDetailActivity.onBlockClick(contactInfoActivity, (View) obj);
                return unit3;
            case 4:
                ContactDetailActivity.onDeleteClick(contactInfoActivity, (View) obj);
                return unit3;
            case 5:
                ContactDetailActivity.onArchiveClick(contactInfoActivity, (View) obj);
                return unit3;
            case 6:
                ContactDetailActivity.onCallClick(contactInfoActivity, (View) obj);
                return unit3;
            case 7:
                View it = (View) obj;
                int requestCode = ContactDetailActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(it, "it");
                // The View is only null-checked and is not otherwise used. Option 0 is set before
                // the event is logged.
                contactInfoActivity.setAdOption(0);
                AppUtils.logAnalyticsEvent(null, "conver_info_no_more_ads");
                return unit3;
            case 8:
                View it4 = (View) obj;
                int requestCode4 = ContactDetailActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(it4, "it");
                contactInfoActivity.setAdOption(1);
                AppUtils.logAnalyticsEvent(null, "conver_info_whatsapp");
                return unit3;
            case 9:
                ContactDetailActivity.onWhatsAppClick(contactInfoActivity, (View) obj);
                return unit3;
            default:
                // Catches every code not listed above, including negative ones, and treats the
                // argument as a number to copy.
                String it3 = (String) obj;
                int requestCode3 = ContactDetailActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(it3, "it");
                AppUtils.logAnalyticsEvent(null, "conver_info_numbers_copy" );
                contactInfoActivity.handleNumberAction(0, it3);
                return unit3;
        }
    }
}
