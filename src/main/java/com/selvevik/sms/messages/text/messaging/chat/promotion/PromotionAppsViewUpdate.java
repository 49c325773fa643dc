/*
 * Main-thread coroutine step that applies a fetched promotion app list to the activity's views. It
 * reads the activity's binding, sets the page indicator's visibility from the list size, and hands
 * the list to the pager adapter when one exists. Like the fetch step, it finishes without
 * suspending and returns Unit.
 */
package com.selvevik.sms.messages.text.messaging.chat.promotion;

import android.view.View;

import com.selvevik.sms.messages.text.messaging.chat.binding2.OnboardingBinding;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.drawer.PromotionPagerAdapter;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.toolsMsg.AppPromotionActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.List;

public final class PromotionAppsViewUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppPromotionActivity activity;
    public final List apps;

    public PromotionAppsViewUpdate(AppPromotionActivity appPromotionActivity, List list, Continuation continuation2) {
        super(2, continuation2);
        this.activity = appPromotionActivity;
        this.apps = list;
    }

    @Override // com.selvevik.sms.messages.text.messaging.chat.suspending.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation2) {
        // Each start gets a new instance carrying the same activity and list.
        return new PromotionAppsViewUpdate(this.activity, this.apps, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((PromotionAppsViewUpdate) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // com.selvevik.sms.messages.text.messaging.chat.suspending.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Propagates a failure the coroutine was resumed with before touching any view.
        ResultKt.throwOnFailure(obj);
        AppPromotionActivity appPromotionActivity = this.activity;
        OnboardingBinding binding = AppPromotionActivity.getBinding(appPromotionActivity);
        if (binding == null) {
            // A null binding means the activity's views were never set up, so this throws instead
            // of updating.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View dotsIndicator = binding.dotsIndicator;
        // Example: with 12 apps the indicator gets 8 (GONE), and with 13 it gets 0 (VISIBLE); the
        // empty list from a failed fetch also hides it.
        List list = this.apps;
        // The page indicator is only shown when there are more than 12 apps.
        dotsIndicator.setVisibility(list.size() > 12 ? 0 : 8);
        PromotionPagerAdapter adapter = AppPromotionActivity.getAdapter(appPromotionActivity);
        // If the adapter does not exist yet, the list is dropped and only the indicator has
        // changed.
        if (adapter != null) {
            adapter.setApps(list);
        }
        return Unit.INSTANCE;
    }
}
