/*
 * Coroutine body that starts ad loading for the fragment's host activity from a pair of (ad
 * source, ad type) strings. A native type goes to the native loader with backups under the
 * "r_drawer" placement. Any other type goes to the banner preloader, which is also told whether
 * the app is ads-free. The body never suspends, so one call to invoke does all the work.
 */
package com.selvevik.sms.messages.text.messaging.chat.extrafeature;

import com.selvevik.sms.messages.text.messaging.chat.strings.StringUtils2;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.AppDisplaySettings;
import com.selvevik.sms.messages.text.messaging.chat.adlisteners.AdLoaderKt;
import com.selvevik.sms.messages.text.messaging.chat.adlisteners.TaskFunction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.fragments.ExtraFeatureFragment;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Pair;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;

public final class LoadAdSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExtraFeatureFragment fragment;
    public final Pair adParams;

    public LoadAdSuspend(ExtraFeatureFragment extraFeatureFragment, Pair adResult, Continuation continuation2) {
        super(2, continuation2);
        this.fragment = extraFeatureFragment;
        this.adParams = adResult;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new LoadAdSuspend(fragment, adParams, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh copy bound to the given continuation and runs its body at
        // once; the scope argument itself is not used.
        LoadAdSuspend loadAdSuspend = (LoadAdSuspend) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loadAdSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure, before any ad work starts.
        ResultKt.throwOnFailure(obj);
        ExtraFeatureFragment extraFeatureFragment = fragment;
        HomeMsgActivity homeMsgActivity = extraFeatureFragment.getActivity();
        // Throws if the fragment is no longer attached to an activity.
        Intrinsics.checkNotNull(homeMsgActivity);
        Pair adResult = adParams;
        String str = (String) adResult.getFirst();
        String str2 = (String) adResult.getSecond();
        TaskFunction adParamBuilder = new TaskFunction(0);
        // A null source or type in the pair throws here, after the casts.
        Intrinsics.checkNotNullParameter(str, "adFrom");
        Intrinsics.checkNotNullParameter(str2, "adType");
        // Case is ignored: for example ("home", "NATIVE") takes the native branch, while ("home",
        // "banner") takes the banner branch.
        if (StringUtils2.equalsIgnoreCase(str2, "native", true)) {
            AdLoaderKt.loadNativeAdWithBackups(homeMsgActivity, "r_drawer", str, true, true, adParamBuilder, 32);
        } else {
            AdLoaderKt.preloadBannerBackups(homeMsgActivity, str, str2, true, new AppDisplaySettings(homeMsgActivity).isAdsFree(), true, adParamBuilder, 128);
        }
        return Unit.INSTANCE;
    }
}
