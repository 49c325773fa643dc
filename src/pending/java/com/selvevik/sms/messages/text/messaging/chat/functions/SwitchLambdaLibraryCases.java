/*
 * Runs one of many unrelated two-argument operations, picked by caseId: failing a pending update
 * request, checking flow items, reading a matched character, fold steps over coroutine context
 * elements (counting, joining, combining and finding job elements), building class serializers
 * from type arguments, forwarding ad create errors, and returning a fixed retry delay. Each case
 * casts both arguments to the types it expects, so a wrong argument type throws
 * ClassCastException. Any caseId without its own branch, including gaps such as 2 to 6, reaches
 * default, which behaves like case 25.
 */
package com.selvevik.sms.messages.text.messaging.chat.functions;

import com.moloco.sdk.publisher.NativeAd;
import com.selvevik.sms.messages.text.messaging.chat.flowtransform.UpdateRequest;
import com.selvevik.sms.messages.text.messaging.chat.flow2.DelayScope;
import com.selvevik.sms.messages.text.messaging.chat.flow2.CollectorScope;
import com.selvevik.sms.messages.text.messaging.chat.notification2.SuspendSource;
import com.selvevik.sms.messages.text.messaging.chat.notification2.DeviceInfo;
import com.selvevik.sms.messages.text.messaging.chat.notification2.JobElement;
import com.selvevik.sms.messages.text.messaging.chat.notification2.JobBase;
import kotlinx.coroutines.Job;
import com.selvevik.sms.messages.text.messaging.chat.settings.TimerSettings;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.context.CombinedContext;
import com.selvevik.sms.messages.text.messaging.chat.context.ContextElementKey;
import com.selvevik.sms.messages.text.messaging.chat.context.ContextKey;
import kotlin.coroutines.CoroutineContext;
import com.selvevik.sms.messages.text.messaging.chat.context.CoroutineContextElement;
import com.selvevik.sms.messages.text.messaging.chat.context.EmptyContext;
import com.moloco.sdk.publisher.InterstitialAd;
import com.moloco.sdk.publisher.MolocoAdError;
import com.moloco.sdk.publisher.MolocoSamplesKt;
import com.moloco.sdk.publisher.RewardedInterstitialAd;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;

/**
 * The cases of the R8 group SwitchLambda that are library functions, not the app's: a Play update
 * request's failure, a flow collector, a text matcher, kotlinx.coroutines' context folds and job
 * lookups, kotlinx.serialization's class serializers, Moloco's ad-create samples and delay scopes, and a
 * two-argument lambda that returns its second argument, on a Holder that the tree does not hold (case 0).
 * Nothing in the app creates them; they stay out of the build (README, "Classes that stay out").
 * SwitchLambda keeps the app's cases.
 */
public final class SwitchLambdaLibraryCases implements kotlin.jvm.functions.Function2 {
    /**
     * Fixed at construction; it picks the branch on every invoke.
     */
    public final int caseId;

