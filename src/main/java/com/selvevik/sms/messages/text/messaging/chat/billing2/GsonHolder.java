/*
 * Holds one shared Gson instance, created when the class loads and handed out by getGson.
 */
package com.selvevik.sms.messages.text.messaging.chat.billing2;

import com.google.gson.Gson;

import org.jetbrains.annotations.NotNull;

public abstract class GsonHolder {
@NotNull
private static final Gson gson = new Gson();

public static final Gson getGson() {
return gson;
}
}
