/*
 * Coroutine body that looks up stored suggestions matching a query text, marks each one as history
 * and returns them as a new mutable list. The view model and the query are kept in fields, so
 * create can copy them into the fresh instance that invoke runs. The body never suspends, so its
 * result comes back from the first invokeSuspend call.
 */
package com.selvevik.sms.messages.text.messaging.chat.webSearch;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.dbqueries.SuggestionDao;
import com.selvevik.sms.messages.text.messaging.chat.dbqueries.SuggestionDaoImpl;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.web_search.data.WebSearchViewModel;
import kotlin.ResultKt;
import kotlin.Unit;

import java.util.Iterator;
import java.util.List;

import sms.app.messages.app.message.box.message.me.appcomman.models.SitePlugSuggestionItem;

public final class LoadHistorySuggestions extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WebSearchViewModel this$0;
    /**
     * Passed unchanged to getSuggestionsByQuery; no trimming or empty-text check happens here.
     */
    public final String $text;
    public LoadHistorySuggestions(
            WebSearchViewModel webSearchViewModel,
            String str, Continuation continuation
    ) {
        super(2, continuation);
        this.this$0 = webSearchViewModel;
        this.$text = str;
    }
    @Override
    public final Object invoke(
            Object obj,
            Object obj2
    ) {
        return ((LoadHistorySuggestions) create((CoroutineScope) obj,
                (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(
            Object obj,
            Continuation continuation
    ) {
        return new LoadHistorySuggestions(this.this$0, $text, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SuggestionDao suggestionDaoImpl = WebSearchViewModel.getSuggestionDaoImpl(this.this$0);
        String str = $text;
        SuggestionDaoImpl dao = (SuggestionDaoImpl) suggestionDaoImpl;
        List<SitePlugSuggestionItem> history = dao.getSuggestionsByQuery(str);
        // The flag is set on the objects the DAO returned, before the copy below, so the returned
        // list holds these same flagged items.
        Iterator<SitePlugSuggestionItem> ws = history.iterator();
        while (ws.hasNext()) {
            ws.next().setHistory(true);
        }
        // toMutableList copies into a new list, so callers can add to the result without touching
        // the DAO's list; no matches give an empty list.
        return CollectionsKt.toMutableList((java.util.Collection) history);
    }
}
