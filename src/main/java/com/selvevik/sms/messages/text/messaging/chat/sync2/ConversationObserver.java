/*
 * Listens for content changes and answers each one by starting a sync through SyncRepository, with
 * a DispatchLambda bound to this observer as the callback. The Handler given to the constructor
 * decides which thread onChange is delivered on. The static accessor exposes the private
 * conversation repository to ConversationSyncJob, which uses it to update drafts.
 */
package com.selvevik.sms.messages.text.messaging.chat.sync2;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

import com.selvevik.sms.messages.text.messaging.chat.dao2.SmsRepository;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.newsreelcallbacks.DispatchLambda;
import com.selvevik.sms.messages.text.messaging.chat.sync.SyncRepository;

import org.jetbrains.annotations.NotNull;

public final class ConversationObserver extends ContentObserver {
    @NotNull
    private final SmsRepository conversationRepository;
    @NotNull
    private final SyncRepository syncRepository;

    public static final SmsRepository getConversationRepository(ConversationObserver observer) {
        return observer.conversationRepository;
    }

    @Override
    public final void onChange(boolean z, Uri uri) {
        // Calling super first keeps the base observer's own handling, and a sync is then started
        // on every change.
        super.onChange(z, uri);
        SyncRepository.startWithCallback(this.syncRepository, new DispatchLambda(this, 9));
    }

    public ConversationObserver(Handler handler, SyncRepository syncRepository, SmsRepository smsRepository) {
        super(handler);
        // Null arguments fail here, before any field is set.
        Intrinsics.checkNotNullParameter(syncRepository, "syncRepository");
        Intrinsics.checkNotNullParameter(smsRepository, "conversationRepository");
        this.syncRepository = syncRepository;
        this.conversationRepository = smsRepository;
    }
}
