/*
 * Static helpers, each wrapping one short library call sequence: forwarding a value along with
 * `c.m().d()`, joining strings into messages for several library loggers, reporting an error,
 * fetching a setting, building a report, reading a binder from a parcel and adding to a size. The
 * methods share no state among themselves; each works only from its arguments and, for `toPixels`
 * and `settingForApp`, from the object `c.m()` returns.
 */
package com.selvevik.sms.messages.text.messaging.chat.helpers2;

import android.os.Parcel;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzdt;
import com.google.android.gms.internal.ads.zzhvt;
import com.google.android.gms.measurement.internal.zzic;
import com.ironsource.sdk.utils.Logger;
import com.mbridge.msdk.foundation.controller.c;
import com.mbridge.msdk.foundation.same.report.l;
import com.mbridge.msdk.foundation.tools.p0;
import com.mbridge.msdk.foundation.tools.u0;
import com.mbridge.msdk.setting.g;
import com.mbridge.msdk.setting.h;
import com.mbridge.msdk.video.bt.component.a;
import com.selvevik.sms.messages.text.messaging.chat.activityretained.SingletonComponent2;
import com.selvevik.sms.messages.text.messaging.chat.activityretained.SingletonProviderFactory;
import com.selvevik.sms.messages.text.messaging.chat.binding2.ItemTextBinding;
import com.selvevik.sms.messages.text.messaging.chat.fragments.MessengerFragment;
import com.selvevik.sms.messages.text.messaging.chat.matchers.DescriptorMatcher;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.bubbleMsg.MessagesBubbleMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Helpers that R8 outlined into ViewInflater from libraries: Mintegral's, IronSource's and Play
 * services' loggers and settings, the measurement log, kotlinx.serialization's descriptor match and
 * a protobuf size. Nothing in the app calls them, so this piece stays out of the build (README);
 * ViewInflater keeps the app's helpers.
 */
public abstract class ViewInflaterLibraryOutlines {
    /**
     * Passes `f10` with `c.m().d()` to `u0.a` and returns that int as is; nothing here rounds or
     * checks the value.
     */
    public static int toPixels(float f10) {
        return u0.a(c.m().d(), f10);
    }

    public static void logMeasurementMessage(zzic zzicVar, String str) {
        zzicVar.zzaV().zzb().zza(str);
    }

    /**
     * The error goes to `aVar` first, using the throwable's message, which is null when it has
     * none. Only then is a new builder started with `str`, for the caller to append to.
     */
    public static StringBuilder reportErrorAndStartBuilder(Throwable th2, a aVar, Object obj, String str) {
        aVar.a(obj, th2.getMessage());
        return new StringBuilder(str);
    }

    /**
     * `str` and `str2` are joined in that order as the message, and the last argument, `str3`, is
     * the tag given first to `p0.b`. Example: ("a", "b", "T") logs "ab" under "T".
     */
    public static void logConcat(String str, String str2, String str3) {
        p0.b(str3, new StringBuilder(str).append(str2).toString());
    }

    /**
     * Same order rule with three parts: `str4` is the tag. Example: ("a", "b", "c", "T") logs
     * "abc" under "T".
     */
    public static void logInfoConcat(String str, String str2, String str3, String str4) {
        Logger.i(str4, new StringBuilder(str).append(str2).append(str3).toString());
    }

    /**
     * `th2` is appended through `toString`, so its class name and its message both appear in the
     * text.
     */
    public static void logWithThrowable(String str, String str2, Throwable th2) {
        p0.b(str2, new StringBuilder(str).append(th2).toString());
    }

    /**
     * Mutates the caller's builder; a null message appends "null".
     */
    public static void logThrowableMessage(String str, StringBuilder sb2, Throwable th2) {
        sb2.append(th2.getMessage());
        p0.a(str, sb2.toString());
    }

    /**
     * `str` and then `i` are appended to the caller's builder, so `sb2` still holds the added text
     * after the call; `str2` is the tag.
     */
    public static void appendAndLogAds(StringBuilder sb2, String str, int i, String str2) {
        sb2.append(str);
        sb2.append(i);
        zzdt.zzc(str2, sb2.toString());
    }

    /**
     * Both argument checks run first; serialDescriptor2, not serialDescriptor, is the one matched.
     */
    public static boolean checkedMatches(DescriptorMatcher descriptorMatcher, String str, SerialDescriptor serialDescriptor, String str2, SerialDescriptor serialDescriptor2) {
        Intrinsics.checkNotNullParameter(descriptorMatcher, str);
        Intrinsics.checkNotNullParameter(serialDescriptor, str2);
        return descriptorMatcher.matches(serialDescriptor2);
    }

    public static void logMeasurementNote(zzic zzicVar, String str) {
        zzicVar.zzaV().zze().zza(str);
    }

    public static void logPlainConcat(String str, String str2, String str3) {
        p0.a(str3, new StringBuilder(str).append(str2).toString());
    }

    /**
     * The order is reversed here: `str2` comes first and `str` is appended, and a null `str`
     * becomes "null" through `String.valueOf`. Example: ("x", "id=", "T") logs "id=x" under "T".
     */
    public static void logAdsSuffixed(String str, String str2, String str3) {
        zzdt.zzc(str3, str2.concat(String.valueOf(str)));
    }

    public static g settingForApp(h hVar) {
        return hVar.d(c.m().b());
    }

    /**
     * Builds a new report on every call; nothing is cached between calls.
     */
    public static l buildReport(String str) {
        return new l.b(str).a();
    }

    /**
     * The parcel is recycled here, so callers must not touch it afterwards.
     */
    public static IObjectWrapper readObjectWrapper(Parcel parcel) {
        // The binder is read before `recycle`, because a recycled parcel must not be read.
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return asInterface;
    }

    /**
     * This is plain int addition, so very large parts wrap around instead of failing.
     */
    public static int sizePlus(int i, int i2, int i3) {
        return zzhvt.zzA(i) + i2 + i3;
    }

}
