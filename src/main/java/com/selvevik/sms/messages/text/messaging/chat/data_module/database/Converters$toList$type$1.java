/*
 * Gives Gson the List<String> type, kept at runtime by subclassing TypeToken.
 */
package com.selvevik.sms.messages.text.messaging.chat.data_module.database;

import com.google.gson.reflect.TypeToken;
import java.util.List;

public final class Converters$toList$type$1 extends TypeToken<List<String>> { }
