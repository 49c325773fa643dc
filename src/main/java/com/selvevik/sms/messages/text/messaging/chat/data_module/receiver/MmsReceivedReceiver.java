package com.selvevik.sms.messages.text.messaging.chat.data_module.receiver;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.Telephony;

import com.selvevik.sms.messages.text.messaging.chat.conversation.NewMessageHandler;
import com.selvevik.sms.messages.text.messaging.chat.conversation.SmsTarget;
import com.selvevik.sms.messages.text.messaging.chat.jobs.MmsReceivedReceiverBase;

import java.util.ArrayList;
import java.util.List;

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
        // The sync gives an MMS the addresses handed here, so its sender (the FROM, type 137, address row) goes along.
        List<String> from = new ArrayList<>();
        Uri addresses = Telephony.Mms.CONTENT_URI.buildUpon().appendPath(String.valueOf(ContentUris.parseId(messageUri)))
                .appendPath("addr").build();
        try (Cursor cursor = context.getContentResolver().query(addresses, new String[] {"address"}, "type = 137", null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                from.add(cursor.getString(0));
            }
        }
        newMessageHandler.syncConversation(new SmsTarget(messageUri, from));
    }
}
