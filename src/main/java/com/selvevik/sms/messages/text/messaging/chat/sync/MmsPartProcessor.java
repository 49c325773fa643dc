/*
 * Reads every row of the MMS parts cursor, which is queried with a null id, and launches an
 * MmsPartSaveJob for each part on the application's background scope. The jobs run independently
 * and are not awaited. A failure on a single row is printed, logged under "MessageAppLog", and
 * skipped, so later rows are still processed. create and invoke rebuild the instance for the
 * continuation and run invokeSuspend directly with Unit.
 */
package com.selvevik.sms.messages.text.messaging.chat.sync;

import android.database.Cursor;
import android.util.Log;

import com.selvevik.sms.messages.text.messaging.chat.mapperimpl.CursorToPartImpl;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ExtensionsKt;
import kotlin.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.model.MmsPart;
import kotlinx.coroutines.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.mapper.CursorToPart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class MmsPartProcessor extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DataSyncManager dataSource;

    public MmsPartProcessor(DataSyncManager dataSyncManager, Continuation continuation2) {
        super(2, continuation2);
        this.dataSource = dataSyncManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new MmsPartProcessor(dataSource, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MmsPartProcessor processor = (MmsPartProcessor) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        processor.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        DataSyncManager dataSyncManager = this.dataSource;
        // A null id is passed here, while MessageFetcher passes a single message's content id.
        Cursor queryParts = ((CursorToPartImpl) DataSyncManager.getCursorToPart(dataSyncManager)).queryParts(null);
        if (queryParts != null) {
            try {
                try {
                    // Rewinding to before the first row makes the first moveToNext land on row 0,
                    // whatever position the cursor was returned in.
                    queryParts.moveToPosition(-1);
                    while (queryParts.moveToNext()) {
                        try {
                            CursorToPart cursorToPart = DataSyncManager.getCursorToPart(dataSyncManager);
                            MmsPart mmsPart = (MmsPart) ((CursorToPartImpl) cursorToPart).readPart(queryParts);
                            // launch returns immediately, so the loop does not wait for saves.
                            // Each job receives the part object already read from the row, not the
                            // cursor, so it does not depend on the cursor position.
                            BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MmsPartSaveJob(dataSyncManager, mmsPart, null));
                        } catch (Exception e) {
                            e.printStackTrace();
                            // A null exception message is replaced with "Unknown error" so that
                            // Log.w always gets a non-null string.
                            String str = e.getMessage();
                            if (str == null) {
                                str = "Unknown error";
                            }
                            Log.w("MessageAppLog", str);
                        }
                    }
                } catch (Exception e2) {
                    // Failures while walking the cursor are logged; the parts read so far stay saved
                    Log.w("MessageAppLog", "Failed to walk parts cursor", e2);
                }
                queryParts.close();
            } catch (Throwable th) {
                try {
                    // Throwables that are not Exceptions, such as Errors, escape the inner
                    // handlers. They are rethrown after being passed with the cursor to
                    // closeWithSuppressed.
                    throw th;
                } finally {
                    ExtensionsKt.closeWithSuppressed(queryParts, th);
                }
            }
            ExtensionsKt.closeWithSuppressed(queryParts, null);
        }
        if (queryParts != null) {
            queryParts.close();
        }
        // The result is Unit as soon as all jobs are launched, so saves may still be in progress
        // when this returns.
        return Unit.INSTANCE;
    }
}
