/*
 * Gson type token over Object, for JSON with no fixed target class.
 */
package com.selvevik.sms.messages.text.messaging.chat.utilsMsg;

import com.google.gson.reflect.TypeToken;

public final class App_commonMsgKt$fromJson$1 extends TypeToken<Object> {
}
