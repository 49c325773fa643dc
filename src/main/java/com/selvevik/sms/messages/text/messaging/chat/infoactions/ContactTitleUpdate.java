/*
 * Runs as a coroutine body that invoke starts at once on a fresh instance from create. It reads
 * the ads-free flag from AppDisplaySettings and the display names through ContactDetailActivity's
 * static accessor, then hands the chosen text to setContactTitle. Nothing suspends.
 */
package com.selvevik.sms.messages.text.messaging.chat.infoactions;

import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.conversationinfoMsg.activityMsg.ContactDetailActivity;

import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.AppDisplaySettings;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Coroutine body that sets the contact title on the detail screen from the first of the display names
 * (none gives an empty title).
 */
public final class ContactTitleUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContactDetailActivity activity;

    public ContactTitleUpdate(ContactDetailActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ContactTitleUpdate(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ContactTitleUpdate) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // A new AppDisplaySettings is built on the activity for each run just to read isAdsFree.
        boolean adsFree = new AppDisplaySettings( activity).isAdsFree();
        String str = "";

        if (adsFree) {
            // firstOrNull gives null for an empty list rather than throwing, and that null becomes
            // "" below; for names ["Ann", "Bo"] the title becomes "Ann".
            String str2 = (String) CollectionsKt.firstOrNull(ContactDetailActivity.getDisplayNames(activity));

            str = str2 != null ? str2 : "";

            activity.setContactTitle(str);

        } else {

            // Same derivation as the ads-free branch: the first name, or "" if the list is empty.
            String str3 = (String) CollectionsKt.firstOrNull(ContactDetailActivity.getDisplayNames(activity));

            str = str3 != null ? str3 : "";

            activity.setContactTitle(str);
        }
        return Unit.INSTANCE;
    }
}
