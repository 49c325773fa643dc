/*
 * A coroutine body that starts a news search and then hides the banner. It reads the stored locale
 * country code and the current search field text, hands both to the activity's view model through
 * loadNews, and then hides the banner frame. invoke creates a new instance and runs this body once
 * without suspending, returning Unit.
 */
package com.selvevik.sms.messages.text.messaging.chat.listeners5;

import android.view.View;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.search.view.activity.NewsSearchActivity;
import kotlinx.coroutines.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences;
import kotlin.ResultKt;

public final class LoadLocaleAndHideBanner extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NewsSearchActivity activity;

    public LoadLocaleAndHideBanner(NewsSearchActivity newsSearchActivity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = newsSearchActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new LoadLocaleAndHideBanner(activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadLocaleAndHideBanner loadLocaleAndHideBanner = (LoadLocaleAndHideBanner) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loadLocaleAndHideBanner.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        NewsSearchActivity newsSearchActivity = activity;
        // A missing preference is turned into an empty string, so loadNews never receives null
        // here.
        String countryCode = new AppPreferences(newsSearchActivity).getStringOrEmpty("localeCountryCode");
        if (countryCode == null) {
            countryCode = "";
        }
        // String.valueOf turns a null Editable into the text "null". Otherwise it passes the typed
        // query, for example "weather".
        newsSearchActivity.getViewModel().loadNews(countryCode, String.valueOf(newsSearchActivity.getBinding().searchField.getText()));
        View view = newsSearchActivity.getBinding().bannerFrame;
        // Throws, naming flBanner, if the binding holds no banner view.
        Intrinsics.checkNotNullExpressionValue(view, "flBanner");
        view.setVisibility(8);
        return Unit.INSTANCE;
    }
}
