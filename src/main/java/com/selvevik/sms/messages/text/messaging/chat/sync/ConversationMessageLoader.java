/*
 * Loads every stored conversation message into a map keyed by content id, then walks each row of
 * the message cursor from CursorToMessageImpl and hands that row, with the map, to a
 * MessageAccumulator. create copies the DataSyncManager and callback into a new instance bound to
 * the given continuation. invoke builds that instance and runs invokeSuspend at once with Unit.
 * The callback runs after the cursor pass, including when the cursor is null, but not when a row
 * throws, because the throwable is rethrown.
 */
package com.selvevik.sms.messages.text.messaging.chat.sync;

import android.database.Cursor;

import com.selvevik.sms.messages.text.messaging.chat.mapperimpl.CursorToMessageImpl;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ExtensionsKt;
import com.selvevik.sms.messages.text.messaging.chat.model.Message;
import kotlinx.coroutines.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.mapper.ColumnIndexes;
import com.selvevik.sms.messages.text.messaging.chat.tasks.MessageAccumulator;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class ConversationMessageLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 $callback;
    public final DataSyncManager dataSource;

    public ConversationMessageLoader(DataSyncManager dataSource, Function0 function0, Continuation continuation2) {
        super(2, continuation2);
        this.dataSource = dataSource;
        this.$callback = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ConversationMessageLoader(dataSource, $callback, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope, so passing anything else fails with a
        // ClassCastException before any work starts.
        ConversationMessageLoader loader = (ConversationMessageLoader) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        DataSyncManager dataSyncManager = this.dataSource;
        Cursor query2 = ((CursorToMessageImpl) DataSyncManager.getCursorToMessage(dataSyncManager)).getCursor();
        List<Message> conversationMessages = DataSyncManager.getConversationRepository(dataSyncManager).getAllMessages();
        // Kotlin's mapCapacity sizes the map so the expected count fits without rehashing, for
        // example 30 messages give 40. Small inputs are raised to 16, so 3 messages give 4 and
        // then 16.
        int mapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(conversationMessages, 10));
        if (mapCapacity < 16) {
            mapCapacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(mapCapacity);
        // When two messages share a content id, the later one replaces the earlier value. The key
        // keeps its first insertion position.
        for (Object obj : conversationMessages) {
            linkedHashMap.put(Long.valueOf(((Message) obj).getContentId()), obj);
        }
        if (query2 != null) {
            try {
                // Column positions are resolved once here and reused for every row.
                ColumnIndexes cursorToMessageData = new ColumnIndexes(query2);
                ArrayList arrayList = new ArrayList();
                // Rows are visited by absolute position, and any row where moveToPosition fails is
                // skipped.
                int count = query2.getCount();
                for (int i = 0; i < count; i++) {
                    if (query2.moveToPosition(i)) {
                        // The cursor is positioned at row i before the call. The same id map and
                        // column indexes go to every row's MessageAccumulator, so rows are handled
                        // one after another in cursor order.
                        arrayList.add((Unit) MessageAccumulator.runBlocking(new MessageAccumulator(dataSyncManager, query2, cursorToMessageData, linkedHashMap, 1)));
                    }
                }
            } catch (Throwable th) {
                try {
                    // Any failure from a row is rethrown after the cursor and the throwable are
                    // passed to closeWithSuppressed, so the callback below does not run.
                    throw th;
                } finally {
                    ExtensionsKt.closeWithSuppressed(query2, th);
                }
            }
            ExtensionsKt.closeWithSuppressed(query2, null);
        }
        // This is reached only after the cursor pass completes, or when no cursor was returned.
        this.$callback.invoke();
        return Unit.INSTANCE;
    }
}
