/*
 * Static helpers that each do one small step through a library call and keep no state, so they can
 * be called in any order. Three add the int a library routine returns for a field number to two
 * given ints. Four build a Firebase encoder FieldDescriptor by attaching one freshly built
 * property. Two write a verbose IronSource log line, and the rest stamp a Bundle, add to a Set, or
 * run a check on a list before reading it.
 */
package com.selvevik.sms.messages.text.messaging.chat.utils;

import android.os.Bundle;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.consent_sdk.zzpv;
import com.google.android.gms.internal.measurement.zzbk;
import com.google.android.gms.internal.measurement.zzh;
import com.google.android.gms.internal.measurement.zzlm;
import com.google.android.gms.internal.mlkit_common.zzbh;
import com.google.android.gms.internal.mlkit_language_id.zzah;
import com.google.android.gms.internal.mlkit_language_id_common.zzai;
import com.google.android.gms.internal.play_billing.zzen;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.ironsource.A5;
import com.ironsource.mediationsdk.logger.IronLog;

import java.util.List;
import java.util.Set;

/**
 * The code that R8 outlined into UiUtils from libraries (Play services' measurement, ML Kit and billing internals,
 * Firebase's protobuf encoders, IronSource's logger). The libraries keep their own copies and nothing in the app
 * calls these, so this piece stays out of the build (README, "Classes that stay out").
 */
public abstract class UiUtilsLibraryOutlines {

  /**
   * Adds zzlm.zzz(fieldNumber) to both ints. If that call returns 1 and the ints are 4 and 10, the
   * result is 15. This is plain int addition, so a total past Integer.MAX_VALUE wraps negative.
   */
  public static int computeTagSize(int fieldNumber, int value1, int value2) {
    return zzlm.zzz(fieldNumber) + value1 + value2;
  }

  /**
   * Overwrites any value already stored under key with the milliseconds read from zzt.zzk().
   */
  public static void putCurrentTime(Bundle bundle, String key) {
    bundle.putLong(key, zzt.zzk().currentTimeMillis());
  }

  /**
   * The Set ignores a value it already holds.
   */
  public static void addIdToSet(A5 request, Set target) {
    target.add(request.b());
  }

  /**
   * The two parts are joined with no separator, and a null part prints as "null".
   */
  public static void logVerbose(String prefix, String msg, IronLog log) {
    log.verbose(prefix + msg);
  }

  /**
   * The caller's builder is changed in place, so the log line also carries whatever text it held
   * before.
   */
  public static void appendAndLogVerbose(StringBuilder builder, String str1, String str2, IronLog log) {
    builder.append(str1);
    builder.append(str2);
    log.verbose(builder.toString());
  }

  public static int computeEnumSize(int fieldNumber, int value1, int value2) {
    return zzen.zzz(fieldNumber) + value1 + value2;
  }

  /**
   * Each call creates its own property object, so built descriptors never share one.
   */
  public static FieldDescriptor withIntField(int fieldCode, FieldDescriptor.Builder builder) {
    zzah zzahVar = new zzah();
    zzahVar.zza(fieldCode);
    return builder.withProperty(zzahVar.zzb()).build();
  }

  public static int computeSizeWithTag(int fieldNumber, int value1, int value2) {
    return zzpv.zzC(fieldNumber) + value1 + value2;
  }

  public static FieldDescriptor withFixedField(int fieldCode, FieldDescriptor.Builder builder) {
    zzai zzaiVar = new zzai();
    zzaiVar.zza(fieldCode);
    return builder.withProperty(zzaiVar.zzb()).build();
  }

  public static FieldDescriptor withBoolField(int fieldCode, FieldDescriptor.Builder builder) {
    zzbh zzbhVar = new zzbh();
    zzbhVar.zza(fieldCode);
    return builder.withProperty(zzbhVar.zzb()).build();
  }

  public static FieldDescriptor withTag(int tagValue, FieldDescriptor.Builder builder) {
    return builder.withProperty(AtProtobuf.builder().tag(tagValue).build()).build();
  }

  /**
   * zzh.zza runs on the descriptor's name, the number and the list before the read. An index out
   * of range then throws IndexOutOfBoundsException from get.
   */
  public static Object getListElement(zzbk fieldDescriptor, int fieldNumber, List list, int index) {
    zzh.zza(fieldDescriptor.name(), fieldNumber, list);
    return list.get(index);
  }
}
