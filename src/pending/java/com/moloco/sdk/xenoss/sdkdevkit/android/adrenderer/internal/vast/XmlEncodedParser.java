/*
 * Reads one XML element from a pull parser as a coroutine body. The xmlEncoded attribute of its
 * start tag, converted to a Boolean, goes into one shared reference, and its trimmed direct text
 * goes into another. create wraps the same parser and references in a fresh instance and stores
 * the coroutine scope. invoke runs invokeSuspend once, which walks events from the element's start
 * tag to its matching end tag without suspending.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import com.selvevik.sms.messages.text.messaging.chat.notification2.NotificationChannelUtils;
import com.selvevik.sms.messages.text.messaging.chat.text.StringUtils2;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class XmlEncodedParser extends SuspendLambda implements Function2 {
   public final ObjectRef $text;
   public final ObjectRef $xmlEncoded;
   public final XmlPullParser $this_visibleTagContent;
   public Object L$0;

   public XmlEncodedParser(XmlPullParser parser, Continuation completion, ObjectRef xmlEncoded, ObjectRef text) {
      super(2, completion);
      this.$this_visibleTagContent = parser;
      this.$xmlEncoded = xmlEncoded;
      this.$text = text;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      ObjectRef xmlEncoded = this.$xmlEncoded;
      ObjectRef text = this.$text;
      XmlEncodedParser lambda = new XmlEncodedParser(this.$this_visibleTagContent, completion, xmlEncoded, text);
      // The scope given as value is kept here so invokeSuspend can check it for cancellation.
      lambda.L$0 = value;
      return lambda;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((XmlEncodedParser)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object value) {
      try {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         ResultKt.throwOnFailure(value);
         // Throws CancellationException when the scope's job is cancelled, before any parser event
         // is consumed.
         CoroutineScopeKt.ensureActive((CoroutineScope)this.L$0);
         XmlPullParser parser = this.$this_visibleTagContent;
         // At the start of the document, moves to the first tag so that the root element is read.
         if (VastParsing.isStartDocument(parser)) {
            parser.nextTag();
         }

         boolean atEnd = VastParsing.isEndDocument(parser);
         Unit unit = Unit.INSTANCE;
         // An empty or exhausted document returns straight away, leaving both references as they
         // were.
         if (atEnd) {
            return unit;
         }
         // Precondition: the parser must sit on the element's start tag; any other event fails
         // here without advancing.
         if (!VastParsing.isStartTag(parser)) {
            throw new XmlPullParserException("iterateCurrentTagEvents call is allowed only for START_TAG event");
         }

         // Reads the "xmlEncoded" attribute and the trimmed text of the current tag, stopping at its end tag.
         int depth = parser.getDepth();
         // Depth is measured from the element's own level. Its start tag, direct text and end tag
         // share that level, and events nested inside child tags are deeper and are skipped.
         while (parser.getDepth() >= depth) {
            int relativeDepth = parser.getDepth() - depth;
            if (relativeDepth != 0) {
               if (relativeDepth == 1) {
                  VastParsing.isStartTag(parser);
               }
            } else if (VastParsing.isStartTag(parser)) {
               String attribute = VastParsing.attributeOrNull(parser, "xmlEncoded");
               // A missing attribute gives null. Otherwise Boolean.parseBoolean yields true only
               // for "true" in any letter case. Example: "TRUE" gives true, while "1" or "yes"
               // gives false.
               Boolean xmlEncoded = attribute != null ? Boolean.valueOf(Boolean.parseBoolean(attribute)) : null;
               this.$xmlEncoded.element = xmlEncoded;
            } else {
               String text;
               // Whitespace-only text is skipped, and later non-blank pieces overwrite earlier
               // ones. Example: <Tag xmlEncoded="true">  a&lt;b  </Tag> gives true and "a<b",
               // because the parser has already resolved the entity.
               if (VastParsing.isText(parser) && (text = parser.getText()) != null && !StringUtils2.isBlankText(text)) {
                  String rawText = parser.getText();
                  String trimmed = StringUtils2.trimText(rawText).toString();
                  this.$text.element = trimmed;
               } else if (VastParsing.isEndTag(parser)) {
                  return unit;
               }
            }
            parser.next();
         }
         return unit;
      } catch (Throwable throwable) {
         // Parser errors and cancellation reach the caller as the original exception, not wrapped
         // in another one.
         throw sneakyThrow(throwable);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
