/*
 * Coroutine body that builds one suggestion list from stored matches for a query, followed by a
 * list the caller supplies. Stored matches are flagged as history and supplied items as not
 * history, so the flag tells the two groups apart in the result. The view model, text and list are
 * kept in fields that create copies into each fresh instance invoke runs.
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

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import sms.app.messages.app.message.box.message.me.appcomman.models.SitePlugSuggestionItem;

public final class MergeHistorySuggestions extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WebSearchViewModel this$0;
    /**
     * These items are changed in place and appended by reference, so the caller's own objects end
     * up with history set to false.
     */
    public final ArrayList $fallback;

    public MergeHistorySuggestions(WebSearchViewModel webSearchViewModel,
                                   String str, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.this$0 = webSearchViewModel;
        this.$text = str;
        this.$fallback = arrayList;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MergeHistorySuggestions) create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MergeHistorySuggestions(this.this$0, this.$text, this.$fallback, continuation);
    }

    public final String $text;
    @Override
    public final Object invokeSuspend(
            Object obj
    ) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SuggestionDao suggestionDaoImpl = WebSearchViewModel.getSuggestionDaoImpl(this.this$0);

        String str = this.$text;
        SuggestionDaoImpl dao = (SuggestionDaoImpl) suggestionDaoImpl;
        List<SitePlugSuggestionItem> history = dao.getSuggestionsByQuery(str);
        Iterator<SitePlugSuggestionItem> it = history.iterator();
        while (it.hasNext()) {
            it.next().setHistory(true);
        }
        // The ArrayList cast relies on toMutableList of a Collection building a new ArrayList.
        ArrayList<SitePlugSuggestionItem> mutableList0 = (ArrayList<SitePlugSuggestionItem>) CollectionsKt.toMutableList((java.util.Collection) history);

        // history matches come first, followed by the given suggestions
        ArrayList<SitePlugSuggestionItem> fallbackArrayListSuggestion = this.$fallback;
        // No duplicates are removed: an item found both in the matches and in the fallback appears
        // twice. For example, matches [a, b] and fallback [c] give [a, b, c] with flags true,
        // true, false. An empty fallback leaves only the matches, and a null one throws here.
        for (SitePlugSuggestionItem s : fallbackArrayListSuggestion) {
            s.setHistory(false);
            mutableList0.add(s);
        }

        return mutableList0;
    }
}
