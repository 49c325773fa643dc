/*
 * Runs as a coroutine body that reads every stored suggestion from the view model's suggestion DAO
 * and returns that list as the coroutine's result. invoke builds a fresh instance through create
 * and runs it at once; the body has no suspension point, so it finishes in that single call.
 */
package com.selvevik.sms.messages.text.messaging.chat.webSearch;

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

public final class FetchSuggestions extends SuspendLambda implements Function2<Object, Object, Object> {
    public FetchSuggestions(WebSearchViewModel webSearchViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = webSearchViewModel;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a CoroutineScope and obj2 a Continuation, or these casts throw
        // ClassCastException.
        return ((FetchSuggestions) create((CoroutineScope) obj,
                (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create( Object obj,
                                      Continuation continuation) {
        return new FetchSuggestions(this.this$0, continuation);
    }
    public final WebSearchViewModel this$0;
    @Override
    public final Object invokeSuspend( Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SuggestionDao suggestionDaoImpl = WebSearchViewModel.getSuggestionDaoImpl(this.this$0);
        // The DAO must be a SuggestionDaoImpl; any other SuggestionDao implementation would make
        // this cast throw ClassCastException.
        SuggestionDaoImpl dao = (SuggestionDaoImpl) suggestionDaoImpl;
        return dao.getAll();
    }
}
