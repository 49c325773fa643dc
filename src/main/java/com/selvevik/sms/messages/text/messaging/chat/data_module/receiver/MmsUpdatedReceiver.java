/*
 * Handles an MMS-updated broadcast by reading the single JSON record stored under
 * "MMS_PREFERENCES", with no id suffix, and leaving it in place. If the record parses and the
 * intent carries a "uri" extra, it launches MmsUpdatedSyncCoroutine on the background scope with
 * the uri, the record's thread id and addresses, and this receiver for access to the injected
 * fields.
 */
package com.selvevik.sms.messages.text.messaging.chat.data_module.receiver;

import android.content.Context;
import android.content.Intent;

import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.conversation2.ConversationSyncer;
import com.selvevik.sms.messages.text.messaging.chat.jobs.MmsUpdatedReceiverBase;
import com.selvevik.sms.messages.text.messaging.chat.jobs.MmsUpdatedSyncCoroutine;
import com.selvevik.sms.messages.text.messaging.chat.mms.MmsPreferences;
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import com.selvevik.sms.messages.text.messaging.chat.utilsMsg.GsonExtensionsKt;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

@AndroidEntryPoint
public final class MmsUpdatedReceiver extends MmsUpdatedReceiverBase {

    public ConversationSyncer messageRepository;
    public AppPreferences appPreference;

    @Override
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        AppPreferences preferences = this.appPreference;
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreference");
            throw null;
        }

        // The entry is read before the uri check. Gson returns null for an empty string, in which
        // case there is nothing to sync.
        String json = preferences.getStringOrEmpty("MMS_PREFERENCES");
        Intrinsics.checkNotNull(json);
        MmsPreferences mmsPreferences = GsonExtensionsKt.getGson().fromJson(json, MmsPreferences.class);
        if (mmsPreferences == null) {
            return;
        }
        // The thread id and addresses come from the stored record, not from the intent.
        long threadId = mmsPreferences.getThreadId();
        List<String> addresses = mmsPreferences.getAddress();
        // Without a "uri" extra nothing is launched, even if the record was found.
        String uri = intent.getStringExtra("uri");
        if (uri == null) {
            return;
        }
        BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MmsUpdatedSyncCoroutine(this, context, uri, threadId, addresses, null));
    }

}
