/*
 * Keeps a static two-argument event callback that starts as a SwitchLambda and can be replaced at
 * runtime, so one replacement changes what every later getEventCallback caller gets.
 */
package com.selvevik.sms.messages.text.messaging.chat.events;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.functions.ArgFunction;
import com.selvevik.sms.messages.text.messaging.chat.functions.SwitchLambda;

import org.jetbrains.annotations.NotNull;

public abstract class Callbacks {
@NotNull
private static Function2 eventCallback = new SwitchLambda(3);
@NotNull
private static Function1 tokenCallback = new ArgFunction(23);

public static Function2 getEventCallback() {
return eventCallback;
}

/**
 * Null is not checked here and would be returned by later getters.
 */
public static void setEventCallback(Function2 function2) {
eventCallback = function2;
}
}
