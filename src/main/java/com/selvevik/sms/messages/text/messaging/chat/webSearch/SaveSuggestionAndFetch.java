/*
 * Runs as a one-shot coroutine body with no suspension point, so invoke completes the whole save
 * in a single invokeSuspend call. The fetcher job belongs to the view model's scope and is not
 * awaited, so this body returns Unit without waiting for that job, and clearing the view model
 * cancels the job.
 */
package com.selvevik.sms.messages.text.messaging.chat.webSearch;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.dbqueries.SuggestionDao;
import com.selvevik.sms.messages.text.messaging.chat.dbqueries.SuggestionDaoImpl;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.web_search.data.WebSearchViewModel;
import kotlin.ResultKt;
import kotlin.Unit;

import sms.app.messages.app.message.box.message.me.appcomman.models.SitePlugSuggestionItem;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Stamps the item, stores it as history, then starts a separate SuggestionFetcher run.
 */
public final class SaveSuggestionAndFetch extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SitePlugSuggestionItem wSiteItem;
    public SaveSuggestionAndFetch(WebSearchViewModel webSearchViewModel, SitePlugSuggestionItem sitePlugSuggestionItem, Continuation continuation) {
        super(2, continuation);
        this.this$0 = webSearchViewModel;
        this.wSiteItem = sitePlugSuggestionItem;
    }
    @Override
    public final Object invoke(
            Object obj,
            Object obj2
    ) {
        // Returns Unit whatever invokeSuspend gives back; this matches, because the body always
        // ends with Unit.INSTANCE.
        SaveSuggestionAndFetch saveSuggestionAndFetch = (SaveSuggestionAndFetch) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        saveSuggestionAndFetch.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(
            Object obj,
            Continuation continuation
    ) {
        return new SaveSuggestionAndFetch(this.this$0, wSiteItem, continuation);
    }

    public final WebSearchViewModel this$0;

    @Override
    public final Object invokeSuspend(Object it) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(it);

        WebSearchViewModel webSearchViewModel = this.this$0;
        SuggestionDao suggestionDaoImpl = WebSearchViewModel.getSuggestionDaoImpl(webSearchViewModel);
        // The timestamp comes from the wall clock at save time. The item is changed in place, so
        // the caller's object keeps the new timestamp and history flag, and saving it again
        // overwrites the earlier time.
        long currentTimeMillis = System.currentTimeMillis();
        SitePlugSuggestionItem sitePlugSuggestionItem = this.wSiteItem;
        sitePlugSuggestionItem.setTimestamp(currentTimeMillis);
        sitePlugSuggestionItem.setHistory(true);
        SuggestionDaoImpl dao = (SuggestionDaoImpl) suggestionDaoImpl;
        // The insert comes before the launch below, so the fetcher starts only after insert has
        // returned; an exception from insert means the fetcher never starts.
        dao.insert(sitePlugSuggestionItem);

        // EmptyCoroutineContext adds nothing to the scope's context, and CoroutineStart.DEFAULT
        // schedules the job right away; a failure inside the fetcher is handled by the view
        // model's scope, not by this body.
        BuildersKt.launch(ViewModelKt.getViewModelScope(webSearchViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuggestionFetcher(webSearchViewModel, null));
        return Unit.INSTANCE;
    }
}
