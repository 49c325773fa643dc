/*
 * Runs a coroutine body for WallpaperStoreActivity that starts loading interstitial ads, using the
 * activity's screen name and the app constant string resource. Calling invoke creates a fresh
 * instance bound to the given continuation and then runs invokeSuspend at once. The body has no
 * suspension points, so the whole load request is issued in a single synchronous pass.
 */
package com.selvevik.sms.messages.text.messaging.chat.wallpaperhandlers;

import androidx.appcompat.app.AppCompatActivity;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.adlisteners.AdLoaderKt;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.wallPaper.activity.WallpaperStoreActivity;

public final class WallpaperStoreDialogAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WallpaperStoreActivity activity;

    public WallpaperStoreDialogAction(WallpaperStoreActivity activity, Continuation continuation2) {
        // Arity 2 matches the Function2 shape: a coroutine scope and a continuation.
        super(2, continuation2);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // The scope argument is ignored; each launch gets its own instance that holds the same
        // activity.
        return new WallpaperStoreDialogAction(activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope and the second a Continuation, or the casts
        // throw ClassCastException.
        WallpaperStoreDialogAction coroutine = (WallpaperStoreDialogAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so the result of invokeSuspend is dropped and invoke always
        // returns Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the coroutine was resumed with one, before any ad work starts.
        ResultKt.throwOnFailure(obj);
        AppCompatActivity appCompatActivity = this.activity;
        String activityScreenName = AppUtils.getActivityScreenName(appCompatActivity);
        String string = appCompatActivity.getResources().getString(R.string.ADLIB_CONST_APP);
        // Throws if the resource lookup yields null, so loadAllInterstitialAds never receives a null id.
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        AdLoaderKt.loadAllInterstitialAds(appCompatActivity, activityScreenName, string, true);
        return Unit.INSTANCE;
    }
}
