/*
 * Static, stateless helpers for Android UI chores: inflating layouts, reading resource strings
 * under Kotlin null checks, showing toasts, building strings, styling spans and logging. Several
 * methods are aliases that forward unchanged to another helper. The StringBuilder helpers append
 * into the caller's builder, so text accumulates across calls.
 */
package com.selvevik.sms.messages.text.messaging.chat.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class UiUtils {

  /**
   * The inflater uses viewGroup's context; when flag is true and viewGroup1 is non-null,
   * LayoutInflater returns viewGroup1 rather than the inflated view.
   */
  public static View inflateView(ViewGroup viewGroup, int i, ViewGroup viewGroup1, boolean flag) {
    return LayoutInflater.from(viewGroup.getContext()).inflate(i, viewGroup1, flag);
  }

  public static View inflate(ViewGroup viewGroup, int i, ViewGroup viewGroup1, boolean flag) {
    return inflateView(viewGroup, i, viewGroup1, flag);
  }

  public static View inflateLayout(ViewGroup viewGroup, int i, ViewGroup viewGroup1, boolean flag) {
    return inflateView(viewGroup, i, viewGroup1, flag);
  }

  /**
   * Example: sumIntsAndLength(2, 3, "abc") gives 2 + 3 + 3 = 8; a null source throws
   * NullPointerException.
   */
  public static int sumIntsAndLength(int first, int second, String source) {
    return first + second + source.length();
  }

  /**
   * Text comes from the first activity's resources, but the toast is shown through context;
   * checkNotNull throws NullPointerException with arg as its message when the lookup gives null.
   */
  public static void showResourceToast(Activity activity, int msgId, String arg, Activity context) {
    String message = activity.getResources().getString(msgId);
    Intrinsics.checkNotNull(message, arg);
    AppUtils.showToast(context, message);
  }

  public static String getCheckedString(Context context, int msgId, String arg) {
    String result = context.getResources().getString(msgId);
    Intrinsics.checkNotNull(result, arg);
    return result;
  }

  public static String getString(Context context, int msgId, String arg) {
    return getCheckedString(context, msgId, arg);
  }

  public static void showStringToast(Activity activity, int msgId, String arg, Activity context) {
    showResourceToast(activity, msgId, arg, context);
  }

  /**
   * Returns the builder's entire contents, not only str, so earlier appends appear in the result.
   */
  public static String appendInterned(StringBuilder builder, String str) {
    builder.append(str.intern());
    return builder.toString();
  }

  public static String appendWithInt(StringBuilder builder, String str1, int number, String str2) {
    builder.append(str1);
    builder.append(number);
    builder.append(str2);
    return builder.toString();
  }

  public static HashMap singletonMap(String key, String value) {
    HashMap<String, String> map = new HashMap<>();
    map.put(key, value);
    return map;
  }

  public static void appendIntPairs(int first, int second, String str1, String str2, StringBuilder builder) {
    builder.append(str1);
    builder.append(first);
    builder.append(str2);
    builder.append(second);
  }

  /**
   * Color.rgb packs the components into an opaque ARGB int, stored under key and replacing any
   * previous value.
   */
  public static void putRgbColor(int r, int g, int b, HashMap target, String key) {
    target.put(key, Color.rgb(r, g, b));
  }

  public static void applyStyleSpan(int style, SpannableStringBuilder builder, int startOffset, int endOffset, int flags) {
    builder.setSpan(new StyleSpan(style), startOffset, endOffset, flags);
  }

  /**
   * Logs at debug level through the ExoPlayer Log wrapper, whereas logError uses android.util.Log
   * directly.
   */
  public static void logFormatted(int value, String prefix, String tag) {
    com.google.android.exoplayer2.util.Log.d(tag, prefix + value);
  }

  public static void appendDouble(StringBuilder builder, String str1, double number, String str2) {
    builder.append(str1);
    builder.append(number);
    builder.append(str2);
  }

  public static void logConcatenated(String prefix, String msg, String tag) {
    com.google.android.exoplayer2.util.Log.d(tag, prefix + msg);
  }

  public static void log(String prefix, String msg, String tag) {
    logConcatenated(prefix, msg, tag);
  }

  public static void logError(String prefix, String msg, String tag) {
    Log.e(tag, prefix + msg);
  }

  public static String appendFormattedPair(int first, int second, String str1, String str2, StringBuilder builder) {
    builder.append(str1);
    builder.append(first);
    builder.append(str2);
    builder.append(second);
    return builder.toString();
  }

  /**
   * Example: wrapIndex(5, 3, 2, 4) gives (5 + 3 - 2) % 4 = 2; Java's % keeps the dividend's sign,
   * so wrapIndex(1, 0, 3, 4) gives -2, and range 0 throws ArithmeticException.
   */
  public static int wrapIndex(int base, int num, int numChoices, int range) {
    return (base + num - numChoices) % range;
  }

  /**
   * Consumes one element from iter; an empty iterator throws NoSuchElementException and a null
   * element throws NullPointerException, and the returned exception is not thrown here.
   */
  public static ClassCastException newClassCastException(Iterator iter) {
    iter.next().getClass();
    return new ClassCastException();
  }

  public static int sumFiveInts(int a, int b, int c, int d, int e) {
    return a + b + c + d + e;
  }
}
