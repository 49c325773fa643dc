/*
 * Reads one XML element's attributes and direct text from a pull parser into twelve caller-owned
 * ObjectRef holders, and always returns Unit. The parser must sit on the element's START_TAG, or
 * on START_DOCUMENT just before it. The walk reads the attributes once, keeps the last non-blank
 * direct text, steps past nested children and stops on the element's own END_TAG. The holders are
 * shared with the caller and written in place, so results come back only through them. create
 * binds a fresh copy to a scope, and invoke runs it at once without suspending.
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
import com.selvevik.sms.messages.text.messaging.chat.text.StringUtils;
import com.selvevik.sms.messages.text.messaging.chat.text.StringUtils2;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class MediaFileParser extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ObjectRef $apiFramework;
    public final ObjectRef $bitrate;
    public final ObjectRef $codec;
    public final ObjectRef $delivery;
    public final ObjectRef $height;
    public final ObjectRef $maxBitrate;
    public final ObjectRef $mediaId;
    public final ObjectRef $minBitrate;
    public final ObjectRef $scalable;
    public final ObjectRef $text;
    public final ObjectRef $type;
    public final ObjectRef $width;
    public final XmlPullParser parser;
    /**
     * Holds the CoroutineScope given to create; invokeSuspend casts it back to check cancellation.
     */
    public Object completion;

    /**
     * Holders are assigned by position: mediaId, delivery, type, width, height, codec, bitrate,
     * minBitrate, maxBitrate, scalable, apiFramework, text, so callers and create must keep
     * exactly this order.
     */
    public MediaFileParser(XmlPullParser xmlPullParser, Continuation continuation2, ObjectRef objectRef, ObjectRef objectRef2, ObjectRef objectRef3, ObjectRef objectRef4, ObjectRef objectRef5, ObjectRef objectRef6, ObjectRef objectRef7, ObjectRef objectRef8, ObjectRef objectRef9, ObjectRef objectRef10, ObjectRef objectRef11, ObjectRef objectRef12) {
        super(2, continuation2);
        this.parser = xmlPullParser;
        this.$mediaId = objectRef;
        this.$delivery = objectRef2;
        this.$type = objectRef3;
        this.$width = objectRef4;
        this.$height = objectRef5;
        this.$codec = objectRef6;
        this.$bitrate = objectRef7;
        this.$minBitrate = objectRef8;
        this.$maxBitrate = objectRef9;
        this.$scalable = objectRef10;
        this.$apiFramework = objectRef11;
        this.$text = objectRef12;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        // Passes the same parser and holder objects, so every instance made from this one writes
        // into the caller's holders.
        MediaFileParser mediaFileParser = new MediaFileParser(this.parser, continuation2, this.$mediaId, this.$delivery, this.$type, this.$width, this.$height, this.$codec, this.$bitrate, this.$minBitrate, this.$maxBitrate, this.$scalable, this.$apiFramework, this.$text);
        mediaFileParser.completion = obj;
        return mediaFileParser;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation2) {
        // Builds a fresh instance for this scope and runs its body directly with Unit as the
        // resumed value.
        return ((MediaFileParser) create(coroutineScope, continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            CoroutineScope coroutineScope = (CoroutineScope) this.completion;
            // Throws CancellationException before the parser moves at all if the scope is already
            // cancelled.
            CoroutineScopeKt.ensureActive(coroutineScope);
            XmlPullParser event = this.parser;
            // A parser still at START_DOCUMENT is moved to its first tag; nextTag throws if
            // anything but whitespace comes first.
            if (VastParsing.isStartDocument(event)) {
                event.nextTag();
            }
            // An empty document returns at once, leaving every holder untouched.
            if (VastParsing.isEndDocument(event)) {
                return Unit.INSTANCE;
            }
            // Any other position, such as text or an END_TAG, is rejected so the depth baseline
            // below is always taken from a start tag.
            if (!VastParsing.isStartTag(event)) {
                throw new XmlPullParserException("iterateCurrentTagEvents call is allowed only for START_TAG event");
            }
            // Walk the events of the current tag until the parser leaves it
            int depth = event.getDepth();
            // The element's own START_TAG, direct text and END_TAG share the baseline depth, while
            // a child's events sit at least one level deeper.
            while (event.getDepth() >= depth) {
                int relativeDepth = event.getDepth() - depth;
                // Events inside child elements, at any deeper level, write nothing and are only
                // stepped past by event.next().
                if (relativeDepth != 0) {
                    if (relativeDepth == 1) {
                        VastParsing.isStartTag(event);
                    }
                } else if (VastParsing.isStartTag(event)) {
                    // Attributes are read only on the baseline START_TAG, which is the first event
                    // of the walk, so this block runs once per call.
                    this.$mediaId.element = VastParsing.attributeOrNull(event, "id");
                    // $delivery gets a Boolean, not the string: true only when delivery equals
                    // "progressive" exactly, false when it differs or is absent.
                    this.$delivery.element = Intrinsics.areEqual(VastParsing.attributeOrNull(event, "delivery"), "progressive");
                    this.$type.element = VastParsing.attributeOrNull(event, "type");
                    ObjectRef objectRef = this.$width;
                    String strAttributeOrNull = VastParsing.attributeOrNull(event, "width");
                    // For example width="640" goes through StringUtils.parseIntOrNull, while a
                    // missing width stores null without calling it; height and the three bitrate
                    // fields follow the same rule.
                    objectRef.element = strAttributeOrNull != null ? StringUtils.parseIntOrNull(strAttributeOrNull) : null;
                    ObjectRef objectRef2 = this.$height;
                    String strAttributeOrNull2 = VastParsing.attributeOrNull(event, "height");
                    objectRef2.element = strAttributeOrNull2 != null ? StringUtils.parseIntOrNull(strAttributeOrNull2) : null;
                    this.$codec.element = VastParsing.attributeOrNull(event, "codec");
                    ObjectRef objectRef3 = this.$bitrate;
                    String strAttributeOrNull3 = VastParsing.attributeOrNull(event, "bitrate");
                    objectRef3.element = strAttributeOrNull3 != null ? StringUtils.parseIntOrNull(strAttributeOrNull3) : null;
                    ObjectRef objectRef4 = this.$minBitrate;
                    String strAttributeOrNull4 = VastParsing.attributeOrNull(event, "minBitrate");
                    objectRef4.element = strAttributeOrNull4 != null ? StringUtils.parseIntOrNull(strAttributeOrNull4) : null;
                    ObjectRef objectRef5 = this.$maxBitrate;
                    String strAttributeOrNull5 = VastParsing.attributeOrNull(event, "maxBitrate");
                    objectRef5.element = strAttributeOrNull5 != null ? StringUtils.parseIntOrNull(strAttributeOrNull5) : null;
                    ObjectRef objectRef6 = this.$scalable;
                    String strAttributeOrNull6 = VastParsing.attributeOrNull(event, "scalable");
                    // Boolean.parseBoolean ignores case, so scalable="TRUE" stores true and
                    // scalable="yes" stores false; a missing attribute stores null.
                    objectRef6.element = strAttributeOrNull6 != null ? Boolean.valueOf(Boolean.parseBoolean(strAttributeOrNull6)) : null;
                    this.$apiFramework.element = VastParsing.attributeOrNull(event, "apiFramework");
                } else {
                    String currentText;
                    // Only non-blank text directly inside the element is kept, trimmed; if several
                    // such text events occur, for instance around a child, the last one wins.
                    if (VastParsing.isText(event) && (currentText = event.getText()) != null && !StringUtils2.isBlankText(currentText)) {
                        ObjectRef objectRef7 = this.$text;
                        String text = event.getText();
                        Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                        objectRef7.element = StringUtils2.trim(text).toString();
                    } else if (VastParsing.isEndTag(event)) {
                        // The baseline END_TAG ends the walk with the parser left on it, not past
                        // it, so advancing further is up to the caller.
                        return Unit.INSTANCE;
                    }
                }
                // next() rather than nextTag() is used so text events are seen; it may throw
                // XmlPullParserException or IOException.
                event.next();
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked parser exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as-is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
