/*
 * Holds the generic type ApiBaseUrlsConfig as a Gson type token, so the JSON can be read into that
 * type.
 */
package com.selvevik.sms.messages.text.messaging.chat.utilsMsg;

import com.google.gson.reflect.TypeToken;
import com.selvevik.sms.messages.text.messaging.chat.model.ApiBaseUrlsConfig;

public final class App_commonMsgKt$fetchDataFromRcInForApiBackground$type$1 extends TypeToken<ApiBaseUrlsConfig> {
}
