package com.selvevik.sms.messages.text.messaging.chat.data_module.receiver;

import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.telephony.SmsMessage;

import com.selvevik.sms.messages.text.messaging.chat.adlisteners.TaskFunction;
import com.selvevik.sms.messages.text.messaging.chat.conversation.MessageActions;
import com.selvevik.sms.messages.text.messaging.chat.jobs.SmsReceivedInjectingReceiver;
import com.selvevik.sms.messages.text.messaging.chat.jobs.SmsReceivedJob;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Handles incoming SMS broadcasts, launching SmsReceivedJob only once per distinct message within
 * a short window.
 */
@AndroidEntryPoint
public final class SmsReceivedReceiver extends SmsReceivedInjectingReceiver {

    public static final int INITIAL_COUNT = 0;
    private static final int MESSAGE_EXPIRY_MS = 5000;
    private static final int MAX_CACHED_IDS = 100;

    /**
     * Static, so keys outlive a single receiver instance for as long as the process lives. Values
     * are the times the keys were stored.
     */
    @NotNull
    private static final Map<String, Long> processedMessages = new LinkedHashMap<>();

    @Inject public MessageActions receivedHandler;

    @Override
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);

        String action = intent != null ? intent.getAction() : null;
        if (!Intrinsics.areEqual(action, Telephony.Sms.Intents.SMS_RECEIVED_ACTION) &&
                !Intrinsics.areEqual(action, Telephony.Sms.Intents.SMS_DELIVER_ACTION)) {
            return;
        }

        SmsMessage[] messages = Telephony.Sms.Intents.getMessagesFromIntent(intent);
        // Without message parts there is nothing to process or remember.
        if (messages == null) return;

        // The key is the hash of the joined parts, so identical content within the window counts
        // as a duplicate.
        String messageKey = String.valueOf(kotlin.collections.ArraysKt.joinToString(
                messages, "", "", "", -1, "...",
                new TaskFunction(12)
        ).hashCode());

        long currentTime = System.currentTimeMillis();

        // Forget keys older than the expiry window.
        Map<String, Long> messagesToRemove = new LinkedHashMap<>();
        for (Map.Entry<String, Long> entry : processedMessages.entrySet()) {
            // The comparison is strictly greater. A key stored at 1000 ms is still kept at 6000 ms
            // and is dropped at 6001 ms.
            if (currentTime - entry.getValue() > MESSAGE_EXPIRY_MS) {
                messagesToRemove.put(entry.getKey(), entry.getValue());
            }
        }
        for (String key : messagesToRemove.keySet()) {
            processedMessages.remove(key);
        }

        // Keep the cache bounded by evicting the oldest entry.
        if (processedMessages.size() > MAX_CACHED_IDS) {
            // Only one entry is evicted per call. Together with the put below, the map never holds
            // more than 101 keys.
            Map.Entry<String, Long> oldest = null;
            for (Map.Entry<String, Long> entry : processedMessages.entrySet()) {
                if (oldest == null || entry.getValue() < oldest.getValue()) {
                    oldest = entry;
                }
            }
            if (oldest != null) {
                processedMessages.remove(oldest.getKey());
            }
        }

        // The same message may arrive through both actions; handle it only once.
        if (processedMessages.containsKey(messageKey)) {
            return;
        }

        // The key is recorded before the job is launched, so a second broadcast arriving meanwhile
        // is skipped.
        processedMessages.put(messageKey, currentTime);

        BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new SmsReceivedJob(intent, this, messages, null));
    }
}
