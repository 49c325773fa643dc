/*
 * A singly linked node that pairs one listener task with its executor; NULL_NODE holds neither.
 */
package com.selvevik.sms.messages.text.messaging.chat.futures;

import java.util.concurrent.Executor;

public final class ListenerNode {
    public static final ListenerNode NULL_NODE = new ListenerNode(null, null);
    public final Executor executor;
    public ListenerNode next;
    public final Runnable task;

    public ListenerNode(Runnable task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
