/*
 * Runs the backup banner load. It fills a shared holder with the backup ids for $adType on first
 * use. It then passes those ids and a BannerLoadTask, which acts as the handler when the backups
 * fail, to the BackUpAdLoader and returns that loader's integer result.
 */
package com.selvevik.sms.messages.text.messaging.chat.adlisteners;

import com.selvevik.sms.messages.text.messaging.chat.collections.ListUtils;
import android.app.Activity;
import android.widget.FrameLayout;

import com.selvevik.sms.messages.text.messaging.chat.ads.AdsCacheController;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref.ObjectRef;

import java.util.ArrayList;

public final class BannerBackupLoader implements Function0 {
    /**
     * The holder is shared with whoever created it. Later invocations, and any other holder of the
     * same reference, reuse one list even if the cache changes afterwards.
     */
    public final ObjectRef $cacheHolder;
    public final AdsCacheController $cacheManager;
    public final String $adType;
    public final Integer $adSize;
    public final FrameLayout $adContainer;
    public final Activity $context;
    public final String $actName;
    public final String $screenName;
    public final boolean $isBanner;
    public final Function0 $onBothFailed;
    public final BackUpAdLoader $getBackUpAd;
    public final Function0 $killActivity;

    @Override
    public final Object invoke() {
        ObjectRef objectRef = $cacheHolder;

        // The backup ids are looked up once and kept in the shared holder
        if (objectRef.element == null) {
            String str = $adType;
            ArrayList<AdIdDataModel> admobBackUpIDForBanner = $cacheManager.getAdmobBackUpIDForBanner(str);
            // If the caller pre-fills the holder, the lookup is skipped.
            objectRef.element = ListUtils.toList(admobBackUpIDForBanner);
        }

        boolean z = $isBanner;
        Function0 f1 = $onBothFailed;
        Function0 b = $killActivity;

        // BannerLoadTask's parameters run flag, kill callback, type, activity, place, size,
        // container and failure callback. Here $actName fills the type slot and $screenName the
        // place slot.
        BannerLoadTask t1 = new BannerLoadTask(z, b, $actName, $context, $screenName, $adSize, $adContainer, f1);
        // The loader's result must be a Number, or the cast fails. Its int value is returned
        // boxed.
        Number actionCount = (Number) $getBackUpAd.invoke(objectRef.element, t1);
        return actionCount.intValue();
    }

    /**
     * Arguments are positional: the cache holder, the cache controller and the type come first,
     * and the failure callback comes last.
     */
    public BannerBackupLoader(ObjectRef objectRef, AdsCacheController adsCacheController, String str, BackUpAdLoader backUpAdLoader, boolean z, Function0 function0, String str2, Activity activity, String str3, Integer num, FrameLayout frameLayout, Function0 function02) {
        this.$cacheHolder = objectRef;
        this.$cacheManager = adsCacheController;
        this.$adType = str;
        this.$getBackUpAd = backUpAdLoader;
        this.$isBanner = z;
        this.$killActivity = function0;
        this.$actName = str2;
        this.$context = activity;
        this.$screenName = str3;
        this.$adSize = num;
        this.$adContainer = frameLayout;
        this.$onBothFailed = function02;
    }
}
