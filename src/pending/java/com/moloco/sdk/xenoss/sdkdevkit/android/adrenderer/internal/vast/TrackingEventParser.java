/*
 * Runs as a two-argument coroutine body that reads one tracking element into three references
 * shared with the caller. The event type and offset come from the element's attributes, and the
 * text is its trimmed, non-blank direct text. create makes a new instance over the same parser and
 * references and stores the scope, and invoke runs invokeSuspend once. The body never suspends.
 * The parser must rest on the element's start tag, or on the document start before it, and is
 * normally left on the element's end tag.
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
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.IconOffset;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.TrackingEvent;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/* Reads a tracking element: its event type, optional offset and trimmed URL text. */
public final class TrackingEventParser extends SuspendLambda implements Function2 {
    /**
     * Set from the event attribute; null when that attribute is missing or is not one of the
     * recognised names.
     */
    public final ObjectRef<TrackingEvent> eventType;
    /**
     * Set from the offset attribute through VastParsing.parseOffset; null when the attribute is
     * absent.
     */
    public final ObjectRef<IconOffset> offset;
    public final XmlPullParser parser;
    /**
     * Holds the last non-blank text run directly inside the element, trimmed.
     */
    public final ObjectRef<String> text;
    public Object scope;

    public TrackingEventParser(XmlPullParser xmlPullParser, Continuation continuation2, ObjectRef<TrackingEvent> objectRef, ObjectRef<IconOffset> objectRef2, ObjectRef<String> objectRef3) {
        super(2, continuation2);
        this.parser = xmlPullParser;
        this.eventType = objectRef;
        this.offset = objectRef2;
        this.text = objectRef3;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        ObjectRef<IconOffset> objectRef = this.offset;
        ObjectRef<String> objectRef2 = this.text;
        // Passing the same references means that values written by the new instance are seen by
        // whoever holds this one.
        TrackingEventParser trackingEventParser = new TrackingEventParser(this.parser, continuation2, this.eventType, objectRef, objectRef2);
        trackingEventParser.scope = obj;
        return trackingEventParser;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TrackingEventParser) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            CoroutineScope coroutineScope = (CoroutineScope) this.scope;
            // Throws a cancellation exception if the scope is already cancelled, before the parser
            // moves.
            CoroutineScopeKt.ensureActive(coroutineScope);
            XmlPullParser xmlPullParser = this.parser;
            if (VastParsing.isStartDocument(xmlPullParser)) {
                xmlPullParser.nextTag();
            }
            if (VastParsing.isEndDocument(xmlPullParser)) {
                return Unit.INSTANCE;
            }
            // Any other position, such as text or an end tag, is rejected here.
            if (!VastParsing.isStartTag(xmlPullParser)) {
                throw new XmlPullParserException("iterateCurrentTagEvents call is allowed only for START_TAG event");
            }
            // Depth of the tracking element. Its own start tag, text and end tag all report it.
            int depth = xmlPullParser.getDepth();
            while (xmlPullParser.getDepth() >= depth) {
                // Events inside child elements give a positive offset and are passed over without
                // reading.
                int depth2 = xmlPullParser.getDepth() - depth;
                if (depth2 != 0) {
                    if (depth2 == 1) {
                        VastParsing.isStartTag(xmlPullParser);
                    }
                } else if (VastParsing.isStartTag(xmlPullParser)) {
                    // Only the element's own start tag reaches this branch, so the attributes are
                    // read once per call.
                    ObjectRef<TrackingEvent> objectRef = this.eventType;
                    String strAttributeOrNull = VastParsing.attributeOrNull(xmlPullParser, "event");
                    // Matching is exact and case-sensitive. event="firstQuartile" gives
                    // FirstQuartile, while "FirstQuartile", an unlisted name or a missing
                    // attribute gives null.
                    TrackingEvent trackingEvent = strAttributeOrNull != null ? "creativeView".equals(strAttributeOrNull) ? TrackingEvent.CreativeView : "start".equals(strAttributeOrNull) ? TrackingEvent.Start : "firstQuartile".equals(strAttributeOrNull) ? TrackingEvent.FirstQuartile : "midpoint".equals(strAttributeOrNull) ? TrackingEvent.Midpoint : "thirdQuartile".equals(strAttributeOrNull) ? TrackingEvent.ThirdQuartile : "complete".equals(strAttributeOrNull) ? TrackingEvent.Complete : "progress".equals(strAttributeOrNull) ? TrackingEvent.Progress : "closeLinear".equals(strAttributeOrNull) ? TrackingEvent.CloseLinear : "skip".equals(strAttributeOrNull) ? TrackingEvent.Skip : "pause".equals(strAttributeOrNull) ? TrackingEvent.Pause : "resume".equals(strAttributeOrNull) ? TrackingEvent.Resume : "rewind".equals(strAttributeOrNull) ? TrackingEvent.Rewind : "unmute".equals(strAttributeOrNull) ? TrackingEvent.UnMute : "mute".equals(strAttributeOrNull) ? TrackingEvent.Mute : null : null;
                    objectRef.element = trackingEvent;
                    ObjectRef<IconOffset> objectRef2 = this.offset;
                    String strAttributeOrNull2 = VastParsing.attributeOrNull(xmlPullParser, "offset");
                    // parseOffset runs only when the attribute exists, so a missing offset sets
                    // the reference to null rather than leaving an earlier value.
                    objectRef2.element = strAttributeOrNull2 != null ? VastParsing.parseOffset(strAttributeOrNull2) : null;
                } else {
                    String text;
                    // Whitespace-only text is skipped, and a later non-blank run replaces an
                    // earlier one.
                    if (VastParsing.isText(xmlPullParser) && (text = xmlPullParser.getText()) != null && !StringUtils2.isBlankText(text)) {
                        ObjectRef<String> objectRef3 = this.text;
                        String text2 = xmlPullParser.getText();
                        objectRef3.element = StringUtils2.trimText(text2).toString();
                    } else if (VastParsing.isEndTag(xmlPullParser)) {
                        // Reaching the element's own end tag ends the read with the parser still
                        // on that tag.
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
        // The erased cast rethrows the original Throwable unchanged, checked parser exceptions
        // included.
        throw (T) thrown;
    }
}
