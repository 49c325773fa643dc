/*
 * Handles a respond-via-message intent. It checks the action, takes the text from EXTRA_TEXT and
 * the recipients from the uri, and passes both to MessageSender.sendMessage. If any piece is
 * missing, the call ends without sending anything.
 */
package com.selvevik.sms.messages.text.messaging.chat.data_module.receiver;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;

import com.selvevik.sms.messages.text.messaging.chat.conversation2.MessageSender;
import com.selvevik.sms.messages.text.messaging.chat.jobs.HeadlessSmsSendServiceBase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * "Respond via message" (the SMS role's RESPOND_VIA_MESSAGE, e.g. a quick answer to a declined call): sends the text
 * to the recipients of the smsto:/sms: uri without showing a screen.
 */
@AndroidEntryPoint
public final class HeadlessSmsSendService extends HeadlessSmsSendServiceBase {
    public MessageSender messageStore;

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null || !TelephonyManager.ACTION_RESPOND_VIA_MESSAGE.equals(intent.getAction())) {
            return;
        }
        Bundle extras = intent.getExtras();
        String body = extras != null ? extras.getString(Intent.EXTRA_TEXT) : null;
        Uri data = intent.getData();
        if (body == null || body.isEmpty() || data == null) {
            return;
        }
        List<String> addresses = new ArrayList<>();
        // For smsto:555;666 the scheme-specific part is 555;666. Splitting on ';' or ',' and
        // dropping blank pieces gives [555, 666], and a trailing separator adds nothing.
        for (String address : data.getSchemeSpecificPart().split("[;,]")) {
            if (!address.trim().isEmpty()) {
                addresses.add(address.trim());
            }
        }
        // A uri holding only separators or spaces yields no address, so nothing is sent.
        if (addresses.isEmpty()) {
            return;
        }
        messageStore.sendMessage(-1, 0L, addresses, body, Collections.emptyList(), 0, "respond", false, null);
    }
}
