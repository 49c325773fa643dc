package com.selvevik.sms.messages.text.messaging.chat.contactmsg;

import android.content.Intent;

import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.TelephonyIntentsKt;
import com.selvevik.sms.messages.text.messaging.chat.binding2.ContactPickerBinding;
import com.selvevik.sms.messages.text.messaging.chat.coroutine3.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.notification2.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.runtime.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.lambda.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.core.Unit;
import com.selvevik.sms.messages.text.messaging.chat.continuation.Continuation2;
import com.selvevik.sms.messages.text.messaging.chat.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.contactMsg.activityMsg.ContactMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.widgets.DisplayUtilsKt;

import java.util.HashMap;

/**
 * Last step of the picker. It resets the search field and dialog, then either opens the
 * conversation or hands the selection back to the caller. The activity is finished in both cases.
 */
public final class ReturnSelectedContactsCoroutine extends SuspendLambda implements Function2 {
    public final ContactMsgActivity activity;
    public final long threadId;
    public final HashMap chips;

    public ReturnSelectedContactsCoroutine(ContactMsgActivity activity, long threadId,
                                    HashMap chips, Continuation2 completion) {
        super(2, completion);
        this.activity = activity;
        this.threadId = threadId;
        this.chips = chips;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        long threadId = this.threadId;
        HashMap chips = this.chips;
        return new ReturnSelectedContactsCoroutine(this.activity, threadId, chips, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ReturnSelectedContactsCoroutine) create((CoroutineScope) p1,
                (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ContactMsgActivity contactMsgActivity = activity;
        ContactPickerBinding contactPickerBinding = ContactMsgActivity.getBinding(contactMsgActivity);
        if (contactPickerBinding == null) {
            Intrinsics.throwUninitialized("binding");
            throw null;
        }
        // The query is cleared before the keyboard is hidden and the activity finishes.
        contactPickerBinding.queryInput.setText("");
        // Skips dismissing while the activity is finishing, since its dialog window may already be
        // gone.
        if (!contactMsgActivity.isFinishing() && contactMsgActivity.getProgressDialog().isShowing()) {
            contactMsgActivity.getProgressDialog().dismiss();
        }
        ContactPickerBinding contactPickerBinding2 = ContactMsgActivity.getBinding(contactMsgActivity);
        if (contactPickerBinding2 == null) {
            Intrinsics.throwUninitialized("binding");
            throw null;
        }
        DisplayUtilsKt.hideKeyboard(contactPickerBinding2.queryInput, contactMsgActivity);
        // A threadId of 0 is passed on unchanged when the earlier lookup failed.
        if (!ContactMsgActivity.isFromContactsScreen(contactMsgActivity)) {
            TelephonyIntentsKt.openConversation(
                    contactMsgActivity, threadId, null, 0L, false,
                    ContactMsgActivity.getRecipientAddress(contactMsgActivity),
                    true, false, false, null,
                    ContactMsgActivity.getRecipients(contactMsgActivity),
                    chips, ContactMsgActivity.isGroupConversation(contactMsgActivity),
                    462);
        } else {
            // The caller reads these extras by the keys "chips", "threadId" and "isFromContact",
            // together with result code 123. The names and code must stay in step with that
            // reader.
            Intent intent = new Intent()
                    .putExtra("chips", chips)
                    .putExtra("threadId", threadId)
                    .putExtra("isFromContact", true);
            Intrinsics.checkExpressionValue(intent, "putExtra(...)");
            contactMsgActivity.setResult(123, intent);
        }
        // Runs on both paths, so the activity closes whether it opened a conversation or returned
        // a result.
        contactMsgActivity.finish();
        return Unit.INSTANCE;
    }
}
