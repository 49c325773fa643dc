/*
 * Immutable pair of an int component tag and a long time value, both set once by the constructor.
 */
package com.selvevik.sms.messages.text.messaging.chat.scte35;

/** A component timestamp. */
public final class ComponentTimestamp {

  public final int componentTag;
  public final long pts;

  public ComponentTimestamp(int componentTag, long pts) {
    this.componentTag = componentTag;
    this.pts = pts;
  }

}
