/*
 * Wraps NewsHubFetcher.fetch as a Kotlin suspend block with two arguments. The coroutine runtime
 * calls create or invoke to get a fresh copy bound to a new continuation, and invokeSuspend then
 * runs the fetch with the captured context and pid.
 */
package com.selvevik.sms.messages.text.messaging.chat.ads4;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Suspend block calling NewsHubFetcher.fetch; variant 0 passes false, any other variant passes true.
 */
public final class NewsHubFetchLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int variant;

    public final Context $context;

    public final String $pid;

    public NewsHubFetchLambda(Context context, String pid, Continuation continuation, int variant) {
        super(2, continuation);

        this.variant = variant;

        this.$context = context;

        this.$pid = pid;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Copies collapse the variant to 0 or 1, so a block built with variant 5 copies as variant
        // 1 and still fetches with true.
        switch (variant) {
            case 0:
                return new NewsHubFetchLambda($context, $pid, continuation, 0);
            default:
                return new NewsHubFetchLambda($context, $pid, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope argument is ignored; only the completion continuation is kept, and the fresh
        // copy starts at once with Unit as input.
        Continuation continuation = (Continuation) completion;
        switch (variant) {
            case 0:
                return new NewsHubFetchLambda($context, $pid, continuation, 0).invokeSuspend(Unit.INSTANCE);
            default:
                return new NewsHubFetchLambda($context, $pid, continuation, 1).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result argument is never read, and fetch's return value is passed straight back.
        Context context = $context;
        String pid = $pid;
        switch (variant) {
            case 0:
                return NewsHubFetcher.fetch(context, pid, false);
            default:
                return NewsHubFetcher.fetch(context, pid, true);
        }
    }
}
