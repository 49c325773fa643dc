/*
 * Coroutine body that reads a promotion app list from a remote config value and passes it to the
 * UI. invokeSuspend runs straight through without suspending. It fetches the "promotion_apps"
 * string, parses it with Gson into a WidgetAppsModel and takes its apps, then launches
 * PromotionAppsViewUpdate on the main scope with that list. create and invoke follow the coroutine
 * lambda pattern: each start builds a fresh instance bound to the same activity.
 */
package com.selvevik.sms.messages.text.messaging.chat.promotion;

import com.selvevik.sms.messages.text.messaging.chat.strings.StringUtils2;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import kotlinx.coroutines.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.toolsMsg.AppPromotionActivity;
import com.google.gson.reflect.TypeToken;
import com.selvevik.sms.messages.text.messaging.chat.pushtoken.RemoteDefaults;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.utilsMsg.GsonExtensionsKt;
import com.selvevik.sms.messages.text.messaging.chat.widget.WidgetAppsModel;

import java.lang.reflect.Type;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class PromotionAppsFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppPromotionActivity activity;

    public PromotionAppsFetcher(AppPromotionActivity appPromotionActivity, Continuation continuation2) {
        // Arity 2 matches the Function2 shape of a coroutine block, which takes a scope and a
        // continuation.
        super(2, continuation2);
        this.activity = appPromotionActivity;
    }

    @Override // com.selvevik.sms.messages.text.messaging.chat.suspending.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation2) {
        return new PromotionAppsFetcher(this.activity, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast; the work uses just the activity captured at
        // construction.
        return ((PromotionAppsFetcher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // com.selvevik.sms.messages.text.messaging.chat.suspending.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any work starts.
        ResultKt.throwOnFailure(obj);
        int i2 = AppPromotionActivity.DEFAULT_INDEX;
        AppPromotionActivity appPromotionActivity = this.activity;
        appPromotionActivity.getClass();
        // Fallback result. A blank remote value, or any exception while reading or parsing, leaves
        // this empty list, so the view update still runs and receives zero apps.
        List emptyList = CollectionsKt.emptyList();
        try {
            String remoteValue = RemoteDefaults.getRemoteValue("promotion_apps");
            if (!StringUtils2.isBlankText(remoteValue)) {
                // The anonymous TypeToken subclass keeps the target type available at runtime for
                // Gson.
                Type type = new TypeToken<WidgetAppsModel>() {}.getType();
                Object alsoLogNulls2 = GsonExtensionsKt.getGson().fromJson(remoteValue, type);
                // If Gson returns null, for example for the JSON text null, this throws, and the
                // catch below keeps the empty list.
                Intrinsics.checkNotNullExpressionValue(alsoLogNulls2, "fromJson(...)");
                emptyList = ((WidgetAppsModel) alsoLogNulls2).getApps();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The parsed list is handed to the main scope to update the views.
        CoroutineScope mainScope = AppScopes.getMainScope();
        BuildersKt.launch(mainScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PromotionAppsViewUpdate(appPromotionActivity, emptyList, null));
        return Unit.INSTANCE;
    }
}
