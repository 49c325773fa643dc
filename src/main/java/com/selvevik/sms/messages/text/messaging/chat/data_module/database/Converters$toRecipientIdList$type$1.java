package com.selvevik.sms.messages.text.messaging.chat.data_module.database;

import com.google.gson.reflect.TypeToken;
import java.util.ArrayList;

/**
 * Subclassing keeps the ArrayList<Long> type at runtime for Gson.
 */
public final class Converters$toRecipientIdList$type$1 extends TypeToken<ArrayList<Long>> { }
