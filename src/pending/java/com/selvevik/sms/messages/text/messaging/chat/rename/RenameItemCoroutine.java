package com.selvevik.sms.messages.text.messaging.chat.rename;

import androidx.appcompat.app.AlertDialog;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.cursor.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.coroutine3.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.dbqueries.DatabaseMarker;
import com.selvevik.sms.messages.text.messaging.chat.dbqueries.HomeScreenGridItemDao;
import com.selvevik.sms.messages.text.messaging.chat.notification2.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.runtime.CoroutineLauncher;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import com.selvevik.sms.messages.text.messaging.chat.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.continuation.Continuation2;
import com.selvevik.sms.messages.text.messaging.chat.lang.Unit;

/**
 * Background step that writes the new title through the grid item DAO and then passes the returned
 * code to RenameResultHandler.
 */
public final class RenameItemCoroutine extends SuspendLambda implements Function2 {
    public final RenameItemDialog dialogHolder;
    public final String newTitle;
    public final AlertDialog dialog;

    public RenameItemCoroutine(RenameItemDialog dialogHolder, String newTitle, AlertDialog dialog, Continuation2 completion) {
        super(2, completion);
        this.dialogHolder = dialogHolder;
        this.newTitle = newTitle;
        this.dialog = dialog;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        String title = newTitle;
        AlertDialog appDialog = dialog;
        return new RenameItemCoroutine(dialogHolder, title, appDialog, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope argument must be a CoroutineScope, or the cast throws ClassCastException.
        RenameItemCoroutine coroutine = (RenameItemCoroutine) create((CoroutineScope) scope, (Continuation2) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        RenameItemDialog holder = dialogHolder;
        // The DAO is cast to HomeScreenGridItemDao below, so a DatabaseMarker of any other type
        // throws ClassCastException.
        DatabaseMarker dao = holder.getHomeScreenGridItemsDao();
        Long id = holder.getItem().getId();
        // Items without an id fall back to id 1
        long itemId = id != null ? id.longValue() : 1L;
        // newTitle goes to the DAO as given, with no trimming or empty check. The returned code is
        // forwarded unchanged.
        int resultCode = ((HomeScreenGridItemDao) dao).renameItem(itemId, newTitle);
        // The callback, dismiss and toast touch the UI, so the result is handed to the main scope
        // instead of being handled on this thread.
        CoroutineLauncher.launch(
                AppScopes.getMainScope(),
                null, null,
                new RenameResultHandler(resultCode, holder, dialog, null),
                3
        );
        return Unit.INSTANCE;
    }
}
