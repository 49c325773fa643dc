/*
 * Fans a list of message ids out into one background coroutine per id. Each coroutine is a
 * MarkMessagesReadAction that receives the id, this processor and the caller's callback. The
 * processor only carries the context and repository, which those coroutines read back through the
 * static getters.
 */
package com.selvevik.sms.messages.text.messaging.chat.delivery;

import android.content.Context;

import com.selvevik.sms.messages.text.messaging.chat.dao2.SmsRepository;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;

import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class BulkMessageProcessor {
    @NotNull
    private final SmsRepository convRepo;
    @NotNull
    private final Context context;

    public BulkMessageProcessor(@NotNull final Context context, @NotNull final SmsRepository convRepo) {
        Intrinsics.checkNotNullParameter((Object)context, "context");
        Intrinsics.checkNotNullParameter((Object)convRepo, "convRepo");
        this.context = context;
        this.convRepo = convRepo;
    }

    public static final Context getContext(final BulkMessageProcessor bulkMessageProcessor) {
        return bulkMessageProcessor.context;
    }

    public static final SmsRepository getConvRepo(final BulkMessageProcessor bulkMessageProcessor) {
        return bulkMessageProcessor.convRepo;
    }

    /**
     * Each element must be a Number and is unboxed to a long, so a null element throws on that
     * iteration, after earlier ids were already launched. The launches are not awaited, so the
     * method returns at once. An empty list launches nothing.
     */
    public final void processIds(final List list, final Function0 function0) {
        final Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MarkMessagesReadAction(((Number) iterator.next()).longValue(), this, function0, null));
        }
    }
}
