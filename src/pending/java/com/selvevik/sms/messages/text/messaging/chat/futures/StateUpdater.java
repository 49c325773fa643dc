/*
 * Declares the writes and compare-and-set steps on a future's value, waiter list and listener
 * list, and on each waiter's thread and next link.
 */
package com.selvevik.sms.messages.text.messaging.chat.futures;

public abstract class StateUpdater {
    public abstract void putThread(Waiter state, Thread value);

    public abstract void setNext(Waiter state, Waiter value);

    public abstract boolean casListeners(BaseFuture future, ListenerNode expected, ListenerNode newValue);

    public abstract boolean casValue(BaseFuture future, Object expected, Object newValue);

    public abstract boolean casWaiters(BaseFuture future, Waiter expected, Waiter newValue);
}
