package com.selvevik.sms.messages.text.messaging.chat.tasks7;

import com.selvevik.sms.messages.text.messaging.chat.collections.ListUtils;
import android.content.BroadcastReceiver;
import android.os.Bundle;

import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import com.selvevik.sms.messages.text.messaging.chat.data_module.receiver.DeleteMessagesReceiver;
import com.selvevik.sms.messages.text.messaging.chat.delivery.ActionDependencies;
import com.selvevik.sms.messages.text.messaging.chat.delivery.ConversationSnippetUpdater;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * One Runnable of an R8 group. Each constructor fixes action and stores its
 * arguments in the untyped fields, which run() casts back according to action, so fields and
 * action must stay paired.
 */
public final class SdkActionTask implements Runnable {
    public final Object target;
    public final Object handler;
    public final long time;
    /** Selects which constructor's work {@link #run()} performs. */
    public final int action;
    public final Serializable payload;

    public SdkActionTask(DeleteMessagesReceiver receiver, long[] ids, long j, BroadcastReceiver.PendingResult result) {
        this.action = 1;
        this.target = receiver;
        this.payload = ids;
        this.time = j;
        this.handler = result;
    }

    @Override
    public final void run() {
        // Action 1 is the app's (the notification's delete button). Actions 0 and 2 were SDK runnables
        // that R8 merged in (InMobi's initialization, Vungle's metric send); they are kept, unbuilt, in
        // the companion LibraryCases file (README, "Classes that stay out") and do nothing here.
        switch (this.action) {
            case 1:
                DeleteMessagesReceiver receiver = (DeleteMessagesReceiver) this.target;
                long now = this.time;
                BroadcastReceiver.PendingResult result = (BroadcastReceiver.PendingResult) this.handler;
                // The finally guarantees result.finish() runs even if deleteMessages is
                // uninitialized or launching throws, so the pending broadcast is always released.
                try {
                    ActionDependencies it = receiver.deleteMessages;
                    if (it == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("deleteMessages");
                        // Never reached because the call above always throws. It only ends the
                        // branch for the compiler.
                        throw null;
                    }
                    // A null or empty id array keeps this empty list, so the updater is still
                    // launched, with no ids.
                    Collection conversations = EmptyList.INSTANCE;
                    long[] longArrayExtra = (long[]) this.payload;
                    if (longArrayExtra != null) {
                        if (longArrayExtra.length != 0) {
                            // A single id becomes a one-element list, e.g. {42} gives [42]. Longer
                            // arrays are boxed in order into a list presized to their length.
                            if (longArrayExtra.length == 1) {
                                conversations = ListUtils.listOf(Long.valueOf(longArrayExtra[0]));
                            } else {
                                Collection arrayList = new ArrayList(longArrayExtra.length);
                                for (long id : longArrayExtra) {
                                    arrayList.add(Long.valueOf(id));
                                }
                                conversations = arrayList;
                            }
                        }
                    }
                    // A fresh ArrayList is passed, never the shared empty instance itself.
                    ArrayList conversationIds = new ArrayList(conversations);
                    // The update is launched, not awaited, so finish() in the finally can run
                    // before it completes.
                    BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConversationSnippetUpdater(it, now, conversationIds));
                    Bundle arguments = new Bundle();
                    arguments.putString("button", "delete");
                    AppUtils.logEvent(arguments, "noti_button_click");
                } finally {
                    result.finish();
                }
                return;
        }
    }
}
