/*
 * Reads the model and currency attributes of the element under a pull parser into two caller-owned
 * ObjectRef<String> holders, and always returns Unit. The walk starts at the element's START_TAG,
 * steps with next(), passes over nested children and stops on the element's own END_TAG. create
 * binds a fresh copy to a scope, and invoke runs it directly without suspending.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import com.selvevik.sms.messages.text.messaging.chat.notification2.NotificationChannelUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.text.StringUtils2;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class PricingParser extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ObjectRef<String> $currency;
    public final ObjectRef<String> $model;
    public final XmlPullParser parser;
    public Object completion;

    public PricingParser(XmlPullParser xmlPullParser, Continuation continuation2, ObjectRef<String> objectRef, ObjectRef<String> objectRef2) {
        super(2, continuation2);
        this.parser = xmlPullParser;
        // The first holder is model and the second currency; create passes them back in the same
        // order, so swapping either call mixes the two values.
        this.$model = objectRef;
        this.$currency = objectRef2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        PricingParser pricingParser = new PricingParser(this.parser, continuation2, this.$model, this.$currency);
        pricingParser.completion = obj;
        return pricingParser;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation2) {
        return ((PricingParser) create(coroutineScope, continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            CoroutineScope coroutineScope = (CoroutineScope) this.completion;
            CoroutineScopeKt.ensureActive(coroutineScope);
            XmlPullParser event = this.parser;
            // START_DOCUMENT is first moved to the root tag; an empty document then returns with
            // both holders untouched.
            if (VastParsing.isStartDocument(event)) {
                event.nextTag();
            }
            if (VastParsing.isEndDocument(event)) {
                return Unit.INSTANCE;
            }
            // A parser on any event other than START_TAG is rejected, since the depth baseline
            // must come from the element itself.
            if (!VastParsing.isStartTag(event)) {
                throw new XmlPullParserException("iterateCurrentTagEvents call is allowed only for START_TAG event");
            }
            // Walk the events of the current tag until the parser leaves it
            int depth = event.getDepth();
            while (event.getDepth() >= depth) {
                int relativeDepth = event.getDepth() - depth;
                if (relativeDepth != 0) {
                    if (relativeDepth == 1) {
                        VastParsing.isStartTag(event);
                    }
                } else if (VastParsing.isStartTag(event)) {
                    // Both attributes are read once, from the baseline START_TAG that begins the
                    // walk.
                    this.$model.element = VastParsing.attributeOrNull(event, "model");
                    this.$currency.element = VastParsing.attributeOrNull(event, "currency");
                } else {
                    String currentText;
                    // Non-blank direct text is matched and trimmed without being stored, so it
                    // neither writes a holder nor ends the walk; only the baseline END_TAG does.
                    if (VastParsing.isText(event) && (currentText = event.getText()) != null && !StringUtils2.isBlankText(currentText)) {
                        String text = event.getText();
                        Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                        StringUtils2.trim(text).toString();
                    } else if (VastParsing.isEndTag(event)) {
                        // Returns with the parser left on the element's END_TAG; advancing past it
                        // is up to the caller.
                        return Unit.INSTANCE;
                    }
                }
                event.next();
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Every throwable, checked parser and IO exceptions included, propagates unchanged
            // through sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked parser exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
