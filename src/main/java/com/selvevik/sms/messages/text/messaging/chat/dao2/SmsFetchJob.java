/*
 * Coroutine body that, once run, reads one thread's list from the dao held by a given repository
 * and returns it as the coroutine's result. Each new continuation gets a fresh instance from
 * create carrying the same repository and thread id, and invoke runs create and then invokeSuspend
 * with Unit.
 */
package com.selvevik.sms.messages.text.messaging.chat.dao2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.dao.ChatDao;
import com.selvevik.sms.messages.text.messaging.chat.dao.PendingUpdate;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Coroutine body that loads the unread messages of one thread (oldest first) through the repository's dao. It never
 * suspends itself and returns the DAO result directly.
 */
public final class SmsFetchJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SmsRepository repo;
    public final long threadId;

    public SmsFetchJob(SmsRepository repo, long threadId, Continuation continuation) {
        // Arity 2 matches the Function2 shape: coroutine scope plus continuation.
        super(2, continuation);
        this.repo = repo;
        this.threadId = threadId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SmsFetchJob(this.repo, this.threadId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        return ((SmsFetchJob) create((CoroutineScope) obj, (Continuation) obj1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value resumed with is a failure. The body has no suspension point, so
        // this is only ever reached on the first entry.
        ResultKt.throwOnFailure(obj);
        // Goes through the repository's static accessor because its dao field is private.
        PendingUpdate smsDao = SmsRepository.getSmsDao(repo);
        long j = threadId;
        return ((ChatDao) smsDao).getListForId(j);
    }
}
