/*
 * A Function1 that routes a value to one of four static NewsSearchActivity lambdas chosen by the
 * id fixed at construction, and always returns Unit.
 */
package com.selvevik.sms.messages.text.messaging.chat.listeners5;

import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.events.UiEvent;
import kotlin.jvm.functions.Function1;
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.search.view.activity.NewsSearchActivity;

public final class NewsSearchCallback implements Function1 {
    public final int id;
    public final NewsSearchActivity activity;

    public NewsSearchCallback(NewsSearchActivity newsSearchActivity, int i) {
        this.id = i;
        this.activity = newsSearchActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.id;
        NewsSearchActivity newsSearchActivity = this.activity;
        // Id 0 expects a Boolean, while 1, 2 and every other id expect a UiEvent, so a value of
        // the wrong type throws ClassCastException at the cast. Any id outside 0 to 2, such as 3,
        // reaches the showEmpty handler.
        switch (i) {
            case 0:
                NewsSearchActivity.setLoading$lambda$2$lambda$1(newsSearchActivity, (Boolean) obj);
                return Unit.INSTANCE;
            case 1:
                NewsSearchActivity.setupObservers$lambda$3(newsSearchActivity, (UiEvent) obj);
                return Unit.INSTANCE;
            case 2:
                NewsSearchActivity.showError$lambda$6(newsSearchActivity, (UiEvent) obj);
                return Unit.INSTANCE;
            default:
                NewsSearchActivity.showEmpty$lambda$4(newsSearchActivity, (UiEvent) obj);
                return Unit.INSTANCE;
        }
    }
}
