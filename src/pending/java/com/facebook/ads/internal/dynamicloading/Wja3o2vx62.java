/*
 * Creates proxies of a given interface whose calls go to a handler built around this object, and
 * keeps one method reference that the static setter stores and the no-argument accessor returns.
 */
package com.facebook.ads.internal.dynamicloading;

import androidx.annotation.Nullable;

import com.selvevik.sms.messages.text.messaging.chat.proxy.MethodCapturingInvocationHandler;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public final class Wja3o2vx62 {

    private final InvocationHandler mInvocationHandler;
    @Nullable
    private Method mLastInvokedMethod;

    public Wja3o2vx62() {
        mInvocationHandler = new MethodCapturingInvocationHandler(this);
    }

    // Records the method most recently invoked on a proxy created by this instance.
    public static void HISPj7KHQ7(Wja3o2vx62 captor, Method lastInvokedMethod) {
        captor.mLastInvokedMethod = lastInvokedMethod;
    }

    public final Method Wja3o2vx62() {
        // Returns null until the static setter has run for this instance.
        return mLastInvokedMethod;
    }

    public final Object eyd3OXAZgV(Class<?> clazz) {
        // Proxy.newProxyInstance throws IllegalArgumentException when clazz is not an interface,
        // so only interface types are accepted here.
        return clazz.cast(Proxy.newProxyInstance(
                DynamicLoaderFallback.class.getClassLoader(), new Class[]{clazz}, mInvocationHandler));
    }
}
