/*
 * Coroutine body that pushes call-end details into CallEndActivity. It first stores one
 * CallEndDetails in the activity's view model, then binds the other's number and contact into the
 * screen through static helpers on the activity. create copies the activity and both details into
 * a new instance for each start. invoke runs invokeSuspend right away and returns Unit itself, so
 * the caller never sees the body's result. The body never suspends.
 */
package com.selvevik.sms.messages.text.messaging.chat.callend;

import com.selvevik.sms.messages.text.messaging.chat.backup3.CallEndDetails;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.callerSdkMsg.CallEndActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.callerSdkMsg.viewmodel.CallEndViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateCallerSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CallEndActivity this$0;
    /**
     * The details saved into the view model.
     */
    public final CallEndDetails $initialDetails;
    /**
     * The details whose number and contact are bound into the UI; they can differ from
     * $initialDetails.
     */
    public final CallEndDetails $enrichedDetails;

    public UpdateCallerSuspend(CallEndActivity callEndActivity, CallEndDetails callEndDetails, CallEndDetails callEndDetails2, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = callEndActivity;
        this.$initialDetails = callEndDetails;
        this.$enrichedDetails = callEndDetails2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        CallEndDetails callEndDetails = this.$initialDetails;
        CallEndDetails callEndDetails2 = this.$enrichedDetails;
        return new UpdateCallerSuspend(this.this$0, callEndDetails, callEndDetails2, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        UpdateCallerSuspend updateCallerSuspend = (UpdateCallerSuspend) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body's return value is discarded, and invoke returns Unit on its own.
        updateCallerSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result rethrows here, before the view model or UI is touched.
        ResultKt.throwOnFailure(obj);
        CallEndActivity callEndActivity = this.this$0;
        CallEndViewModel callEndViewModel = callEndActivity.callEndViewModel;
        // If the view model has not been set yet, nothing is stored or bound, and
        // UninitializedPropertyAccessException is thrown instead.
        if (callEndViewModel != null) {
            callEndViewModel.setCallEndDetails(this.$initialDetails);
            CallEndDetails callEndDetails = this.$enrichedDetails;
            String number = callEndDetails.getNumber();
            // A null number becomes "", so bindNumber always receives a non-null string.
            if (number == null) {
                number = "";
            }
            // The number is bound before the contact, both from the enriched details.
            CallEndActivity.bindNumber(callEndActivity, number);
            CallEndActivity.bindContact(callEndActivity, callEndDetails);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("callEndViewModel");
        throw null;
    }
}
