/*
 * Resolves one SMS or MMS message from a content URI and delivers it to the listener. The id comes
 * from the URI, the table is chosen from the type string, and the first row is read through
 * CursorToMessageImpl. For MMS, the parts are loaded with CursorToPartImpl and the address is
 * rebuilt from the supplied recipients. The listener receives null when the id cannot be parsed or
 * no row is found. It is not called at all for a filtered address.
 */
package com.selvevik.sms.messages.text.messaging.chat.sync;

import com.selvevik.sms.messages.text.messaging.chat.collections.ListUtils;
import com.selvevik.sms.messages.text.messaging.chat.strings.StringUtils2;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.Telephony;

import com.selvevik.sms.messages.text.messaging.chat.mapperimpl.CursorToPartImpl;
import com.selvevik.sms.messages.text.messaging.chat.mapperimpl.CursorToMessageImpl;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ExtensionsKt;
import kotlin.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.model.Message;
import com.selvevik.sms.messages.text.messaging.chat.model.MmsPart;
import kotlinx.coroutines.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.mapper.CursorToMessage;
import com.selvevik.sms.messages.text.messaging.chat.mapper.ColumnIndexes;
import com.selvevik.sms.messages.text.messaging.chat.mapper.CursorToPart;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;
import java.util.List;

public final class MessageFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Uri $uri;
    public final List $recipients;
    public final String $type;
    public final DataSyncManager dataSource;
    public final Function1 listener;

    public MessageFetcher(Function1 function1, String str, DataSyncManager dataSyncManager, Uri uri, List list, Continuation continuation2) {
        super(2, continuation2);
        this.listener = function1;
        this.$type = str;
        this.dataSource = dataSyncManager;
        this.$uri = uri;
        this.$recipients = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new MessageFetcher(listener, $type, dataSource, $uri, $recipients, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MessageFetcher fetcher = (MessageFetcher) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        fetcher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Uri uri = this.$uri;
        Long parseId = null;
        try {
            // parseId throws when the last path segment is not a number or the URI is not
            // hierarchical. That case is printed and handled as a missing id below. A URI with no
            // path segment yields -1, which is not caught here.
            parseId = Long.valueOf(ContentUris.parseId(uri));
        } catch (Exception e) {
            e.printStackTrace();
        }
        Unit unit = Unit.INSTANCE;
        Function1 function1 = this.listener;
        if (parseId == null) {
            function1.invoke(null);
            return unit;
        }
        String str = this.$type;
        Uri uri2 = str.equals("mms") ? ContentUris.withAppendedId(Telephony.Mms.CONTENT_URI, parseId.longValue()) : ContentUris.withAppendedId(Telephony.Sms.CONTENT_URI, parseId.longValue());
        Intrinsics.checkNotNull(uri2);
        DataSyncManager dataSyncManager = this.dataSource;
        ContentResolver contentResolver = DataSyncManager.getContentResolver(dataSyncManager);
        List list = this.$recipients;
        // The null projection asks for all columns, so ColumnIndexes is built from whatever
        // columns the provider returns.
        Cursor cursor = contentResolver.query(uri2, null, null, null, null);
        Message message = null;
        if (cursor != null) {
            try {
                // Only the first row is read. An empty cursor leaves message null, and the
                // listener then receives null.
                if (cursor.moveToFirst()) {
                    ColumnIndexes cursorToMessageData = new ColumnIndexes(cursor);
                    CursorToMessage cursorToMessage = DataSyncManager.getCursorToMessage(dataSyncManager);
                    Pair adResult = new Pair(cursor, cursorToMessageData);
                    Message message2 = (Message) ((CursorToMessageImpl) cursorToMessage).readMessage(adResult);
                    if (message2.isMms()) {
                        // The caller's type string overrides whatever type readMessage set. This
                        // happens only for MMS messages.
                        message2.setType(str);
                        CursorToPart cursorToPart = DataSyncManager.getCursorToPart(dataSyncManager);
                        long contentId = message2.getContentId();
                        Long boxLong = Long.valueOf(contentId);
                        // Parts are looked up by the message's content id.
                        Cursor queryParts = ((CursorToPartImpl) cursorToPart).queryParts(boxLong);
                        if (queryParts != null) {
                            try {
                            ArrayList mmsParts = new ArrayList();
                            int count = queryParts.getCount();
                            // Parts are read by absolute position, and positions that cannot be
                            // reached are skipped.
                            for (int i = 0; i < count; i++) {
                                if (queryParts.moveToPosition(i)) {
                                    CursorToPart cursorToPart2 = DataSyncManager.getCursorToPart(dataSyncManager);
                                    MmsPart mmsPart = (MmsPart) ((CursorToPartImpl) cursorToPart2).readPart(queryParts);
                                    mmsParts.add(mmsPart);
                                }
                            }
                            // The message receives a fresh list rather than the one built in the
                            // loop.
                            ArrayList arrayList = new ArrayList();
                            arrayList.addAll(mmsParts);
                            message2.setParts(arrayList);
                            // The MMS address is replaced by the supplied recipient list joined
                            // with commas, for example ["555", "777"] becomes "555,777". This
                            // happens only when a parts cursor was returned.
                            message2.setAddress(ListUtils.joinToString(list, ",", null, null, null, 62));
                            } finally {
                                // The parts cursor is closed even if reading a part throws. The
                                // throwable then reaches the outer handler, which closes the
                                // message cursor too.
                                queryParts.close();
                            }
                        }
                    }
                    message = message2;
                }
            } catch (Throwable th) {
                try {
                    // The failure is rethrown after the message cursor and the throwable are
                    // passed to closeWithSuppressed, so the listener is not called.
                    throw th;
                } finally {
                    ExtensionsKt.closeWithSuppressed(cursor, th);
                }
            }
            ExtensionsKt.closeWithSuppressed(cursor, null);
        }
        if (message != null) {
            String str3 = message.getAddress();
            // Messages whose address contains "rbm.goog" are not passed to the listener
            if (str3 != null && StringUtils2.contains(str3, "rbm.goog", false)) {
                return unit;
            }
        }
        // Reached with null when no row was read, or with the message when its address is null or
        // does not match the filter.
        function1.invoke(message);
        return unit;
    }
}
