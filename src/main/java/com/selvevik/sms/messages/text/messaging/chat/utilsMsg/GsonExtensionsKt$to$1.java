/*
 * Raw Gson type token with no type argument, so it carries no specific target type.
 */
package com.selvevik.sms.messages.text.messaging.chat.utilsMsg;

import com.google.gson.reflect.TypeToken;

public final class GsonExtensionsKt$to$1 extends TypeToken {
}
