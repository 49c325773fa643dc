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

public abstract class ViewInflater {
    /**
     * Integer division truncates before the offset is added, and the result is never below i5: (5,
     * 3, 2, 1, 0) gives 15 / 2 = 7, plus 1 = 8. i3 of zero throws ArithmeticException.
     */
    public static int scaleAndClamp(int i, int i2, int i3, int i4, int i5) {
        return Math.max(i * i2 / i3 + i4, i5);
    }

    public static int addSubtractAdd(int i, int i2, int i3, int i4) {
        return i + i2 - i3 + i4;
    }

    public static int toPixels(float f10) {
        return u0.a(c.m().d(), f10);
    }

    /**
     * The anchor id is the hash of the suffix, e.g. "btn_ok" from index 4 gives "ok".hashCode();
     * an index past the end throws.
     */
    public static void addRuleForSuffix(String str, int i, RelativeLayout.LayoutParams layoutParams, int i2) {
        layoutParams.addRule(i2, str.substring(i).hashCode());
    }

    public static Provider newProvider(SingletonComponent2 singletonComponent2, int i) {
        return DoubleCheck.provider(new SingletonProviderFactory(singletonComponent2, i));
    }

    public static String getCheckedString(MessagesBubbleMsgActivity activity, int i, String str) {
        String string = activity.getResources().getString(i);
        Intrinsics.checkNotNullExpressionValue(string, str);
        return string;
    }

    /**
     * sb2 is copied after str and left unmodified.
     */
    public static String prependToBuilder(StringBuilder sb2, String str) {
        return new StringBuilder(str).append((Object) sb2).toString();
    }

    public static String appendInternedAndBuild(StringBuilder sb2, String str, String str2) {
        sb2.append(str.intern());
        sb2.append(str2);
        return sb2.toString();
    }

    public static void logMeasurementMessage(zzic zzicVar, String str) {
        zzicVar.zzaV().zzb().zza(str);
    }

    public static StringBuilder reportErrorAndStartBuilder(Throwable th2, a aVar, Object obj, String str) {
        aVar.a(obj, th2.getMessage());
        return new StringBuilder(str);
    }

    public static void showStringResource(MessengerFragment fragment, int i, String str, HomeMsgActivity activity) {
        String string = fragment.getResources().getString(i);
        Intrinsics.checkNotNullExpressionValue(string, str);
        AppUtils.showToast(activity, string);
    }

    public static void setRootVisibility(ItemTextBinding binding, String str, int i) {
        View view = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, str);
        view.setVisibility(i);
    }

    public static void logConcat(String str, String str2, String str3) {
        p0.b(str3, new StringBuilder(str).append(str2).toString());
    }

    public static void logInfoConcat(String str, String str2, String str3, String str4) {
        Logger.i(str4, new StringBuilder(str).append(str2).append(str3).toString());
    }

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
     * Bytes are read as big-endian UTF-16 pairs, so an odd trailing byte is dropped and fewer than
     * i2 chars throws BufferUnderflowException.
     */
    public static void copyEncodedChars(String str, String str2, char[] cArr, int i, int i2) {
        try {
            ByteBuffer.wrap(str.getBytes(str2)).asCharBuffer().get(cArr, i, i2);
        } catch (UnsupportedEncodingException e10) {
            // The throw keeps the compiler satisfied; sneakyThrow never returns.
            throw sneakyThrow(e10);
        }
    }

    public static void appendAndLogAds(StringBuilder sb2, String str, int i, String str2) {
        sb2.append(str);
        sb2.append(i);
        zzdt.zzc(str2, sb2.toString());
    }

    public static void appendAll(StringBuilder sb2, String str, int i, String str2, String str3) {
        sb2.append(str);
        sb2.append(i);
        sb2.append(str2);
        sb2.append(str3);
    }

    /**
     * The quotient is truncated before doubling: (7, 2, 1) gives 3 + 3 + 1 = 7, not 8.
     */
    public static int twiceQuotientPlus(int i, int i2, int i3) {
        int i4 = i / i2;
        return i4 + i4 + i3;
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

    public static void logAdsSuffixed(String str, String str2, String str3) {
        zzdt.zzc(str3, str2.concat(String.valueOf(str)));
    }

    public static g settingForApp(h hVar) {
        return hVar.d(c.m().b());
    }

    /**
     * The context comes from viewGroup while viewGroup2 is the inflation parent.
     */
    public static View inflate(ViewGroup viewGroup, String str, int i, ViewGroup viewGroup2, boolean z10) {
        Intrinsics.checkNotNullParameter(viewGroup, str);
        return LayoutInflater.from(viewGroup.getContext()).inflate(i, viewGroup2, z10);
    }

    public static l buildReport(String str) {
        return new l.b(str).a();
    }

    /**
     * A minus sign counts as a digit: -42 gives 3 before adding i2.
     */
    public static int digitCountPlus(int i, int i2) {
        return String.valueOf(i).length() + i2;
    }

    /**
     * The parcel is recycled here, so callers must not touch it afterwards.
     */
    public static IObjectWrapper readObjectWrapper(Parcel parcel) {
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return asInterface;
    }

    public static int sizePlus(int i, int i2, int i3) {
        return zzhvt.zzA(i) + i2 + i3;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
