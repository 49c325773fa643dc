/*
 * Keeps one shared Gson instance for turning objects into JSON and back. toJson and toAny use it
 * directly. The generic to always throws when called from Java, so callers here must pass an
 * explicit class to toAny.
 */
package com.selvevik.sms.messages.text.messaging.chat.utilsMsg;

import androidx.annotation.Keep;

import com.google.gson.Gson;

import org.jetbrains.annotations.NotNull;

public final class GsonExtensionsKt {

    @Keep
    @NotNull
    private static final Gson gson = new Gson();

    @NotNull
    public static final Gson getGson() {
        return gson;
    }

    @Keep
    public static final <T> String toJson(T obj) {
        String strJson = gson.toJson(obj);
        return strJson;
    }

    // In Kotlin this function is inline with a reified type; called directly it always fails.
    @Keep
    public static final <T> T to(String string) {
        throw new UnsupportedOperationException("to() has a reified type parameter and can only be inlined");
    }

    @Keep
    public static final <T> T toAny(String string, Class<T> cls) {
        // Malformed JSON makes Gson throw JsonSyntaxException, and this call does not catch it.
        return gson.fromJson(string, cls);
    }
}
