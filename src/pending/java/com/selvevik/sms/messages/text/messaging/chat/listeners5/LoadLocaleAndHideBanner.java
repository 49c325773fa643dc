package com.selvevik.sms.messages.text.messaging.chat.listeners5;

import android.view.View;

import com.selvevik.sms.messages.text.messaging.chat.common.Unit;
import com.selvevik.sms.messages.text.messaging.chat.continuation.Continuation2;
import com.selvevik.sms.messages.text.messaging.chat.coroutine3.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.cursor.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.interop.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.search.view.activity.NewsSearchActivity;
import com.selvevik.sms.messages.text.messaging.chat.notification2.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ResultKt;

/**
 * Coroutine body that reloads news for the saved country and the current search text, then hides
 * the banner.
 */
public final class LoadLocaleAndHideBanner extends SuspendLambda implements Function2 {
    public final NewsSearchActivity activity;

    public LoadLocaleAndHideBanner(NewsSearchActivity newsSearchActivity, Continuation2 continuation2) {
        super(2, continuation2);
        this.activity = newsSearchActivity;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new LoadLocaleAndHideBanner(activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance is created per call, and Unit is returned regardless of the body's
        // result.
        LoadLocaleAndHideBanner loadLocaleAndHideBanner = (LoadLocaleAndHideBanner) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        loadLocaleAndHideBanner.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        NewsSearchActivity newsSearchActivity = activity;
        String countryCode = new AppPreferences(newsSearchActivity).getString("localeCountryCode");
        // A missing "localeCountryCode" preference becomes an empty string, so loadNews never
        // receives a null country.
        if (countryCode == null) {
            countryCode = "";
        }
        // The load is requested before the banner is hidden, so it starts even if the banner
        // lookup below throws.
        newsSearchActivity.getViewModel().loadNews(countryCode, String.valueOf(newsSearchActivity.getBinding().searchField.getText()));
        View view = newsSearchActivity.getBinding().bannerFrame;
        // Throws if the banner frame is null; the message names it "flBanner".
        Intrinsics.checkNotNullExpressionValue(view, "flBanner");
        view.setVisibility(8);
        return Unit.INSTANCE;
    }
}
