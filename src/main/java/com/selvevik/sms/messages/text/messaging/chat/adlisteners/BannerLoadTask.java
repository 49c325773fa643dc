/*
 * Handles the case where the backup banner load has also failed. When the banner flag is set, it
 * runs the kill callback and starts fresh preloads for every backup id of the mapped type.
 * Otherwise it hides the container and reports through $onBothFailed. Both paths return -1.
 */
package com.selvevik.sms.messages.text.messaging.chat.adlisteners;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.selvevik.sms.messages.text.messaging.chat.adinit.AdLaunchTask;
import com.selvevik.sms.messages.text.messaging.chat.ads.AdsCacheController;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class BannerLoadTask implements Function0 {
    public final Function0 $onBothFailed;
    public final String $adType;
    public final Integer $adSize;
    public final FrameLayout $adContainer;
    public final Activity $context;
    public final String $actName;
    public final boolean $isBanner;
    public final Function0 $killActivity;

    @Override
    public final Object invoke() {
        // On the banner path the container is not hidden and $onBothFailed is not called. Only one
        // of the two paths runs.
        if ($isBanner) {
            // The kill callback runs before the type is checked and before any preload starts.
            $killActivity.invoke();
            String str = $adType;
            Intrinsics.checkNotNullParameter(str, "adType");
            // Generic ad types are mapped to the ids used by the backup lookup
            String apiType = str.equals("native") ? "small_native" : str.equals("banner") ? "adaptive_banner" : str;
            // For example, "native" becomes "small_native", "banner" becomes "adaptive_banner",
            // and any other type is used as is. One TaskFunction(0) is shared by every preload
            // below.
            TaskFunction failTask = new TaskFunction(0);
            Activity activity = $context;
            Intrinsics.checkNotNullParameter(activity, "context");
            String place = $actName;
            Intrinsics.checkNotNullParameter(place, "actName");
            ArrayList<AdIdDataModel> admobBackUpIDForBanner = new AdsCacheController().getAdmobBackUpIDForBanner(apiType);
            ArrayList<AdIdDataModel> backups = admobBackUpIDForBanner;
            for (AdIdDataModel temp : backups) {
                String str5 = temp.getKeyFrom();
                int i2 = temp.getVolume();

                // The adaptive flag is always true here, whatever the type. An empty backup list
                // starts no preload but still returns -1.
                AdLoaderKt.preloadBannerAd(activity, place, temp.getAdid(), str5, apiType, true, $adSize, i2, failTask, new AdLaunchTask(activity, place, apiType, true, $adSize, failTask));
            }
            return -1;
        }
        $adContainer.setVisibility(View.GONE);
        $onBothFailed.invoke();
        return -1;
    }

    /**
     * Arguments are positional: the banner flag and kill callback come first, and the both-failed
     * callback comes last.
     */
    public BannerLoadTask(boolean z, Function0 function0, String str, Activity activity, String str2, Integer num, FrameLayout frameLayout, Function0 function02) {
        this.$isBanner = z;
        this.$killActivity = function0;
        this.$adType = str;
        this.$context = activity;
        this.$actName = str2;
        this.$adSize = num;
        this.$adContainer = frameLayout;
        this.$onBothFailed = function02;
    }
}
