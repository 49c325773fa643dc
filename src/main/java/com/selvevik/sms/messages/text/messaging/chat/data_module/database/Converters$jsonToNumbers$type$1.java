package com.selvevik.sms.messages.text.messaging.chat.data_module.database;

import com.google.gson.reflect.TypeToken;
import com.selvevik.sms.messages.text.messaging.chat.model.PhoneNumber;

import java.util.ArrayList;

/**
 * Subclassing keeps the ArrayList<PhoneNumber> type at runtime for Gson.
 */
public final class Converters$jsonToNumbers$type$1 extends TypeToken<ArrayList<PhoneNumber>> { }
