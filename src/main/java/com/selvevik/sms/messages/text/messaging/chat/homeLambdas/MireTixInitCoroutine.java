/*
 * Runs a startup sequence for the home activity. It sets up remote config with two deferred
 * actions that share one ActionInvoker, then starts the ad controller, then reads a remote boolean
 * and configures mireTix push with it. The flag is read only after RemoteConfigHelper.initialize
 * has been called. The mireTix builder is configured before it is passed on. The body never
 * suspends and ends with Unit.
 */
package com.selvevik.sms.messages.text.messaging.chat.homeLambdas;

import com.miretix.mireTix;
import com.selvevik.sms.messages.text.messaging.chat.ads4.ActionInvoker;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.MireTixNotificationCallback;
import com.selvevik.sms.messages.text.messaging.chat.adlisteners.AdLoaderKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.pushtoken.DelayedAction;
import com.selvevik.sms.messages.text.messaging.chat.config.RemoteConfigHelper;

import java.util.HashMap;

/**
 * Initializes remote config, the ad controller and mireTix push. The enable_miretix flag is sent
 * both as a user property and as the subscription state.
 */
public final class MireTixInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeMsgActivity activity;

    public MireTixInitCoroutine(HomeMsgActivity homeMsgActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = homeMsgActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        MireTixInitCoroutine mireTixInitCoroutine = new MireTixInitCoroutine(this.activity, continuation2);
        return mireTixInitCoroutine;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((MireTixInitCoroutine) create(coroutineScope, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Both callbacks given to RemoteConfigHelper.initialize share this single invoker and
        // differ only by the integer 0 or 1 passed to DelayedAction.
        ActionInvoker actionInvoker = new ActionInvoker(28);
        HomeMsgActivity homeMsgActivity = this.activity;
        // A null activity throws here, before any initialization starts.
        Intrinsics.checkNotNullParameter(homeMsgActivity, "<this>");
        RemoteConfigHelper.initialize(homeMsgActivity, new DelayedAction(actionInvoker, 0), new DelayedAction(actionInvoker, 1));
        AdLoaderKt.initAdController(homeMsgActivity, new HomeMsgEventHandler(homeMsgActivity, 11));
        // The flag is read once into a local, so both of its later uses see the same value within
        // one run.
        boolean booleanConfig = RemoteConfigHelper.getBooleanConfig("enable_miretix");
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("version_code", new Integer(97));
        hashMap.put("send_notification", Boolean.valueOf(booleanConfig));
        // User properties are added before mireTix.initialize is called.
        mireTix.addUserProperty(hashMap);
        mireTix.Builder initialize = mireTix.initialize(homeMsgActivity);
        // The notification callback is set on the builder before the builder is handed to OooOOO,
        // so it is already in place for that call.
        initialize.Wja3o2vx62 = new MireTixNotificationCallback(homeMsgActivity);
        // If OooOOO throws, the exception is swallowed and OooOO0o receives false instead of true.
        // Startup then continues, and setSubscription still runs after this block.
        try {
            mireTix.OooOOO(initialize);
            mireTix.OooOO0o(true);
        } catch (Exception e) {
            mireTix.OooOO0o(false);
        }
        mireTix.setSubscription(booleanConfig);
        return Unit.INSTANCE;
    }
}
