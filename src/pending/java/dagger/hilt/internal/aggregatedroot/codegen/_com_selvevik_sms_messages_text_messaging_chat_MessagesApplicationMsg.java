/*
 * An empty class whose annotation tells Hilt's aggregating processor that MessagesApplicationMsg
 * is a HiltAndroidApp root. Its components are generated in dagger.hilt.components, with
 * SingletonComponent as the root component.
 */
package dagger.hilt.internal.aggregatedroot.codegen;

import dagger.hilt.android.HiltAndroidApp;
import dagger.hilt.internal.aggregatedroot.AggregatedRoot;

/**
 * The root and originatingRoot entries name the same class here.
 */
@AggregatedRoot(
    root = "com.selvevik.sms.messages.text.messaging.chat.MessagesApplicationMsg",
    originatingRoot = "com.selvevik.sms.messages.text.messaging.chat.MessagesApplicationMsg",
    originatingRootPackage = "com.selvevik.sms.messages.text.messaging.chat",
    originatingRootSimpleNames = "MessagesApplicationMsg",
    rootPackage = "com.selvevik.sms.messages.text.messaging.chat",
    rootSimpleNames = "MessagesApplicationMsg",
    rootAnnotation = HiltAndroidApp.class,
    rootComponentPackage = "dagger.hilt.components",
    rootComponentSimpleNames = "SingletonComponent"
)
public class _com_selvevik_sms_messages_text_messaging_chat_MessagesApplicationMsg {
}
