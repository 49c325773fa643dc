/*
 * Chooses which of three widget panels is visible, based on the loaded list and the ad-free
 * setting, then pushes the changed RemoteViews to the widget. It runs as a coroutine body launched
 * by WidgetDataLoader, and invoke executes invokeSuspend directly without suspending. The
 * RemoteViews object passed in is modified in place before updateAppWidget sends it.
 */
package com.selvevik.sms.messages.text.messaging.chat.notifier;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.view.View;
import android.widget.RemoteViews;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.AppDisplaySettings;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import java.util.List;

public final class WidgetVisibilityUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    public final List conversationList;

    public final Context context;

    public final AppWidgetManager appWidgetManager;

    public final int appWidgetId;

    public final RemoteViews views;

    public WidgetVisibilityUpdater(List list, RemoteViews views, Context context,
            AppWidgetManager appWidgetManager, int appWidgetId,
            Continuation continuation) {
        super(2, continuation);
        this.conversationList = list;
        this.views = views;
        this.context = context;
        this.appWidgetManager = appWidgetManager;
        this.appWidgetId = appWidgetId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new WidgetVisibilityUpdater(this.conversationList, this.views, this.context,
                this.appWidgetManager, this.appWidgetId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        WidgetVisibilityUpdater receiver = (WidgetVisibilityUpdater) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        receiver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        // Null and empty lists are handled alike; both count as having no conversations.
        boolean isEmpty = true;
        if (conversationList != null && !conversationList.isEmpty()) {
            isEmpty = false;
        }

        RemoteViews remoteViews = this.views;
        if (!isEmpty && this.conversationList != null) {
            // 8 is View.GONE and 0 is View.VISIBLE. In every branch exactly one of conversations,
            // premiumView and no_cov_view ends up visible.
            remoteViews.setViewVisibility(R.id.no_cov_view, 8);
            AppDisplaySettings displaySettings = new AppDisplaySettings(this.context);
            // When data is present, ad-free users see the conversation list and others see the
            // premium panel in its place; e.g. three drafts without ad-free status show
            // premiumView only.
            if (displaySettings.isAdsFree()) {
                remoteViews.setViewVisibility(R.id.conversations, 0);
                remoteViews.setViewVisibility(R.id.premiumView, 8);
            } else {
                remoteViews.setViewVisibility(R.id.conversations, 8);
                remoteViews.setViewVisibility(R.id.premiumView, 0);
            }
        } else {
            remoteViews.setViewVisibility(R.id.conversations, 8);
            remoteViews.setViewVisibility(R.id.premiumView, 8);
            remoteViews.setViewVisibility(R.id.no_cov_view, View.VISIBLE);
        }

        // Sends the full view set for this one widget id, replacing what the host showed before.
        this.appWidgetManager.updateAppWidget(this.appWidgetId, remoteViews);
        return Unit.INSTANCE;
    }
}
