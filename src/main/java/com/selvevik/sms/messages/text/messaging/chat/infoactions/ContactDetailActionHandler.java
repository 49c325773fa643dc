/*
 * Zero-argument callback that applies one of three actions to a list of numbers for a
 * ContactDetailActivity, picked by an integer code. Code 0 deletes the numbers through the
 * activity. Code 1 logs an unblock event and launches SetRecipientsFalseCoroutine on the
 * background scope. Any other code logs a block event and launches SetRecipientsTrueCoroutine
 * there. Every path returns Unit.
 */
package com.selvevik.sms.messages.text.messaging.chat.infoactions;

import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.conversationinfoMsg.activityMsg.ContactDetailActivity;
import kotlinx.coroutines.BuildersKt;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;

import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ContactDetailActionHandler implements Function0 {
    public final int action;
    public final ContactDetailActivity activity;
    public final List numbers;


    public ContactDetailActionHandler(ContactDetailActivity contactInfoActivity, List list, int i) {
        this.action = i;
        this.activity = contactInfoActivity;
        this.numbers = list;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ContactDetailActivity contactInfoActivity = this.activity;
        switch (action){
            case 0:
                // Deletion runs on the caller's thread, unlike the two launch branches below.
                ContactDetailActivity.deleteContactNumbers(contactInfoActivity, this.numbers);
                return unit;
            case 1:
                int i = ContactDetailActivity.REQUEST_CODE;
                AppUtils.logAnalyticsEvent(null, "conver_info_unblock");
                // launch returns at once, so invoke returns Unit before the recipients update has
                // run. The list is shared with the coroutine, not copied, so later changes to it
                // are seen there.
                BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetRecipientsFalseCoroutine(contactInfoActivity, numbers, null));
                return unit;
            default:
                int i2 = ContactDetailActivity.REQUEST_CODE;
                AppUtils.logAnalyticsEvent(null, "conver_info_block");
                BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetRecipientsTrueCoroutine(contactInfoActivity, numbers, null));
                return unit;
        }
    }
}
