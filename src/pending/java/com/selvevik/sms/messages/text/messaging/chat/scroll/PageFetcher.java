/*
 * An Argument that can also fetch a page as a suspending call on the caller's frame.
 */
package com.selvevik.sms.messages.text.messaging.chat.scroll;

import com.selvevik.sms.messages.text.messaging.chat.common.Argument;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface PageFetcher extends Argument {
   Object fetchPage(ContinuationImpl continuation);
}
