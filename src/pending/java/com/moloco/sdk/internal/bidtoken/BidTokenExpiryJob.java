/*
 * Coroutine body that reads an expiry time from a bid token string and never suspends. The part
 * after the first ':' is split on '.', and its second segment is Base64-decoded into JSON text
 * whose "exp" number is wrapped as a BidTokenExpiry in a ValueHolder. Any exception along the way,
 * such as a missing ':' or '.', bad Base64, invalid JSON or no "exp" key, is caught and returned
 * as a ResultValue holding the exception text and code -1.
 */
package com.moloco.sdk.internal.bidtoken;

import android.util.Base64;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.strings.StringUtils;
import com.selvevik.sms.messages.text.messaging.chat.strings.StringUtils2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.moloco.sdk.internal.CodedDescription;
import com.moloco.sdk.internal.ResultValue;
import com.moloco.sdk.internal.ValueHolder;
import com.moloco.sdk.internal.ValueHolderBase;

import org.json.JSONObject;

public final class BidTokenExpiryJob extends SuspendLambda implements Function2 {
    public final String token;

    public BidTokenExpiryJob(String str, Continuation continuation2) {
        super(2, continuation2);
        this.token = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new BidTokenExpiryJob(this.token, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh copy bound to the given continuation and runs its body at once, returning
        // its result directly.
        return ((BidTokenExpiryJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ValueHolderBase resultValue;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // For the token "p:h.b.s", splitting on ':' gives "h.b.s" at index 1, and splitting that
        // on '.' gives "b" at index 1, which is decoded with flag 0.
        try {
            // Reads the "exp" claim from the Base64 payload segment that follows the ':' prefix.
            byte[] decode = Base64.decode((String) StringUtils2.splitWithLimit((String) StringUtils2.split(this.token, new char[]{':'}).get(1), new String[]{"."}, 0, 6).get(1), 0);
            Intrinsics.checkNotNullExpressionValue(decode, "decode(...)");
            resultValue = new ValueHolder(new BidTokenExpiry(new JSONObject(StringUtils.bytesToString(decode)).getLong("exp")));
        } catch (Exception e) {
            resultValue = new ResultValue(new CodedDescription(e.toString(), -1));
        }
        return resultValue;
    }
}
