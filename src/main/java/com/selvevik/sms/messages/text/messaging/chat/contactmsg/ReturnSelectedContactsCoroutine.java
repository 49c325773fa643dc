/*
 * Finishes the contact picker once a thread id is known; ThreadIdLookupCoroutine launches it on
 * AppScopes.getMainScope(). It clears the search field, closes the progress dialog and hides the
 * keyboard. It then either opens the conversation for the thread, or returns the thread id and
 * chips as an activity result when the picker came from the contacts screen. The activity is
 * finished either way, so this must be the last step of the selection flow.
 */
package com.selvevik.sms.messages.text.messaging.chat.contactmsg;

import android.content.Intent;

import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.TelephonyIntentsKt;
import com.selvevik.sms.messages.text.messaging.chat.binding2.ContactPickerBinding;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.contactMsg.activityMsg.ContactMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.widgets.DisplayUtilsKt;

import java.util.HashMap;

public final class ReturnSelectedContactsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContactMsgActivity activity;
    public final long threadId;
    public final HashMap chips;

    public ReturnSelectedContactsCoroutine(ContactMsgActivity activity, long threadId,
                                    HashMap chips, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        // May be 0 when the thread lookup that produced it failed.
        this.threadId = threadId;
        this.chips = chips;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        long threadId = this.threadId;
        HashMap chips = this.chips;
        return new ReturnSelectedContactsCoroutine(this.activity, threadId, chips, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ReturnSelectedContactsCoroutine) create((CoroutineScope) p1,
                (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ContactMsgActivity contactMsgActivity = activity;
        ContactPickerBinding contactPickerBinding = ContactMsgActivity.getBinding(contactMsgActivity);
        // A binding that was never set throws UninitializedPropertyAccessException naming
        // "binding"; the throw null after it is never reached.
        if (contactPickerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        contactPickerBinding.queryInput.setText("");
        // Skips dismissing once the activity is destroyed, since its dialog window may already be
        // gone.
        if (!contactMsgActivity.isDestroyed() && contactMsgActivity.getProgressDialog().isShowing()) {
            contactMsgActivity.getProgressDialog().dismiss();
        }
        // The binding is read again rather than reused, so the same null check applies.
        ContactPickerBinding contactPickerBinding2 = ContactMsgActivity.getBinding(contactMsgActivity);
        if (contactPickerBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        DisplayUtilsKt.hideKeyboard(contactPickerBinding2.queryInput, contactMsgActivity);
        // The flag chooses between opening a conversation directly and handing the selection back
        // to the activity that started the picker.
        if (!ContactMsgActivity.isFromContactsScreen(contactMsgActivity)) {
            // Passes the thread id, recipient address, recipients list, chips and group flag; the
            // remaining literals are fixed options of openConversation.
            TelephonyIntentsKt.openConversation(
                    contactMsgActivity, threadId, null, 0L, false,
                    ContactMsgActivity.getRecipientAddress(contactMsgActivity),
                    true, false, false, null,
                    ContactMsgActivity.getRecipients(contactMsgActivity),
                    chips, ContactMsgActivity.isGroupConversation(contactMsgActivity),
                    462);
        } else {
            Intent intent = new Intent()
                    .putExtra("chips", chips)
                    .putExtra("threadId", threadId)
                    .putExtra("isFromContact", true);
            Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
            // Result code 123 is what the caller must match; the extras carry the chip map, the
            // thread id and isFromContact set to true.
            contactMsgActivity.setResult(123, intent);
        }
        // Runs on both branches, closing the picker after either the conversation is opened or the
        // result is set.
        contactMsgActivity.finish();
        return Unit.INSTANCE;
    }
}
