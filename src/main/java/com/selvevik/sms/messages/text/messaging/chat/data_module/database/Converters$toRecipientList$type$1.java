package com.selvevik.sms.messages.text.messaging.chat.data_module.database;

import com.google.gson.reflect.TypeToken;
import com.selvevik.sms.messages.text.messaging.chat.model.Recipient;

import java.util.ArrayList;

/**
 * Subclassing keeps the ArrayList<Recipient> type at runtime for Gson.
 */
public final class Converters$toRecipientList$type$1 extends TypeToken<ArrayList<Recipient>> { }
