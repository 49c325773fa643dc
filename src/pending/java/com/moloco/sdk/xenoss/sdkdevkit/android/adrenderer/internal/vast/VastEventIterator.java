/*
 * Reads one XML element as a suspendable block. Given a pull parser on or just before a start tag,
 * it walks to that element's end tag. On the way it writes the element's id attribute and its
 * trimmed direct text into two ObjectRef holders that the caller shares. invoke builds a fresh
 * instance through create and runs invokeSuspend at once, and parser errors reach the caller
 * unchanged.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.notification2.NotificationChannelUtils;
import kotlin.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.text.StringUtils2;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class VastEventIterator extends SuspendLambda implements Function2 {
    public final XmlPullParser parser;
    /**
     * Caller-owned holder that receives the walked element's id attribute; it is left untouched
     * when the parser is already at the end of the document.
     */
    public final ObjectRef idHolder;
    /**
     * Caller-owned holder for the element's direct text; each nonblank text run at the element's
     * own depth overwrites the last, so for <A> x <B/> y </A> it ends as "y".
     */
    public final ObjectRef textHolder;
    /**
     * Receiver given to create; invokeSuspend casts it to CoroutineScope, so it must be set before
     * invokeSuspend runs.
     */
    public Object result;

    public VastEventIterator(XmlPullParser xmlPullParser, Continuation continuation, ObjectRef objectRef, ObjectRef objectRef2) {
        super(2, continuation);
        this.parser = xmlPullParser;
        this.idHolder = objectRef;
        this.textHolder = objectRef2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The new instance keeps the same parser and both holders, and the receiver passed as obj
        // is kept in result for invokeSuspend.
        VastEventIterator vastEventIterator = new VastEventIterator(parser, continuation, idHolder, textHolder);
        vastEventIterator.result = obj;
        return vastEventIterator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A failed resume value is rethrown here, before the parser is touched.
            ResultKt.throwOnFailure(obj);
            NotificationChannelUtils.ensureActive((CoroutineScope) result);
            XmlPullParser xmlPullParser = parser;
            // A parser still at START_DOCUMENT is moved to its first tag, so a parser that has not
            // yet been read can be passed in.
            if (VastParsing.isStartDocument(xmlPullParser)) {
                xmlPullParser.nextTag();
            }
            boolean atEnd = VastParsing.isEndDocument(xmlPullParser);
            Unit unit = Unit.INSTANCE;
            // At END_DOCUMENT there is no element to read, and both holders keep their values.
            if (atEnd) {
                return unit;
            }
            if (!VastParsing.isStartTag(xmlPullParser)) {
                throw new XmlPullParserException("iterateCurrentTagEvents call is allowed only for START_TAG event");
            }
            // Walks the current tag: takes its id attribute and the trimmed text directly inside it.
            int depth = xmlPullParser.getDepth();
            // Depth is fixed at the start tag, and XmlPullParser reports the element's own text
            // and end tag at that same depth; child tags and their text sit deeper and are stepped
            // over without being read.
            while (xmlPullParser.getDepth() >= depth) {
                int relativeDepth = xmlPullParser.getDepth() - depth;
                if (relativeDepth != 0) {
                    if (relativeDepth == 1) {
                        VastParsing.isStartTag(xmlPullParser);
                    }
                } else if (VastParsing.isStartTag(xmlPullParser)) {
                    idHolder.element = VastParsing.getAttributeValue(xmlPullParser, "id");
                } else {
                    String text;
                    // Whitespace-only text, such as the newline and indent before a child tag, is
                    // ignored so it cannot overwrite real text.
                    if (VastParsing.isText(xmlPullParser) && (text = xmlPullParser.getText()) != null
                            && !StringUtils2.isBlank(text)) {
                        textHolder.element = StringUtils2.trim(xmlPullParser.getText()).toString();
                    } else if (VastParsing.isEndTag(xmlPullParser)) {
                        return unit;
                    }
                }
                xmlPullParser.next();
            }
            return unit;
        } catch (Throwable thrown) {
            // Any Throwable, including the parser's checked XmlPullParserException or IOException,
            // leaves as it is, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Runs the body at once on a new instance, passing Unit as the resume value, which
        // throwOnFailure lets through.
        return ((VastEventIterator) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Rethrows checked parser exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
