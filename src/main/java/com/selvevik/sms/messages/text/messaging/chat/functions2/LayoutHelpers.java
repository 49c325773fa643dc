/*
 * Static helpers that bundle short, fixed call sequences: Kotlin null checks around window insets
 * and lowercasing, string building in a set order, filling maps, lists and bundles, and handing
 * built values to SDK types. The class keeps no state, so any method can be called alone and in
 * any order. Methods that take a StringBuilder append to the caller's builder and, where they
 * return a String, return its whole contents, including anything appended before the call.
 */
package com.selvevik.sms.messages.text.messaging.chat.functions2;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.RelativeLayout;

import com.applovin.impl.sdk.o;
import com.applovin.impl.sdk.utils.JsonUtils;
import com.applovin.impl.v4;
import com.applovin.mediation.MaxAdListener;
import com.applovin.shadow.okio.Path;
import com.bytedance.sdk.component.adexpress.dynamic.mml.jpc;
import com.bytedance.sdk.openadsdk.yt.ud.qdl;
import androidx.core.graphics.Insets;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.ResultKt;
import androidx.core.view.WindowInsetsCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class LayoutHelpers {
    /**
     * Fails through Kotlin's checkNotNullParameter when view is null, with viewName as the
     * parameter name in the message, then reads the insets for the given type mask and null-checks
     * them with insetsName as the expression label.
     */
    public static Insets getInsetsChecked(
        View view,
        String viewName,
        WindowInsetsCompat windowInsets,
        int windowInsetsType,
        String insetsName
    ) {
        Intrinsics.checkNotNullParameter(view, viewName);
        Insets insets = windowInsets.getInsets(windowInsetsType);
        Intrinsics.checkNotNullExpressionValue(insets, insetsName);
        return insets;
    }

    /**
     * Creates a qdl and passes the JSON text to its ud method before returning it, so callers
     * receive an instance that has already been given the text.
     */
    public static qdl createJsonObjectWrapper(String json) {
        qdl wrapper = new qdl();
        wrapper.ud(json);
        return wrapper;
    }

    public static Bundle createBundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static StringBuilder newStringBuilder(String source) {
        return new StringBuilder().append(source);
    }

    /**
     * The source text comes first and the path is appended after it through its string form.
     */
    public static String concatPath(Path path, String source) {
        return new StringBuilder(source).append(path).toString();
    }

    public static String appendExceptionMessage(Exception exception, StringBuilder builder) {
        builder.append(exception.getMessage());
        return builder.toString();
    }

    /**
     * Produces the number's runtime class name followed by prefix, so a prefix of "#" and an
     * Integer give "java.lang.Integer#".
     */
    public static String formatNumberClassName(String prefix, Number number) {
        return number.getClass().getName().concat(prefix);
    }

    public static String concatFive(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e).toString();
    }

    public static String appendFour(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        return builder.toString();
    }

    /**
     * Appends the suffix before the int, so a builder holding "n=" with suffix "x" and value 3
     * ends as "n=x3".
     */
    public static String appendIntAndString(StringBuilder builder, int value, String suffix) {
        builder.append(suffix);
        builder.append(value);
        return builder.toString();
    }

    public static String appendThrowableMessage(Throwable throwable, StringBuilder builder) {
        builder.append(throwable.getMessage());
        return builder.toString();
    }

    /**
     * Only null-checks locale; the conversion itself uses lowerCaseLocale, which may be a
     * different locale.
     */
    public static String lowercase(
        Locale locale,
        String localeName,
        String source,
        Locale lowerCaseLocale,
        String resultName
    ) {
        Intrinsics.checkNotNullExpressionValue(locale, localeName);
        String lower = source.toLowerCase(lowerCaseLocale);
        Intrinsics.checkNotNullExpressionValue(lower, resultName);
        return lower;
    }

    /**
     * Each call of the wrapper is synchronized, but iterating the list still requires the caller
     * to synchronize on the returned list.
     */
    public static List newSynchronizedList() {
        return Collections.synchronizedList(new ArrayList<>());
    }

    /**
     * Passes the object, the name and a new empty JSONArray to JsonUtils.getJSONArray and returns
     * whatever that call returns.
     */
    public static JSONArray getJsonArray(String name, JSONObject object) {
        return JsonUtils.getJSONArray(object, name, new JSONArray());
    }

    /**
     * Both ints are boxed to Integer; if firstKey equals secondKey, the second value overwrites
     * the first.
     */
    public static void putIntPair(int firstValue, HashMap map, String firstKey, int secondValue, String secondKey) {
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
    }

    public static void addStringPair(String first, String second, ArrayList pairs) {
        pairs.add(new Pair(first, second));
    }

    /**
     * Concatenates prefix then value and passes the result under key to the a method of values.
     */
    public static void putConcatenated(String prefix, String value, o values, String key) {
        values.a(key, new StringBuilder(prefix).append(value).toString());
    }

    /**
     * The listener is appended through its string form, and the builder keeps the appended text
     * after the call.
     */
    public static void putAppendedListener(StringBuilder builder, MaxAdListener value, o values, String key) {
        builder.append(value);
        values.a(key, builder.toString());
    }

    public static void appendStringLongString(StringBuilder builder, String a, long b, String c) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
    }

    public static void addFourStrings(ArrayList values, String first, String second, String third, String fourth) {
        values.add(first);
        values.add(second);
        values.add(third);
        values.add(fourth);
    }

    public static void putAppended(StringBuilder builder, String prefix, o values, String key) {
        builder.append(prefix);
        values.a(key, builder.toString());
    }

    public static void putIntegerPair(HashMap map, String key, Integer value, int secondValue, String secondKey) {
        map.put(key, value);
        map.put(secondKey, secondValue);
    }

    public static void putIntPairFirst(int firstValue, HashMap map, String firstKey, int secondValue, String secondKey) {
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
    }

    /**
     * TextUtils.equals treats two nulls as equal, so a null text from ud() matches a null expected
     * value.
     */
    public static boolean textEquals(jpc webView, String expected) {
        return TextUtils.equals(webView.to().ud(), expected);
    }

    public static String appendLongAndString(long value, String prefix, StringBuilder builder) {
        builder.append(prefix);
        builder.append(value);
        return builder.toString();
    }

    /**
     * Kotlin's throwOnFailure rethrows the exception held by a failed Result; otherwise a new,
     * empty ObjectRef is returned and result is discarded.
     */
    public static ObjectRef createCheckedObject(Object result) {
        ResultKt.throwOnFailure(result);
        return new ObjectRef();
    }

    /**
     * For example, 3 with "px" gives "3px".
     */
    public static String concatIntString(int value, String suffix) {
        return value + suffix;
    }

    /**
     * rule is a RelativeLayout verb that takes no anchor view; width and height may be pixel sizes
     * or the LayoutParams MATCH_PARENT and WRAP_CONTENT constants.
     */
    public static RelativeLayout.LayoutParams createLayoutParams(int width, int height, int rule) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
        layoutParams.addRule(rule);
        return layoutParams;
    }

    /**
     * An offset of 1 returns the last element, so for five elements it reads index 4; an offset of
     * 0 or one larger than the size is out of range.
     */
    public static Object getFromEnd(int offsetFromEnd, List values) {
        return values.get(values.size() - offsetFromEnd);
    }

    /**
     * Converts the duration to milliseconds before passing it, so 2 with TimeUnit.SECONDS passes
     * 2000L together with value to v4.a.
     */
    public static v4 createTimedValue(String value, long durationValue, TimeUnit unit) {
        return v4.a(value, Long.valueOf(unit.toMillis(durationValue)));
    }
}
