/*
 * Reacts to phone-state broadcasts: when the call state is idle, it launches
 * QuickReplyRegisterCoroutine on the background scope with the context and this receiver. The
 * coroutine reaches the injected repository and sender through the receiver, and every other
 * action or state is ignored.
 */
package com.selvevik.sms.messages.text.messaging.chat.data_module.receiver;

import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.conversation2.MessageSender;
import com.selvevik.sms.messages.text.messaging.chat.dao2.SmsRepository;
import com.selvevik.sms.messages.text.messaging.chat.jobs.QuickReplyCallReceiverBase;
import com.selvevik.sms.messages.text.messaging.chat.jobs.QuickReplyRegisterCoroutine;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;

import dagger.hilt.android.AndroidEntryPoint;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

@AndroidEntryPoint
public final class QuickReplyCallReceiver extends QuickReplyCallReceiverBase {

    public SmsRepository quickReplyRepository;
    public MessageSender phoneStateHandler;

    @Override
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Any other action is ignored.
        if (Intrinsics.areEqual(intent.getAction(), "android.intent.action.PHONE_STATE")) {
            String state = intent.getStringExtra("state");
            // A missing state becomes "", which never matches the idle value, so nothing is
            // launched.
            if (state == null) {
                state = "";
            }

            // Only EXTRA_STATE_IDLE triggers the coroutine; ringing and off-hook states are
            // ignored.
            if (state.equals(TelephonyManager.EXTRA_STATE_IDLE)) {
                BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new QuickReplyRegisterCoroutine(context, this, null));
            }
        }
    }

}
