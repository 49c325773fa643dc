/*
 * Implements a Kotlin two-argument function whose body is chosen once, at construction, by an
 * integer case id, so one class can stand in for several small lambdas. Each call switches on that
 * id, casts both arguments to the types that case expects and null-checks them through Kotlin
 * intrinsics. It then returns Unit, or for the character case a boxed Character; an unmatched id
 * returns null.
 */
package com.selvevik.sms.messages.text.messaging.chat.functions;

import android.os.Bundle;

import com.selvevik.sms.messages.text.messaging.chat.model.Message;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.messagereplyMsg.MessagesReplyMsgActivity;




/**
 * Two-argument function whose behaviour is selected by {@code caseId}.
 */
public final class SwitchLambda implements kotlin.jvm.functions.Function2 {
    /**
     * This value is fixed for the object's lifetime, so every invoke on one instance runs the same
     * case.
     */
    public final int caseId;

    public SwitchLambda(int i) {
        this.caseId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseId) {
            // The library cases (0, 1, 7, 9 to 22, 23, 24, 25, default) are in SwitchLambdaLibraryCases; nothing in the app creates them.
            case 2:
                // An argument of the wrong type throws ClassCastException here, before the null
                // checks run.
                String str = (String) obj;
                Bundle bundle = (Bundle) obj2;
                // checkNotNullParameter throws an exception naming the parameter when the value is
                // null.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "eventName");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "paramValue");
                com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils.logAnalyticsEvent(bundle, str);
                return Unit.INSTANCE;
            case 3:
                String str2 = (String) obj;
                Bundle bundle2 = (Bundle) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "<unused var>");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle2, "<unused var>");
                return Unit.INSTANCE;
            case 4:
                String str3 = (String) obj;
                String str4 = (String) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str3, "eventName");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str4, "value");
                Bundle bundle3 = new Bundle();
                // An empty string logs 0; other text must parse as a long, so "42" logs 42 while
                // "abc" throws NumberFormatException.
                bundle3.putLong("value", str4.equals("") ? 0 : Long.parseLong(str4));
                com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils.logAnalyticsEvent(bundle3, str3);
                return Unit.INSTANCE;
            case 5:
                ((Long) obj).longValue();
                Message message = (Message) obj2;
                int replyIndex = MessagesReplyMsgActivity.defaultIndex;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "<unused var>");
                return Unit.INSTANCE;
            case 6:
                String str5 = (String) obj;
                Bundle bundle4 = (Bundle) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str5, "eventName");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle4, "paramValue");
                com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils.logAnalyticsEvent(bundle4, str5);
                return Unit.INSTANCE;
            case 8:
                CharSequence charSequence = (CharSequence) obj;
                int intValue = ((Integer) obj2).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(charSequence, "s");
                // For example, ("abc", 1) returns 'b'; an index outside 0 to length minus one
                // throws.
                return Character.valueOf(charSequence.charAt(intValue));
            default:
                // Any id not matched above yields null rather than Unit.
                return null;
        }
    }
}
