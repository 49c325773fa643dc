/*
 * Node subtype that adds no members of its own.
 */
package com.selvevik.sms.messages.text.messaging.chat.base;

public final class NamedNode extends Node {
}
