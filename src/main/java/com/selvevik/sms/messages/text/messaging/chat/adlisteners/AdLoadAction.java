package com.selvevik.sms.messages.text.messaging.chat.adlisteners;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.callbacks.FunctionCallback;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Loads a second ad whose format is the counterpart of $adSize, reusing the captured activity,
 * views and callbacks.
 */
public final class AdLoadAction implements Function0 {
    public final String $adSize;
    public final Activity $activity;
    public final String $adUnitId;
    public final boolean $animate;
    public final boolean $forceReload;
    public final boolean $showCloseButton;
    public final ViewGroup $bannerContainer;
    public final FrameLayout $bannerBackground;
    public final boolean $useMediaView;
    public final Function0 $onShown;
    public final Function0 $onClicked;

    public AdLoadAction(String str, Activity activity, String str2, boolean z, boolean z2, boolean z3, ViewGroup viewGroup, FrameLayout frameLayout, boolean z4, Function0 function0, Function0 function02) {
        this.$adSize = str;
        this.$activity = activity;
        this.$adUnitId = str2;
        this.$animate = z;
        this.$forceReload = z2;
        this.$showCloseButton = z3;
        this.$bannerContainer = viewGroup;
        this.$bannerBackground = frameLayout;
        this.$useMediaView = z4;
        this.$onShown = function0;
        this.$onClicked = function02;
    }

    /**
     * The format loaded in place of str when no ad of that format is there.
     */
    static String counterpartType(Activity activity, String str) {
        String fallbackSize;
        // A null str throws NullPointerException at the first equals call.
        // Formats are compared against resource strings, so mapping depends on the resource text.
        // Adaptive banner and large banner both map to small native, big native and square banner
        // swap, and small native maps back to adaptive banner.
        String adaptiveBanner = activity.getResources().getString(R.string.ADLIB_CONST_ADAPTIVE_BANNER);
        // Swap the requested ad format for its counterpart format
        if (str.equals(adaptiveBanner)) {
            fallbackSize = activity.getResources().getString(R.string.ADLIB_CONST_SMALL_NATIVE);
        } else if (str.equals(activity.getResources().getString(R.string.ADLIB_CONST_LARGE_BANNER))) {
            fallbackSize = activity.getResources().getString(R.string.ADLIB_CONST_SMALL_NATIVE);
        } else if (str.equals(activity.getResources().getString(R.string.ADLIB_CONST_SQUARE_BANNER))) {
            fallbackSize = activity.getResources().getString(R.string.ADLIB_CONST_BIG_NATIVE);
        } else if (str.equals(activity.getResources().getString(R.string.ADLIB_CONST_BIG_NATIVE))) {
            fallbackSize = activity.getResources().getString(R.string.ADLIB_CONST_SQUARE_BANNER);
        } else {
            // An unrecognised size gets an empty string rather than null, so the checkNotNull
            // below passes and the load is still requested.
            fallbackSize = str.equals(activity.getResources().getString(R.string.ADLIB_CONST_SMALL_NATIVE)) ? activity.getResources().getString(R.string.ADLIB_CONST_ADAPTIVE_BANNER) : "";
        }
        return fallbackSize;
    }

    @Override
    public final Object invoke() {
        String fallbackSize = counterpartType(this.$activity, this.$adSize);
        Intrinsics.checkNotNull(fallbackSize);
        // onShown and onClicked are wrapped in callback adapters; the click wrapper also receives
        // $bannerBackground.
        AdLoaderKt.loadAd(this.$activity, this.$adUnitId, fallbackSize, this.$animate, this.$forceReload, this.$showCloseButton, false, this.$bannerContainer, this.$bannerBackground, this.$useMediaView, new FunctionCallback(this.$onShown, 2), new HideLayoutCallback(this.$bannerBackground, this.$onClicked, 1), 4096);
        return Unit.INSTANCE;
    }
}
