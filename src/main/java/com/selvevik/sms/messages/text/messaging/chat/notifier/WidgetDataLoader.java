/*
 * Reads the draft message list from the provider's database and passes it to
 * WidgetVisibilityUpdater, together with the widget's RemoteViews, manager and id. The updater is
 * launched on the application's main scope and decides which widget panels show. The database read
 * happens on whatever thread runs this body; only the view update moves to the main scope. When
 * the database or its DAO is null, the list stays null, and the updater treats that like an empty
 * list.
 */
package com.selvevik.sms.messages.text.messaging.chat.notifier;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.widget.RemoteViews;

import com.selvevik.sms.messages.text.messaging.chat.data_module.database.SmsDatabase;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.dao.ChatDao;
import com.selvevik.sms.messages.text.messaging.chat.smsdb.SmsDao;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.widgetMsg.WidgetMsgProvider;

import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Loads the widget's conversation data in the background and hands the result
 * to {@link WidgetVisibilityUpdater} on the main scope.
 */
public final class WidgetDataLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Context context;

    public final AppWidgetManager appWidgetManager;

    public final int appWidgetId;

    public final WidgetMsgProvider provider;

    public final RemoteViews views;

    public WidgetDataLoader(WidgetMsgProvider provider, RemoteViews views, Context context,
            AppWidgetManager appWidgetManager, int appWidgetId,
            Continuation continuation) {
        super(2, continuation);
        this.provider = provider;
        this.views = views;
        this.context = context;
        this.appWidgetManager = appWidgetManager;
        this.appWidgetId = appWidgetId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new WidgetDataLoader(this.provider, this.views, this.context,
                this.appWidgetManager, this.appWidgetId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke runs the body at once on the calling thread, since it has no suspension point.
        WidgetDataLoader loader = (WidgetDataLoader) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Null stands for "no data" and is passed on unchanged.
        List list = null;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SmsDatabase database = WidgetMsgProvider.getDatabase(this.provider);
        SmsDao dao;
        if (database == null) {
            dao = null;
        } else {
            dao = database.smsDao();
        }

        if (dao != null) {
            list = ((ChatDao) dao).getAllDraftMessages();
        }

        // launch returns immediately without waiting for the updater, so this body finishes before
        // the widget is updated. The views, manager and widget id are handed on unchanged.
        BuildersKt.launch(AppScopes.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new WidgetVisibilityUpdater(list, this.views, this.context, this.appWidgetManager,
                        this.appWidgetId, null));
        return Unit.INSTANCE;
    }
}
