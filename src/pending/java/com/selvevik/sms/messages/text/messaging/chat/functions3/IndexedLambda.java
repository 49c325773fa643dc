/*
 * Packs seventeen one-argument functions into one Function1 class: each static instance stores a
 * kind code, and invoke switches on it to choose the behaviour. Every explicit branch casts the
 * argument to the type it expects, checks it for null through Intrinsics, then returns a boxed
 * value, a new wrapper object or Unit. The shared instances cover kinds 0 through 16, all with
 * arity 1. Several kinds compute the same result, so swapping one constant for its twin changes
 * nothing observable.
 */
package com.selvevik.sms.messages.text.messaging.chat.functions3;

import android.content.res.Configuration;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.CoroutineLauncher.LayoutNodeLookup;
import com.selvevik.sms.messages.text.messaging.chat.filter.ChatFilter;
import com.selvevik.sms.messages.text.messaging.chat.source.ChatSource;
import com.selvevik.sms.messages.text.messaging.chat.functions2.LayoutNodeHolder;
import com.selvevik.sms.messages.text.messaging.chat.input.ChatSession;
import com.selvevik.sms.messages.text.messaging.chat.input.ChatSessionWrapper;
import kotlin.jvm.functions.Function1;
import com.selvevik.sms.messages.text.messaging.chat.base.AdResult;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.state.ChatEvent;
import com.selvevik.sms.messages.text.messaging.chat.state.ChatState;

/** Shared one-argument function whose behaviour is selected by {@code kind}. */
public final class IndexedLambda extends Lambda implements Function1 {
    public static final IndexedLambda LAMBDA_0 = new IndexedLambda(1, 0);
    public static final IndexedLambda LAMBDA_1 = new IndexedLambda(1, 1);
    public static final IndexedLambda LAMBDA_2 = new IndexedLambda(1, 2);
    public static final IndexedLambda LAMBDA_3 = new IndexedLambda(1, 3);
    public static final IndexedLambda LAMBDA_4 = new IndexedLambda(1, 4);
    public static final IndexedLambda LAMBDA_5 = new IndexedLambda(1, 5);
    public static final IndexedLambda LAMBDA_6 = new IndexedLambda(1, 6);
    public static final IndexedLambda LAMBDA_7 = new IndexedLambda(1, 7);
    public static final IndexedLambda LAMBDA_8 = new IndexedLambda(1, 8);
    public static final IndexedLambda LAMBDA_9 = new IndexedLambda(1, 9);
    public static final IndexedLambda LAMBDA_10 = new IndexedLambda(1, 10);
    public static final IndexedLambda LAMBDA_11 = new IndexedLambda(1, 11);
    public static final IndexedLambda LAMBDA_12 = new IndexedLambda(1, 12);
    public static final IndexedLambda LAMBDA_13 = new IndexedLambda(1, 13);
    public static final IndexedLambda LAMBDA_14 = new IndexedLambda(1, 14);
    public static final IndexedLambda LAMBDA_15 = new IndexedLambda(1, 15);
    public static final IndexedLambda LAMBDA_16 = new IndexedLambda(1, 16);
    /**
     * Selects the branch in invoke; kinds without their own case, such as 16, go to the default
     * branch.
     */
    public final int kind;

    /**
     * The first argument is passed to Lambda as the arity; every shared instance uses 1.
     */
    public IndexedLambda(int i, int i2) {
        super(i);
        this.kind = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        // A wrong argument type shows up as a ClassCastException from the cast in the chosen
        // branch.
        switch (this.kind) {
            case 0:
                LayoutNodeHolder layoutNodeHolder = (LayoutNodeHolder) obj;
                Intrinsics.checkNotNullParameter(layoutNodeHolder, "it");
                // True when the lookup finds something for the holder, false when it returns null.
                return LayoutNodeLookup.lookup(layoutNodeHolder) != null;
            case 1:
                Configuration configuration = (Configuration) obj;
                Intrinsics.checkNotNullParameter(configuration, "it");
                // Apart from the null check, the configuration is ignored; kind 3 does the same
                // for a ChatEvent.
                return Unit.INSTANCE;
            case 2:
                ChatFilter chatFilter = (ChatFilter) obj;
                Intrinsics.checkNotNullParameter(chatFilter, "it");
                // Rejects every filter: the result is false whatever the filter holds.
                return Boolean.FALSE;
            case 3:
                ChatEvent chatEvent = (ChatEvent) obj;
                Intrinsics.checkNotNullParameter(chatEvent, "$this$$receiver");
                return Unit.INSTANCE;
            // Kinds 4 to 11 each read one property of the state's status: 4 and 11 the loading
            // flag, 5 and 9 emptiness, 6 and 10 the error flag, 7 and 8 the count.
            case 4:
                ChatState chatState = (ChatState) obj;
                Intrinsics.checkNotNullParameter(chatState, "it");
                return chatState.getStatus().isLoading();
            case 5:
                ChatState chatState2 = (ChatState) obj;
                Intrinsics.checkNotNullParameter(chatState2, "it");
                return chatState2.getStatus().isEmpty();
            case 6:
                ChatState chatState3 = (ChatState) obj;
                Intrinsics.checkNotNullParameter(chatState3, "it");
                return chatState3.getStatus().isError();
            case 7:
                ChatState chatState4 = (ChatState) obj;
                Intrinsics.checkNotNullParameter(chatState4, "it");
                return chatState4.getStatus().getCount();
            case 8:
                ChatState chatState5 = (ChatState) obj;
                Intrinsics.checkNotNullParameter(chatState5, "it");
                return chatState5.getStatus().getCount();
            case 9:
                ChatState chatState6 = (ChatState) obj;
                Intrinsics.checkNotNullParameter(chatState6, "it");
                return chatState6.getStatus().isEmpty();
            case 10:
                ChatState chatState7 = (ChatState) obj;
                Intrinsics.checkNotNullParameter(chatState7, "it");
                return chatState7.getStatus().isError();
            case 11:
                ChatState chatState8 = (ChatState) obj;
                Intrinsics.checkNotNullParameter(chatState8, "it");
                return chatState8.getStatus().isLoading();
            case 12:
                AdResult adResult = (AdResult) obj;
                Intrinsics.checkNotNullParameter(adResult, "it");
                // Casts the wrapped value to ChatSource, so an AdResult holding any other type
                // throws ClassCastException; kind 13 reads the visibility flag the same way.
                return ((ChatSource) adResult.getValue()).isEnabled();
            case 13:
                AdResult adResult2 = (AdResult) obj;
                Intrinsics.checkNotNullParameter(adResult2, "it");
                return ((ChatSource) adResult2.getValue()).isVisible();
            case 14:
                ChatSession chatSession = (ChatSession) obj;
                Intrinsics.checkNotNullParameter(chatSession, "it");
                // Builds a new wrapper on every call, so two calls with one session give two
                // distinct objects.
                return new ChatSessionWrapper(chatSession);
            case 15:
                // Accepts any non-null object and passes it to WhereBuilder.create as is.
                Intrinsics.checkNotNullParameter(obj, "it");
                return WhereBuilder.create(obj);
            default:
                // Reached by kind 16 and by any other kind without a case; a non-null argument
                // throws ClassCastException here.
                if (obj != null) {
                    throw new ClassCastException();
                }
                Intrinsics.checkNotNullParameter(null, "$this$null");
                return Unit.INSTANCE;
        }
    }
}
