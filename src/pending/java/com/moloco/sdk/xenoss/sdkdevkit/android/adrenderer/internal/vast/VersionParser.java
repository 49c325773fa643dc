/*
 * Reads one XML element from a pull parser as a coroutine body. The version attribute of its start
 * tag goes into one shared reference, and its trimmed direct text goes into another. create makes
 * a new instance over the same parser and references and stores the coroutine scope. invoke runs
 * invokeSuspend once, which steps through parser events from the start tag to the matching end tag
 * and never suspends.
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

public final class VersionParser extends SuspendLambda implements Function2 {
   public final ObjectRef $text;
   public final ObjectRef $version;
   public final XmlPullParser $this_visibleTagContent;
   public Object L$0;

   public VersionParser(XmlPullParser parser, Continuation completion, ObjectRef version, ObjectRef text) {
      super(2, completion);
      this.$this_visibleTagContent = parser;
      this.$version = version;
      this.$text = text;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      ObjectRef version = this.$version;
      ObjectRef text = this.$text;
      VersionParser lambda = new VersionParser(this.$this_visibleTagContent, completion, version, text);
      // The stored scope is what invokeSuspend checks for cancellation before touching the parser.
      lambda.L$0 = value;
      return lambda;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((VersionParser)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object value) {
      try {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         ResultKt.throwOnFailure(value);
         // Throws CancellationException if the scope's job has been cancelled, so a cancelled
         // parse reads no further events.
         CoroutineScopeKt.ensureActive((CoroutineScope)this.L$0);
         XmlPullParser parser = this.$this_visibleTagContent;
         // At the start of the document, skips to the first tag so that the root element becomes
         // the current one.
         if (VastParsing.isStartDocument(parser)) {
            parser.nextTag();
         }

         boolean atEnd = VastParsing.isEndDocument(parser);
         Unit unit = Unit.INSTANCE;
         // At the end of the document there is nothing to read, so version and text keep whatever
         // values they already held.
         if (atEnd) {
            return unit;
         }
         // Precondition: the parser must be on the start tag of the element to read; otherwise
         // this fails before moving.
         if (!VastParsing.isStartTag(parser)) {
            throw new XmlPullParserException("iterateCurrentTagEvents call is allowed only for START_TAG event");
         }

         // Reads the "version" attribute and the trimmed text of the current tag, stopping at its end tag.
         int depth = parser.getDepth();
         // The loop runs while the parser stays at or below the element's own level. Only events
         // at exactly that level, meaning its start tag, direct text and end tag, are acted on,
         // and anything inside child tags is stepped past.
         while (parser.getDepth() >= depth) {
            int relativeDepth = parser.getDepth() - depth;
            if (relativeDepth != 0) {
               if (relativeDepth == 1) {
                  VastParsing.isStartTag(parser);
               }
            } else if (VastParsing.isStartTag(parser)) {
               // Stores whatever attributeOrNull returns, so a start tag without a version
               // attribute still overwrites the reference.
               String version = VastParsing.attributeOrNull(parser, "version");
               this.$version.element = version;
            } else {
               String text;
               // Blank text is ignored. If several non-blank pieces surround child tags, the last
               // one read is kept. Example: <Tag version="2">  x  </Tag> yields version "2" and
               // text "x".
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
         // Failures from the parser or from the cancellation check propagate to the caller as they
         // were thrown.
         throw sneakyThrow(throwable);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
