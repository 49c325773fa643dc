package com.selvevik.sms.messages.text.messaging.chat.data_module.receiver;

import android.content.Context;
import android.net.Uri;

import com.selvevik.sms.messages.text.messaging.chat.conversation.NewMessageHandler;
import com.selvevik.sms.messages.text.messaging.chat.conversation.SmsTarget;
import com.selvevik.sms.messages.text.messaging.chat.jobs.MmsReceivedReceiverBase;

import java.util.Collections;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Receives a downloaded MMS (WAP push, through the MMS library's receiver): the library stores it in the
 * Telephony provider and hands its uri here, where it is synced into the app's store and notified.
 */
@AndroidEntryPoint
public final class MmsReceivedReceiver extends MmsReceivedReceiverBase {
    public NewMessageHandler newMessageHandler;
    public Context context;

    @Override
    protected void onMessageReceived(Uri messageUri) {
        // The provider row holds the MMS's own addresses, so none are passed.
        newMessageHandler.syncConversation(new SmsTarget(messageUri, Collections.emptyList()));
    }
}
