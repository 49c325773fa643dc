/*
 * Coroutine body that parses the app's Firebase Remote Config defaults XML and stores the
 * resulting key-value map in RemoteDefaults. RemoteDefaults.getRemoteValue falls back to that map
 * when a fetched string is empty. The body has no suspension point, so invoking it runs the parse
 * to completion on the calling thread and returns Unit.
 */
package com.selvevik.sms.messages.text.messaging.chat.pushtoken;

import com.google.firebase.remoteconfig.internal.DefaultsXmlParser;
import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.base_module.activity.MessageBaseActivity;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.logging.AnalyticsLogger;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import java.util.Map;

public final class DefaultsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
	public final MessageBaseActivity activity;

    public DefaultsLoader(MessageBaseActivity activity, Continuation continuation) {
        // Arity 2 matches the (scope, continuation) shape of invoke.
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DefaultsLoader(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh instance bound to the given continuation and runs its body at once,
        // instead of reusing this instance.
        DefaultsLoader defaultsLoader = (DefaultsLoader) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        defaultsLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons awaitPoints = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine is resumed with a failed result, before any parsing happens.
        ResultKt.throwOnFailure(result);
        AnalyticsLogger analyticsLogger = AnalyticsLogger.INSTANCE;
        Map<String, String> defaultsFromXml = DefaultsXmlParser.getDefaultsFromXml(this.activity, R.xml.firebase_rc_defaults);
        Intrinsics.checkNotNullExpressionValue(defaultsFromXml, "getDefaultsFromXml(...)");
        // Replaces any map stored earlier; until this runs, RemoteDefaults holds no map, and an
        // empty remote value yields an empty string.
        RemoteDefaults.setDefaultMap(defaultsFromXml);
        return Unit.INSTANCE;
    }
}
