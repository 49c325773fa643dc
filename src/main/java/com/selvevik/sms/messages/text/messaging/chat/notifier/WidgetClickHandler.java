/*
 * Handles a tap on a widget row as a coroutine body. It reads the thread id that
 * ConversationWidgetFactory put in the row's fill-in intent and looks that thread up through the
 * provider's database. It then either opens the compose screen for that thread or calls the
 * provider's openApp. invoke builds a fresh instance for each run and executes invokeSuspend
 * directly, which contains no suspension point.
 */
package com.selvevik.sms.messages.text.messaging.chat.notifier;

import android.content.Context;
import android.content.Intent;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.dao.ChatDao;
import com.selvevik.sms.messages.text.messaging.chat.smsdb.SmsDao;
import com.selvevik.sms.messages.text.messaging.chat.data_module.database.SmsDatabase;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.activityMsg.ComposeMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.widgetMsg.WidgetMsgProvider;

import java.util.Collection;

/**
 * Opens the tapped conversation, or lets the provider handle the click when the
 * thread no longer exists.
 */
public final class WidgetClickHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Context context;

    public final Intent intent;

    public final WidgetMsgProvider provider;

    public WidgetClickHandler(Intent intent, WidgetMsgProvider provider, Context context, Continuation continuation) {
        super(2, continuation);
        this.intent = intent;
        this.provider = provider;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new WidgetClickHandler(this.intent, this.provider, this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        WidgetClickHandler receiver = (WidgetClickHandler) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        receiver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Collection conversations;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A missing extra yields thread id 0, which is still looked up like any other id.
        long longExtra = this.intent.getLongExtra("com.selvevik.sms.messages.text.messaging.chat.EXTRA_ITEM", 0L);
        SmsDatabase database = WidgetMsgProvider.getDatabase(this.provider);
        // A null database or DAO counts as no conversations, so the tap falls back to openApp
        // instead of failing.
        if (database == null) {
            conversations = null;
        } else {
            SmsDao dao = database.smsDao();
            if (dao == null) {
                conversations = null;
            } else {
                conversations = ((ChatDao) dao).getConversationByThread(longExtra);
            }
        }

        Context context = this.context;
        // Only a non-empty result opens the thread; e.g. thread 42 with one conversation starts
        // ComposeMsgActivity with threadId 42 and from_widget true.
        if (conversations != null && !conversations.isEmpty()) {
            // 0x10000000 is Intent.FLAG_ACTIVITY_NEW_TASK, which allows the activity to start from
            // a context that is not an activity.
            Intent composeIntent = new Intent(context, ComposeMsgActivity.class).setFlags(0x10000000).putExtra("threadId", longExtra).putExtra("from_widget", true);
            context.startActivity(composeIntent);
        } else {
            WidgetMsgProvider widgetProvider = this.provider;
            widgetProvider.openApp(context);
        }

        return Unit.INSTANCE;
    }
}
