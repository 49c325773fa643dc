package com.selvevik.sms.messages.text.messaging.chat.adlisteners;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.selvevik.sms.messages.text.messaging.chat.base_module.activity.MessageBaseActivity;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Deferred action that forwards the captured ad settings to AdLoaderKt.loadAdByType and discards any
 * result.
 */
public final class ActivityAdLoader implements Function0<Unit> {
    public final MessageBaseActivity $activity;
    public final ViewGroup $adContainer;
    public final String $adUnitId;
    public final String $adUnitIdBackup1;
    public final String $adUnitIdBackup2;
    public final boolean $enableFallbackAdAtLast;
    public final boolean $enableLoadAdScreenShow;
    public final FrameLayout $layout;
    public final boolean $loadBottomBanner;
    public final boolean $loadInlineBanner;
    public final boolean $loadNativeFirst;
    public final Function0 $onAdFailed;
    public final Function0 $onAdLoaded;
    public final String $tag;
    public final boolean $useCorner;

    public ActivityAdLoader(MessageBaseActivity activity, String adUnitId, String adUnitIdBackup1, boolean enableFallbackAdAtLast, boolean loadInlineBanner, boolean loadNativeFirst, boolean enableLoadAdScreenShow, ViewGroup adContainer, FrameLayout layout, String tag, String adUnitIdBackup2, boolean loadBottomBanner, boolean useCorner, Function0 onAdFailed, Function0 onAdLoaded) {
        $activity = activity;
        $adUnitId = adUnitId;
        $adUnitIdBackup1 = adUnitIdBackup1;
        $enableFallbackAdAtLast = enableFallbackAdAtLast;
        $loadInlineBanner = loadInlineBanner;
        $loadNativeFirst = loadNativeFirst;
        $enableLoadAdScreenShow = enableLoadAdScreenShow;
        $adContainer = adContainer;
        $layout = layout;
        $tag = tag;
        $adUnitIdBackup2 = adUnitIdBackup2;
        $loadBottomBanner = loadBottomBanner;
        $useCorner = useCorner;
        $onAdFailed = onAdFailed;
        $onAdLoaded = onAdLoaded;
    }

    @Override
    public final Unit invoke() {
        // Argument order must match loadAdByType exactly. Many neighbouring parameters are booleans or
        // Strings, so a swap compiles silently. The literal false values, the null and the
        // trailing number fill slots this class has no field for.
        AdLoaderKt.loadAdByType($activity, $adUnitId, $adUnitIdBackup1, $enableFallbackAdAtLast, $loadInlineBanner, $loadNativeFirst, $enableLoadAdScreenShow, $adContainer, $layout, $tag, $adUnitIdBackup2, $loadBottomBanner, false, false, $useCorner, false, null, $onAdFailed, $onAdLoaded, 1290240);
        // Returned whatever loadAdByType did, so callers cannot learn from this value whether an ad
        // loaded.
        return Unit.INSTANCE;
    }
}
