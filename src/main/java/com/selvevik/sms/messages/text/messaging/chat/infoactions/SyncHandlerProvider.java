/*
 * Zero-argument supplier for ContactDetailActivity, where an integer code selects either a side
 * effect or building an object. Code 0 refreshes the activity's conversations and returns Unit.
 * Any other code returns a new ConversationObserver built from a main-looper Handler, the
 * activity's syncRepository and the conversation repository of its homeMsgViewModel.
 */
package com.selvevik.sms.messages.text.messaging.chat.infoactions;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.conversationinfoMsg.activityMsg.ContactDetailActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.viewmodelMsg.HomeMsgViewModel;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.sync.SyncRepository;
import com.selvevik.sms.messages.text.messaging.chat.sync2.ConversationObserver;

public final class SyncHandlerProvider implements Function0 {
    public final int action;
    public final ContactDetailActivity activity;


    public SyncHandlerProvider(ContactDetailActivity contactInfoActivity, int i) {
        this.action = i;
        this.activity = contactInfoActivity;
    }

    @Override
    public final Object invoke() {
        ContactDetailActivity contactInfoActivity = this.activity;
        switch (action) {
            case 0:
                ContactDetailActivity.refreshConversations(contactInfoActivity);
                return Unit.INSTANCE;
            default:
                int i = ContactDetailActivity.REQUEST_CODE;
                // A new Handler bound to the main looper is made on each call, so the observer
                // gets a UI-thread handler wherever invoke runs.
                Handler mainHandler = new Handler(Looper.getMainLooper());
                SyncRepository syncRepository = contactInfoActivity.syncRepository;
                // Both injected fields must be set before this branch runs. syncRepository is
                // checked first, so when both are missing the error names syncRepository.
                if (syncRepository != null) {
                    HomeMsgViewModel expressions = contactInfoActivity.homeMsgViewModel;
                    if (expressions != null) {
                        return new ConversationObserver(mainHandler, syncRepository, expressions.getConversationRepository());
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("homeMsgViewModel");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("syncRepository");
                throw null;
        }
    }
}
