/*
 * Singly linked node that holds a key, a value and the next node.
 */
package com.selvevik.sms.messages.text.messaging.chat.base;

public class Node {
    public Object value;
    public Node next;
    public String key;
}
