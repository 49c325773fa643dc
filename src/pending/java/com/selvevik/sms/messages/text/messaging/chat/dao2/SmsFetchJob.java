package com.selvevik.sms.messages.text.messaging.chat.dao2;

import com.selvevik.sms.messages.text.messaging.chat.continuation.Continuation2;
import com.selvevik.sms.messages.text.messaging.chat.cursor.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.dao.ChatDao;
import com.selvevik.sms.messages.text.messaging.chat.dao.PendingUpdate;
import com.selvevik.sms.messages.text.messaging.chat.function.Function2;
import com.selvevik.sms.messages.text.messaging.chat.notification2.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.unit.Unit;

/**
 * Coroutine body that loads starred rows for one thread through the repository's dao. It never
 * suspends itself and returns the DAO result directly.
 */
public final class SmsFetchJob extends SuspendLambda implements Function2 {
    public final SmsRepository repo;
    public final long threadId;

    public SmsFetchJob(SmsRepository repo, long threadId, Continuation2 continuation) {
        // Arity 2 matches Function2: a scope plus a continuation.
        super(2, continuation);
        this.repo = repo;
        this.threadId = threadId;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new SmsFetchJob(this.repo, this.threadId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        // Each invoke builds a fresh instance bound to the given continuation, copying repo and
        // threadId, so runs share no state.
        return ((SmsFetchJob) create((CoroutineScope) obj, (Continuation2) obj1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure, before any DAO work is done.
        ResultKt.throwOnFailure(obj);
        PendingUpdate smsDao = SmsRepository.getSmsDao(repo);
        long j = threadId;
        return ((ChatDao) smsDao).getStarredByThreadId(j);
    }
}
