/*
 * Reads one XML element from a pull parser as a coroutine body. The id attribute of the element's
 * start tag goes into one shared reference, and its trimmed direct text goes into another. create
 * builds a fresh instance around the same parser and references and stores the coroutine scope.
 * invoke then runs invokeSuspend once, which walks from the element's start tag to its matching
 * end tag without ever suspending.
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

public final class IdTextElementParser extends SuspendLambda implements Function2 {
   public final ObjectRef $id;
   public final ObjectRef $text;
   public final XmlPullParser $this_visibleTagContent;
   public Object L$0;

   public IdTextElementParser(XmlPullParser parser, Continuation completion, ObjectRef id, ObjectRef text) {
      super(2, completion);
      this.$this_visibleTagContent = parser;
      this.$id = id;
      this.$text = text;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      ObjectRef id = this.$id;
      ObjectRef text = this.$text;
      IdTextElementParser lambda = new IdTextElementParser(this.$this_visibleTagContent, completion, id, text);
      // The scope passed in as value is kept so that invokeSuspend can check it for cancellation.
      lambda.L$0 = value;
      return lambda;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((IdTextElementParser)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object value) {
      try {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         ResultKt.throwOnFailure(value);
         // Throws CancellationException if the scope's job is already cancelled, before any parser
         // event is consumed.
         CoroutineScopeKt.ensureActive((CoroutineScope)this.L$0);
         XmlPullParser parser = this.$this_visibleTagContent;
         // At the start of the document, moves on to the first tag so that the root element is the
         // one read.
         if (VastParsing.isStartDocument(parser)) {
            parser.nextTag();
         }

         boolean atEnd = VastParsing.isEndDocument(parser);
         Unit unit = Unit.INSTANCE;
         // An empty or fully consumed document returns at once and leaves both references
         // untouched.
         if (atEnd) {
            return unit;
         }
         // Precondition: the parser must sit on the start tag of the element to read; any other
         // event fails here without consuming input.
         if (!VastParsing.isStartTag(parser)) {
            throw new XmlPullParserException("iterateCurrentTagEvents call is allowed only for START_TAG event");
         }

         // Reads the "id" attribute and the trimmed text of the current tag, stopping at its end tag.
         int depth = parser.getDepth();
         // The starting depth is the element's own level. Text directly inside the element and its
         // end tag report that same level, while events inside child tags report a greater one and
         // are passed over.
         while (parser.getDepth() >= depth) {
            int relativeDepth = parser.getDepth() - depth;
            if (relativeDepth != 0) {
               if (relativeDepth == 1) {
                  VastParsing.isStartTag(parser);
               }
            } else if (VastParsing.isStartTag(parser)) {
               String id = VastParsing.attributeOrNull(parser, "id");
               this.$id.element = id;
            } else {
               String text;
               // Whitespace-only text is skipped. When non-blank text comes in pieces around child
               // tags, the last piece overwrites the earlier ones. Example: for <Tag id="a">  abc
               // </Tag>, id becomes "a" and text becomes "abc".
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
         // Any failure, such as an XmlPullParserException or an I/O error from next, reaches the
         // caller as the same exception.
         throw sneakyThrow(throwable);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
