/*
 * Turns model objects and lists into JSON strings and back with Gson, for values kept as text.
 * Each call creates its own Gson instance, so calls share no state. The methods differ in how they
 * treat bad input. jsonToMessage, parseContact, jsonToRecipients and jsonToNumbers catch parse
 * failures and return null or an empty list, and the last three also record a crash key.
 * jsonToList, jsonToRecipientIds and jsonToMmsParts let Gson exceptions and null results reach the
 * caller.
 */
package com.selvevik.sms.messages.text.messaging.chat.dao;

import com.google.gson.Gson;
import com.selvevik.sms.messages.text.messaging.chat.data_module.database.Converters$jsonToNumbers$type$1;
import com.selvevik.sms.messages.text.messaging.chat.data_module.database.Converters$toList$type$1;
import com.selvevik.sms.messages.text.messaging.chat.data_module.database.Converters$toRecipientIdList$type$1;
import com.selvevik.sms.messages.text.messaging.chat.data_module.database.Converters$toRecipientList$type$1;
import com.selvevik.sms.messages.text.messaging.chat.model.Contact;
import com.selvevik.sms.messages.text.messaging.chat.model.Message;
import com.selvevik.sms.messages.text.messaging.chat.model.MmsPart;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class Converters {
    /**
     * A null or empty string returns null without parsing; malformed JSON prints the stack trace
     * and also returns null.
     */
    public static Message jsonToMessage(String string) {
        Message message = null;
        if (string != null) {
            if (string.length() == 0) {
                return message;
            }
            try {
                Gson gson = new Gson();
                message = gson.fromJson(string, Message.class);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        return message;
    }

    public static Contact parseContact(String string) {
        Contact contact = null;
        // The argument must not be null, because length() is called before the try and a null
        // string throws NullPointerException to the caller. An empty string returns null.
        if (string.length() == 0) {
            return null;
        }
        try {
            Gson gson = new Gson();
            contact = gson.fromJson(string, Contact.class);
        }
        catch (Exception exception) {
            exception.printStackTrace();
            // The key value joins the exception text and the raw input with an underscore, and the
            // method then returns null.
            AppUtils.setCrashlyticsKey("json_to_contact",exception+"_"+string);
        }

        return contact;
    }

    public static String listToJson(List list) {
        Intrinsics.checkNotNullParameter(list, "list");
        String string = new Gson().toJson((Object)list);
        Intrinsics.checkNotNullExpressionValue(string, "toJson(...)");
        return string;
    }

    public static List jsonToList(String string) {
        Intrinsics.checkNotNullParameter(string, "value");
        // Parse errors are not caught here and reach the caller; a null parse result fails the
        // Kotlin null check on the next line.
        Object v = new Gson().fromJson(string, new Converters$toList$type$1().getType());
        Intrinsics.checkNotNullExpressionValue(v, "fromJson(...)");
        return (List)v;
    }

    public static ArrayList jsonToRecipientIds(String string) {
        Intrinsics.checkNotNullParameter(string, "recipientsIdString");
        Type t = new Converters$toRecipientIdList$type$1().getType();
        Object v = new Gson().fromJson(string, t);
        Intrinsics.checkNotNullExpressionValue(v, "fromJson(...)");
        return (ArrayList)v;
    }

    public static ArrayList jsonToRecipients(String string) {
        Intrinsics.checkNotNullParameter(string, "recipientString");
        Type t = new Converters$toRecipientList$type$1().getType();
        ArrayList arrayList;
        try {
            Object v = new Gson().fromJson(string, t);
            // A null parse result fails this check inside the try, so it is caught like a parse
            // error and yields an empty list.
            Intrinsics.checkNotNull(v);
            arrayList = (ArrayList)v;
        } catch (Exception exception) {
            exception.printStackTrace();
            // Unlike parseContact, this key records the target type rather than the input string.
            AppUtils.setCrashlyticsKey("json_to_recipient",exception+"_"+t);
            arrayList = new ArrayList();
        }
        return arrayList;
    }

    public static String mmsPartsToJson(List list) {
        Intrinsics.checkNotNullParameter(list, "mmsPart");
        String string = new Gson().toJson((Object)list);
        Intrinsics.checkNotNullExpressionValue(string, "toJson(...)");
        return string;
    }

    public static List jsonToMmsParts(String string) {
        Intrinsics.checkNotNullParameter(string, "value");
        // Parsing into an MmsPart array needs no helper type object; the array is then wrapped as
        // a List.
        Object v = new Gson().fromJson(string, MmsPart[].class);
        Intrinsics.checkNotNullExpressionValue(v, "fromJson(...)");
        return kotlin.collections.ArraysKt.toList((Object[]) v);
    }

    public static String messageToJson(Message message) {

        // A null message, or a null result from toJson, yields an empty string instead of JSON.
        if(message!=null)
        {
            String json = new Gson().toJson(message);
            if(json!=null)
            {
                return json;
            }
        }
        return "";
    }

    public static String recipientsToJson(ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "recipientList");
        String string = new Gson().toJson((Object)arrayList);
        Intrinsics.checkNotNullExpressionValue(string, "toJson(...)");
        return string;
    }

    public static ArrayList jsonToNumbers(String string) {
        Intrinsics.checkNotNullParameter(string, "value");
        Type type = new Converters$jsonToNumbers$type$1().getType();

        ArrayList arrayList;
        try {
            // An empty string skips Gson entirely and gives a new empty list.
            if(string.length() > 0) {
                Object v = new Gson().fromJson(string, type);
                Intrinsics.checkNotNull(v);
                arrayList = (ArrayList)v;
            }
            else
            {
                arrayList = new ArrayList();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            AppUtils.setCrashlyticsKey("json_to_number",exception+"_"+type);
            arrayList = new ArrayList();
        }
        return arrayList;
    }

    public static String recipientIdsToJson(ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "recipientsIds");
        String string = new Gson().toJson((Object)arrayList);
        Intrinsics.checkNotNullExpressionValue(string, "toJson(...)");
        return string;
    }
}
