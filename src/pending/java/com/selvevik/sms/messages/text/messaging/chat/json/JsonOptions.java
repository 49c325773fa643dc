/*
 * Prepares a set of candidate strings in their JSON-encoded byte form. of escapes and quotes each
 * string into one shared Buffer, drops the opening quote byte with readByte, reads the following
 * bytes as a ByteString and hands them all to buildTrie. A clone of the input array is kept
 * alongside, so later changes to the caller's array don't alter it.
 */
package com.selvevik.sms.messages.text.messaging.chat.json;

import com.selvevik.sms.messages.text.messaging.chat.buffer.Buffer;
import com.selvevik.sms.messages.text.messaging.chat.buffer.ByteString;
import com.selvevik.sms.messages.text.messaging.chat.buffer.ByteStringTrie;
import com.selvevik.sms.messages.text.messaging.chat.FetchWallpapersKt;

import java.io.IOException;

public final class JsonOptions {
    public final String[] strings;
    public final ByteStringTrie trie;

    public JsonOptions(String[] strArr, ByteStringTrie byteStringTrie) {
        this.strings = strArr;
        this.trie = byteStringTrie;
    }

    public static JsonOptions of(String... strArr) {
        try {
            // Keeps the IOException catch below legal; the buffer calls declare none.
            if (false) {
                throw (IOException) null;
            }
            ByteString[] byteStrings = new ByteString[strArr.length];
            Buffer buffer = new Buffer();
            for (int i = 0; i < strArr.length; i++) {
                JsonReader.writeJsonString(buffer, strArr[i]);
                // For "id" the buffer holds id wrapped in both quotes; dropping the first leaves
                // id followed by the closing quote.
                buffer.readByte();
                byteStrings[i] = buffer.readByteString();
            }
            return new JsonOptions((String[]) strArr.clone(), FetchWallpapersKt.buildTrie(byteStrings));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
