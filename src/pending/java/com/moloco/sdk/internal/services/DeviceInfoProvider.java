/*
 * Collects device properties into a DeviceInfo: Build fields, an emulator flag, OS release and API
 * level, language, carrier name, system display density, boot time and brand. Nullable Build and
 * telephony values are replaced by empty strings, so these strings never reach DeviceInfo as null.
 * The emulator flag is computed lazily by a DispatchingThunk on the first getDeviceInfo call and
 * then cached for this provider.
 */
package com.moloco.sdk.internal.services;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.TelephonyManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import com.moloco.sdk.internal.ilrd.DispatchingThunk;

import java.util.Locale;

public final class DeviceInfoProvider {
    public final Context context;
    public final Lazy emulatorFlag;

    public DeviceInfoProvider(Context context2) {
        this.context = context2;
        // LazyThreadSafetyMode.NONE does no locking, so the first read of the flag must not happen
        // on two threads at once.
        this.emulatorFlag = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new DispatchingThunk(this, 4));
    }

    public final DeviceInfo getDeviceInfo() {
        String str;
        String str2 = Build.MANUFACTURER;
        if (str2 == null) {
            str2 = "";
        }
        String str3 = Build.MODEL;
        if (str3 == null) {
            str3 = "";
        }
        String str4 = Build.HARDWARE;
        if (str4 == null) {
            str4 = "";
        }
        boolean booleanValue = ((Boolean) this.emulatorFlag.getValue()).booleanValue();
        String str5 = Build.VERSION.RELEASE;
        // A null RELEASE makes this check throw instead of storing null.
        Intrinsics.checkNotNullExpressionValue(str5, "RELEASE");
        int i = Build.VERSION.SDK_INT;
        String language = Locale.getDefault().getLanguage();
        Intrinsics.checkNotNullExpressionValue(language, "getLanguage(...)");
        TelephonyManager telephonyManager = (TelephonyManager) this.context.getSystemService(TelephonyManager.class);
        if (telephonyManager == null || (str = telephonyManager.getNetworkOperatorName()) == null) {
            str = "";
        }
        // Reads the system-wide display metrics rather than those of the context's resources.
        float f = Resources.getSystem().getDisplayMetrics().density;
        // Wall-clock now minus time since boot gives the boot instant in epoch milliseconds; for
        // example, now at 10,000,000 with 3,600,000 elapsed gives 6,400,000. Changing the wall
        // clock shifts the result.
        long bootTime = System.currentTimeMillis() - SystemClock.elapsedRealtime();
        // Build.HARDWARE is read again and supplied in a second position of DeviceInfo.
        String str6 = Build.HARDWARE;
        if (str6 == null) {
            str6 = "";
        }
        String str7 = Build.BRAND;
        if (str7 == null) {
            str7 = "";
        }
        return new DeviceInfo(str2, str3, str4, booleanValue, str5, i, language, str, f, bootTime, str6, str7);
    }
}
