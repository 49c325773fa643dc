/*
 * Static helpers that cast the given repository to DataSyncManager and start one of its
 * operations: loading conversation messages, syncing conversations with progress and completion
 * callbacks, or syncing contacts with a progress callback. Passing any implementation that is not
 * a DataSyncManager fails with a ClassCastException.
 */
package com.selvevik.sms.messages.text.messaging.chat.sync;

import com.selvevik.sms.messages.text.messaging.chat.ads.AdLoadRequest;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface SyncRepository {

    static void start(SyncRepository repository) {
        AdLoadRequest request = new AdLoadRequest(17);

        ((DataSyncManager) repository).loadConversationMessages(request);
    }


    /**
     * The completion callback is passed before the progress callback, and the boolean argument is
     * always false here.
     */
    static void startWith(SyncRepository repository, Function1 onProgressUpdate, Function0 onComplete) {
        ((DataSyncManager) repository).syncConversations(onComplete, onProgressUpdate, false);
    }


    static void startWithCallback(SyncRepository repository, Function1 onProgressUpdate) {
        AdLoadRequest request = new AdLoadRequest(17);
        ((DataSyncManager) repository).syncContacts(request, onProgressUpdate);
    }
}
