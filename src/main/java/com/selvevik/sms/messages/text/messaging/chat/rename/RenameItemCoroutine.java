/*
 * Renames a home-screen grid item in a coroutine body. It writes the new title through the DAO,
 * then launches RenameResultHandler in the app's main scope with the update's return code. create
 * copies the captured dialog holder, title and dialog into a fresh instance. invoke runs the body
 * straight away on the calling thread, since the body never suspends.
 */
package com.selvevik.sms.messages.text.messaging.chat.rename;

import androidx.appcompat.app.AlertDialog;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.dbqueries.DatabaseMarker;
import com.selvevik.sms.messages.text.messaging.chat.dbqueries.HomeScreenGridItemDao;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class RenameItemCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RenameItemDialog dialogHolder;
    public final String newTitle;
    public final AlertDialog dialog;

    /**
     * Arity 2 matches the Function2 contract: the scope and the continuation.
     */
    public RenameItemCoroutine(RenameItemDialog dialogHolder, String newTitle, AlertDialog dialog, Continuation completion) {
        super(2, completion);
        this.dialogHolder = dialogHolder;
        this.newTitle = newTitle;
        this.dialog = dialog;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        String title = newTitle;
        AlertDialog appDialog = dialog;
        return new RenameItemCoroutine(dialogHolder, title, appDialog, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope argument is cast but not stored, because the body needs only the captured
        // fields. The result is always Unit and never the suspended marker.
        RenameItemCoroutine coroutine = (RenameItemCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if this coroutine was resumed with a failure, so no update runs on a failed
        // resume.
        ResultKt.throwOnFailure(result);
        RenameItemDialog holder = dialogHolder;
        DatabaseMarker dao = holder.getHomeScreenGridItemsDao();
        Long id = holder.getItem().getId();
        // Items without an id fall back to id 1
        long itemId = id != null ? id.longValue() : 1L;
        // Relies on the DatabaseMarker from the holder actually being a HomeScreenGridItemDao; any
        // other implementation throws ClassCastException here, before the title is written.
        int resultCode = ((HomeScreenGridItemDao) dao).updateItemTitle(itemId, newTitle);
        // The return code is handed on, unchanged, to a separate coroutine in the main scope, so
        // the dialog and callback are handled there rather than in whatever context ran the
        // update.
        BuildersKt.launch(
                AppScopes.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new RenameResultHandler(resultCode, holder, dialog, null));
        return Unit.INSTANCE;
    }
}
