/*
 * Runs as a two-argument coroutine body that walks the events of the XML element the parser is on.
 * It writes that element's trimmed, non-blank direct text into a reference shared with the caller.
 * create builds a fresh instance bound to the same parser and reference and stores the scope, and
 * invoke then runs invokeSuspend once. The body never suspends, so it finishes within that call.
 * The parser must be on a start tag, or on the document start just before one.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import com.selvevik.sms.messages.text.messaging.chat.notification2.NotificationChannelUtils;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.text.StringUtils2;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/* Collects the trimmed text content of the current tag into the shared reference. */
public final class TextContentParser extends SuspendLambda implements Function2 {
    /**
     * Coroutine scope handed to create; it is checked for cancellation before the parser is
     * touched.
     */
    public Object scope;
    public final XmlPullParser parser;
    /**
     * Shared holder written in place; it keeps whatever value it had when the element has only
     * blank text.
     */
    public final ObjectRef<String> result;

    public TextContentParser(XmlPullParser xmlPullParser, Continuation continuation2, ObjectRef<String> objectRef) {
        super(2, continuation2);
        this.parser = xmlPullParser;
        this.result = objectRef;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        TextContentParser textContentParser = new TextContentParser(this.parser, continuation2, this.result);
        textContentParser.scope = obj;
        return textContentParser;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TextContentParser) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows at once if the body was started with a failed result.
            ResultKt.throwOnFailure(obj);
            CoroutineScope coroutineScope = (CoroutineScope) this.scope;
            CoroutineScopeKt.ensureActive(coroutineScope);
            XmlPullParser xmlPullParser = this.parser;
            // At the document start, nextTag skips to the first tag so that the start-tag check
            // below can pass.
            if (VastParsing.isStartDocument(xmlPullParser)) {
                xmlPullParser.nextTag();
            }
            if (VastParsing.isEndDocument(xmlPullParser)) {
                return Unit.INSTANCE;
            }
            if (!VastParsing.isStartTag(xmlPullParser)) {
                throw new XmlPullParserException("iterateCurrentTagEvents call is allowed only for START_TAG event");
            }
            // Depth of the element being read. Its own text and end tag report this same depth,
            // while anything inside a child element is deeper.
            int depth = xmlPullParser.getDepth();
            while (xmlPullParser.getDepth() >= depth) {
                // Offset 0 is this element's own level; events of children, at offset 1 or more,
                // are walked past without reading.
                int depth2 = xmlPullParser.getDepth() - depth;
                if (depth2 != 0) {
                    if (depth2 == 1) {
                        VastParsing.isStartTag(xmlPullParser);
                    }
                } else if (!VastParsing.isStartTag(xmlPullParser)) {
                    String text;
                    // Each non-blank text run at this level overwrites the last. For <A>  abc
                    // </A> the result is abc, and for <A> x <B/> y </A> it is y.
                    if (VastParsing.isText(xmlPullParser) && (text = xmlPullParser.getText()) != null && !StringUtils2.isBlankText(text)) {
                        String text2 = xmlPullParser.getText();
                        this.result.element = StringUtils2.trimText(text2).toString();
                    } else if (VastParsing.isEndTag(xmlPullParser)) {
                        // Returning here leaves the parser on the element's own end tag, because
                        // the next() below is skipped.
                        return Unit.INSTANCE;
                    }
                }
                xmlPullParser.next();
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /* Rethrows checked parser exceptions without declaring them. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is to an erased type parameter, so the original Throwable, a checked
        // XmlPullParserException included, propagates unchanged. The RuntimeException return type
        // only lets the caller write throw.
        throw (T) thrown;
    }
}
