package com.selvevik.sms.messages.text.messaging.chat.promotion;

import android.view.View;

import com.selvevik.sms.messages.text.messaging.chat.binding2.OnboardingBinding;
import com.selvevik.sms.messages.text.messaging.chat.continuation.Continuation2;
import com.selvevik.sms.messages.text.messaging.chat.core.Unit;
import com.selvevik.sms.messages.text.messaging.chat.coroutine3.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.drawer.PromotionPagerAdapter;
import com.selvevik.sms.messages.text.messaging.chat.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.notification2.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.toolsMsg.AppPromotionActivity;
import com.selvevik.sms.messages.text.messaging.chat.runtime.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.suspending.SuspendLambda;

import java.util.List;

/**
 * Coroutine body that applies a fetched app list to the activity's views. It never suspends, so
 * one invokeSuspend call finishes the whole update.
 */
public final class PromotionAppsViewUpdate extends SuspendLambda implements Function2 {
    public final AppPromotionActivity activity;
    public final List apps;

    public PromotionAppsViewUpdate(AppPromotionActivity appPromotionActivity, List list, Continuation2 continuation2) {
        super(2, continuation2);
        this.activity = appPromotionActivity;
        this.apps = list;
    }

    @Override // com.selvevik.sms.messages.text.messaging.chat.suspending.BaseContinuationImpl
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        // Each launch gets a fresh instance with its own continuation, sharing the same activity
        // and list.
        return new PromotionAppsViewUpdate(this.activity, this.apps, continuation2);
    }

    @Override // com.selvevik.sms.messages.text.messaging.chat.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((PromotionAppsViewUpdate) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // com.selvevik.sms.messages.text.messaging.chat.suspending.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before any view is touched.
        ResultKt.throwOnFailure(obj);
        AppPromotionActivity appPromotionActivity = this.activity;
        OnboardingBinding binding = AppPromotionActivity.getBinding(appPromotionActivity);
        // A null binding throws UninitializedPropertyAccessException instead of updating views.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // With exactly 12 apps the indicator stays gone; at 13 it becomes visible.
        View dotsIndicator = binding.dotsIndicator;
        List list = this.apps;
        // The page indicator is only shown when there are more than 12 apps.
        dotsIndicator.setVisibility(list.size() > 12 ? 0 : 8);
        PromotionPagerAdapter adapter = AppPromotionActivity.getAdapter(appPromotionActivity);
        // If the adapter does not exist yet, the list is dropped and only the indicator changes.
        if (adapter != null) {
            adapter.setApps(list);
        }
        return Unit.INSTANCE;
    }
}
