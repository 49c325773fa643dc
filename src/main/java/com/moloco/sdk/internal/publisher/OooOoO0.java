package com.moloco.sdk.internal.publisher;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.selrabex.common.utilities.ads.AdBaseListener;
import com.selvevik.sms.messages.text.messaging.chat.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Static helpers that the app's ad code calls under this name: the gate in front of every ad
 * request, the expiry check of a loaded ad, and the banner size type of a banner control.
 */
public final class OooOoO0 {
    private static final long HOUR_MILLIS = 60L * 60L * 1000L;

    private OooOoO0() {
    }

    /**
     * Runs block when ads may be requested. Otherwise tells listener why not: ads switched off,
     * an ads-free user, or (for a load) no Wi-Fi or cellular network.
     */
    public static void OooOoo0(Context context, boolean isAdFree, boolean isAdEnable, boolean isLoad,
            Function0<Unit> block, AdBaseListener listener) {
        if (!isAdEnable) {
            if (listener != null) {
                listener.onAdDisable();
            }
        } else if (isAdFree) {
            if (listener != null) {
                listener.onAdFree();
            }
        } else if (isLoad && !isConnected(context)) {
            if (listener != null) {
                listener.onAdNoInternet();
            }
        } else {
            block.invoke();
        }
    }

    /** True while an ad loaded at loadedTime (epoch millis) is younger than expiryHours. */
    public static boolean oo0o0Oo(long loadedTime, long expiryHours) {
        return System.currentTimeMillis() - loadedTime < expiryHours * HOUR_MILLIS;
    }

    /** The OPTION_AD_TYPE_* value of a banner control name (ADLIB_CONST_*); adaptive by default. */
    public static int OoooO(Context context, String bannerAdControl) {
        if (bannerAdControl.equals(context.getString(R.string.ADLIB_CONST_LARGE_BANNER))) {
            return context.getResources().getInteger(R.integer.OPTION_AD_TYPE_LARGE_BANNER);
        } else if (bannerAdControl.equals(context.getString(R.string.ADLIB_CONST_SQUARE_BANNER))) {
            return context.getResources().getInteger(R.integer.OPTION_AD_TYPE_SQUARE_BANNER);
        } else if (bannerAdControl.equals(context.getString(R.string.ADLIB_CONST_INLINE_BANNER))) {
            return context.getResources().getInteger(R.integer.OPTION_AD_TYPE_INLINE_BANNER);
        } else if (bannerAdControl.equals(context.getString(R.string.ADLIB_CONST_COLLAPSIVE))) {
            return context.getResources().getInteger(R.integer.OPTION_AD_TYPE_COLLAPSIVE);
        }
        return context.getResources().getInteger(R.integer.OPTION_AD_TYPE_ADAPTIVE_BANNER);
    }

    private static boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = cm.getNetworkCapabilities(cm.getActiveNetwork());
        return capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR));
    }
}
