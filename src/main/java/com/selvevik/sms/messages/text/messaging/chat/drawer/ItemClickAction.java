/*
 * Routes a click on part of a news card to one of the adapter's callbacks and passes it the
 * ProcessedText bound to that card. Index 0 goes to the card-click callback; index 1, index 2 and
 * any other value go to the news-click callback.
 */
package com.selvevik.sms.messages.text.messaging.chat.drawer;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.selvevik.sms.messages.text.messaging.chat.model.ProcessedText;

public final class ItemClickAction implements Function1 {
    public final int index;
    public final NewsAdapter host;
    public final ProcessedText processedText;

    public ItemClickAction(NewsAdapter newsItemAdapter, ProcessedText processedText, int index) {
        this.index = index;
        this.host = newsItemAdapter;
        this.processedText = processedText;
    }

    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        switch (this.index) {
            case 0:
                // The callback is read from the adapter when the click happens, not at
                // construction, so a callback replaced after binding is the one that runs.
                NewsAdapter.getOnCardClick(this.host).invoke(this.processedText);
                return Unit.INSTANCE;
            case 1:
                NewsAdapter.getOnClickNews(this.host).invoke(this.processedText);
                return Unit.INSTANCE;
            default:
                NewsAdapter.getOnClickNews(this.host).invoke(this.processedText);
                return Unit.INSTANCE;
        }
    }
}
