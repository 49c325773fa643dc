/*
 * Runs a message search for one query and hands a combined list of SearchResult objects to the
 * ActionDispatcher. invokeSuspend reads all conversations and the messages matching the query from
 * the view model's repository, then groups those messages by thread id. It keeps conversations
 * that pass the view model's conversation filter or own grouped messages, then adds results for
 * grouped threads not yet covered. There is no suspension point, so invoke finishes the search and
 * the callback before it returns. The conversations iterable is walked twice, so it must support
 * repeated iteration.
 */
package com.selvevik.sms.messages.text.messaging.chat.searchfilter;

import com.selvevik.sms.messages.text.messaging.chat.collections.ListUtils;
import com.selvevik.sms.messages.text.messaging.chat.strings.StringUtils2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.conversation.ActionDispatcher;
import kotlin.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.functions2.LayoutHelpers;
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import com.selvevik.sms.messages.text.messaging.chat.model.Message;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.searchMsg.viewmodelMsg.SearchMsgViewModel;
import com.selvevik.sms.messages.text.messaging.chat.searchresult.SearchResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class SearchFilterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchMsgViewModel model;
    public final String query;
    public final ActionDispatcher callback;

    public SearchFilterCoroutine(SearchMsgViewModel searchMsgViewModel, String str, ActionDispatcher actionDispatcher, Continuation continuation2) {
        super(2, continuation2);
        this.model = searchMsgViewModel;
        this.query = str;
        this.callback = actionDispatcher;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Each create copies the three captured values into a new instance tied to the given
        // continuation; the scope argument is not used.
        return new SearchFilterCoroutine(this.model, this.query, this.callback, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance runs synchronously. ResultKt reach the caller only through callback,
        // never through the return value.
        SearchFilterCoroutine searchFilterCoroutine = (SearchFilterCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        searchFilterCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failed Result; invoke always passes Unit, so the
        // normal path continues.
        ResultKt.throwOnFailure(obj);
        SearchMsgViewModel searchMsgViewModel = this.model;
        Iterable conversations = SearchMsgViewModel.getRepository(searchMsgViewModel).getConversations();
        String str = this.query;
        // Messages come from a separate repository search on the raw query, and their thread ids
        // are the only link to conversations below.
        Iterable messageWrapper = SearchMsgViewModel.getRepository(searchMsgViewModel).searchMessages(str);
        // Group the found messages by thread id.
        LinkedHashMap messagesByThread = new LinkedHashMap();
        for (Object obj2 : messageWrapper) {
            Object obj3 = obj2;
            // The thread id is boxed as a Long key, and Long compares by value, so later lookups
            // with a new Long of a conversation id find the same list; LinkedHashMap keeps threads
            // in the order their first message arrived.
            Long lBoxLong = new Long(((Message) obj2).getThreadId());
            Object map = messagesByThread.get(lBoxLong);
            if (map == null) {
                map = new ArrayList();
                messagesByThread.put(lBoxLong, map);
            }
            ((List) map).add(obj3);
        }
        // This snapshot of the grouping serves every lookup that follows.
        Map messagesMap = MapsKt.toMap(messagesByThread);
        // Keep conversations that match the query or that have messages in the results.
        ArrayList conversationsResult = new ArrayList();
        for (Object obj4 : conversations) {
            Conversation conversation = (Conversation) obj4;
            // A conversation that passes the filter is added without looking at its messages.
            if (!SearchMsgViewModel.getConversationFilter(searchMsgViewModel).matches(conversation, str)) {
                List list = (List) messagesMap.get(new Long(conversation.getId()));
                Boolean bValueOf = null;
                if (list != null) {
                    boolean anyMatch = false;
                    for (Object message : list) {
                        // Each body is lowercased with Locale.ROOT so the comparison does not
                        // depend on the device locale; the query is passed as given.
                        if (StringUtils2.contains(
                                LayoutHelpers.lowercase(Locale.ROOT, "ROOT", ((Message) message).getBody(), Locale.ROOT, "toLowerCase(...)"),
                                str,
                                false)) {
                            anyMatch = true;
                            break;
                        }
                    }
                    bValueOf = anyMatch;
                }
                // bValueOf stays null only when the thread has no found messages; an existing list
                // sets it to true or false, and both outcomes keep the conversation.
                if (bValueOf == null) {
                    continue;
                }
            }
            conversationsResult.add(obj4);
        }
        // Capacity starts at the filtered list's size. Each kept conversation gets a count of its
        // found messages, 0 when only the filter matched; for example threads {5:[m1,m2], 7:[m3]}
        // with conversations 5 and 9, where 9 passes the filter, give results (5,2) and (9,0).
        ArrayList mapped2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(conversationsResult, 10));
        Iterator iterator = ((ArrayList) conversationsResult).iterator();
        while (iterator.hasNext()) {
            Object nextObj4 = iterator.next();
            Conversation conv = (Conversation) nextObj4;
            List messagesForConversation = (List) messagesMap.get(new Long(conv.getId()));
            int n = messagesForConversation != null ? messagesForConversation.size() : 0;
            mapped2.add(new SearchResult(str, conv, n));
        }
        // Threads with messages that are not yet covered by a conversation result.
        LinkedHashMap grouped2 = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) messagesMap.entrySet()) {
            long threadId = ((Number) entry.getKey()).longValue();
            boolean contains = false;
            // For every thread this scans all conversation results, so R results and T threads
            // cost up to R times T comparisons; in the example only thread 7 is left uncovered.
            if (!mapped2.isEmpty()) {
                Iterator resultsIterator = mapped2.iterator();
                while (resultsIterator.hasNext()) {
                    Conversation srConv = ((SearchResult) resultsIterator.next()).getConversation();
                    // ResultKt with a null conversation never count as covering a thread.
                    if (srConv != null && srConv.getId() == threadId) {
                        contains = true;
                        break;
                    }
                }
            }
            if (!contains) {
                grouped2.put(entry.getKey(), entry.getValue());
            }
        }
        ArrayList messageResults = new ArrayList();
        for (Map.Entry entry2 : (Set<Map.Entry>) grouped2.entrySet()) {
            long tId = ((Number) entry2.getKey()).longValue();
            List msgs2 = (List) entry2.getValue();
            // The first conversation with this thread id is found by scanning the full
            // conversation list again.
            Iterator convIterator2 = conversations.iterator();
            Object convObj2 = null;
            while (true) {
                if (!convIterator2.hasNext()) {
                    break;
                }
                Object nextConvObj = convIterator2.next();
                if (((Conversation) nextConvObj).getId() == tId) {
                    convObj2 = nextConvObj;
                    break;
                }
            }
            Conversation conv2 = (Conversation) convObj2;
            if (conv2 == null) {
                // With no matching conversation a default Conversation is used, and a result is
                // then added only if the chosen conversation's id is not 0.
                conv2 = new Conversation();
            }
            SearchResult result = conv2.getId() != 0 ? new SearchResult(str, conv2, msgs2.size()) : null;
            if (result != null) {
                messageResults.add(result);
            }
        }
        // Conversation results are passed first and thread-only results second, and the callback
        // runs on the same thread that called invoke.
        List combined = ListUtils.plus(mapped2, messageResults);
        this.callback.invoke(combined);
        return Unit.INSTANCE;
    }
}
