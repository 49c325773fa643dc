/*
 * Coroutine body, launched by CallEndCoroutine on the IO dispatcher, that sends a message to a
 * call's address when SMS read permission is present. It builds a Message for the given thread id
 * and address with empty strings, zero and false fields and an empty list. It then passes that
 * Message and the contact to the view model's send helper. The DispatchingCallback is wrapped in a
 * DispatchLambda, so completion reaches the caller only through that chain.
 */
package com.selvevik.sms.messages.text.messaging.chat.composeactions;

import com.selvevik.sms.messages.text.messaging.chat.lambdas2.DispatchingCallback;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.newsreelcallbacks.DispatchLambda;
import kotlin.jvm.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.model.Contact;
import com.selvevik.sms.messages.text.messaging.chat.model.Message;
import kotlinx.coroutines.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.permissions.ContextPermissionChecker;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.callerSdkMsg.viewmodel.CallEndViewModel;
import kotlin.ResultKt;
import kotlin.Unit;

public final class CallEndSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String address;
    public final Contact contact;
    public final DispatchingCallback callback;
    public final CallEndViewModel model;
    public final long threadId;

    public CallEndSaveCoroutine(CallEndViewModel callEndViewModel, long j, String str, Contact contact2, DispatchingCallback dispatchingCallback, Continuation continuation) {
        super(2, continuation);
        this.model = callEndViewModel;
        this.threadId = j;
        this.address = str;
        this.contact = contact2;
        this.callback = dispatchingCallback;
    }

    /**
     * Copies all captured values into a new instance tied to the continuation; the scope argument
     * is unused.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CallEndSaveCoroutine(this.model, this.threadId, this.address, this.contact, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CallEndSaveCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Without the permission nothing is sent and the callback is never invoked, so the caller
        // gets no completion signal.
        if (((ContextPermissionChecker) CallEndViewModel.permissionManagerOf(this.model)).hasReadSmsPermission()) {
            // threadId can be 0 when CallEndCoroutine got no thread id; it is passed both as the
            // send target and inside the Message.
            CallEndViewModel.sendMessageOf(this.model).sendMessageInScope(this.threadId, new Message(this.threadId, 0L, this.address, 0, "", 0L, 0L, false, false, false, -1, false, "", 0, -1, "", "", 0, 0, 0, 0, 0, "", "", new java.util.ArrayList<>(), "en"), this.contact, new DispatchLambda(this.callback, 13));
        }
        return Unit.INSTANCE;
    }
}
