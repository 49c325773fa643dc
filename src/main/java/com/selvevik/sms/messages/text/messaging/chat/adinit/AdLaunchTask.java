/*
 * Packs one of two deferred ad calls into a single no-argument Function0. Each constructor fixes
 * caseId and puts its arguments into the shared Object fields, and invoke() casts them back to the
 * types that constructor used. Case 2 has a backup loader load one configured ad through an
 * AdCallbackTask. Case 3 walks the cached backup banner IDs for a key and preloads each one.
 */
package com.selvevik.sms.messages.text.messaging.chat.adinit;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.selrabex.common.utilities.ads.AdModuleController;
import com.selrabex.common.utilities.ads.FullScreenShowListener;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.ads.AdsCacheController;
import com.selvevik.sms.messages.text.messaging.chat.adlisteners.AdCallbackTask;
import com.selvevik.sms.messages.text.messaging.chat.adlisteners.AdIdDataModel;
import com.selvevik.sms.messages.text.messaging.chat.adlisteners.BackUpAdLoader;
import com.selvevik.sms.messages.text.messaging.chat.adlisteners.AdLoaderKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class AdLaunchTask implements Function0 {
    // Selects which deferred call invoke() performs.
    public final int caseId;
    public final Object extra;
    public final Object param1;
    public final Object param2;
    /**
     * Holds the AdIdDataModel in case 2 but the Integer size in case 3, so its type depends on
     * caseId.
     */
    public final Object priority;
    public final boolean state;
    public final Object target;

    /**
     * Builds the banner-preload task (case 3). A null context, name, key or callback is rejected
     * only when invoke() runs, not here.
     */
    public AdLaunchTask(Context context, String s, String s1, boolean z, Integer integer, Function1 function1) {
        this.caseId = 3;
        this.target = context;
        this.param1 = s;
        this.param2 = s1;
        this.state = z;
        this.priority = integer;
        this.extra = function1;
    }

    /**
     * Builds the backup-load task (case 2): the fallback goes into param1 and the primary callback
     * into extra.
     */
    public AdLaunchTask(BackUpAdLoader loader, AdIdDataModel adConfig, boolean z, Function0 function0, FrameLayout layout, Function0 function01) {
        this.caseId = 2;
        this.target = loader;
        this.priority = adConfig;
        this.state = z;
        this.param1 = function0;
        this.param2 = layout;
        this.extra = function01;
    }

    @Override
    public final Object invoke() {
        // Cases 0 and 1 (the ad library's full-screen show lambdas) are in AdLaunchTaskLibraryCases.
        switch (this.caseId) {
            case 2:
                Function0 fallback = (Function0) this.param1;
                Function0 primaryListener = (Function0) this.extra;
                boolean z = this.state;
                FrameLayout frameLayout = (FrameLayout) this.param2;

                BackUpAdLoader loader = (BackUpAdLoader) this.target;
                AdIdDataModel adConfig = (AdIdDataModel) this.priority;

                // The AdCallbackTask carries the flag, both callbacks and the layout into the
                // load, and the loader's result is cast to Number and returned as an int.
                return ((Number) loader.invoke(adConfig, new AdCallbackTask(z, fallback, frameLayout, primaryListener))).intValue();

            // Every caseId other than 2 lands here, including the 3 set by the first constructor.
            default:
                Context context = (Context) this.target;
                Intrinsics.checkNotNullParameter(context, "context");
                String name = (String) this.param1;
                Intrinsics.checkNotNullParameter(name, "actName");
                String key = (String) this.param2;
                Intrinsics.checkNotNullParameter(key, "bannerAdControl");
                Function1 listener = (Function1) this.extra;
                Intrinsics.checkNotNullParameter(listener, "callback");
                // If the backup list is empty, nothing is preloaded and Unit is still returned.
                for (AdIdDataModel config : new AdsCacheController().getAdmobBackUpIDForBanner(key)) {
                    String adType = config.getKeyFrom();
                    int order = config.getVolume();
                    String adId = config.getAdid();
                    boolean value = this.state;

                    Integer size = (Integer) this.priority;

                    // Each preload gets a fresh copy of this task with the same arguments, so
                    // invoking it repeats the whole lookup-and-preload loop for the same key.
                    AdLaunchTask wrapper = new AdLaunchTask(context, name, key, value, size, listener);
                    AdLoaderKt.preloadBannerAd(context, name, adId, adType, key, value, size, order, listener, wrapper);
                }
                return Unit.INSTANCE;
        }
    }
}
