/*
 * Handles the broadcast that follows an MMS send attempt. onReceive loads the JSON send record
 * stored under "MMS_PREFERENCES" plus the message id, deletes it, and picks onSendSuccess or
 * onSendFailed from the broadcast result code; it then launches MmsSendCoroutine on the background
 * scope. Both outcome methods update the MMS provider row, post a notification only for scheduled
 * sends, log an analytics event named from messageFrom and "_send_mms", and hand the result to an
 * injected store. The fields are filled by Hilt injection, and each use throws if a field is still
 * null.
 */
package com.selvevik.sms.messages.text.messaging.chat.data_module.receiver;

import com.selvevik.sms.messages.text.messaging.chat.collections.ListUtils;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Telephony;

import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.SubscriptionRepository;
import com.selvevik.sms.messages.text.messaging.chat.ads4.ActionInvoker;
import com.selvevik.sms.messages.text.messaging.chat.conversation2.ConversationSyncer;
import com.selvevik.sms.messages.text.messaging.chat.delivery.IncomingSmsHandler;
import com.selvevik.sms.messages.text.messaging.chat.delivery.MessageStoreHolder;
import com.selvevik.sms.messages.text.messaging.chat.delivery.MessageTypeUpdater;
import com.selvevik.sms.messages.text.messaging.chat.delivery.SendResult;
import com.selvevik.sms.messages.text.messaging.chat.exceptions.BaseAppException;
import com.selvevik.sms.messages.text.messaging.chat.format.StringFormatter;
import com.selvevik.sms.messages.text.messaging.chat.jobs.MmsSendCoroutine;
import com.selvevik.sms.messages.text.messaging.chat.jobs.MmsSendReceiverBase;
import com.selvevik.sms.messages.text.messaging.chat.logging.AppLog;
import com.selvevik.sms.messages.text.messaging.chat.mms.MmsPreferences;
import com.selvevik.sms.messages.text.messaging.chat.notification.NotificationHelper;
import com.selvevik.sms.messages.text.messaging.chat.dispatch5.Dispatcher;
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences;
import com.google.android.mms.util_alt.SqliteWrapper;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import com.selvevik.sms.messages.text.messaging.chat.utilsMsg.GsonExtensionsKt;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

@AndroidEntryPoint
public final class MmsSendReceiver extends MmsSendReceiverBase {

    public static final int DEFAULT_RESULT = 0;
    /**
     * Injected dependencies; every read checks for null and throws
     * UninitializedPropertyAccessException with the field name rather than failing later.
     */
    public Dispatcher notificationManager;
    public MessageStoreHolder markSent;
    public AppPreferences appPreference;
    public SubscriptionRepository subscriptionManagerCompat;
    public ConversationSyncer conversationSyncer;
    public IncomingSmsHandler markFailed;

    /**
     * messageId is declared outside the try block so that the SendResult built at the end still
     * has a value when the provider updates throw.
     */
    public final void onSendFailed(Context context, Uri contentUri, int resultCode, long threadId, int countSim, String messageFrom, String addresses) {
        long messageId = 0L;
        try {
            messageId = ContentUris.parseId(contentUri);
            ContentValues updateValues = new ContentValues(1);
            // msg_box 5 is the failed box in the Telephony MMS columns; this update selects the
            // row by _id on the MMS table rather than writing through contentUri as the success
            // path does.
            updateValues.put("msg_box", 5);
            SqliteWrapper.update(context, context.getContentResolver(), Telephony.Mms.CONTENT_URI, updateValues, "_id = ?", new String[]{String.valueOf(messageId)});
            // Tạo giá trị mới cho err_type
            ContentValues values2 = new ContentValues(1);
            // err_type 10 is the generic permanent error type in Telephony.MmsSms, applied to the
            // pending-messages row whose msg_id matches this message.
            values2.put("err_type", 10);
            SqliteWrapper.update(context, context.getContentResolver(), Telephony.MmsSms.PendingMessages.CONTENT_URI, values2, "msg_id = ?", new String[]{String.valueOf(messageId)});
        } catch (BaseAppException e) {
            e.printStackTrace();
        }
        // Only scheduled sends ("sched") post a notification; the last argument is "f" here and
        // "s" on success.
        if (Intrinsics.areEqual(messageFrom, "sched")) {
            Dispatcher dispatcher = this.notificationManager;
            if (dispatcher == null) {
                Intrinsics.throwUninitializedPropertyAccessException("notificationManager");
                throw null;
            }
            ((NotificationHelper) dispatcher).showMessageNotification(threadId, addresses, "mms", "f");
        }
        String keySendMmsStatus = StringFormatter.concat(messageFrom, "_send_mms");
        Bundle bundle = new Bundle();
        bundle.putString("status", "fail");
        // Only the failure event carries result_code; the rest of the bundle matches the success
        // event so both outcomes can be compared.
        bundle.putInt("result_code", resultCode);
        bundle.putInt("sim_count", countSim);
        bundle.putInt("signal_strength", AppUtils.getSignalLevel(context));
        bundle.putString("receiver", addresses);
        AppUtils.logAnalyticsEvent(bundle, keySendMmsStatus);
        IncomingSmsHandler failedHandler = this.markFailed;
        if (failedHandler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("markFailed");
            throw null;
        }

        // The 5 passed here is the same failed box value written above, and the boolean records
        // whether the send was scheduled.
        failedHandler.handleSend(new SendResult(messageId, 5, threadId, contentUri, "mms", Intrinsics.areEqual(messageFrom, "sched"), new ActionInvoker(6)));
    }

