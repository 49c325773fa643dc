/*
 * Static helpers that turn stored values into objects and back: a JSON array string into a List
 * via Gson, and a Bitmap to PNG bytes and back.
 */
package com.selvevik.sms.messages.text.messaging.chat.database;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.gson.Gson;
import com.selrabex.systemlauncher.databases.Converters$toStringList$listType$1;
import kotlin.jvm.internal.Intrinsics;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Type;
import java.util.List;

public final class TypeConverters {
    public static List jsonToStringList(String str) {
        // Gson needs the generic list type from this helper to build a List of the element type
        // instead of an untyped result.
        Type type = new Converters$toStringList$listType$1().getType();
        return (List) new Gson().fromJson(str, type);
    }

    public static byte[] bitmapToBytes(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // A null bitmap skips compress, so the result is an empty array, never null; feeding that
        // array back to bytesToBitmap goes to decodeByteArray, not the null branch.
        if (bitmap != null) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        Intrinsics.checkNotNullExpressionValue(byteArray, "toByteArray(...)");
        return byteArray;
    }

    public static Bitmap bytesToBitmap(byte[] bArr) {
        // Only a null array short-circuits; any non-null array, including an empty one, is handed
        // to BitmapFactory.
        if (bArr == null) {
            return null;
        }
        return BitmapFactory.decodeByteArray(bArr, 0, bArr.length);
    }
}