    /**
     * The id is not checked here; an unknown id later takes the default branch.
     */
    public SwitchLambdaLibraryCases(int i) {
        this.caseId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseId) {
            // Returns the second argument unchanged. The first argument only has to cast to
            // Holder, or the call throws ClassCastException.
            case 0:
                Holder holder = (Holder) obj;
                return obj2;
            case 1:
                UpdateRequest updateRequest = (UpdateRequest) obj;
                Throwable th = (Throwable) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(updateRequest, "msg");
                SuspendSource suspendSource = updateRequest.getScope();
                // A null cause is replaced with a CancellationException, so the state sent below
                // always carries a throwable.
                if (th == null) {
                    th = new CancellationException("DataStore scope was cancelled before updateData could complete");
                }
                JobBase job = (JobBase) suspendSource;
                // getClass throws NullPointerException here if getScope returned null, before
                // sendState is reached.
                job.getClass();
                job.sendState(new DeviceInfo(false, th));
                return Unit.INSTANCE;
            // Case 7 only checks that both arguments are non-null.
            case 7:
                CollectorScope scope = (CollectorScope) obj;
                com.selvevik.sms.messages.text.messaging.chat.items.ItemValue item = (com.selvevik.sms.messages.text.messaging.chat.items.ItemValue) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "<this>");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "it");
                return Unit.INSTANCE;
            case 9:
                com.selvevik.sms.messages.text.messaging.chat.matching.TextMatch match = (com.selvevik.sms.messages.text.messaging.chat.matching.TextMatch) obj;
                int intValue2 = ((Integer) obj2).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(match, "m");
                // Returns the character at the given index. For example, text "abc" and index 1
                // give 'b'. An index outside the text throws StringIndexOutOfBoundsException.
                return Character.valueOf(match.getText().charAt(intValue2));
            case 10:
                int intValue3 = ((Integer) obj).intValue();
                CoroutineContextElement key = (CoroutineContextElement) obj2;
                // Adds one for every element whatever it is. As a fold step starting from 0, three
                // elements give 3.
                return Integer.valueOf(intValue3 + 1);
            case 11:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                CoroutineContextElement key2 = (CoroutineContextElement) obj2;
                // Case 11 returns the accumulator unchanged and ignores the element.
                return Boolean.valueOf(booleanValue);
            case 12:
                CoroutineContext base = (CoroutineContext) obj;
                return base.plus((CoroutineContextElement) obj2);
            case 13:
                CoroutineContext base2 = (CoroutineContext) obj;
                return base2.plus((CoroutineContextElement) obj2);
            case 14:
                // Null-safe equality, returned as a boxed Boolean.
                return kotlin.jvm.internal.Intrinsics.areEqual(obj, obj2);
            case 15:
                CoroutineContextElement key3 = (CoroutineContextElement) obj2;
                // Only JobElement entries change the result; any other element leaves the
                // accumulator as it is. A non-Integer accumulator counts as 1. An accumulator of 0
                // yields the element itself; any other count is incremented. Trace: 0 then e gives
                // e, then another job gives 2.
                if (key3 instanceof JobElement) {
                    Integer num2 = obj instanceof Integer ? (Integer) obj : null;
                    int intValue4 = num2 != null ? num2.intValue() : 1;
                    return intValue4 == 0 ? key3 : Integer.valueOf(intValue4 + 1);
                }
                return obj;
            case 16:
                JobElement current = (JobElement) obj;
                CoroutineContextElement key4 = (CoroutineContextElement) obj2;
                // Keeps the first JobElement seen. Once current is non-null, later elements are
                // ignored.
                return current == null ? key4 instanceof JobElement ? (JobElement) key4 : null : current;
            case 17:
                TimerSettings timerSettings = (TimerSettings) obj;
                CoroutineContextElement key5 = (CoroutineContextElement) obj2;
                if (key5 instanceof JobElement) {
                    JobElement threadElement = (JobElement) key5;
                    // Each JobElement stores the value it computes from the settings' current
                    // value. The same TimerSettings is returned, so it can act as the running
                    // accumulator.
                    timerSettings.setValue(threadElement, threadElement.getValue(timerSettings.value));
                }
                return timerSettings;
            case 18:
                KClass clazz = (KClass) obj;
                List list = (List) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(clazz, "clazz");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "types");
                // Builds a serializer for each type argument from the shared module, sorts that
                // list in place, then builds the class serializer with a TypeSupplier over the
                // types at index 0.
                ArrayList createSerializers = com.selvevik.sms.messages.text.messaging.chat.messageutil.MiretixUtils.createSerializers(com.selvevik.sms.messages.text.messaging.chat.serialmodules.SerializersHolder.getModule(), list, true);
                com.selvevik.sms.messages.text.messaging.chat.intrinsics.Intrinsics.sortInPlace(createSerializers);
                return com.selvevik.sms.messages.text.messaging.chat.messageutil.MiretixUtils.createSerializer(clazz, createSerializers, new com.selvevik.sms.messages.text.messaging.chat.serialtypes.TypeSupplier(list, 0));
            case 19:
                KClass clazz2 = (KClass) obj;
                List list2 = (List) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(clazz2, "clazz");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list2, "types");
                ArrayList createSerializers2 = com.selvevik.sms.messages.text.messaging.chat.messageutil.MiretixUtils.createSerializers(com.selvevik.sms.messages.text.messaging.chat.serialmodules.SerializersHolder.getModule(), list2, true);
                com.selvevik.sms.messages.text.messaging.chat.intrinsics.Intrinsics.sortInPlace(createSerializers2);
                // Same as case 18 but with index 1. A non-null result is wrapped by
                // SerializerHelper.wrap; otherwise null is returned.
                KSerializer createSerializer = com.selvevik.sms.messages.text.messaging.chat.messageutil.MiretixUtils.createSerializer(clazz2, createSerializers2, new com.selvevik.sms.messages.text.messaging.chat.serialtypes.TypeSupplier(list2, 1));
                if (createSerializer != null) {
                    return com.selvevik.sms.messages.text.messaging.chat.serializers.SerializerHelper.wrap(createSerializer);
                }
                return null;
            case 20:
                String acc = (String) obj;
                CoroutineContextElement element = (CoroutineContextElement) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(acc, "acc");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(element, "element");
                // Joins elements with ", ". An empty accumulator takes the first element's text
                // with no leading separator, so "" then A gives "A", and then B gives "A, B".
                return acc.length() == 0 ? element.toString() : acc + ", " + element;
            case 21:
                CoroutineContext acc2 = (CoroutineContext) obj;
                CoroutineContextElement element2 = (CoroutineContextElement) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(acc2, "acc");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(element2, "element");
                // Any element with the same key is removed first, so adding it again replaces the
                // old one. If nothing else remains (compared by reference with
                // EmptyContext.instance), the element stands alone.
                CoroutineContext minusKey = acc2.minusKey(element2.getKey());
                EmptyContext emptyContext = EmptyContext.instance;
                if (minusKey == emptyContext) {
                    return element2;
                }
                ContextKey element3 = ContextKey.instance;
                // If an element stored under ContextKey.instance remains, it is taken out and
                // paired with the rest. The new element goes between it and the remainder, so
                // later additions keep it at the same end.
                ContextElementKey contextElementKey = (ContextElementKey) minusKey.get(element3);
                if (contextElementKey == null) {
                    return new CombinedContext(element2, minusKey);
                }
                CoroutineContext minusKey2 = minusKey.minusKey(element3);
                if (minusKey2 == emptyContext) {
                    return new CombinedContext(contextElementKey, element2);
                }
                return new CombinedContext(contextElementKey, new CombinedContext(element2, minusKey2));
            case 22:
                // Cases 22 to 24 forward a create error for a rewarded interstitial, native or
                // interstitial ad to the matching sample function.
                return MolocoSamplesKt.SJowARcXwM((RewardedInterstitialAd) obj, (MolocoAdError.AdCreateError) obj2);
            case 23:
                return MolocoSamplesKt.BsUTWEAMAI((NativeAd) obj, (MolocoAdError.AdCreateError) obj2);
            case 24:
                return MolocoSamplesKt.eyd3OXAZgV((InterstitialAd) obj, (MolocoAdError.AdCreateError) obj2);
            case 25:
                DelayScope delayScope = (DelayScope) obj;
                ((Integer) obj2).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(delayScope, "$this$delayMillis");
                // Always returns a 100 delay whatever the attempt number. The number is still
                // unboxed, so a null second argument throws NullPointerException.
                return 100L;
            // Covers every caseId without its own branch and behaves exactly like case 25.
            default:
                DelayScope delayScope2 = (DelayScope) obj;
                ((Integer) obj2).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(delayScope2, "$this$delayMillis");
                return 100L;
        }
    }
}