    /**
     * Unlike onSendFailed, the id arrives from the caller and the msg_box update goes straight to
     * contentUri with no selection.
     */
    public final void onSendSuccess(Context context, Uri contentUri, long threadId, long messageId, int countSim, String messageFrom, String addresses) {
        ContentValues updateValues = new ContentValues(1);
        updateValues.put("msg_box", 2);
        SqliteWrapper.update(context, context.getContentResolver(), contentUri, updateValues, null, null);
        if (Intrinsics.areEqual(messageFrom, "sched")) {
            Dispatcher dispatcher = this.notificationManager;
            if (dispatcher == null) {
                Intrinsics.throwUninitializedPropertyAccessException("notificationManager");
                throw null;
            }
            ((NotificationHelper) dispatcher).showMessageNotification(threadId, addresses, "mms", "s");
        }

        String keySendMmsStatus = StringFormatter.concat(messageFrom, "_send_mms");
        Bundle bundle = new Bundle();
        bundle.putString("status", "success");
        bundle.putInt("sim_count", countSim);
        bundle.putInt("signal_strength", AppUtils.getSignalLevel(context));
        bundle.putString("receiver", addresses);
        AppUtils.logAnalyticsEvent(bundle, keySendMmsStatus);
        MessageStoreHolder sentHolder = this.markSent;
        if (sentHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("markSent");
            throw null;
        }
        ActionInvoker invoker = new ActionInvoker(6);

        // MessageTypeUpdater runs on the background scope, so this method returns before the
        // stored message is updated.
        BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MessageTypeUpdater(sentHolder, messageId, "mms", contentUri, invoker, null));
    }

    /**
     * Send details come from the MMS_PREFERENCES entry stored under the message id, not from the intent. Only
     * the message id arrives as an extra.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // A missing extra yields 0, so the lookup below reads the key "MMS_PREFERENCES0".
        long messageId = intent.getLongExtra("id", 0L);

        try {
            AppPreferences preferences = this.appPreference;
            if (preferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPreference");
                throw null;
            }

            String json = preferences.getStringOrEmpty("MMS_PREFERENCES" + messageId);
            // The record is removed right after it is read, so a second broadcast with the same id
            // finds an empty string; Gson parses that to null and getThreadId throws, which the
            // outer catch absorbs.
            preferences.getSharedPreferences().edit().remove("MMS_PREFERENCES" + messageId).apply();
            Intrinsics.checkNotNull(json);
            MmsPreferences mmsPreferences = GsonExtensionsKt.getGson().fromJson(json, MmsPreferences.class);
            long threadId = mmsPreferences.getThreadId();
            String contentUri = mmsPreferences.getContentUri();
            String filePath = mmsPreferences.getFilePath();
            List<String> addresses = mmsPreferences.getAddress();
            String messageFrom = mmsPreferences.getMessageFrom();
            // The joined string is used for notifications and analytics, while the raw address
            // list is passed on to MmsSendCoroutine.
            String listAddress = ListUtils.joinToString(addresses, ", ", null, null, null, 62);
            SubscriptionRepository subscriptions = this.subscriptionManagerCompat;
            if (subscriptions == null) {
                Intrinsics.throwUninitializedPropertyAccessException("subscriptionManagerCompat");
                throw null;
            }

            // The number of active subscriptions is reported as sim_count in both analytics
            // events.
            int countSim = subscriptions.getActiveSubscriptionInfos().size();
            // -1 is Activity.RESULT_OK; any other code, including 0, takes the failure path and is
            // passed along as result_code.
            if (this.getResultCode() == -1) {
                this.onSendSuccess(context, Uri.parse(contentUri), threadId, messageId, countSim, messageFrom, listAddress);
            } else {
                this.onSendFailed(context, Uri.parse(contentUri), this.getResultCode(), threadId, countSim, messageFrom, listAddress);
            }
            // Launched after either outcome, with the stored content uri string and file path.
            BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MmsSendCoroutine(this, context, contentUri, threadId, addresses, filePath, null));
        } catch (Exception e) {
            AppLog.log("Exception: ", String.valueOf(e.getMessage()));
            e.printStackTrace();
        }
    }

}
