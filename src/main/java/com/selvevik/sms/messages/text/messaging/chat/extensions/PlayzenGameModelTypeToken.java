/*
 * Captures PlayzenGameModel as a concrete generic type so Gson can deserialize into it.
 */
package com.selvevik.sms.messages.text.messaging.chat.extensions;

import com.google.gson.reflect.TypeToken;
import com.selvevik.sms.messages.text.messaging.chat.models.PlayzenGameModel;

public final class PlayzenGameModelTypeToken extends TypeToken<PlayzenGameModel> {
}
