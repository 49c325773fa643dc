/*
 * Holds the generic type SamsungHintIntervalManager as a Gson type token, so JSON can be read into
 * that type.
 */
package com.selvevik.sms.messages.text.messaging.chat.utilsMsg;

import com.google.gson.reflect.TypeToken;
import com.selvevik.sms.messages.text.messaging.chat.model.SamsungHintIntervalManager;

public final class App_commonMsgKt$fetchDataFromRcInForSamsungHintBackground$type$1
        extends TypeToken<SamsungHintIntervalManager> {
}
